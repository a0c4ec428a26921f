/*
 * Shows a single list of a farmer's stored records of five kinds, narrowed by four cascading
 * spinners for record type, farm, production unit and season. Choosing a farm fills the unit
 * spinner from that farm's units, and choosing a unit fills the season spinner from that unit's
 * active seasons. Each change clears the choices below it and rebuilds the list. getListing
 * empties the shared recordListItemModels, appends filtered rows from one or all record
 * repositories, and orders them newest creation date first. Floating menu buttons and row taps
 * open SejelActivity to create or edit, and an OK result reloads the list with the current
 * filters.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.SejelListingAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.RecordListItemModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;
import com.zalvilin.farmerrecord.storage.records.repos.CashInflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.CashOutflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.EquipmentAndAssestRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.HomeConsumptionRecordrepo;
import com.zalvilin.farmerrecord.storage.records.repos.WorkersRecordRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordsActivity extends BaseActivity {

    /**
     * All four spinners are filled through feedSpinner, so position 0 of each is the please_select
     * prompt and real entries start at position 1.
     */
    @BindView(R.id.season_spinner)
    Spinner seasonSpinner;
    @BindView(R.id.unit_spinner)
    Spinner unitSpinner;
    @BindView(R.id.farm_spinner)
    Spinner farmSpinner;
    @BindView(R.id.record_spinner)
    Spinner recordSpinner;


    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.header)
    FarmerRecordHeader header;

    /**
     * Built once in onCreate over recordListItemModels; getListing refills that same list and
     * hands it back through setRecordListingModels.
     */
    private SejelListingAdapter mAdapter;
    /**
     * Shared between getListing and the add*Records helpers. It is cleared and refilled on every
     * reload, and holds a single null entry when no record passes the filters.
     */
    private ArrayList<RecordListItemModel> recordListItemModels = new ArrayList<>();
    /**
     * Stays -1 until the record spinner reports a selection. getListing treats -1 and 0 (the
     * prompt position) alike and lists all five record types. Otherwise this holds the spinner
     * position, which getListing compares directly against the Constants record codes.
     */
    private int recordType = -1;
    /**
     * null means no season filter. Only the season spinner sets this, and it is reset to null
     * whenever the farm or unit choice changes.
     */
    private Season selectedSeason;
    /**
     * These hold the selected spinner titles, not IDs. An empty string or the please_select prompt
     * text makes the add*Records helpers skip that filter.
     */
    private String selectedFarm = "";
    private String selectedProductionUnit = "";
    /**
     * Used as request codes for SejelActivity: all five create buttons share the first, row taps
     * use the second, and onActivityResult reloads only for these two.
     */
    private static final int UNIFIED_CREATE_SEJEL_RESULT_CODE = 390;
    private static final int EDIT_RECORD_RESULT_CODE = 391;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_sejelat);
        // Must follow setContentView and precede setHeader, setMenuItemsOnClickListeners and
        // initSpinners, because those methods dereference the bound views.
        ButterKnife.bind(this);
        setHeader();
        setMenuItemsOnClickListeners();
        initSpinners();

        // Sets OK as this screen's result up front, so whatever launched it receives RESULT_OK
        // when it finishes unless a later call changes it.
        setResult(RESULT_OK);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Tapping a row opens SejelActivity with the row's model under "sejel_list_edit". The
        // result comes back under EDIT_RECORD_RESULT_CODE and triggers a reload.
        mAdapter = new SejelListingAdapter(this, getString(R.string.no_records_added), recordListItemModels, model -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_list_edit", model);
            startActivityForResult(intent, EDIT_RECORD_RESULT_CODE);
        });

        recyclerView.setAdapter(mAdapter);
        // First load uses recordType -1, an empty farm and unit and no season, so every record
        // type is listed unfiltered.
        getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
    }

    /**
     * Fills the record-type and farm spinners and wires their listeners. The unit and season
     * spinners are filled later, from the farm and unit listeners.
     */
    private void initSpinners() {
        // The label order here fixes spinner positions 1 to 5 once feedSpinner inserts the prompt.
        // getListing matches those positions against Constants codes, so reordering these lines
        // changes which records each choice lists.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.workers));
        list.add(getString(R.string.home_consumption));
        list.add(getString(R.string.equipment_and_asset_text));
        list.add(getString(R.string.services_and_input));
        list.add(getString(R.string.sales));
        feedSpinner(list, recordSpinner);
        recordSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt gives position 0, which getListing treats like -1 and lists
                // every type.
                recordType = position;
                getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        FarmRepo farmRepo = new FarmRepo(this);
        // farmStringList mirrors farmArrayList's order. After feedSpinner puts the prompt at index
        // 0, spinner position p maps to farmArrayList.get(p - 1).
        List<Farm> farmArrayList = farmRepo.fetchAllFarms();
        ArrayList<String> farmStringList = new ArrayList<>();
        for (Farm farm : farmArrayList) {
            farmStringList.add(farm.getTitle());
        }
        feedSpinner(farmStringList, farmSpinner);
        farmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the title, so position 0 stores the prompt text, which the filters read
                // as no farm filter.
                selectedFarm = farmStringList.get(position);
                // With the prompt chosen, both lower spinners are emptied and disabled, since no
                // farm means no units or seasons to offer.
                if(position == 0){
                    unitSpinner.setAdapter(null);
                    unitSpinner.setEnabled(false);
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                }else if(position > 0){
                    unitSpinner.setEnabled(true);
                    // Example: position 2 selects farmArrayList.get(1), the second farm, and its
                    // fid loads that farm's production units.
                    initProductionUnitSpinner(farmArrayList.get(position-1).getFid());
                }
                // Any farm change invalidates the previous unit and season, so both filters are
                // dropped before reloading.
                selectedProductionUnit = "";
                selectedSeason = null;
                getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rebuilds the unit spinner for one farm and replaces its listener. The new listener captures
     * this call's productionUnits list, so positions index the units loaded together with the
     * current adapter.
     */
    private void initProductionUnitSpinner(long farmID){
        ProductionUnitRepo repo = new ProductionUnitRepo(this);
        List<ProductionUnit> productionUnits = repo.fetchAllProductionUnitsByFarmId(farmID);
        ArrayList<String> productionUnitStringList = new ArrayList<>();
        for (ProductionUnit productionUnit : productionUnits) {
            productionUnitStringList.add(productionUnit.getTitle());
        }
        feedSpinner(productionUnitStringList, unitSpinner);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with farms, position 0 stores the prompt text and position p maps to
                // productionUnits.get(p - 1).
                selectedProductionUnit = productionUnitStringList.get(position);
                // With no unit chosen, the season spinner is emptied and disabled.
                if(position == 0){
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                }else if(position > 0){
                    seasonSpinner.setEnabled(true);
                    initSeasonSpinner(productionUnits.get(position-1).getPUid());
                }
                // Changing the unit drops any season chosen under the previous unit.
                selectedSeason = null;
                getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Loads only the active seasons of the given production unit; the listener maps position p to
     * seasons.get(p - 1).
     */
    private void initSeasonSpinner(long productionUnitID){
        ArrayList<String> seasonsStringList = new ArrayList<>();
        SeasonRepo repo = new SeasonRepo(this);
        List<Season> seasons = repo.fetchActiveAllSeasonsByProductionUnitID(productionUnitID);
        for (Season season : seasons) {
            seasonsStringList.add(season.getTitle());
        }
        feedSpinner(seasonsStringList, seasonSpinner);
        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike farm and unit, the season is stored as the Season object, null for the
                // prompt. The filters compare its title.
                if(position == 0){
                    selectedSeason = null;
                }else if(position > 0){
                    selectedSeason = seasons.get(position -1);
                }

                getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @BindView(R.id.menu)
    FloatingActionMenu floatingActionMenu;
    @BindView(R.id.menu_item1)
    FloatingActionButton item1;
    @BindView(R.id.menu_item2)
    FloatingActionButton item2;
    @BindView(R.id.menu_item3)
    FloatingActionButton item3;
    @BindView(R.id.menu_item4)
    FloatingActionButton item4;
    @BindView(R.id.menu_item5)
    FloatingActionButton item5;

    /**
     * Each button opens SejelActivity for one record type. "sejel_listing" carries the Constants
     * code and "sejel_type" carries the same label shown in the record spinner. All five buttons
     * share UNIFIED_CREATE_SEJEL_RESULT_CODE.
     */
    private void setMenuItemsOnClickListeners() {
        item1.setOnClickListener(view -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.WORKER_RECORD);
            intent.putExtra("sejel_type", getString(R.string.workers));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item2.setOnClickListener(view -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.HOME_CONSUMPTION_RECORD);
            intent.putExtra("sejel_type", getString(R.string.home_consumption));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item3.setOnClickListener(view -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.EQUIPMENT_AND_ASSET_RECORD);
            intent.putExtra("sejel_type", getString(R.string.equipment_and_asset_text));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item4.setOnClickListener(view -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.CASH_OUTFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.services_and_input));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item5.setOnClickListener(view -> {
            Intent intent = new Intent(this, SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.CASH_INFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.sales));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
    }

    public void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
    }

    /**
     * Clears the shared list, appends rows from the repositories chosen by id, then sorts. An id
     * of -1 or 0 pulls all five types and a Constants code pulls just that type. Any other value
     * adds nothing, leaving only the placeholder.
     */
    private void getListing(int id, String farmTitle, String productionUnitName, Season selectedSeason) {
        recordListItemModels.clear();
        if (id == -1 || id == 0) {
            addEquipmentAndAssestRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
            addCashOutflowRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
            addWorkersRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
            addCashInflowRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
            addHomeConsumptionRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        } else if (id == Constants.WORKER_RECORD) {
            addWorkersRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        } else if (id == Constants.HOME_CONSUMPTION_RECORD) {
            addHomeConsumptionRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        } else if (id == Constants.EQUIPMENT_AND_ASSET_RECORD) {
            addEquipmentAndAssestRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        } else if (id == Constants.CASH_OUTFLOW_RECORD) {
            addCashOutflowRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        } else if (id == Constants.CASH_INFLOW_RECORD) {
            addCashInflowRecords(recordListItemModels, farmTitle, productionUnitName, selectedSeason);
        }
        // A single null entry stands for an empty result; the adapter was given the
        // no_records_added text in onCreate.
        if (recordListItemModels.size() == 0) {
            recordListItemModels.add(null);
        }
        mAdapter.setRecordListingModels(recordListItemModels);
        // Comparing o2 to o1 orders rows by creation date descending, newest first. With only the
        // null placeholder the list has one element, so the sort makes no comparisons and the
        // comparator never sees null.
        Collections.sort(recordListItemModels, (o1, o2) -> {
            return o2.getCreationDate().compareTo(o1.getCreationDate());
        });
    }


    /**
     * Fetches every workers record, copies the list, then drops from the copy each record that
     * fails a filter. The filters are season title, farm title and production unit title. Each
     * compares ignoring case and applies only when set, so a record must pass every active filter.
     */
    public void addWorkersRecords(ArrayList<RecordListItemModel> recordListItemModels, String selectedFarm, String productionUnitName, Season season) {
        WorkersRecordRepo workersRecordRepo = new WorkersRecordRepo(this);
        List<WorkersRecord> workerRecordlist = workersRecordRepo.fetchAllWorkersRecord();
        // The loops below walk the original list and remove from this copy, so removals never
        // shift the index being iterated.
        List<WorkersRecord> deepClone_workerRecordList = WorkersRecord.cloneWorkerRecordList(workerRecordlist);
        if(season != null){
            for (int i = 0; i < workerRecordlist.size(); i++) {
                if (!workerRecordlist.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    WorkersRecord.remove(deepClone_workerRecordList, workerRecordlist.get(i));
                }
            }
        }
        // Skipped for an empty farm or the prompt text. Example: selectedFarm "north field" keeps
        // a record whose farm is "North Field".
        if (!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < workerRecordlist.size(); i++) {
                if (!workerRecordlist.get(i).getFarm().equalsIgnoreCase(selectedFarm)) {
                    WorkersRecord.remove(deepClone_workerRecordList, workerRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(productionUnitName) && !productionUnitName.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < workerRecordlist.size(); i++) {
                if (!workerRecordlist.get(i).getProductionUnits().equalsIgnoreCase(productionUnitName)) {
                    WorkersRecord.remove(deepClone_workerRecordList, workerRecordlist.get(i));
                }
            }
        }

        for (int i = 0; i < deepClone_workerRecordList.size(); i++) {
            // Each row carries the record id, activity type, date, the average wage as amount,
            // creation date, the date again, and the WORKER_RECORD code. The wage must be a
            // whole-number string: parseLong prints it back without leading zeros, so "0150"
            // becomes "150", and a value like "12.5" throws NumberFormatException.
            recordListItemModels.add(new RecordListItemModel(deepClone_workerRecordList.get(i).getWRid(), deepClone_workerRecordList.get(i).getActivityType(), deepClone_workerRecordList.get(i).getDate(), String.valueOf(Long.parseLong(deepClone_workerRecordList.get(i).getAverageWage())), deepClone_workerRecordList.get(i).getCreationDate(), deepClone_workerRecordList.get(i).getDate(), Constants.WORKER_RECORD));
        }
    }

    /**
     * Runs the same fetch, copy and three-filter pass as addWorkersRecords on home consumption
     * records.
     */
    private void addHomeConsumptionRecords(ArrayList<RecordListItemModel> recordListItemModels, String selectedFarm, String productionUnitName, Season season) {
        HomeConsumptionRecordrepo homeConsumptionRecordrepo = new HomeConsumptionRecordrepo(this);
        List<HomeConsumptionRecord> HomeConsumptionRecordlist = homeConsumptionRecordrepo.fetchAllHomeConsumptionRecord();
        List<HomeConsumptionRecord> deepClone_HomeConsumptionRecordList = HomeConsumptionRecord.cloneHomeConsumptionRecordsList(HomeConsumptionRecordlist);
        if(season != null){
            for (int i = 0; i < HomeConsumptionRecordlist.size(); i++) {
                if (!HomeConsumptionRecordlist.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    HomeConsumptionRecord.remove(deepClone_HomeConsumptionRecordList, HomeConsumptionRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < HomeConsumptionRecordlist.size(); i++) {
                if (!HomeConsumptionRecordlist.get(i).getFarm().equalsIgnoreCase(selectedFarm)) {
                    HomeConsumptionRecord.remove(deepClone_HomeConsumptionRecordList, HomeConsumptionRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(productionUnitName) && !productionUnitName.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < HomeConsumptionRecordlist.size(); i++) {
                if (!HomeConsumptionRecordlist.get(i).getProductionUnits().equalsIgnoreCase(productionUnitName)) {
                    HomeConsumptionRecord.remove(deepClone_HomeConsumptionRecordList, HomeConsumptionRecordlist.get(i));
                }
            }
        }

        for (int i = 0; i < deepClone_HomeConsumptionRecordList.size(); i++) {
            // The amount is the record's value, normalised through parseLong like the workers
            // wage, so it too must be a whole-number string.
            recordListItemModels.add(new RecordListItemModel(deepClone_HomeConsumptionRecordList.get(i).getHCRid(), deepClone_HomeConsumptionRecordList.get(i).getProductType(), deepClone_HomeConsumptionRecordList.get(i).getDate(), String.valueOf(Long.parseLong(deepClone_HomeConsumptionRecordList.get(i).getValue())), deepClone_HomeConsumptionRecordList.get(i).getCreationDate(), deepClone_HomeConsumptionRecordList.get(i).getDate(), Constants.HOME_CONSUMPTION_RECORD));
        }
    }

    /**
     * Equipment records are filtered by farm and production unit only. A record matches when the
     * selected title is one of the farms or units it lists, and that check is case-sensitive,
     * unlike the equality checks used for the other record types.
     */
    private void addEquipmentAndAssestRecords(ArrayList<RecordListItemModel> recordListItemModels, String selectedFarm, String productionUnitName, Season season) {
        EquipmentAndAssestRecordRepo equipmentAndAssestRecordRepo = new EquipmentAndAssestRecordRepo(this);
        List<EquipmentAndAssetRecord> EquipmentAndAssestRecordlist = equipmentAndAssestRecordRepo.fetchAllEquipmentAndAssetRecord();
        List<EquipmentAndAssetRecord> deepClone_EquipmentAndAssestRecordList = EquipmentAndAssetRecord.cloneEquipmentAndAssetRecordList(EquipmentAndAssestRecordlist);

        if (!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < EquipmentAndAssestRecordlist.size(); i++) {
                // getFarm holds comma-separated titles. Example: "North,South" splits to ["North",
                // "South"], which matches a selectedFarm of "South" but not "south" or " South".
                if (!Arrays.asList(EquipmentAndAssestRecordlist.get(i).getFarm().split(",")).contains(selectedFarm)) {
                    EquipmentAndAssetRecord.remove(deepClone_EquipmentAndAssestRecordList, EquipmentAndAssestRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(productionUnitName) && !productionUnitName.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < EquipmentAndAssestRecordlist.size(); i++) {
                // The regex deletes each colon and the text after it up to the next comma before
                // splitting. Example: "Plot A:3,Plot B:5" becomes "Plot A,Plot B", giving ["Plot
                // A", "Plot B"]. Parts are not trimmed, so a stored "Plot A, Plot B" yields " Plot
                // B", which a selection of "Plot B" does not match.
                if (!Arrays.asList(EquipmentAndAssestRecordlist.get(i).getProductionUnits().replaceAll(":[^,]*", "").split(",")).contains(productionUnitName)) {
                    EquipmentAndAssetRecord.remove(deepClone_EquipmentAndAssestRecordList, EquipmentAndAssestRecordlist.get(i));
                }
            }
        }

        for (int i = 0; i < deepClone_EquipmentAndAssestRecordList.size(); i++) {
            // Equipment rows use the purchase date in both date slots and the purchase price,
            // through String.valueOf, as the amount.
            recordListItemModels.add(new RecordListItemModel(deepClone_EquipmentAndAssestRecordList.get(i).getEAARid(), deepClone_EquipmentAndAssestRecordList.get(i).getEquipmentTypeAssest(), deepClone_EquipmentAndAssestRecordList.get(i).getPurchaseDate(), String.valueOf(deepClone_EquipmentAndAssestRecordList.get(i).getPurchasePriceLBP()), deepClone_EquipmentAndAssestRecordList.get(i).getCreationDate(), deepClone_EquipmentAndAssestRecordList.get(i).getPurchaseDate(), Constants.EQUIPMENT_AND_ASSET_RECORD));
        }
    }

    /**
     * Runs the same three-filter pass as addWorkersRecords on cash outflow records. Rows use the
     * operation as title, the purchase date for both dates, and the cost as amount.
     */
    private void addCashOutflowRecords(ArrayList<RecordListItemModel> recordListItemModels, String selectedFarm, String productionUnitName, Season season) {
        CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(this);
        List<CashOutflowsRecord> CashOutflowRecordlist = cashOutflowRecordRepo.fetchAllCashOutflowRecord();
        List<CashOutflowsRecord> deepClone_CashOutflowsRecordList = CashOutflowsRecord.cloneCashOutflowsRecordList(CashOutflowRecordlist);
        if(season != null){
            for (int i = 0; i < CashOutflowRecordlist.size(); i++) {
                if (!CashOutflowRecordlist.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    CashOutflowsRecord.remove(deepClone_CashOutflowsRecordList, CashOutflowRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < CashOutflowRecordlist.size(); i++) {
                if (!CashOutflowRecordlist.get(i).getFarm().equalsIgnoreCase(selectedFarm)) {
                    CashOutflowsRecord.remove(deepClone_CashOutflowsRecordList, CashOutflowRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(productionUnitName) && !productionUnitName.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < CashOutflowRecordlist.size(); i++) {
                if (!CashOutflowRecordlist.get(i).getProductionUnits().equalsIgnoreCase(productionUnitName)) {
                    CashOutflowsRecord.remove(deepClone_CashOutflowsRecordList, CashOutflowRecordlist.get(i));
                }
            }
        }

        for (int i = 0; i < deepClone_CashOutflowsRecordList.size(); i++) {
            recordListItemModels.add(new RecordListItemModel(deepClone_CashOutflowsRecordList.get(i).getCORid(), deepClone_CashOutflowsRecordList.get(i).getOperation(), deepClone_CashOutflowsRecordList.get(i).getPurchaseDate(), String.valueOf(deepClone_CashOutflowsRecordList.get(i).getCost()), deepClone_CashOutflowsRecordList.get(i).getCreationDate(), deepClone_CashOutflowsRecordList.get(i).getPurchaseDate(), Constants.CASH_OUTFLOW_RECORD));
        }
    }

    /**
     * Runs the same three-filter pass on cash inflow records. Rows use the product type as title,
     * the purchase date for both dates, and the income as amount.
     */
    private void addCashInflowRecords(ArrayList<RecordListItemModel> recordListItemModels, String selectedFarm, String productionUnitName, Season season) {
        CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(this);
        List<CashInflowRecord> CashInflowRecordlist = cashInflowRecordRepo.fetchAllCashInflowRecord();
        List<CashInflowRecord> deepClone_CashInflowsRecordList = CashInflowRecord.cloneCashInflowsRecordList(CashInflowRecordlist);
        if(season != null){
            for (int i = 0; i < CashInflowRecordlist.size(); i++) {
                if (!CashInflowRecordlist.get(i).getSeason().equalsIgnoreCase(season.getTitle())) {
                    CashInflowRecord.remove(deepClone_CashInflowsRecordList, CashInflowRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < CashInflowRecordlist.size(); i++) {
                if (!CashInflowRecordlist.get(i).getFarm().equalsIgnoreCase(selectedFarm)) {
                    CashInflowRecord.remove(deepClone_CashInflowsRecordList, CashInflowRecordlist.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(productionUnitName) && !productionUnitName.equalsIgnoreCase(getString(R.string.please_select))) {
            for (int i = 0; i < CashInflowRecordlist.size(); i++) {
                if (!CashInflowRecordlist.get(i).getProductionUnits().equalsIgnoreCase(productionUnitName)) {
                    CashInflowRecord.remove(deepClone_CashInflowsRecordList, CashInflowRecordlist.get(i));
                }
            }
        }

        for (int i = 0; i < deepClone_CashInflowsRecordList.size(); i++) {
            recordListItemModels.add(new RecordListItemModel(deepClone_CashInflowsRecordList.get(i).getCIRid(), deepClone_CashInflowsRecordList.get(i).getProductType(), deepClone_CashInflowsRecordList.get(i).getPurchaseDate(), String.valueOf(deepClone_CashInflowsRecordList.get(i).getIncome()), deepClone_CashInflowsRecordList.get(i).getCreationDate(), deepClone_CashInflowsRecordList.get(i).getPurchaseDate(), Constants.CASH_INFLOW_RECORD));
        }
    }

    /**
     * Inserts the please_select prompt at index 0 of the caller's own list. After this, that list
     * lines up with spinner positions, and each listener reads titles straight from it with
     * get(position). Passing the same list twice would add a second prompt.
     */
    public void feedSpinner(ArrayList<String> spinnerArray, Spinner spinner) {
        spinnerArray.add(0, getString(R.string.please_select));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.simple_spinner_item_overrided, spinnerArray); //selected item will look like a spinner set from XML
        // Drop-down rows use the platform layout, while the closed spinner uses the app's own item
        // layout.
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Parses the three dd/MM/yyyy strings with one SimpleDateFormat and reports whether checkDate
     * falls in the range, counting both ends as inside. Any string that fails to parse as that
     * pattern makes it return false.
     */
    private boolean checkIfDateIsBetween(String startDate, String checkDate, String endDate) {
        long startMilliseconds;
        long checkMilliseconds;
        long endMilliseconds;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date dateStartDate = sdf.parse(startDate);
            startMilliseconds = dateStartDate.getTime();

            Date dateCheckDate = sdf.parse(checkDate);
            checkMilliseconds = dateCheckDate.getTime();

            Date dateEndDate = sdf.parse(endDate);
            endMilliseconds = dateEndDate.getTime();

            // Equality with either bound returns true, so the range is inclusive; the next test
            // covers the strictly-between case.
            if (checkMilliseconds == startMilliseconds || checkMilliseconds == endMilliseconds) {
                return true;
            }
            if (checkMilliseconds > startMilliseconds && checkMilliseconds < endMilliseconds) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the list as is. Only an OK result for the
        // create or edit request codes reloads it, using the current type, farm, unit and season,
        // so a new or edited record shows up under the same filters.
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode != UNIFIED_CREATE_SEJEL_RESULT_CODE && requestCode != EDIT_RECORD_RESULT_CODE){
            return;
        }
        getListing(recordType, selectedFarm, selectedProductionUnit, selectedSeason);
    }
}
