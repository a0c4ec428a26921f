/*
 * Shows one form for one of five record kinds (workers, home consumption, equipment and asset,
 * cash outflow, cash inflow) and inserts, updates or deletes that record through its repository.
 * onCreate binds the views, then checkIfEdit reads the intent to choose the kind and, when
 * editing, the record to load. initScreen adds that kind's fields in a fixed order, and both
 * prefill and save address the fields by position in that order. Most kinds pick farm, unit,
 * season and sometimes product type through chained spinners that reload the next level on each
 * choice. The equipment kind collects farms and units with usage percentages in dialogs and shows
 * each unit's depreciation share in a grid.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.MultiSelectFarmUnitsAdapter;
import com.zalvilin.farmerrecord.adapters.MultiSelectFarmsAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.DepreciationListItemModel;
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
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;
import com.zalvilin.farmerrecord.storage.settings.repos.EquipmentTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.ProductTypeRepo;
import com.zalvilin.farmerrecord.ui.DynamicGridLayout;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;
import com.zalvilin.farmerrecord.ui.SejelInputField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Save and delete end with setResult(RESULT_OK) and finish() only inside a matching kind case; a
 * failed required-field or zero-years check returns early and leaves the screen open with no
 * result set.
 */
public class SejelActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, which runs right after setContentView; every method
     * here that touches these views is reached only after that call.
     */
    @BindView(R.id.save_button)
    Button saveButton;

    /**
     * Its centre label is set once by setHeader from SEJEL_TYPE, so it shows whatever title
     * checkIfEdit chose.
     */
    @BindView(R.id.header)
    FarmerRecordHeader header;

    /**
     * Receives every form field and, for equipment, the depreciation grid, in the order they are
     * added, so the on-screen order is the add order.
     */
    @BindView(R.id.dynamic_elements_layout)
    LinearLayout dynamicElementsLayout;

    /**
     * checkIfEdit makes it visible only on the edit path, after initScreen has run.
     */
    @BindView(R.id.delete_button)
    Button deleteButton;

    /**
     * At most one of these is loaded: the one matching SEJEL_LISTING, on the edit path, when its
     * repository returns a record for the list item id. Save and delete test it for null, so a
     * null one makes save insert a new record and makes delete only close the screen.
     */
    WorkersRecord workersRecord;
    HomeConsumptionRecord homeConsumptionRecord;
    CashInflowRecord cashInflowRecord;
    CashOutflowsRecord cashOutflowsRecord;
    EquipmentAndAssetRecord equipmentAndAssetRecord;

    /**
     * Title shown in the header; it stays "" when the intent names no known kind.
     */
    private String SEJEL_TYPE = "";

    /**
     * Record kind, compared against the Constants cases in initScreen, save and delete. A value
     * that matches no case makes initScreen add no fields, and the save and delete switches then
     * do nothing and leave the screen open.
     */
    private int SEJEL_LISTING = 0;

    /**
     * Position in this list is the contract between initScreen, the prefill code and the save
     * switch: index 0 is the first field added for the kind, and so on, so inserting a field
     * shifts every index after it.
     */
    private ArrayList<SejelInputField> sejelInputFields = new ArrayList<>();

    /**
     * Set only when the intent carries "sejel_list_edit"; together with a non-null loaded record
     * it makes save call update instead of insert.
     */
    private boolean isEdit = false;

    /**
     * Used only by the equipment form. Both lists hold titles; they are handed to the multi-select
     * adapters, and the dialog OK handlers, the prefill and the save read these same list objects
     * afterwards.
     */
    ArrayList<String> farmsSelectedValues = new ArrayList<>();
    ArrayList<String> farmUnitsSelectedValues = new ArrayList<>();

    /**
     * Farm unit title to usage percentage. The farm unit dialog's OK check sums only keys whose
     * title is also in farmUnitsSelectedValues, while the grid shows a row for every key in the
     * map. Choosing farms again clears the map.
     */
    HashMap<String,Double> farmUnitsSelectedUsageValue = new HashMap<>();

    /**
     * Created only in the equipment case of initScreen; buildFarmUnitGridView uses it and is
     * called only from equipment code, so other kinds leave it null.
     */
    DynamicGridLayout dynamicGridLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the bound ids can be found in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sejjel);

        ButterKnife.bind(this);

        // Must run before setHeader, because it sets SEJEL_TYPE; it also builds all the fields
        // that the save listener later reads.
        checkIfEdit();
        setHeader();
        // Attached after initScreen, although the listener reads sejelInputFields only when
        // clicked, so the field list is complete by then.
        setSaveButtonClickListener();
        setDeleteOnClickListener();
    }

    /**
     * Wires the delete button to a confirmation dialog; the delete work runs only from the
     * dialog's positive button. Each case deletes the loaded record by its id and then closes with
     * RESULT_OK, also when no record was loaded and nothing was deleted.
     */
    private void setDeleteOnClickListener() {
        deleteButton.setOnClickListener(view -> confirmDelete((dialogInterface, i) -> {
                    // Same kind switch as in save; a kind with no case here leaves the dialog
                    // closed and the screen open.
                    switch (SEJEL_LISTING){
                        case Constants.WORKER_RECORD:
                            //WORKERS_RECORD
                            WorkersRecordRepo workersRecordRepo = new WorkersRecordRepo(SejelActivity.this);
                            // Both checks are needed: isEdit alone does not mean the repository
                            // found the record, and deleting needs its id.
                            if (isEdit && workersRecord != null){
                                workersRecordRepo.deleteWorkersRecord(workersRecord.getWRid());
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case Constants.HOME_CONSUMPTION_RECORD:
                            //HOME_CONSUMPTION_RECORD
                            HomeConsumptionRecordrepo homeConsumptionRecordrepo = new HomeConsumptionRecordrepo(SejelActivity.this);
                            if (isEdit && homeConsumptionRecord != null){
                                homeConsumptionRecordrepo.deleteHomeConsumptionRecord(homeConsumptionRecord.getHCRid());
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case Constants.EQUIPMENT_AND_ASSET_RECORD:
                            //EQUIPMENT_ASSETS
                            EquipmentAndAssestRecordRepo equipmentAndAssestRecordRepo = new EquipmentAndAssestRecordRepo(SejelActivity.this);
                            if (isEdit && equipmentAndAssetRecord!= null){
                                equipmentAndAssestRecordRepo.deleteEquipmentAndAssetRecord(equipmentAndAssetRecord.getEAARid());
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case Constants.CASH_OUTFLOW_RECORD:
                            //SERVICES_AND_INPUTS
                            CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(SejelActivity.this);
                            if (isEdit && cashOutflowsRecord != null){
                                cashOutflowRecordRepo.deleteCashOutflowRecord(cashOutflowsRecord.getCORid());
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                        case Constants.CASH_INFLOW_RECORD:
                            //SALES
                            CashInflowRecordRepo cashInflowRecordRepo =new CashInflowRecordRepo(SejelActivity.this);
                            if (isEdit && cashInflowRecord != null){
                                cashInflowRecordRepo.deleteCashInflowRecord(cashInflowRecord.getCIRid());
                            }
                            setResult(RESULT_OK);
                            finish();
                            break;
                    }
                }));
    }

    /**
     * Decides between editing and creating. The edit path reads a serialized RecordListItemModel
     * from "sejel_list_edit", takes the kind and title from it and passes the model on so
     * initScreen loads the stored record. The create path reads the kind from "sejel_listing" and
     * the title from "sejel_type", with 0 and "" as defaults.
     */
    private void checkIfEdit() {
        if (getIntent() != null){
            if (getIntent().hasExtra("sejel_list_edit")){
                isEdit = true;
                // The cast expects the extra to be a RecordListItemModel; requireNonNull on the
                // next line throws NullPointerException when the key exists but holds null.
                RecordListItemModel recordListItemModel = (RecordListItemModel) getIntent().getSerializableExtra("sejel_list_edit");
                SEJEL_LISTING = Objects.requireNonNull(recordListItemModel).getRecordType();
                // Picks the localized header title from the kind; a kind without a case keeps
                // SEJEL_TYPE as "".
                switch (recordListItemModel.getRecordType()){
                    case Constants.WORKER_RECORD:
                        SEJEL_TYPE = getString(R.string.workers);
                        break;
                    case Constants.HOME_CONSUMPTION_RECORD:
                        SEJEL_TYPE = getString(R.string.home_consumption);
                        break;
                    case Constants.EQUIPMENT_AND_ASSET_RECORD:
                        SEJEL_TYPE = getString(R.string.equipment_and_asset_text);
                        break;
                    case Constants.CASH_OUTFLOW_RECORD:
                        SEJEL_TYPE = getString(R.string.services_and_input);
                        break;
                    case Constants.CASH_INFLOW_RECORD:
                        SEJEL_TYPE = getString(R.string.sales);
                        break;
                }
                // The model goes to initScreen so it can fetch the full record by the item's id
                // and prefill the fields.
                initScreen(SEJEL_LISTING, recordListItemModel);

                // Shown only here, after the fields exist, so delete is offered only for a record
                // opened for editing.
                deleteButton.setVisibility(View.VISIBLE);
            }
            else {
                // On this path no record model exists, so initScreen gets null and builds an empty
                // form; a missing extra gives kind 0 and an empty title.
                SEJEL_LISTING = (getIntent() != null && getIntent().hasExtra("sejel_listing")) ? getIntent().getIntExtra("sejel_listing", 0) : 0;
                SEJEL_TYPE = (getIntent() != null && getIntent().hasExtra("sejel_type")) ? getIntent().getStringExtra("sejel_type") : "";
                initScreen(SEJEL_LISTING, null);
            }
        }
    }

    /**
     * Mutates the caller's list: the "please select" prompt is inserted at index 0, so spinner
     * position i maps to source entry i - 1. Callers then search that same list for a stored
     * title, which yields spinner positions directly. With farms A and B the list becomes [prompt,
     * A, B], and a stored "B" is found at 2, the position the spinner uses for farm B.
     */
    public void feedSpinner(ArrayList<String> arrayList , Spinner spinner){
        arrayList.add(0, getString(R.string.please_select));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_overrided, arrayList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    /**
     * Three-level chain for the workers and cash outflow forms: farm, then production unit, then
     * season. Each level is loaded when the level above gets a real choice. The stored titles ride
     * along in the listeners, so each newly built level tries to preselect its stored value, and a
     * title no longer present falls back to the prompt.
     */
    private void initSpinners(Spinner spinnerFarm , Spinner spinnerFarmUnits, Spinner spinnerSeasons, String selectedFarm , String selectedFarmUnit , String selectedSeason){
        FarmRepo farmRepo = new FarmRepo(this);
        // Kept as a list so the chosen position can be mapped back to a farm and its id; strings
        // follows the same order plus the prompt.
        List<Farm> farms = farmRepo.fetchAllFarms();

        ArrayList<String> strings = new ArrayList<>();
        for (Farm farm : farms){
            strings.add(farm.getTitle());
        }

        feedSpinner(strings , spinnerFarm);
        spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt, so the lower levels lose their adapters and are
                // disabled until a real farm is chosen.
                if (i == 0){
                    spinnerFarmUnits.setAdapter(null);
                    spinnerFarmUnits.setEnabled(false);
                    spinnerSeasons.setAdapter(null);
                    spinnerSeasons.setEnabled(false);
                }
                else if (i > 0){
                    spinnerFarmUnits.setEnabled(true);
                    // The i - 1 offset undoes the prompt inserted by feedSpinner: position 2 is
                    // farms.get(1). The unit list is reloaded for the new farm's id on every
                    // selection.
                    initProductionUnitSpinner(farms.get(i-1).getFid(), spinnerFarmUnits, spinnerSeasons, selectedFarmUnit, selectedSeason);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // With a stored farm, selecting its position fires the listener above, which builds the
        // unit spinner and carries the stored unit and season down the chain; a title not found
        // selects the prompt.
        if (!TextUtils.isEmpty(selectedFarm)){
            spinnerFarm.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedFarm, strings));
        }
    }

    /**
     * Loads the units of one farm, by farm id, into the unit spinner and chains the season spinner
     * to it the same way the farm spinner chains to this one.
     */
    private void initProductionUnitSpinner(long farmId , Spinner spinnerFarmUnits, Spinner spinnerSeasons, String selectedFarmUnit , String selectedSeason) {
        ProductionUnitRepo productionUnitRepo = new ProductionUnitRepo(this);
        List<ProductionUnit> productionUnits = productionUnitRepo.fetchAllProductionUnitsByFarmId(farmId);

        ArrayList<String> strings = new ArrayList<>();
        for (ProductionUnit farmUnit : productionUnits){
            strings.add(farmUnit.getTitle());
        }

        feedSpinner(strings, spinnerFarmUnits);
        spinnerFarmUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Prompt chosen: the season spinner is emptied and disabled, since seasons depend
                // on a unit.
                if (i == 0){
                    spinnerSeasons.setAdapter(null);
                    spinnerSeasons.setEnabled(false);
                }
                else if (i>0){
                    spinnerSeasons.setEnabled(true);
                    // Same prompt offset as the farm level: position i is productionUnits.get(i -
                    // 1), and its id selects the seasons.
                    initSeasonSpinner(productionUnits.get(i-1).getPUid(), spinnerSeasons, selectedSeason);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the stored unit, which in turn builds the season spinner with the stored
        // season.
        if (!TextUtils.isEmpty(selectedFarmUnit)){
            spinnerFarmUnits.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedFarmUnit,strings));
        }
    }


    /**
     * Last level of the three-level chain: loads the seasons that the repository returns for one
     * production unit. Its listener does nothing, since no field depends on the season here; save
     * reads the choice from the field.
     */
    private void initSeasonSpinner(long farmUnitId, Spinner spinnerSeasons, String selectedSeason) {
        SeasonRepo seasonRepo = new SeasonRepo(this);
        List<Season> seasons = seasonRepo.fetchActiveAllSeasonsByProductionUnitID(farmUnitId);

        ArrayList<String> strings = new ArrayList<>();
        for (Season season : seasons){
            strings.add(season.getTitle());
        }

        feedSpinner(strings,spinnerSeasons);
        spinnerSeasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the stored season on edit; empty means leave the prompt selected.
        if (!TextUtils.isEmpty(selectedSeason)){
            spinnerSeasons.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedSeason, strings));
        }
    }

    /**
     * Builds the form for one kind. Each case loads the stored record first when a list item model
     * is given, adds fields in the order save expects, then either prefills from the record or
     * starts empty spinners. Field kinds built with only a label and a flag are used as spinners,
     * and their getSpinner result is passed to the chain setup.
     */
    private void initScreen(int SEJEL_LISTING, RecordListItemModel recordListItemModel) {
        switch (SEJEL_LISTING){
            case Constants.WORKER_RECORD:
                if (recordListItemModel != null){
                    // Fetched before the fields are built, so the check below can choose between
                    // prefilling and an empty form.
                    workersRecord = new WorkersRecordRepo(this).getWorkersRecord(recordListItemModel.getId());
                }
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farms), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farm_units), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seasons), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.date), InputType.TYPE_CLASS_DATETIME, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.activity_type), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.workers_number), InputType.TYPE_CLASS_NUMBER, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.average_wage), InputType.TYPE_CLASS_NUMBER, true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usd_rate), InputType.TYPE_CLASS_NUMBER, true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.notes), InputType.TYPE_TEXT_FLAG_MULTI_LINE, false, false, false));
                // Prefill by index, in the same order the fields were added; numbers go through
                // String.valueOf because setText expects text.
                if (workersRecord != null){
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), workersRecord.getFarm(), workersRecord.getProductionUnits(), workersRecord.getSeason());
                    sejelInputFields.get(3).getInputEditText().setText(workersRecord.getDate());
                    sejelInputFields.get(4).getInputEditText().setText(workersRecord.getActivityType());
                    sejelInputFields.get(5).getInputEditText().setText(String.valueOf(workersRecord.getWorkersNumber()));
                    sejelInputFields.get(6).getInputEditText().setText(workersRecord.getAverageWage());
                    sejelInputFields.get(7).getInputEditText().setText(String.valueOf(workersRecord.getUsdRate()));
                    sejelInputFields.get(8).getInputEditText().setText(workersRecord.getNotes());
                }
                else {
                    // Empty strings mean nothing to preselect: every isEmpty check in the chain
                    // skips setSelection.
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), "", "", "");
                }
                break;
            // Like the workers form, with a fourth spinner at index 3 for product type, so the
            // four-spinner chain is used and every later index is one higher.
            case Constants.HOME_CONSUMPTION_RECORD:
                if (recordListItemModel != null){
                    homeConsumptionRecord = new HomeConsumptionRecordrepo(this).getHomeConsumptionRecord(recordListItemModel.getId());
                }
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farms), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farm_units), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seasons), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.product_type), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.date), InputType.TYPE_CLASS_DATETIME, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.quantity), InputType.TYPE_CLASS_NUMBER, false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.unit), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.value), InputType.TYPE_CLASS_NUMBER, true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usd_rate), InputType.TYPE_CLASS_NUMBER, true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.notes), InputType.TYPE_TEXT_FLAG_MULTI_LINE, false, false, false));
                if (homeConsumptionRecord != null){
                    // The eight-argument overload chains product type after season, with the
                    // stored product type preselected once the season is chosen.
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), sejelInputFields.get(3).getSpinner(), homeConsumptionRecord.getFarm(), homeConsumptionRecord.getProductionUnits(), homeConsumptionRecord.getSeason(), homeConsumptionRecord.getProductType());
                    sejelInputFields.get(4).getInputEditText().setText(homeConsumptionRecord.getDate());
                    sejelInputFields.get(5).getInputEditText().setText(String.valueOf(homeConsumptionRecord.getQuantity()));
                    sejelInputFields.get(6).getInputEditText().setText(homeConsumptionRecord.getUnit());
                    sejelInputFields.get(7).getInputEditText().setText(homeConsumptionRecord.getValue());
                    sejelInputFields.get(8).getInputEditText().setText(String.valueOf(homeConsumptionRecord.getUsdRate()));
                    sejelInputFields.get(9).getInputEditText().setText(homeConsumptionRecord.getNotes());
                }
                else {
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), sejelInputFields.get(3).getSpinner(),"", "", "","");
                }
                break;
            // Equipment uses no spinner chain; farms and units are picked in multi-select dialogs
            // and stored as comma-joined text, and the grid built here shows per-unit
            // depreciation.
            case Constants.EQUIPMENT_AND_ASSET_RECORD:
                dynamicGridLayout = new DynamicGridLayout(this);
                ArrayList<String> equipmentTypes = new ArrayList<>();
                EquipmentTypeRepo equipmentTypeRepo = new EquipmentTypeRepo(this);
                List<EquipmentType> equipmentTypeList = equipmentTypeRepo.fetchAllEquipmentType();
                // Titles follow the device language: Arabic devices show the Arabic title and fall
                // back to the other title when it is empty, and all other languages do the
                // reverse. A type with title "Pump" and an empty Arabic title shows "Pump" in both
                // cases.
                Locale locale = getResources().getConfiguration().locale;
                for(EquipmentType type : equipmentTypeList) {
                    if(locale.getLanguage().equalsIgnoreCase("ar")){
                        equipmentTypes.add(TextUtils.isEmpty(type.getTitleAr()) ? type.getTitle() : type.getTitleAr());
                    }else{
                        equipmentTypes.add(TextUtils.isEmpty(type.getTitle()) ? type.getTitleAr() : type.getTitle());
                    }
                }

                if (recordListItemModel != null){
                    equipmentAndAssetRecord = new EquipmentAndAssestRecordRepo(this).getEquipmentAndAssetRecord(recordListItemModel.getId());
                }
                // Index 0 is a spinner built from the localized type titles, so a stored type
                // title is looked up in that same list during prefill.
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.equipment_type_and_asset), equipmentTypes, true));
                // Index 1 is filled from the farm dialog; the click passes its own edit text, so
                // the dialog writes the joined farm titles into this field.
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farms), new ArrayList<>(), true, true, getString(R.string.select_farm), v -> {
                    buildFarmsMultiSelectDialog(farmsSelectedValues, sejelInputFields.get(1).getInputEditText());
                }));
                // Index 2 opens the unit dialog only after a farm is chosen, because the dialog
                // lists only units belonging to the selected farms.
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farm_units), new ArrayList<>(),  true, true, getString(R.string.select_farm_unit), v -> {
                   if (farmsSelectedValues.size() > 0){
                       buildFarmUnitsMultiSelectDialog(farmsSelectedValues,farmUnitsSelectedValues, farmUnitsSelectedUsageValue,   sejelInputFields.get(2).getInputEditText());
                   }
                   else {
                       Toast.makeText(this, R.string.please_select_farms, Toast.LENGTH_SHORT).show();
                   }
                }));
                // Added straight to the layout and not to sejelInputFields, so it sits below the
                // farm units field without shifting any field index; hidden until usage
                // percentages exist.
                dynamicGridLayout.setVisibility(View.GONE);
                dynamicElementsLayout.addView(dynamicGridLayout);
                // Indices 3 to 11 follow: purchase date, seller, quantity, unit, price, years,
                // scrap, rate and notes; the grid and save read price, years and scrap at 7, 8 and
                // 9.
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.purchase_date_equip), InputType.TYPE_CLASS_DATETIME, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seller_name), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.quantity), InputType.TYPE_CLASS_NUMBER , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.unit_equip), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.purchase_price_lbp), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usage_duration_years), InputType.TYPE_CLASS_NUMBER, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.scrap_value), InputType.TYPE_CLASS_NUMBER, true , false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usd_rate), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.notes), InputType.TYPE_TEXT_FLAG_MULTI_LINE , false, false, false));
                if (equipmentAndAssetRecord != null){
                    // A stored type title not found in the list gives position 0.
                    sejelInputFields.get(0).getSpinner().setSelection(getPositionOfPreviouslySelectedSpinnerItem(equipmentAndAssetRecord.getEquipmentTypeAssest(), equipmentTypes));
                    sejelInputFields.get(1).getInputEditText().setText(equipmentAndAssetRecord.getFarm());
                    if (!TextUtils.isEmpty(equipmentAndAssetRecord.getFarm())){
                        // Restores the farm selection from the stored comma-joined text so the
                        // dialogs start from it: "A,B" becomes [A, B].
                        farmsSelectedValues.addAll(Arrays.asList(equipmentAndAssetRecord.getFarm().split(",")));
                    }
                    if (!TextUtils.isEmpty(equipmentAndAssetRecord.getProductionUnits())){
                        // Units are stored as comma-separated entries, each "title:usage" or just
                        // a title. "North:60.0,South:40.0" fills the list with North and South and
                        // the map with North=60.0 and South=40.0; an entry without ":" adds only
                        // the title.
                        String[] farmUnitEntries = equipmentAndAssetRecord.getProductionUnits().split(",");
                        for (int i = 0; i<farmUnitEntries.length; i++){
                            if (farmUnitEntries[i].contains(":")){
                                String[] farmUnitTitleAndUsage = farmUnitEntries[i].split(":");
                                farmUnitsSelectedValues.add(farmUnitTitleAndUsage[0]);
                                farmUnitsSelectedUsageValue.put(farmUnitTitleAndUsage[0], Double.parseDouble(farmUnitTitleAndUsage[1]));
                            }
                            else {
                                farmUnitsSelectedValues.add(farmUnitEntries[i]);
                            }
                        }
                    }
                    // The field shows titles only, without usages: the example above displays
                    // "North,South".
                    String selectedFarmUnitsText = "";
                    if (farmUnitsSelectedValues.size() > 0){
                        for (int i = 0; i< farmUnitsSelectedValues.size() ; i++){
                            if (i == farmUnitsSelectedValues.size() -1){
                                selectedFarmUnitsText +=  farmUnitsSelectedValues.get(i);
                            }
                            else {
                                selectedFarmUnitsText +=  farmUnitsSelectedValues.get(i) + ",";
                            }
                        }
                    }
                    sejelInputFields.get(2).getInputEditText().setText(selectedFarmUnitsText);
                    sejelInputFields.get(3).getInputEditText().setText(equipmentAndAssetRecord.getPurchaseDate());
                    sejelInputFields.get(4).getInputEditText().setText(equipmentAndAssetRecord.getSellerName());
                    sejelInputFields.get(5).getInputEditText().setText(String.valueOf(equipmentAndAssetRecord.getQuantity()));
                    sejelInputFields.get(6).getInputEditText().setText(equipmentAndAssetRecord.getUnit());
                    sejelInputFields.get(7).getInputEditText().setText(String.valueOf(equipmentAndAssetRecord.getPurchasePriceLBP()));
                    sejelInputFields.get(8).getInputEditText().setText(String.valueOf(equipmentAndAssetRecord.getUsageDurationYears()));
                    sejelInputFields.get(9).getInputEditText().setText(equipmentAndAssetRecord.getScrapValue());
                    sejelInputFields.get(10).getInputEditText().setText(String.valueOf(equipmentAndAssetRecord.getUsdRate()));
                    sejelInputFields.get(11).getInputEditText().setText(equipmentAndAssetRecord.getNotes());
                    // Called explicitly because the text watchers are attached only after this
                    // prefill, so the setText calls above do not trigger them.
                    buildFarmUnitGridView();
                }

                // Price, years and scrap each rebuild the grid on every edit, so the shown amounts
                // follow typing.
                sejelInputFields.get(7).getInputEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        buildFarmUnitGridView();
                    }
                });

                sejelInputFields.get(8).getInputEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        buildFarmUnitGridView();
                    }
                });

                sejelInputFields.get(9).getInputEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        buildFarmUnitGridView();
                    }
                });

                // New records default the purchase date to today
                if (equipmentAndAssetRecord == null){
                    // Formatted with Locale.US so the digits stay ASCII whatever the device
                    // language; dd/MM/yyyy is the text written into the date field.
                    Date today = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    String dateString = sdf.format(today);

                    // Index 3 is the purchase date in the equipment form; an edited record keeps
                    // its stored date.
                    sejelInputFields.get(3).getInputEditText().setText(dateString);
                }
                break;
            // Same three-level chain and index layout as the workers form up to index 2; operation
            // sits at index 5 and cost at index 8.
            case Constants.CASH_OUTFLOW_RECORD:
                if (recordListItemModel != null){
                    cashOutflowsRecord = new CashOutflowRecordRepo(this).getCashOutflowRecord(recordListItemModel.getId());
                }
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farms), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farm_units), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seasons), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.purchase_date), InputType.TYPE_CLASS_DATETIME, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seller_name), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.operation), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.quantity), InputType.TYPE_CLASS_NUMBER , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.unit_equip), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.cost), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usd_rate), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.notes), InputType.TYPE_TEXT_FLAG_MULTI_LINE , false, false, false));
                if (cashOutflowsRecord != null){
                    // Prefill restores spinners first, then text fields 3 to 10, matching the
                    // order used by save.
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), cashOutflowsRecord.getFarm(), cashOutflowsRecord.getProductionUnits(), cashOutflowsRecord.getSeason());
                    sejelInputFields.get(3).getInputEditText().setText(cashOutflowsRecord.getPurchaseDate());
                    sejelInputFields.get(4).getInputEditText().setText(cashOutflowsRecord.getSellerName());
                    sejelInputFields.get(5).getInputEditText().setText(cashOutflowsRecord.getOperation());
                    sejelInputFields.get(6).getInputEditText().setText(String.valueOf(cashOutflowsRecord.getTotalQuantity()));
                    sejelInputFields.get(7).getInputEditText().setText(cashOutflowsRecord.getUnit());
                    sejelInputFields.get(8).getInputEditText().setText(String.valueOf(cashOutflowsRecord.getCost()));
                    sejelInputFields.get(9).getInputEditText().setText(String.valueOf(cashOutflowsRecord.getUsdRate()));
                    sejelInputFields.get(10).getInputEditText().setText(cashOutflowsRecord.getNotes());
                }
                else {
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), "", "", "");
                }
                break;
            // Same four-spinner layout as home consumption; the sales date at index 4 is read from
            // the record's purchase date getter.
            case Constants.CASH_INFLOW_RECORD:
                if (recordListItemModel != null){
                    cashInflowRecord = new CashInflowRecordRepo(this).getCashInflowRecord(recordListItemModel.getId());
                }
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farms), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.farm_units), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.seasons), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.product_type), true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.sales_date), InputType.TYPE_CLASS_DATETIME, true, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.buyer_name), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.quantity), InputType.TYPE_CLASS_NUMBER , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.unit), InputType.TYPE_TEXT_FLAG_CAP_SENTENCES , false, false, false));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.income), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.usd_rate), InputType.TYPE_CLASS_NUMBER , true, false, true));
                addSejelInputField(SejelInputField.createSejelInputField(this, getString(R.string.notes), InputType.TYPE_TEXT_FLAG_MULTI_LINE , false, false, false));
                if (cashInflowRecord != null){
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), sejelInputFields.get(3).getSpinner(), cashInflowRecord.getFarm(), cashInflowRecord.getProductionUnits(), cashInflowRecord.getSeason(), cashInflowRecord.getProductType());
                    sejelInputFields.get(4).getInputEditText().setText(cashInflowRecord.getPurchaseDate());
                    sejelInputFields.get(5).getInputEditText().setText(cashInflowRecord.getBuyerName());
                    sejelInputFields.get(6).getInputEditText().setText(String.valueOf(cashInflowRecord.getQuantity()));
                    sejelInputFields.get(7).getInputEditText().setText(cashInflowRecord.getUnit());
                    sejelInputFields.get(8).getInputEditText().setText(String.valueOf(cashInflowRecord.getIncome()));
                    sejelInputFields.get(9).getInputEditText().setText(String.valueOf(cashInflowRecord.getUsdRate()));
                    sejelInputFields.get(10).getInputEditText().setText(cashInflowRecord.getNotes());
                }
                else {
                    initSpinners(sejelInputFields.get(0).getSpinner(), sejelInputFields.get(1).getSpinner(), sejelInputFields.get(2).getSpinner(), sejelInputFields.get(3).getSpinner(), "", "", "","");
                }
                break;
        }
    }

    /**
     * Case-insensitive linear search returning the first matching index. Null or empty text, a
     * null or empty list, or no match all give 0, which for lists fed by feedSpinner is the
     * prompt. Searching "b" in [prompt, A, B] returns 2.
     */
    private int getPositionOfPreviouslySelectedSpinnerItem(String itemToSearch, ArrayList<String> list){
        if (!TextUtils.isEmpty(itemToSearch) && list != null && list.size() > 0){
            for (int i =0; i<list.size(); i++){
                if (itemToSearch.equalsIgnoreCase(list.get(i))){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Relies on checkIfEdit having set SEJEL_TYPE; run earlier it would show "".
     */
    private void setHeader() {
        header.setCenterButton(SEJEL_TYPE);
    }

    /**
     * First checks the fields whose getRequired is true, in list order; the first empty value
     * shows "please fill" with that field's label and stops. Then the kind switch passes every
     * value in index order to update, when a record was loaded for editing, or else to insert, and
     * closes with RESULT_OK.
     */
    private void setSaveButtonClickListener() {
        saveButton.setOnClickListener(view -> {
            for (int i =0; i<sejelInputFields.size(); i++){
                if (sejelInputFields.get(i).getRequired()){
                    String value = sejelInputFields.get(i).getSelection();
                    if (TextUtils.isEmpty(value)){
                        Toast.makeText(this, getString(R.string.please_fill)+ " " + sejelInputFields.get(i).getLabel(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // The argument order of every repository call below must match the field order built
            // in initScreen for the same kind.
            switch (SEJEL_LISTING){
                case Constants.WORKER_RECORD:
                    //WORKERS_RECORD
                    WorkersRecordRepo workersRecordRepo = new WorkersRecordRepo(SejelActivity.this);
                    // Update receives the loaded record itself, so the row it changes is the one
                    // that was opened.
                    if (isEdit && workersRecord != null){
                        workersRecordRepo.updateWorkerRecord(
                                workersRecord,
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection()
                        );
                    }
                    else {
                        workersRecordRepo.insertWorkerRecord(
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection()
                        );
                    }
                    Toast.makeText(this, R.string.worker_record_saved, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case Constants.HOME_CONSUMPTION_RECORD:
                    //HOME_CONSUMPTION_RECORD
                    HomeConsumptionRecordrepo homeConsumptionRecordrepo = new HomeConsumptionRecordrepo(SejelActivity.this);
                    if (isEdit && homeConsumptionRecord != null){
                        homeConsumptionRecordrepo.updateHomeConsumptionRecord(homeConsumptionRecord,
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection()
                        );
                    }
                    else {
                        homeConsumptionRecordrepo.insertHomeConsumptionRecord(
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection()
                        );
                    }
                    // Saving uses the same insert or update split as the other kinds; only the
                    // confirmation text differs.
                    Toast.makeText(this, getString(R.string.home_consumption_record), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case Constants.EQUIPMENT_AND_ASSET_RECORD:
                    //EQUIPMENT_ASSETS
                    // Zero usage years can't be saved: the yearly depreciation divides by them.
                    if (Integer.parseInt(sejelInputFields.get(8).getSelection()) == 0){
                        // Reuses the "please fill" message with the years label, so a zero reads
                        // like an empty required field.
                        Toast.makeText(this, getString(R.string.please_fill)+ " " + sejelInputFields.get(8).getLabel(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    EquipmentAndAssestRecordRepo equipmentAndAssestRecordRepo = new EquipmentAndAssestRecordRepo(SejelActivity.this);
                    // Joins farm titles with commas and no trailing comma: [A, B] gives "A,B", the
                    // form that prefill splits again.
                    String selectedFarms = "";
                    String selectedFarmUnits = "";
                    if (farmsSelectedValues.size() > 0){
                        for (int i =0; i < farmsSelectedValues.size(); i++ ){
                            if (i == farmsSelectedValues.size() -1){
                                selectedFarms += farmsSelectedValues.get(i);
                            }
                            else {
                                selectedFarms += farmsSelectedValues.get(i) + ",";
                            }
                        }
                    }
                    // Appends ":usage" to a unit only when the map holds a usage for it. Units
                    // [North, South] with usages North=60.0 and South=40.0 give
                    // "North:60.0,South:40.0"; String.valueOf(Double) writes 60.0, which
                    // Double.parseDouble reads back when the record is opened.
                    if (farmUnitsSelectedValues.size() > 0){
                        for (int i =0; i < farmUnitsSelectedValues.size(); i++ ){
                            if (i == farmUnitsSelectedValues.size() -1){
                                if (farmUnitsSelectedUsageValue.containsKey(farmUnitsSelectedValues.get(i))){
                                    selectedFarmUnits += farmUnitsSelectedValues.get(i) + ":" + String.valueOf(farmUnitsSelectedUsageValue.get(farmUnitsSelectedValues.get(i)));
                                }
                                else {
                                    selectedFarmUnits += farmUnitsSelectedValues.get(i);
                                }
                            }
                            else {
                                if (farmUnitsSelectedUsageValue.containsKey(farmUnitsSelectedValues.get(i))){
                                    selectedFarmUnits += farmUnitsSelectedValues.get(i) + ":" + String.valueOf(farmUnitsSelectedUsageValue.get(farmUnitsSelectedValues.get(i))) + ",";
                                }
                                else {
                                    selectedFarmUnits += farmUnitsSelectedValues.get(i) + ",";
                                }
                            }
                        }
                    }

                    // Indices 1 and 2 are replaced by the joined strings, so the stored units
                    // carry usages that the display text omits.
                    if (isEdit && equipmentAndAssetRecord != null){
                        equipmentAndAssestRecordRepo.updateEquipmentAndAssetRecord(equipmentAndAssetRecord,
                                sejelInputFields.get(0).getSelection(),
                                selectedFarms,
                                selectedFarmUnits,
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection(),
                                sejelInputFields.get(11).getSelection()
                        );
                    }
                    else {
                        equipmentAndAssestRecordRepo.insertEquipmentAndAssetRecord(
                                sejelInputFields.get(0).getSelection(),
                                selectedFarms,
                                selectedFarmUnits,
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection(),
                                sejelInputFields.get(11).getSelection()
                        );
                    }
                    Toast.makeText(this, R.string.equipment_and_asset_record_saved, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
                // Same insert or update split as the others; all eleven fields are passed as
                // entered.
                case Constants.CASH_OUTFLOW_RECORD:
                    //SERVICES_AND_INPUTS
                    CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(SejelActivity.this);
                    if (isEdit && cashOutflowsRecord != null){
                        cashOutflowRecordRepo.updateCashOutflowRecord(cashOutflowsRecord,
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection()
                        );
                    }
                    else {
                        cashOutflowRecordRepo.insertCashOutflowRecord(
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection()
                        );
                    }
                    Toast.makeText(this,  R.string.cash_outflow_record_saved, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
                // Eleven values in the form's order; index 4 is the sales date.
                case Constants.CASH_INFLOW_RECORD:
                    //SALES
                    CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(SejelActivity.this);
                    if (isEdit && cashInflowRecord != null){
                        cashInflowRecordRepo.updateCashInflowRecord(cashInflowRecord,
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection()
                        );
                    }
                    else {
                        cashInflowRecordRepo.insertCashInflowRecord(
                                sejelInputFields.get(0).getSelection(),
                                sejelInputFields.get(1).getSelection(),
                                sejelInputFields.get(2).getSelection(),
                                sejelInputFields.get(3).getSelection(),
                                sejelInputFields.get(4).getSelection(),
                                sejelInputFields.get(5).getSelection(),
                                sejelInputFields.get(6).getSelection(),
                                sejelInputFields.get(7).getSelection(),
                                sejelInputFields.get(8).getSelection(),
                                sejelInputFields.get(9).getSelection(),
                                sejelInputFields.get(10).getSelection()
                        );
                    }
                    Toast.makeText(this,  R.string.cash_inflow_record_saved, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        });
    }

    /**
     * Adding to the list and to the layout together keeps field index and on-screen order the same
     * for every field.
     */
    private void addSejelInputField(SejelInputField sejelInputField){
        sejelInputFields.add(sejelInputField);
        dynamicElementsLayout.addView(sejelInputField);
    }

    /**
     * Four-level chain for the home consumption and cash inflow forms: farm, unit, season, product
     * type. It works like the three-spinner overload, except that clearing a level also clears
     * product type.
     */
    private void initSpinners(Spinner spinnerFarm , Spinner spinnerFarmUnits, Spinner spinnerSeasons, Spinner spinnerProductType , String selectedFarm , String selectedFarmUnit , String selectedSeason , String selectedProductType){
        FarmRepo farmRepo = new FarmRepo(this);
        List<Farm> farms = farmRepo.fetchAllFarms();

        ArrayList<String> strings = new ArrayList<>();
        for (Farm farm : farms){
            strings.add(farm.getTitle());
        }

        feedSpinner(strings , spinnerFarm);
        spinnerFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Prompt chosen: all three lower spinners are emptied and disabled, since each
                // depends on the farm.
                if (i == 0){
                    spinnerFarmUnits.setAdapter(null);
                    spinnerFarmUnits.setEnabled(false);
                    spinnerSeasons.setAdapter(null);
                    spinnerSeasons.setEnabled(false);
                    spinnerProductType.setAdapter(null);
                    spinnerProductType.setEnabled(false);
                }
                else if (i > 0){
                    spinnerFarmUnits.setEnabled(true);
                    // Position i is farms.get(i - 1) because of the prompt; the stored unit,
                    // season and product type travel down for preselection.
                    initProductionUnitSpinner(farms.get(i-1).getFid(), spinnerFarmUnits, spinnerSeasons, spinnerProductType ,selectedFarmUnit, selectedSeason, selectedProductType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Selecting the stored farm starts the chain that restores every lower level on edit.
        if (!TextUtils.isEmpty(selectedFarm)){
            spinnerFarm.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedFarm, strings));
        }
    }

    /**
     * Loads one farm's units by farm id and chains the season spinner, with product type passed
     * through for the next level.
     */
    private void initProductionUnitSpinner(long farmId , Spinner spinnerFarmUnits, Spinner spinnerSeasons, Spinner spinnerProductType , String selectedFarmUnit , String selectedSeason , String selectedProductType) {
        ProductionUnitRepo productionUnitRepo = new ProductionUnitRepo(this);
        List<ProductionUnit> productionUnits = productionUnitRepo.fetchAllProductionUnitsByFarmId(farmId);

        ArrayList<String> strings = new ArrayList<>();
        for (ProductionUnit farmUnit : productionUnits){
            strings.add(farmUnit.getTitle());
        }

        feedSpinner(strings, spinnerFarmUnits);
        spinnerFarmUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Prompt chosen: season and product type are emptied and disabled.
                if (i == 0){
                    spinnerSeasons.setAdapter(null);
                    spinnerSeasons.setEnabled(false);
                    spinnerProductType.setAdapter(null);
                    spinnerProductType.setEnabled(false);
                }
                else if (i>0){
                    spinnerSeasons.setEnabled(true);
                    // The chosen unit's id selects its seasons; the stored season and product type
                    // are carried down.
                    initSeasonSpinner(productionUnits.get(i-1).getPUid(), spinnerSeasons, spinnerProductType, selectedSeason, selectedProductType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the stored unit, which in turn builds the seasons.
        if (!TextUtils.isEmpty(selectedFarmUnit)){
            spinnerFarmUnits.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedFarmUnit,strings));
        }
    }


    /**
     * Loads the seasons the repository returns for one unit, then chains the product type spinner
     * to the chosen season.
     */
    private void initSeasonSpinner(long farmUnitId, Spinner spinnerSeasons, Spinner spinnerProductType, String selectedSeason, String selectedProductType) {
        SeasonRepo seasonRepo = new SeasonRepo(this);
        List<Season> seasons = seasonRepo.fetchActiveAllSeasonsByProductionUnitID(farmUnitId);

        ArrayList<String> strings = new ArrayList<>();
        for (Season season : seasons){
            strings.add(season.getTitle());
        }

        feedSpinner(strings,spinnerSeasons);
        spinnerSeasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Prompt chosen: product type is emptied and disabled, since its choices come from
                // a season.
                if (i == 0){
                    spinnerProductType.setAdapter(null);
                    spinnerProductType.setEnabled(false);
                }
                else if (i > 0){
                    spinnerProductType.setEnabled(true);
                    // The Season object itself is passed, because its product id list limits which
                    // product types are offered.
                    initProductTypeSpinner(seasons.get(i-1), spinnerProductType, selectedProductType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the stored season, which builds the product types and selects the stored one.
        if (!TextUtils.isEmpty(selectedSeason)){
            spinnerSeasons.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedSeason, strings));
        }
    }

    /**
     * Offers only the product types whose ids appear in the season's product id list; a season
     * with no ids gives a spinner holding just the prompt.
     */
    private void initProductTypeSpinner(Season season, Spinner spinnerProductType , String selectedProductType) {
        ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);
        List<ProductType> productTypeList = productTypeRepo.fetchAllProductType();

        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(season.getProductIds())){
            strings = getSeasonRelatedProductTypes(season ,  productTypeList);
        }

        // The list gets the prompt at index 0 here, so the stored type's position found below
        // matches the spinner.
        feedSpinner(strings, spinnerProductType);
        spinnerProductType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (!TextUtils.isEmpty(selectedProductType)){
            spinnerProductType.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedProductType,strings));
        }
    }

    /**
     * Splits the season's comma-joined ids and keeps the product types whose id is among them, in
     * the order of productTypeList. Each piece goes straight to Long.parseLong, which throws
     * NumberFormatException for spaces or non-digits, so ids must be plain digits. Ids "3,1" with
     * types 1 Wheat, 2 Corn, 3 Olives give [Wheat, Olives].
     */
    private ArrayList<String> getSeasonRelatedProductTypes(Season season, List<ProductType> productTypeList) {
        ArrayList<String> seasonProductTypes = new ArrayList<>();
        String[] productIds = season.getProductIds().split(",");
        List<Long> productIdsLong = new ArrayList<>();
        for (int i =0; i<productIds.length; i++){
            productIdsLong.add(Long.parseLong(productIds[i]));
        }
        for (int i =0; i< productTypeList.size() ; i++){
            if (productIdsLong.contains(productTypeList.get(i).getPTid())){
                seasonProductTypes.add(productTypeList.get(i).getTitle());
            }
        }
        return seasonProductTypes;
    }

    /**
     * Generic confirm dialog: the positive Delete button runs the given listener, and Cancel only
     * dismisses.
     */
    private void confirmDelete(DialogInterface.OnClickListener buttonListener){
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setPositiveButton(R.string.delete, buttonListener)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Lists every farm title and lets the user tick farms; the adapter gets the selected titles
     * list. OK joins farmsSelectedValues into the farm field, then clears the unit selection and
     * usages and resets the unit field, since units depend on the chosen farms.
     */
    public void buildFarmsMultiSelectDialog(List<String> selectedFarmTitles , TextInputEditText text){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.custom_layout, null);
        RecyclerView rv = customLayout.findViewById(R.id.list_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        List<Farm> farmList = new FarmRepo(this).fetchAllFarms();
        // The message appears above the list, which is empty in that case.
        if (farmList.isEmpty()) {
            builder.setMessage(R.string.no_farms_found);
        }
        ArrayList<String> farmTitles = new ArrayList<>();
        for(Farm farm :farmList) {
            farmTitles.add(farm.getTitle());
        }
        // Receives all farm titles and the list of currently selected titles, which OK reads back
        // through farmsSelectedValues.
        rv.setAdapter(new MultiSelectFarmsAdapter(this, farmTitles,selectedFarmTitles,false));
        builder.setView(customLayout);
        builder.setPositiveButton(getString(R.string.ok), (d, which) -> {
            d.dismiss();
            String selectedFarmsText = "";
            // Reads the farmsSelectedValues field. At the only call shown, this is the same list
            // passed in as selectedFarmTitles and handed to the adapter.
            if (farmsSelectedValues.size() > 0){
                for (int i =0; i < farmsSelectedValues.size(); i++ ){
                    if (i == farmsSelectedValues.size() -1){
                        selectedFarmsText += farmsSelectedValues.get(i);
                    }
                    else {
                        selectedFarmsText += farmsSelectedValues.get(i) + ",";
                    }
                }
            }
            else {
                // An empty selection shows the "select farm" hint.
                farmsSelectedValues.clear();
                sejelInputFields.get(1).getInputEditText().setText(getString(R.string.select_farm));
            }
            text.setText(selectedFarmsText);
            // Any farm OK drops unit choices and usages, even when the farms did not change, so
            // units must be picked again.
            farmUnitsSelectedValues.clear();
            farmUnitsSelectedUsageValue.clear();
            sejelInputFields.get(2).getInputEditText().setText(getString(R.string.select_farm_unit));
            // With the usage map now empty this hides the grid.
            buildFarmUnitGridView();
        });
        AlertDialog dialog = builder.create();
        // Outside touches do not close it; the OK handler is the only one given.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Lists the units whose getFarm value is among the selected farm titles and lets the user tick
     * units and give each a usage percentage. OK accepts only when the usages of the ticked units
     * add up to 100, then writes the joined titles into the field and rebuilds the grid.
     */
    private void buildFarmUnitsMultiSelectDialog(ArrayList<String> selectedFarms , ArrayList<String> selectedFarmUnits, HashMap<String, Double> selectedFarmUnitsUsages , TextInputEditText text){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customLayout = getLayoutInflater().inflate(R.layout.custom_layout, null);
        RecyclerView rv = customLayout.findViewById(R.id.list_view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // All units are fetched and filtered in memory against the selected farm titles.
        List<ProductionUnit> farmUnitList = new ProductionUnitRepo(this).fetchAllProductionUnits();
        ArrayList<String> farmUnitTitles = new ArrayList<>();
        if (farmUnitList.isEmpty()) {
            builder.setMessage(R.string.no_farm_units_found);
        }
        for(ProductionUnit farmUnit :farmUnitList) {
            if (selectedFarms.contains(farmUnit.getFarm())){
                farmUnitTitles.add(farmUnit.getTitle());
            }
            else {
                farmUnitTitles.remove(farmUnit.getTitle());
            }
        }

        builder.setView(customLayout);
        // With cancel disabled, only the two buttons close the dialog.
        builder.setCancelable(false);
        // Null listeners only make the buttons exist; the real handlers are attached when the
        // dialog is shown.
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setNegativeButton(getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        // Created after create() because the adapter receives the dialog; it shares the unit list
        // and usage map with this activity.
        rv.setAdapter(new MultiSelectFarmUnitsAdapter(this, farmUnitTitles, selectedFarmUnits, selectedFarmUnitsUsages ,true, dialog));
        dialog.setCanceledOnTouchOutside(false);

        // Buttons are wired after show so the dialog stays open until the usages add up to 100
        dialog.setOnShowListener(dialog1 -> {

            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            // Cancel closes without touching the field text or the grid.
            negative.setOnClickListener(view -> {
                dialog1.dismiss();
            });

            positive.setOnClickListener(view -> {
                // Usages count only for ticked units. Ticked North and South with North=60.0,
                // South=40.0 and an unticked East=20.0 left in the map sum to 100.0, so OK closes
                // and the field reads "North,South".
                double totalPercentSaved = 0.0;
                String selectedFarmUnitsText = "";
                if (selectedFarmUnits.size() > 0){
                    for (int i =0; i < selectedFarmUnits.size(); i++ ){
                        if (i == selectedFarmUnits.size() -1){
                            selectedFarmUnitsText += selectedFarmUnits.get(i);
                        }
                        else {
                            selectedFarmUnitsText += selectedFarmUnits.get(i) + ",";
                        }
                    }
                }
                for(Map.Entry<String, Double> data : selectedFarmUnitsUsages.entrySet()){
                    String key = data.getKey();
                    double value = data.getValue();
                    if (selectedFarmUnits.contains(key)){
                        totalPercentSaved += value;
                    }
                }
                // Only a total of 100 closes the dialog. Decimal usages summed as doubles can miss
                // 100.0 by a rounding error, which is not counted as a miss.
                if (Math.abs(totalPercentSaved - 100.0) < 1e-9){
                    // The text shows titles only; usages are added to the stored string at save
                    // time.
                    text.setText(selectedFarmUnitsText);
                    buildFarmUnitGridView();
                    dialog1.dismiss();
                }
                else {
                    // The dialog stays open so the user can correct the percentages.
                    Toast.makeText(this, R.string.total_100, Toast.LENGTH_SHORT).show();
                }
            });
        });
        dialog.show();
    }

     // Splits the yearly depreciation of the equipment across the selected farm units by their usage percentage
     private void buildFarmUnitGridView(){
        // The grid appears only when at least one usage exists, as after a unit dialog OK or a
        // prefill with stored usages; an empty map hides it.
        if (farmUnitsSelectedUsageValue.size() > 0){
            dynamicGridLayout.setVisibility(View.VISIBLE);
            // The old rows are cleared first, since every rebuild recomputes the rows from the
            // current map.
            dynamicGridLayout.depreciationListItemModels.clear();
            // One row per map entry, in HashMap order, not the order units were ticked. For any
            // mix of empty and filled price, years and scrap exactly one branch below matches, so
            // each entry yields one row.
            for (HashMap.Entry<String,Double> hashMapData : farmUnitsSelectedUsageValue.entrySet()){
                // Indices 7, 8 and 9 are purchase price, usage duration in years and scrap value
                // in the equipment form. Price and scrap are read as long, as they are stored, and
                // years as an int. Years of 0 divide as 1 year, which save then refuses.
                if (!TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // All three fields are filled here. (price - scrap) / years is whole division,
                    // and only then is it multiplied by the usage share. Price 1000, scrap 200,
                    // years 3, usage 50 gives 800 / 3 = 266, then 266 * 50.0 / 100 = 133.0. The
                    // fraction of the yearly amount is dropped before the double multiply.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((((Long.parseLong(sejelInputFields.get(7).getSelection()) - Long.parseLong(sejelInputFields.get(9).getSelection())) / Math.max(1, Integer.parseInt(sejelInputFields.get(8).getSelection())))*hashMapData.getValue())/100)));
                }
                else if (TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // Nothing to compute from: the row shows the usage percentage itself, as 60.0
                    // for a unit at 60 percent.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((hashMapData.getValue()))));
                }
                else if (!TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // Price and scrap without years: the unit's share of price minus scrap. Price
                    // 1000, scrap 200 and usage 50 give 800 * 50.0 / 100 = 400.0.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),(((Long.parseLong(sejelInputFields.get(7).getSelection()) - Long.parseLong(sejelInputFields.get(9).getSelection()))*hashMapData.getValue())/100)));
                }
                else if (!TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // Price and years without scrap: whole division of price by years, then the
                    // usage share. Price 1000, years 3 and usage 50 give 1000 / 3 = 333, then 333
                    // * 50.0 / 100 = 166.5.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((((Long.parseLong(sejelInputFields.get(7).getSelection()) / Math.max(1, Integer.parseInt(sejelInputFields.get(8).getSelection())))*hashMapData.getValue())/100))));
                }
                else if (TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(8).getSelection())){
                    // Without a price no amount can be derived, so the usage percentage is shown
                    // as in the all-empty case, with or without a scrap value.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((hashMapData.getValue()))));
                }
                else if (!TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // Price alone: this unit's share of the whole price, as without years and scrap.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((Long.parseLong(sejelInputFields.get(7).getSelection())*hashMapData.getValue())/100)));
                }
                else if (TextUtils.isEmpty(sejelInputFields.get(7).getSelection()) && TextUtils.isEmpty(sejelInputFields.get(8).getSelection()) && !TextUtils.isEmpty(sejelInputFields.get(9).getSelection())){
                    // Only scrap is filled, so no amount can be derived and the row shows the
                    // usage percentage.
                    dynamicGridLayout.depreciationListItemModels.add(new DepreciationListItemModel(hashMapData.getKey(),((hashMapData.getValue()))));
                }
            }

            // Called after the loop so the grid redraws once with the complete rebuilt list.
            dynamicGridLayout.updateList();
        }
        else{
            // Hidden when no unit has a usage, as after farms are chosen again or when no usages
            // were stored.
            dynamicGridLayout.setVisibility(View.GONE);
        }
    }
}
