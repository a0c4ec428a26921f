/*
 * Shows income, cost and profit totals for the farm, production unit and season chosen in three
 * chained spinners, and offers buttons to add records or open the records screen. onResume
 * rebuilds the farm spinner; picking a farm fills the unit spinner and picking a unit fills the
 * season spinner. Each pick resets the narrower selections held in the fragment's fields and calls
 * computeProfit, which reloads the five record kinds and sums those matching the current
 * selection. When a launched record screen returns RESULT_OK, onActivityResult recomputes the
 * totals from the stored selection.
 */
package com.zalvilin.farmerrecord.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.activities.RecordsActivity;
import com.zalvilin.farmerrecord.activities.SejelActivity;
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
import com.zalvilin.farmerrecord.ui.AndroidSquares;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class IncomeExpensesFragment extends Fragment {

    /**
     * The unit and season spinners are disabled and emptied until a real item is picked one level
     * up.
     */
    @BindView(R.id.farm_spinner)
    Spinner farmSpinner;

    @BindView(R.id.unit_spinner)
    Spinner unitSpinner;

    @BindView(R.id.season_spinner)
    Spinner seasonSpinner;

    @BindView(R.id.records_layout)
    AndroidSquares recordsLayout;

    /**
     * Current selections read by computeProfit; an empty string or null means no filter at that
     * level. After position 0 is picked, selectedFarm and selectedProductionUnit hold the prompt
     * text itself, not an empty string.
     */
    private String selectedFarm = "";
    private String selectedProductionUnit = "";
    private Season selectedSeason;

    /**
     * Output labels written by computeProfit with the formatted totals and the lbp suffix.
     */
    @BindView(R.id.income)
    TextView income;

    @BindView(R.id.loss)
    TextView loss;

    @BindView(R.id.profit)
    TextView profit;

    /**
     * Two floating menus that are kept from being open at the same time by
     * setMenuItemsOnClickListeners.
     */
    @BindView(R.id.menu_plus)
    FloatingActionMenu menuPlus;

    @BindView(R.id.menu_minus)
    FloatingActionMenu menuMinus;

    /**
     * item1 and item2 open the income kinds (cash inflow, home consumption); item3 to item5 open
     * the cost kinds, matching the two sums in computeProfit.
     */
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
     * Request codes for startActivityForResult; onActivityResult recomputes totals when either
     * comes back with RESULT_OK.
     */
    private static final int UNIFIED_CREATE_SEJEL_RESULT_CODE = 5432;
    private static final int OPEN_RECORDS_ACTIVITY = 143;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_expenses, container, false);
        ButterKnife.bind(this, view);
        initTabs();
        // On first creation the fields are empty and null, so this call counts every record; the
        // spinners are filled later in onResume.
        computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
        setMenuItemsOnClickListeners();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so farms added on other screens appear. The stored selections are
        // passed as parameters, and the listeners below use those parameters to restore the unit
        // and season, not the fields they reset.
        initSpinners(selectedFarm, selectedProductionUnit, selectedSeason);
    }

    private void initTabs() {
        // The records tile opens the records screen for a result so returning with RESULT_OK
        // refreshes the totals.
        recordsLayout.setOnClickListener(view -> goToSejel());
    }

    /**
     * Inserts the prompt at index 0 of the caller's own list, changing it in place. So spinner
     * position p is index p in the titles list and index p-1 in the repo list. Example: farms [A,
     * B] give titles [prompt, A, B]; position 2 selects B and list.get(1).
     */
    public void feedSpinner(ArrayList<String> spinnerItems, Spinner spinner){
        spinnerItems.add(0, getString(R.string.please_select));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_overrided, spinnerItems);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }

    private void initSpinners(String selectedFarm, String selectedProductionUnit, Season selectedSeason) {
        FarmRepo farmRepo = new FarmRepo(getActivity());
        List<Farm> list = farmRepo.fetchAllFarms();
        ArrayList<String> farmTitles = new ArrayList<>();
        for (Farm f : list) {
            farmTitles.add(f.getTitle());
        }
        feedSpinner(farmTitles, farmSpinner);

        farmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 stores the prompt text as the farm name, which is why computeProfit
                // compares against please_select.
                IncomeExpensesFragment.this.selectedFarm = farmTitles.get(position);
                if (position == 0) {
                    //unit spinner is disabled
                    unitSpinner.setAdapter(null);
                    unitSpinner.setEnabled(false);
                    //season spinner is disabled
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                } else if (position > 0) {
                    //unit spinner is enabled
                    unitSpinner.setEnabled(true);
                    // position-1 skips the prompt that feedSpinner added. Because the captured
                    // parameter is passed, later farm changes also try to preselect the unit named
                    // at resume time; a name missing from the new list falls back to position 0.
                    initProductionUnitSpinner(list.get(position-1).getFid(), selectedProductionUnit, selectedSeason);
                }
                // Cleared after the unit spinner is rebuilt; the rebuild already received the old
                // names through parameters, so restoring still works.
                IncomeExpensesFragment.this.selectedProductionUnit = "";
                IncomeExpensesFragment.this.selectedSeason = null;
                computeProfit(IncomeExpensesFragment.this.selectedFarm,
                        IncomeExpensesFragment.this.selectedProductionUnit,
                        IncomeExpensesFragment.this.selectedSeason);
            }

            // Left empty: selections change only through onItemSelected.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Restored only after the listener is attached so that the selection runs the listener and
        // cascades into the unit spinner. A title no longer present resolves to position 0, the
        // prompt.
        if(!TextUtils.isEmpty(selectedFarm)){
            farmSpinner.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedFarm, farmTitles));
        }
    }

    private void initProductionUnitSpinner(long farmId, String selectedProductionUnit, Season selectedSeason) {
        ProductionUnitRepo productionUnitRepo = new ProductionUnitRepo(getActivity());
        // Units are looked up by the farm's id, while computeProfit later filters records by
        // title.
        List<ProductionUnit> list = productionUnitRepo.fetchAllProductionUnitsByFarmId(farmId);
        ArrayList<String> unitTitles = new ArrayList<>();
        for (ProductionUnit u : list) {
            unitTitles.add(u.getTitle());
        }
        feedSpinner(unitTitles, unitSpinner);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // As with farms, position 0 stores the prompt text as the unit name;
                // computeProfit's farm-only branch treats that as no unit.
                IncomeExpensesFragment.this.selectedProductionUnit = unitTitles.get(position);
                if (position == 0) {
                    //season spinner is disabled
                    seasonSpinner.setAdapter(null);
                    seasonSpinner.setEnabled(false);
                } else if (position > 0) {
                    //season spinner is enabled
                    seasonSpinner.setEnabled(true);
                    // position-1 skips the prompt; the captured selectedSeason parameter lets the
                    // season spinner restore its old choice.
                    initSeasonSpinner(list.get(position-1).getPUid(), selectedSeason);
                }
                // Any unit change clears the season; a restore comes from the parameter passed
                // above.
                IncomeExpensesFragment.this.selectedSeason = null;
                computeProfit(IncomeExpensesFragment.this.selectedFarm,
                        IncomeExpensesFragment.this.selectedProductionUnit,
                        IncomeExpensesFragment.this.selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if(!TextUtils.isEmpty(selectedProductionUnit)){
            unitSpinner.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedProductionUnit, unitTitles));
        }
    }

    private void initSeasonSpinner(long productionUnitId, Season selectedSeason) {
        SeasonRepo seasonRepo = new SeasonRepo(getActivity());
        List<Season> list = seasonRepo.fetchActiveAllSeasonsByProductionUnitID(productionUnitId);
        ArrayList<String> seasonTitles = new ArrayList<>();
        for (Season s : list) {
            seasonTitles.add(s.getTitle());
        }
        feedSpinner(seasonTitles, seasonSpinner);

        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Unlike farm and unit, the season is kept as the Season object, or null for the
                // prompt, and computeProfit matches records by its title.
                if (position == 0) {
                    IncomeExpensesFragment.this.selectedSeason = null;
                } else if (position > 0) {
                    IncomeExpensesFragment.this.selectedSeason = list.get(position-1);
                }
                computeProfit(IncomeExpensesFragment.this.selectedFarm,
                        IncomeExpensesFragment.this.selectedProductionUnit,
                        IncomeExpensesFragment.this.selectedSeason);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Matched by title through the first case-insensitive match in the list.
        if(selectedSeason != null){
            seasonSpinner.setSelection(getPositionOfPreviouslySelectedSpinnerItem(selectedSeason.getTitle(), seasonTitles));
        }
    }


    /**
     * The "loss" total (costsTotal) sums every cost: wages, yearly equipment cost and cash
     * outflows. Income sums home consumption value and cash inflows. Text fields go through
     * Long.parseLong, which throws on non-numeric text.
     */
    private void computeProfit(String selectedFarm, String selectedProductionUnit, Season selectedSeason) {
        // Every call reads all records of the five kinds and filters them in memory; nothing is
        // cached, so each spinner change repeats five full reads.
        WorkersRecordRepo workersRecordRepo = new WorkersRecordRepo(getActivity());
        EquipmentAndAssestRecordRepo equipmentAndAssestRecordRepo = new EquipmentAndAssestRecordRepo(getActivity());
        CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(getActivity());
        CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(getActivity());
        HomeConsumptionRecordrepo homeConsumptionRecordrepo = new HomeConsumptionRecordrepo(getActivity());
        List<WorkersRecord> workersRecords = workersRecordRepo.fetchAllWorkersRecord();
        List<HomeConsumptionRecord> homeConsumptionRecords = homeConsumptionRecordrepo.fetchAllHomeConsumptionRecord();
        List<EquipmentAndAssetRecord> equipmentAndAssetRecords = equipmentAndAssestRecordRepo.fetchAllEquipmentAndAssetRecord();
        List<CashOutflowsRecord> cashOutflowsRecords = cashOutflowRecordRepo.fetchAllCashOutflowRecord();
        List<CashInflowRecord> cashInflowRecords = cashInflowRecordRepo.fetchAllCashInflowRecord();
        long costsTotal = 0;
        long incomeTotal = 0;
        // True when any level holds a real choice. Example: after picking the farm prompt,
        // selectedFarm is the prompt, the unit is "" and the season null, so the else branch
        // counts every record.
        if (((!TextUtils.isEmpty(selectedFarm) && !selectedFarm.equalsIgnoreCase(getString(R.string.please_select)))
                || (!TextUtils.isEmpty(selectedProductionUnit) && !selectedProductionUnit.equalsIgnoreCase(getString(R.string.please_select)))
                || selectedSeason != null)) {
            // Farm-only case: a farm is chosen and the unit is empty or the prompt, with no
            // season. Picking the unit prompt therefore shows farm-wide totals.
            if(!TextUtils.isEmpty(selectedFarm) && (TextUtils.isEmpty(selectedProductionUnit) || selectedProductionUnit.equalsIgnoreCase(getString(R.string.please_select))) && selectedSeason == null){
                //get the workers records of this selected farm and calculate the total of their wages
                for(WorkersRecord workersRecord : workersRecords){
                    // Records are tied to farms by title, compared case-insensitively, not by farm
                    // id.
                    if(workersRecord.getFarm().equalsIgnoreCase(selectedFarm)) {
                        // Each record adds its average wage once; nothing here multiplies it by
                        // workers or days.
                        costsTotal = costsTotal + Long.parseLong(workersRecord.getAverageWage());
                    }
                }

                //get home consumption records for this selected farm and calculate total value of incomes
                for(HomeConsumptionRecord homeConsumptionRecord : homeConsumptionRecords){
                    if(homeConsumptionRecord.getFarm().equalsIgnoreCase(selectedFarm)){
                        incomeTotal = incomeTotal + Long.parseLong(homeConsumptionRecord.getValue());
                    }
                }

                //get equipment and asset records for this selected farm
                for(EquipmentAndAssetRecord equipmentAndAssetRecord: equipmentAndAssetRecords){
                    // Equipment matches the farm as one of its listed farms, case-sensitively,
                    // while the other record types use case-insensitive equality. Yearly cost is (purchase −
                    // scrap) / years. For example, (1,000,000 − 100,000) / 3 = 300,000, counted in
                    // full here.
                    if (Arrays.asList(equipmentAndAssetRecord.getFarm().split(",")).contains(selectedFarm)) {
                        double yearlyCost = (equipmentAndAssetRecord.getPurchasePriceLBP() - Long.parseLong(equipmentAndAssetRecord.getScrapValue()))
                                / equipmentAndAssetRecord.getUsageDurationYears();
                        // The cast truncates the running sum at each record, so any fractional
                        // part of a record's yearly cost is dropped when it's added.
                        costsTotal = (long)( costsTotal + yearlyCost);
                    }
                }
                //get cash outflows records for this selected farm and calculate total value of costs
                for(CashOutflowsRecord cashOutflowsRecord : cashOutflowsRecords){
                    // Cash records hold numeric amounts, so no parsing is needed here.
                    if(cashOutflowsRecord.getFarm().equalsIgnoreCase(selectedFarm)){
                        costsTotal = costsTotal + cashOutflowsRecord.getCost();
                    }
                }

                //get cash inflows records for this selected farm and calculate total value of incomes
                for(CashInflowRecord cashInflowRecord : cashInflowRecords){
                    if(cashInflowRecord.getFarm().equalsIgnoreCase(selectedFarm)){
                        incomeTotal = incomeTotal + cashInflowRecord.getIncome();
                    }
                }
            }else if(!TextUtils.isEmpty(selectedFarm) && !TextUtils.isEmpty(selectedProductionUnit) && selectedSeason == null) {
                //get the workers records of this selected farm and calculate the total of their wages
                for(WorkersRecord workersRecord : workersRecords){
                    if(workersRecord.getFarm().equalsIgnoreCase(selectedFarm) && workersRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)) {
                        costsTotal = costsTotal + Long.parseLong(workersRecord.getAverageWage());
                    }
                }

                //get home consumption records for this selected farm and calculate total value of incomes
                for(HomeConsumptionRecord homeConsumptionRecord : homeConsumptionRecords){
                    if(homeConsumptionRecord.getFarm().equalsIgnoreCase(selectedFarm) && homeConsumptionRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)){
                        incomeTotal = incomeTotal + Long.parseLong(homeConsumptionRecord.getValue());
                    }
                }


                //get the equipment and asset records for this selected farm and calculate the toal cost
                for(EquipmentAndAssetRecord equipmentAndAssetRecord: equipmentAndAssetRecords){

                    // The unit test uses contains on the whole allocation string, a substring
                    // match, so a unit named "A" also passes for "AB:40"; the exact name check
                    // below then leaves percentage at 0 and adds nothing.
                    if (Arrays.asList(equipmentAndAssetRecord.getFarm().split(",")).contains(selectedFarm) && equipmentAndAssetRecord.getProductionUnits().contains(selectedProductionUnit)) {
                        // Allocations are name:percent pairs joined by commas, for example
                        // "Greenhouse:60,Orchard:40".
                        String[] farmProductionUnitAllocations = equipmentAndAssetRecord.getProductionUnits().split(",");
                        // Stays 0 when no pair's name equals the selection exactly
                        // (case-sensitive), or when that unit was given no usage.
                        double percentage = 0;
                        for(int i = 0 ; i < farmProductionUnitAllocations.length ; i++){
                            String[] productionUnitDetails = farmProductionUnitAllocations[i].split(":");
                            // If several pairs name the unit, the last one wins. A matching name
                            // with no ":percent" part counts 0.
                            if(productionUnitDetails.length > 1 && productionUnitDetails[0].equals(selectedProductionUnit)) {
                                // Double.parseDouble throws NumberFormatException when the part
                                // after ":" is not a number.
                                percentage = Double.parseDouble(productionUnitDetails[1]);
                            }
                        }
                        //the yearly cost is scaled by the allocation percentage of the selected production unit
                        double yearlyCost = ((equipmentAndAssetRecord.getPurchasePriceLBP() - Long.parseLong(equipmentAndAssetRecord.getScrapValue()))/ equipmentAndAssetRecord.getUsageDurationYears()) * (percentage / 100.00);
                        costsTotal = (long)( costsTotal + yearlyCost);
                    }
                }

                //get cash outflows records for this selected farm and calculate total value of costs
                for(CashOutflowsRecord cashOutflowsRecord : cashOutflowsRecords){
                    if(cashOutflowsRecord.getFarm().equalsIgnoreCase(selectedFarm) && cashOutflowsRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)){
                        costsTotal = costsTotal + cashOutflowsRecord.getCost();
                    }
                }

                //get cash inflows records for this selected farm and calculate total value of incomes
                for(CashInflowRecord cashInflowRecord : cashInflowRecords){
                    if(cashInflowRecord.getFarm().equalsIgnoreCase(selectedFarm) && cashInflowRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)){
                        incomeTotal = incomeTotal + cashInflowRecord.getIncome();
                    }
                }
            }else if(!TextUtils.isEmpty(selectedFarm) && !TextUtils.isEmpty(selectedProductionUnit) && selectedSeason != null) {
                //get the workers records of this selected farm and calculate the total of their wages
                for(WorkersRecord workersRecord : workersRecords){
                    if(workersRecord.getFarm().equalsIgnoreCase(selectedFarm)
                            && workersRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)
                            && workersRecord.getSeason().equalsIgnoreCase(selectedSeason.getTitle())) {
                        costsTotal = costsTotal + Long.parseLong(workersRecord.getAverageWage());
                    }
                }

                //get home consumption records for this selected farm and calculate total value of incomes
                for(HomeConsumptionRecord homeConsumptionRecord : homeConsumptionRecords){
                    if(homeConsumptionRecord.getFarm().equalsIgnoreCase(selectedFarm)
                            && homeConsumptionRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit)
                            && homeConsumptionRecord.getSeason().equalsIgnoreCase(selectedSeason.getTitle())){
                        incomeTotal = incomeTotal + Long.parseLong(homeConsumptionRecord.getValue());
                    }
                }

                //get equipment and asset records for this selected farm and calculate value
                for(EquipmentAndAssetRecord equipmentAndAssetRecord: equipmentAndAssetRecords){
                    if (Arrays.asList(equipmentAndAssetRecord.getFarm().split(",")).contains(selectedFarm) && equipmentAndAssetRecord.getProductionUnits().contains(selectedProductionUnit)) {
                        // Same name:percent lookup as in the farm-and-unit branch.
                        String[] farmProductionUnitAllocations = equipmentAndAssetRecord.getProductionUnits().split(",");
                        double percentage = 0;
                        for(int i = 0 ; i < farmProductionUnitAllocations.length ; i++){
                            String[] productionUnitDetails = farmProductionUnitAllocations[i].split(":");
                            if(productionUnitDetails.length > 1 && productionUnitDetails[0].equals(selectedProductionUnit)) {
                                percentage = Double.parseDouble(productionUnitDetails[1]);
                            }
                        }


                        //the yearly cost is scaled by the allocation percentage of the selected production unit
                        double yearlyCost = ((equipmentAndAssetRecord.getPurchasePriceLBP() - Long.parseLong(equipmentAndAssetRecord.getScrapValue()))/ equipmentAndAssetRecord.getUsageDurationYears()) * (percentage / 100.00);
                        costsTotal = (long)( costsTotal + yearlyCost);
                    }
                }

                //get cash outflows records for this selected farm and season and calculate total value of costs
                for(CashOutflowsRecord cashOutflowsRecord : cashOutflowsRecords){
                    // getSeason is compared with the title of the Season object held by the season
                    // spinner.
                    if(cashOutflowsRecord.getFarm().equalsIgnoreCase(selectedFarm) && cashOutflowsRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit) && cashOutflowsRecord.getSeason().equalsIgnoreCase(selectedSeason.getTitle())){
                        costsTotal = costsTotal + cashOutflowsRecord.getCost();
                    }
                }

                //get cash inflows records for this selected farm and season and calculate total value of incomes
                for(CashInflowRecord cashInflowRecord : cashInflowRecords){
                    if(cashInflowRecord.getFarm().equalsIgnoreCase(selectedFarm) && cashInflowRecord.getProductionUnits().equalsIgnoreCase(selectedProductionUnit) && cashInflowRecord.getSeason().equalsIgnoreCase(selectedSeason.getTitle())){
                        incomeTotal = incomeTotal + cashInflowRecord.getIncome();
                    }
                }
            }
        } else {
            //nothing is selected, so all the records are counted
            for(WorkersRecord workersRecord : workersRecords){
                // Unfiltered sums use the same rules as the farm-only branch.
                costsTotal = costsTotal + Long.parseLong(workersRecord.getAverageWage());
            }

            for(HomeConsumptionRecord homeConsumptionRecord : homeConsumptionRecords){
                incomeTotal = incomeTotal + Long.parseLong(homeConsumptionRecord.getValue());
            }

            for(EquipmentAndAssetRecord equipmentAndAssetRecord: equipmentAndAssetRecords){
                // With no unit chosen, every equipment record adds its full yearly cost, not a
                // percentage share.
                double yearlyCost = (equipmentAndAssetRecord.getPurchasePriceLBP() - Long.parseLong(equipmentAndAssetRecord.getScrapValue()))
                        / equipmentAndAssetRecord.getUsageDurationYears();
                costsTotal = (long)( costsTotal + yearlyCost);
            }

            for(CashOutflowsRecord cashOutflowsRecord : cashOutflowsRecords){
                costsTotal = costsTotal + cashOutflowsRecord.getCost();
            }

            for(CashInflowRecord cashInflowRecord : cashInflowRecords){
                incomeTotal = incomeTotal + cashInflowRecord.getIncome();
            }
        }


        // Negative when costs exceed income; the sign picks the colour below.
        long totalProfit = incomeTotal - costsTotal;

        // Locale.US fixes comma grouping whatever the device locale; the pattern has no decimals,
        // so 1234567 shows as "1,234,567" and -500 as "-500".
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        format.applyPattern("#,###,###,###,###");
        income.setText(format.format(incomeTotal) + " " + getString(R.string.lbp));
        loss.setText(format.format(costsTotal) + " " + getString(R.string.lbp));
        profit.setText(format.format(totalProfit) + " " + getString(R.string.lbp));

        // Zero profit counts as non-negative and is shown green.
        if(totalProfit < 0){
            profit.setTextColor(getResources().getColor(R.color.red));
        }else{
            profit.setTextColor(getResources().getColor(R.color.green));
        }
    }

    private void goToSejel() {
        Intent intent = new Intent(getContext(), RecordsActivity.class);
        intent.putExtra("screen_type", getString(R.string.records));
        startActivityForResult(intent, OPEN_RECORDS_ACTIVITY);
    }

    /**
     * Opening either menu closes the other with animation. Each item then opens the same
     * record-creation activity with a record-kind constant and a title.
     */
    private void setMenuItemsOnClickListeners() {
        menuPlus.setOnMenuToggleListener(open -> {
            if (open) {
                if (menuMinus.isOpened()) {
                    menuMinus.close(true);
                }
            }
        });
        menuMinus.setOnMenuToggleListener(open -> {
            if (open) {
                if (menuPlus.isOpened()) {
                    menuPlus.close(true);
                }
            }
        });
        // All five items share UNIFIED_CREATE_SEJEL_RESULT_CODE, so onActivityResult cannot tell
        // which kind was added and recomputes every total.
        item5.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.WORKER_RECORD);
            intent.putExtra("sejel_type", getString(R.string.workers));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item2.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.HOME_CONSUMPTION_RECORD);
            intent.putExtra("sejel_type", getString(R.string.home_consumption));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item4.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.EQUIPMENT_AND_ASSET_RECORD);
            intent.putExtra("sejel_type", getString(R.string.equipment_and_asset_text));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item3.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.CASH_OUTFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.services_and_input));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);
        });
        item1.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SejelActivity.class);
            intent.putExtra("sejel_listing", Constants.CASH_INFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.sales));
            startActivityForResult(intent, UNIFIED_CREATE_SEJEL_RESULT_CODE);

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes change nothing, so the shown totals stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OPEN_RECORDS_ACTIVITY || requestCode == UNIFIED_CREATE_SEJEL_RESULT_CODE) {
                // Uses the stored fields, so the refreshed totals follow the current spinner
                // choices.
                computeProfit(selectedFarm, selectedProductionUnit, selectedSeason);
            }
        }
    }
    /**
     * Returns the index of the first case-insensitive title match, or 0, the prompt, for an empty
     * name, an empty list or no match. Duplicate titles resolve to the first. Example: "farm b" in
     * [prompt, Farm A, Farm B] gives 2.
     */
    private int getPositionOfPreviouslySelectedSpinnerItem(String selectedItem, ArrayList<String> itemsList) {
        int position = 0;

        if (!TextUtils.isEmpty(selectedItem) && itemsList != null && itemsList.size() > 0) {
            for (int i = 0; i < itemsList.size(); i++) {
                if (selectedItem.equalsIgnoreCase(itemsList.get(i))) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}
