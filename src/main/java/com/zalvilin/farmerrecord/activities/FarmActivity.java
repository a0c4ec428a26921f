/*
 * Edits one farm record and lists the production units stored under it. onCreate binds the views,
 * reads the launching intent to choose between a new farm and an existing one, then loads that
 * farm's units into a RecyclerView. The save button validates the form and either inserts or
 * updates the farm through FarmRepo. The add button and row clicks open ProductionUnitActivity for
 * a result, and an OK result reloads the list. The shared fields farm, isEdit and
 * sumOfFarmUnitsAreas hold the farm's identity, the insert-or-update choice and the total unit
 * area that the save check compares with the farm's distance.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.ListingActivityAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.GenericListingModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Implements ListingActivityAdapter.DeleteClicked; ItemDeleted removes a unit from the database
 * and from the shown list.
 */
public class FarmActivity extends BaseActivity implements ListingActivityAdapter.DeleteClicked {

    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.input_edit_text)
    TextInputEditText inputEditText;
    @BindView(R.id.mouhafaza_spinner)
    Spinner mouhafazaSpinner;
    @BindView(R.id.caza_spinner)
    Spinner cazaSpinner;
    @BindView(R.id.distance_input_text)
    TextInputEditText distanceInputEditText;
    @BindView(R.id.village_input_text)
    TextInputEditText villageInputText;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_listing)
    FloatingActionButton addListing;
    @BindView(R.id.save_button)
    Button saveButton;

    private ListingActivityAdapter mAdapter;
    /**
     * True makes the next save take the update branch; false makes it insert a new farm. It is set
     * from the is_edit extra and by the change listeners.
     */
    private boolean isEdit;

    /**
     * Backing list shared with mAdapter. It holds ProductionUnit items, or a single null entry
     * when the farm has none.
     */
    private ArrayList<GenericListingModel> genericListingModels = new ArrayList<>();
    /**
     * Starts as an empty Farm and is replaced by the edit_object extra or by the Farm that
     * insertFarm returns. Its fid keys the unit query and the extras sent to
     * ProductionUnitActivity.
     */
    private Farm farm = new Farm();
    /**
     * Both lists get a please_select entry at index 0 from feedSpinner, so a list index equals the
     * spinner position.
     */
    private ArrayList<String> mouhafazaArrayList = new ArrayList<>();
    private ArrayList<String> cazaArrayList = new ArrayList<>();
    /**
     * Total getDistance of the farm's units. getListing rebuilds it and ItemDeleted reduces it;
     * save rejects a farm distance below it.
     */
    private double sumOfFarmUnitsAreas = 0;
    /**
     * The add and edit launches share this request code, so a result from either one reloads the
     * list.
     */
    private static final int ADD_PRODUCTION_UNIT_CODE = 432;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm);
        ButterKnife.bind(this);
        setHeader();
        // checkIfEdit runs before the adapter exists. It may replace farm, so getListing below
        // queries with the final fid.
        checkIfEdit();
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // specify an adapter
        mAdapter = new ListingActivityAdapter(this, Constants.TYPE_GENERAL_LISTING, getString(R.string.no_farm_units_added), genericListingModels, null, this, genericListingsModel -> {
            Intent intent = new Intent(FarmActivity.this, ProductionUnitActivity.class);
            intent.putExtra("screen_type", getString(R.string.farm_unit));
            intent.putExtra("farm_id", farm.getFid());
            intent.putExtra("edit_object", (ProductionUnit) genericListingsModel);
            intent.putExtra("farm_distance", farm.getDistance());
            intent.putExtra("farm_name", farm.getTitle());
            intent.putExtra("is_edit", true);
            startActivityForResult(intent, ADD_PRODUCTION_UNIT_CODE);
        }, null);
        recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        getListing();

        setAddOnClickListener();
    }

    /**
     * The presence of is_edit, not only its value, decides the mode. With it, save starts disabled
     * and adding units is allowed. Without it the farm has no row yet, so adding stays disabled
     * until the first save.
     */
    private void checkIfEdit() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("is_edit")) {
                isEdit = getIntent().getBooleanExtra("is_edit", false);
                saveButton.setEnabled(false);
                addListing.setEnabled(true);
                setChangeListeners();
            } else {
                addListing.setEnabled(false);
                saveButton.setEnabled(true);
                // A new farm gets an empty governorate and caza. The governorate spinner then sits
                // on please_select and the caza spinner gets no entries here.
                initSpinners("", "");
            }
            if (getIntent().hasExtra("edit_object")) {
                // In edit mode the watchers are already attached, so the setText calls below fire
                // onTextChanged, which sets isEdit and enables save.
                farm = (Farm) getIntent().getSerializableExtra("edit_object");

                inputEditText.setText(farm.getTitle());
                distanceInputEditText.setText(String.valueOf(farm.getDistance()));
                villageInputText.setText(String.valueOf(farm.getVillage()));

                initSpinners(farm.getMouhafaza(), farm.getCaza());
            }
        }
    }

    /**
     * Attaches the same watcher to the name, distance and village fields; any text change marks
     * the farm as edited and enables save. It is called in edit mode and again after a farm is
     * first inserted.
     */
    private void setChangeListeners() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEdit = true;
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        distanceInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEdit = true;
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        villageInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEdit = true;
                saveButton.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns the index of the first case-insensitive match, or 0 when nothing matches. For
     * example, looking up "b" in [please_select, a, B] gives 2.
     */
    private int getSelectionForSpinner(String item, ArrayList<String> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equalsIgnoreCase(item)) return i;
        }
        return 0;
    }

    /**
     * Rebuilds the governorate spinner and preselects the stored governorate when there is one,
     * and its caza when that is non-empty too. Positions are shifted by one because feedSpinner
     * puts the please_select entry at index 0. So case 1 maps to the first R.array.mouhafaza entry and case 8 to the eighth, and
     * the order of that array must match the switches here and in the listener below.
     */
    private void initSpinners(String mouhafaza, String caza) {

        // The list is rebuilt from the resource on each call because feedSpinner inserts
        // please_select into the list itself; reusing the list would add a second entry.
        mouhafazaArrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.mouhafaza)));

        feedSpinner(mouhafazaArrayList, mouhafazaSpinner);
        if (!TextUtils.isEmpty(mouhafaza)) {
            for (int i = 0; i < mouhafazaArrayList.size(); i++) {
                if (mouhafazaArrayList.get(i).equalsIgnoreCase(mouhafaza)) {
                    // i already counts the please_select entry, so it serves both as the spinner
                    // position and as the switch case.
                    mouhafazaSpinner.setSelection(i);

                    List list;
                    // A stored governorate equal to the please_select text leaves caza cleared and
                    // disabled and ends the search.
                    if (i == 0) {
                        cazaSpinner.setAdapter(null);
                        cazaSpinner.setEnabled(false);
                        break;
                    }

                    cazaSpinner.setEnabled(true);
                    switch (i) {
                        case 1:
                            list = Arrays.asList(getResources().getStringArray(R.array.lebnan_shemali));
                            break;
                        case 2:
                            list = Arrays.asList(getResources().getStringArray(R.array.jabal_lebnan));
                            break;
                        case 3:
                            list = Arrays.asList(getResources().getStringArray(R.array.beirut));
                            break;
                        case 4:
                            list = Arrays.asList(getResources().getStringArray(R.array.lebnan_janoubi));
                            break;
                        case 5:
                            list = Arrays.asList(getResources().getStringArray(R.array.nabatieh));
                            break;
                        case 6:
                            list = Arrays.asList(getResources().getStringArray(R.array.bekaa));
                            break;
                        case 7:
                            list = Arrays.asList(getResources().getStringArray(R.array.akkar));
                            break;
                        case 8:
                            list = Arrays.asList(getResources().getStringArray(R.array.baalbak_hermel));
                            break;
                        default:
                            list = new ArrayList<String>();
                            break;
                    }


                    cazaArrayList = new ArrayList<>(list);
                    feedSpinner(cazaArrayList, cazaSpinner);
                    // The loop has no break, so the last case-insensitive match wins. r is a
                    // spinner position because feedSpinner has already added please_select.
                    if (!TextUtils.isEmpty(caza)) {
                        for (int r = 0; r < cazaArrayList.size(); r++) {
                            if (caza.equalsIgnoreCase(cazaArrayList.get(r))) {
                                cazaSpinner.setSelection(r);
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Runs on the user's picks and on selections the spinner reports itself, including the one
        // set above. It marks the farm as edited only when the farm has a positive id, then
        // rebuilds the caza list for the chosen governorate.
        mouhafazaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (farm.getFid() > 0) {
                    isEdit = true;
                    saveButton.setEnabled(true);
                }
                List list;
                // Position 0 is please_select, so the caza spinner loses its adapter and is
                // disabled.
                if (i == 0) {
                    cazaSpinner.setAdapter(null);
                    cazaSpinner.setEnabled(false);
                } else if (i > 0) {
                    cazaSpinner.setEnabled(true);

                    switch (i) {
                        case 1:
                            list = Arrays.asList(getResources().getStringArray(R.array.lebnan_shemali));
                            break;
                        case 2:
                            list = Arrays.asList(getResources().getStringArray(R.array.jabal_lebnan));
                            break;
                        case 3:
                            list = Arrays.asList(getResources().getStringArray(R.array.beirut));
                            break;
                        case 4:
                            list = Arrays.asList(getResources().getStringArray(R.array.lebnan_janoubi));
                            break;
                        case 5:
                            list = Arrays.asList(getResources().getStringArray(R.array.nabatieh));
                            break;
                        case 6:
                            list = Arrays.asList(getResources().getStringArray(R.array.bekaa));
                            break;
                        case 7:
                            list = Arrays.asList(getResources().getStringArray(R.array.akkar));
                            break;
                        case 8:
                            list = Arrays.asList(getResources().getStringArray(R.array.baalbak_hermel));
                            break;
                        default:
                            list = new ArrayList<String>();
                            break;
                    }

                    cazaArrayList = new ArrayList<>(list);
                    feedSpinner(cazaArrayList, cazaSpinner);
                    // caza is the value initSpinners received, so returning to the stored
                    // governorate reselects the stored caza. For a new farm caza is empty and the
                    // caza spinner stays on please_select.
                    if (!TextUtils.isEmpty(caza)) {
                        for (int r = 0; r < cazaArrayList.size(); r++) {
                            if (caza.equalsIgnoreCase(cazaArrayList.get(r))) {
                                cazaSpinner.setSelection(r);
                            }
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
    }

    /**
     * Inserts please_select at index 0 of the given list itself, so callers must pass a fresh list
     * each time. Whichever spinner is fed, the listener set here goes on cazaSpinner and replaces
     * any earlier one. It marks a farm with a positive id as edited.
     */
    public void feedSpinner(ArrayList<String> list, Spinner spinner) {
        list.add(0, getString(R.string.please_select));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_overrided, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        cazaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (farm.getFid() > 0) {
                    isEdit = true;
                    saveButton.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Refills the shared list in place, so the adapter keeps the same list object, and recomputes
     * the unit area total.
     */
    private void getListing() {

        ProductionUnitRepo repo = new ProductionUnitRepo(this);

        genericListingModels.clear();

        List<ProductionUnit> productionUnitList;
        productionUnitList = repo.fetchAllProductionUnitsByFarmId(farm.getFid());

        genericListingModels.addAll(productionUnitList);

        // An empty result becomes one null entry. The adapter receives it as the empty state, and
        // getGenericItemById skips it.
        if (genericListingModels.size() <= 0)
            genericListingModels.add(null);
        mAdapter.setGenericListingModels(genericListingModels);

        // The sum runs over the fetched units, not the shown list, so the null entry never counts.
        // For example, units of 3 and 4.5 give 7.5.
        sumOfFarmUnitsAreas = 0;
        for (int j = 0; j < productionUnitList.size(); j++) {
            sumOfFarmUnitsAreas += productionUnitList.get(j).getDistance();
        }
    }

    private void setAddOnClickListener() {
        // Adding sends neither edit_object nor is_edit, so the unit screen opens for a new unit
        // under this farm's id.
        addListing.setOnClickListener(v -> {
            Intent intent = new Intent(FarmActivity.this, ProductionUnitActivity.class);
            intent.putExtra("screen_type", getString(R.string.farm_unit));
            intent.putExtra("farm_id", farm.getFid());
            intent.putExtra("farm_distance", farm.getDistance());
            intent.putExtra("farm_name", farm.getTitle());
            startActivityForResult(intent, ADD_PRODUCTION_UNIT_CODE);
        });

        saveButton.setOnClickListener(view -> {
            // The checks run in order (name, then distance, then distance against the unit total),
            // and only the first failure is shown.
            if (TextUtils.isEmpty(Objects.requireNonNull(this.inputEditText.getText()).toString())) {
                Toast.makeText(this, R.string.please_enter_name, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Objects.requireNonNull(this.distanceInputEditText.getText()).toString())) {
                Toast.makeText(this, R.string.please_enter_distance, Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(this.distanceInputEditText.getText().toString()) < sumOfFarmUnitsAreas) {
                Toast.makeText(this, R.string.farm_area_cannot_be_smaller_than_sum_of_related_farm_units, Toast.LENGTH_SHORT).show();
            } else {

                FarmRepo repo = new FarmRepo(this);

                // An empty village field is saved as an empty string.
                String village = "";
                if (!TextUtils.isEmpty(Objects.requireNonNull(villageInputText.getText()).toString())) {
                    village = villageInputText.getText().toString();
                }

                // Update path: the existing farm object keeps its id and takes every form value
                // before updateFarm writes it.
                if (isEdit) {
                    Objects.requireNonNull(farm).setTitle(inputEditText.getText().toString());
                    // A please_select choice is stored as an empty string. When a spinner has no
                    // adapter, getSelectedItem returns null, and the else branch stores that null.
                    if (mouhafazaSpinner.getAdapter() != null &&
                            mouhafazaSpinner.getSelectedItem() != null &&
                            ((String) mouhafazaSpinner.getSelectedItem())
                                    .equalsIgnoreCase(getString(R.string.please_select))) {
                        Objects.requireNonNull(farm).setMouhafaza("");
                    } else {
                        Objects.requireNonNull(farm).setMouhafaza((String) mouhafazaSpinner.getSelectedItem());
                    }
                    if (cazaSpinner.getAdapter() != null &&
                            cazaSpinner.getSelectedItem() != null &&
                            ((String) cazaSpinner.getSelectedItem())
                                    .equalsIgnoreCase(getString(R.string.please_select))) {
                        Objects.requireNonNull(farm).setCaza("");
                    } else {
                        Objects.requireNonNull(farm).setCaza((String) cazaSpinner.getSelectedItem());
                    }
                    Objects.requireNonNull(farm).setDistance(Integer.parseInt(distanceInputEditText.getText().toString()));
                    Objects.requireNonNull(farm).setVillage(village);

                    repo.updateFarm(farm);

                } else {
                    // Insert path: the same values are resolved into locals, because no farm row
                    // exists yet.
                    String mouhafaza = "";
                    if (mouhafazaSpinner.getAdapter() != null &&
                            mouhafazaSpinner.getSelectedItem() != null &&
                            ((String) mouhafazaSpinner.getSelectedItem())
                                    .equalsIgnoreCase(getString(R.string.please_select))) {
                        mouhafaza = "";
                    } else {
                        mouhafaza = (String) mouhafazaSpinner.getSelectedItem();
                    }

                    String caza = "";
                    if (cazaSpinner.getAdapter() != null &&
                            cazaSpinner.getSelectedItem() != null &&
                            ((String) cazaSpinner.getSelectedItem())
                                    .equalsIgnoreCase(getString(R.string.please_select))) {
                        caza = "";
                    } else {
                        caza = (String) cazaSpinner.getSelectedItem();
                    }
                    // The Farm that insertFarm returns replaces the field, so later unit launches
                    // and updates use its id.
                    farm = repo.insertFarm(
                            inputEditText.getText().toString(),
                            mouhafaza,
                            caza,
                            Integer.parseInt(distanceInputEditText.getText().toString()),
                            village);
                    // The watchers attach only now, so typing before the first save does not set
                    // isEdit. After it, any change switches the next save to the update path.
                    setChangeListeners();
                    Toast.makeText(this, R.string.farm_saved, Toast.LENGTH_SHORT).show();
                }
                // Each successful save disables save until the next change, enables adding units,
                // and sets RESULT_OK for the launching screen.
                saveButton.setEnabled(false);
                addListing.setEnabled(true);
                setResult(RESULT_OK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result reloads the list and recomputes the area total; any other result leaves
        // both as they are.
        if (resultCode == RESULT_OK && requestCode == ADD_PRODUCTION_UNIT_CODE) {
            getListing();
        }
    }

    @Override
    public void ItemDeleted(long id) {
        //DELETE ITEM FROM DB
        ProductionUnitRepo repo = new ProductionUnitRepo(this);
        repo.deleteProductionUnit(id);
        //REMOVE DELETED ITEM, and its area from the units' sum that the save check uses
        GenericListingModel deleted = getGenericItemById(id);
        // The id may be missing from the list, so the null check guards the cast and the
        // subtraction.
        if (deleted != null) sumOfFarmUnitsAreas -= ((ProductionUnit) deleted).getDistance();
        genericListingModels.remove(deleted);

        // Removing the last unit brings back the null empty-state entry.
        if (genericListingModels.size() <= 0)
            genericListingModels.add(null);

        //NOTIFY CHANGE
        mAdapter.notifyDataSetChanged();
    }

    /**
     * instanceof skips the null placeholder. The method returns the first unit whose getPUid
     * equals id, or null when none does.
     */
    private GenericListingModel getGenericItemById(long id) {
        for (GenericListingModel item : genericListingModels) {
            if (item instanceof ProductionUnit && ((ProductionUnit) item).getPUid() == id)
                return item;
        }
        return null;
    }
}
