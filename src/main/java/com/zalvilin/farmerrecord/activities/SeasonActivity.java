/*
 * Lets the user create or edit a season on a farm's production unit. The form has two date fields
 * filled by date pickers, a name, an area, an active switch and a checkbox list of product types,
 * plus farm and production-unit spinners. onCreate binds the views and runs the setup methods in a
 * fixed order. checkIfFromProductionUnit reads the intent extras that decide which spinners show
 * and whether an existing Season is loaded. The save handler validates the form, then inserts
 * through SeasonRepo or updates the held season, with isEdit choosing which. Spinners, text
 * watchers, the switch and the checkboxes all write the shared fields farmId, productionUnitId,
 * productionUnitDistance, productsTypes and isEdit.
 */
package com.zalvilin.farmerrecord.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.ListingActivityAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.GenericListingModel;
import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.FarmWithProductionUnits;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;
import com.zalvilin.farmerrecord.storage.settings.repos.ProductTypeRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Passes itself to ListingActivityAdapter, so checkbox toggles in the product-type list arrive in
 * onCheckChanged.
 */
public class SeasonActivity extends BaseActivity implements ListingActivityAdapter.OnCheckChangedListener {

    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.from_edit_text)
    TextInputEditText fromEditText;
    @BindView(R.id.to_edit_text)
    TextInputEditText toEditText;
    @BindView(R.id.name_edit_text)
    TextInputEditText nameInputEditText;
    @BindView(R.id.area_edit_text)
    TextInputEditText areaEditText;
    @BindView(R.id.farms_spinner)
    Spinner farmsSpinner;
    @BindView(R.id.production_unit_spinner)
    Spinner productionSpinner;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_product_type_layout)
    RelativeLayout addProductTypeLayout;
    @BindView(R.id.add_products_types)
    TextView addProductTypes;
    @BindView(R.id.save_button)
    Button saveButton;
    @BindView(R.id.active_switch)
    Switch activeSwitch;
    @BindView(R.id.switch_active_label)
    TextView switchActiveLabel;
    @BindView(R.id.farm_spinner_label_text_view)
    TextView farmSpinnerLabelTextView;
    @BindView(R.id.farm_unit_spinner_label_text_view)
    TextView farmUnitSpinnerLabelTextView;
    /**
     * When true, save updates the held season instead of inserting a new one. It is set from the
     * is_edit extra and by the change listeners once a season has been loaded or saved.
     */
    private boolean isEdit;

    /**
     * Request code that onActivityResult matches to know the add-product-type screen returned.
     */
    private static final int ADD_PRODUCT_TYPE_LISTING_CODE = 331;
    private ListingActivityAdapter mAdapter;
    /**
     * Backing list handed to the adapter; getListing refills it in place.
     */
    private ArrayList<GenericListingModel> genericListingModels = new ArrayList<>();
    private long farmId;
    private long productionUnitId;
    /**
     * Upper bound for the season's area, taken from the intent extra or from the selected
     * production unit's distance.
     */
    private int productionUnitDistance;

    /**
     * Only supplies today's date as the starting date of both pickers; it is never changed.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * The season being edited or just inserted. It starts as a fresh Season and is replaced by the
     * edit_object extra or by the row that insertSeason returns.
     */
    Season season = new Season();
    /**
     * Ids of checked product types. The same list object is given to the adapter to mark rows as
     * checked, and idsArrayIntoString joins it on save.
     */
    private ArrayList<Long> productsTypes = new ArrayList<>();
    /**
     * Total distance of the other active seasons on the selected unit. Save requires area <=
     * productionUnitDistance - this value.
     */
    private double summationOfSeasonsTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_season);

        // Views must be bound before any setup method touches them. checkIfFromProductionUnit runs
        // before initProductsTypesAdapter, so an edited season's product ids are already in
        // productsTypes when that list reaches the adapter.
        ButterKnife.bind(this);
        setHeader();

        initDatesClickListeners();
        checkIfFromProductionUnit();
        setActiveSwitchListener();
        initAddProductsLabel();
        initProductsTypesAdapter();
        setSaveButtonClickListener();


    }

    /**
     * Besides updating the label, a toggle enables save only when the held season has an id above
     * zero, meaning it was loaded or already inserted.
     */
    private void setActiveSwitchListener() {
        activeSwitch.setOnCheckedChangeListener((compoundButton, b) -> {

            switchActiveLabel.setText(getString(b ? R.string.active : R.string.inactive));
            if (season.getSid() > 0) {
                isEdit = true;
                saveButton.setEnabled(true);
            }

        });
    }

    /**
     * Checks run in this order: from date, to date, area, area against the unit distance, area
     * against the remaining distance, name, and then farm and unit selection. The first failure
     * shows a toast and stops the save. Example: with a unit distance of 100 and other seasons
     * totalling 70, an area of 40 fails the remaining-distance check and 30 passes.
     */
    private void setSaveButtonClickListener() {
        saveButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(Objects.requireNonNull(fromEditText.getText()).toString())) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_date, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Objects.requireNonNull(toEditText.getText()).toString())) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_date, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Objects.requireNonNull(areaEditText.getText()).toString())) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_area, Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(areaEditText.getText().toString()) > productionUnitDistance) {
                Toast.makeText(SeasonActivity.this,
                        R.string.season_distance_bigger_than_production_unit, Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(areaEditText.getText().toString())
                    > (productionUnitDistance - summationOfSeasonsTotal)) {
                Toast.makeText(SeasonActivity.this,
                        R.string.season_distance_bigger_than_production_unit_total, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Objects.requireNonNull(nameInputEditText.getText()).toString())) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_name, Toast.LENGTH_SHORT).show();
            } else if (!getIntent().hasExtra("production_unit_id") &&
                    farmsSpinner.getSelectedItem().toString()
                            .equalsIgnoreCase(getString(R.string.please_select))) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_farm, Toast.LENGTH_SHORT).show();
            }  else if (!getIntent().hasExtra("production_unit_id") &&
                    productionSpinner.getSelectedItem().toString()
                            .equalsIgnoreCase(getString(R.string.please_select))) {
                Toast.makeText(SeasonActivity.this,
                        R.string.please_enter_farm_unit, Toast.LENGTH_SHORT).show();
            }else {
                SeasonRepo seasonRepo = new SeasonRepo(SeasonActivity.this);
                // Edit path: the held season is overwritten with the current form values, selected
                // ids, switch state and joined product ids, then updated in place.
                if (isEdit) {
                    Objects.requireNonNull(season).setFrom(fromEditText.getText().toString());
                    Objects.requireNonNull(season).setTo(toEditText.getText().toString());
                    Objects.requireNonNull(season).setTitle(nameInputEditText.getText().toString());
                    Objects.requireNonNull(season).setDistance(Integer.parseInt(areaEditText.getText().toString()));
                    Objects.requireNonNull(season).productionUnitCreatorId = productionUnitId;
                    Objects.requireNonNull(season).farmCreatorId = farmId;
                    Objects.requireNonNull(season).setActive(activeSwitch.isChecked());
                    Objects.requireNonNull(season).setProductIds(idsArrayIntoString(productsTypes));

                    seasonRepo.updateSeason(season);
                    Toast.makeText(SeasonActivity.this,
                            R.string.season_saved, Toast.LENGTH_SHORT).show();
                } else {
                    // The inserted season is kept, so the next save goes through the update path
                    // once a change sets isEdit. The change listeners are attached only now.
                    season = seasonRepo.insertSeason(nameInputEditText.getText().toString(),
                            Integer.parseInt(areaEditText.getText().toString()),
                            fromEditText.getText().toString(),
                            toEditText.getText().toString(),
                            productionUnitId,
                            farmId,
                            activeSwitch.isChecked(),
                            idsArrayIntoString(productsTypes)
                    );
                    setChangeListeners();
                    Toast.makeText(SeasonActivity.this,
                            R.string.season_saved, Toast.LENGTH_SHORT).show();
                }

                // Save stays disabled until a listener sees a change. RESULT_OK tells the caller
                // that a season was stored.
                saveButton.setEnabled(false);
                setResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * Each of the four text fields gets a watcher that sets isEdit and enables save on any change,
     * including text written by a date picker. This method runs only after a season is loaded or
     * inserted, so typing into a new form does not turn the first save into an update.
     */
    private void setChangeListeners() {
        fromEditText.addTextChangedListener(new TextWatcher() {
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
        toEditText.addTextChangedListener(new TextWatcher() {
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
        nameInputEditText.addTextChangedListener(new TextWatcher() {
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
        areaEditText.addTextChangedListener(new TextWatcher() {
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
     * Builds the list in checkbox mode with an empty-list message, sharing genericListingModels
     * and productsTypes with the adapter. It runs again after a product type is added, so the new
     * type shows up.
     */
    private void initProductsTypesAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ListingActivityAdapter(
                this,
                Constants.TYPE_CHECKBOX_LISTING,
                getString(R.string.no_product_types),
                genericListingModels,
                this, null, null, productsTypes
        );
        recyclerView.setAdapter(mAdapter);
        getListing();
    }

    /**
     * Reloads every product type from storage. If there are none, a single null entry is added
     * instead of leaving the list empty.
     */
    private void getListing() {
        ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);
        genericListingModels.clear();
        genericListingModels.addAll(productTypeRepo.fetchAllProductType());
        if (!(genericListingModels.size() > 0)) {
            genericListingModels.add(null);
        }
        mAdapter.setGenericListingModels(genericListingModels);
    }

    /**
     * Underlines the label so it reads as a link. A tap opens AddListItemActivity for product
     * types, and onActivityResult handles the result.
     */
    private void initAddProductsLabel() {
        addProductTypes.setPaintFlags(addProductTypes.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addProductTypes.setOnClickListener(view -> {
            Intent intent = new Intent(SeasonActivity.this, AddListItemActivity.class);
            intent.putExtra("add_list_item_type", Constants.PRODUCT_TYPES);
            intent.putExtra("screen_type", getString(R.string.product_types));
            startActivityForResult(intent, ADD_PRODUCT_TYPE_LISTING_CODE);
        });
    }

    /**
     * With both farm_id and production_unit_id, the ids and the unit distance come from extras,
     * the remaining distance is computed and the spinners are hidden. Otherwise the spinners are
     * shown and filled with nothing preselected (-1, -1). With is_edit, the season from
     * edit_object fills the form, the spinners are shown again and preselected, and save is
     * disabled.
     */
    private void checkIfFromProductionUnit() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("farm_id") && getIntent().hasExtra("production_unit_id")) {
                farmId = getIntent().getLongExtra("farm_id", 0);
                productionUnitId = getIntent().getLongExtra("production_unit_id", 0);
                productionUnitDistance = getIntent().getIntExtra("production_unit_distance", 0);

                getSummationOfAllSeasonsDistance(productionUnitId);

                farmsSpinner.setVisibility(View.GONE);
                productionSpinner.setVisibility(View.GONE);

                farmSpinnerLabelTextView.setVisibility(View.GONE);
                farmUnitSpinnerLabelTextView.setVisibility(View.GONE);

            } else {
                farmsSpinner.setVisibility(View.VISIBLE);
                productionSpinner.setVisibility(View.VISIBLE);

                farmSpinnerLabelTextView.setVisibility(View.VISIBLE);
                farmUnitSpinnerLabelTextView.setVisibility(View.VISIBLE);

                initSpinners(-1, -1);
            }

            if (getIntent().hasExtra("is_edit")) {
                isEdit = getIntent().getBooleanExtra("is_edit", false);
                // The caller must pass a serialized Season under edit_object together with
                // is_edit.
                season = (Season) getIntent().getSerializableExtra("edit_object");
                fromEditText.setText(season.getFrom());
                toEditText.setText(season.getTo());
                nameInputEditText.setText(season.getTitle());
                areaEditText.setText(String.valueOf(season.getDistance()));
                initProductTypes(season.getProductIds());
                initSpinners(farmId, productionUnitId);
                setChangeListeners();

                farmsSpinner.setVisibility(View.VISIBLE);
                productionSpinner.setVisibility(View.VISIBLE);

                farmSpinnerLabelTextView.setVisibility(View.VISIBLE);
                farmUnitSpinnerLabelTextView.setVisibility(View.VISIBLE);


                activeSwitch.setChecked(season.isActive());
                switchActiveLabel.setText(getString(season.isActive() ? R.string
                        .active : R.string.inactive));
                // activeSwitch.setChecked can fire the switch listener, which enables save for a
                // stored season. Disabling save afterwards leaves the loaded form unchanged and
                // not yet saveable.
                saveButton.setEnabled(false);
            }
        }
    }

    /**
     * Parses a comma-separated id string into productsTypes and skips pieces that fail to parse.
     * Example: "3,x,7" adds 3 and 7. A null or empty string adds nothing.
     */
    private void initProductTypes(String productIds) {
        if (!TextUtils.isEmpty(productIds)) {
            String[] ids = productIds.split(",");

            for (String strId : ids) {
                try {
                    productsTypes.add(Long.parseLong(strId));
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Only ids above zero trigger a query; otherwise the previous total is kept. The total
     * restarts at 0 on each call, so switching units does not accumulate.
     */
    private void getSummationOfAllSeasonsDistance(long productionUnitId) {
        if (productionUnitId > 0) {
            SeasonRepo seasonRepo = new SeasonRepo(this);
            List<Season> seasons = seasonRepo.fetchActiveAllSeasonsByProductionUnitID(productionUnitId);
            summationOfSeasonsTotal = 0;
            boolean heldSeasonIsSummed = false;
            // The flag records whether the held season, matched by sid, is one of the active
            // seasons being summed.
            for (Season activeSeason : seasons) {
                summationOfSeasonsTotal += activeSeason.getDistance();
                heldSeasonIsSummed |= season != null && activeSeason.getSid() == season.getSid();
            }
            // Takes the held season's own distance out of the total so it is not counted against
            // itself. Example: a total of 70 that includes this season's 20 gives 50. This is
            // skipped when the held season is not among the summed ones (inactive, or on another
            // unit), and when the distance exceeds the total, which keeps the result non-negative.
            if(heldSeasonIsSummed && season.getDistance() <= summationOfSeasonsTotal){
                summationOfSeasonsTotal = summationOfSeasonsTotal - season.getDistance();
            }

        }

    }

    /**
     * Both date fields are clickable but not focusable, so a tap opens a date picker instead of
     * the keyboard. The picker's month is zero-based, hence the +1, and the date is written as
     * day/month/year.
     */
    private void initDatesClickListeners() {
        fromEditText.setClickable(true);
        fromEditText.setFocusable(false);
        fromEditText.setOnClickListener(view -> {
            DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> {
                fromEditText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            };
            new DatePickerDialog(this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        toEditText.setClickable(true);
        toEditText.setFocusable(false);
        toEditText.setOnClickListener(view -> {
            DatePickerDialog.OnDateSetListener date = (view12, year, monthOfYear, dayOfMonth) -> {
                toEditText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            };
            new DatePickerDialog(this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }


    /**
     * Loads every farm with its production units. -1 for both ids means nothing is preselected.
     */
    private void initSpinners(long farmId, long productionUnitId) {

        List<FarmWithProductionUnits> farmWithProductionUnits = AppDatabase.getInstance(this).daoAccess()
                .getFarmsWithProductionUnits();

        feedFarmSpinner(farmWithProductionUnits, farmId, productionUnitId);
    }


    /**
     * The farm list gets the "please select" entry at index 0, so spinner position p maps to list
     * index p - 1. When both ids are given, the matching farm is selected and the unit spinner is
     * filled for it. Picking position 0 clears and disables the unit spinner.
     */
    public void feedFarmSpinner(final List<FarmWithProductionUnits> farmWithProductionUnits, long farmId, long productionUnitId) {
        ArrayList<String> farms = new ArrayList<String>();

        for (FarmWithProductionUnits farmWithUnits : farmWithProductionUnits) {
            farms.add(farmWithUnits.farm.getTitle());
        }

        farms.add(0, getString(R.string.please_select));

        ArrayAdapter<String> farmsAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item_overrided, farms);
        farmsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        farmsSpinner.setAdapter(farmsAdapter);

        if (!(farmId == -1 || productionUnitId == -1)) {
            for (int i = 0; i < farmWithProductionUnits.size(); i++) {
                if (farmWithProductionUnits.get(i).farm.getFid() == farmId) {
                    farmsSpinner.setSelection(i + 1);
                    this.farmId = farmWithProductionUnits.get(i).farm.getFid();
                    feedProductionUnitSpinner(farmWithProductionUnits.get(i).productionUnits, farmId, productionUnitId);
                    break;
                }
            }
        }

        farmsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (farmWithProductionUnits.size() > 0) {
                    // Changing the farm counts as an edit only once the held season has a farm id,
                    // that is, after it was loaded or saved.
                    if (season.farmCreatorId > 0) {
                        isEdit = true;
                        saveButton.setEnabled(true);
                    }
                    if (position == 0) {
                        productionSpinner.setAdapter(null);
                        productionSpinner.setEnabled(false);
                    } else if (position > 0) {
                        SeasonActivity.this.farmId = farmWithProductionUnits.get(position - 1).farm.getFid();
                        // farmId and productionUnitId here are this method's parameters, not the
                        // fields. Reselecting the originally requested farm therefore preselects
                        // its unit again; with -1, nothing is preselected.
                        feedProductionUnitSpinner(farmWithProductionUnits.get(position - 1).productionUnits, farmId, productionUnitId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
    }

    /**
     * Fills the unit spinner using the same index-0 prompt and p - 1 mapping as the farm spinner.
     * It preselects the unit whose id matches, if any.
     */
    private void feedProductionUnitSpinner(List<ProductionUnit> productionUnits, long farmId, long productionUnitId) {
        productionSpinner.setVisibility(View.VISIBLE);
        productionSpinner.setEnabled(true);

        ArrayList<String> unitTitles = new ArrayList<>();

        for (ProductionUnit productionUnit : productionUnits) {
            unitTitles.add(productionUnit.getTitle());
        }

        unitTitles.add(0, getString(R.string.please_select));

        ArrayAdapter<String> productionsAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item_overrided, unitTitles);
        productionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productionSpinner.setAdapter(productionsAdapter);

        if (!(farmId == -1 || productionUnitId == -1)) {
            for (int i = 0; i < productionUnits.size(); i++) {
                if (productionUnits.get(i).getPUid() == productionUnitId) {
                    productionSpinner.setSelection(i + 1);
                    this.productionUnitId = productionUnits.get(i).getPUid();
                }

            }
        }

        productionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (productionUnits.size() > 0) {
                    if (season.farmCreatorId > 0) {
                        isEdit = true;
                        saveButton.setEnabled(true);
                    }
                    if (position > 0) {
                        SeasonActivity.this.productionUnitId = productionUnits.get(position - 1).getPUid();
                        // The remaining distance is recomputed for the newly picked unit, and that
                        // unit's distance becomes the area limit used by save.
                        getSummationOfAllSeasonsDistance(SeasonActivity.this.productionUnitId);
                        productionUnitDistance = productionUnits.get(position - 1).getDistance();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

    }


    private void setHeader() {
        // Passes SCREEN_TYPE, inherited from BaseActivity, to the header's center button.
        header.setCenterButton(SCREEN_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-product-type screen rebuilds the adapter and
        // reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_PRODUCT_TYPE_LISTING_CODE) {
            initProductsTypesAdapter();
        }
    }

    @Override
    public void onCheckChanged(GenericListingModel item, boolean isChecked) {
        // A toggle counts as an edit only if the held season has a from date, which is true only
        // for a loaded or saved season, since save requires one.
        if (!TextUtils.isEmpty(season.getFrom())) {
            isEdit = true;
            saveButton.setEnabled(true);
        }
        if (isChecked) {
            // The contains check keeps each id in the list at most once.
            if (!productsTypes.contains(((ProductType) item).getPTid())) {
                productsTypes.add(((ProductType) item).getPTid());
            }
        } else {
            // Boxing with Long.valueOf selects remove(Object), so the matching id is removed
            // rather than an element at that index.
            productsTypes.remove(Long.valueOf(((ProductType) item).getPTid()));
        }
    }


    /**
     * Joins ids with commas and no trailing separator, the format initProductTypes parses back.
     * Example: [3, 7] gives "3,7". A null or empty list gives "".
     */
    public String idsArrayIntoString(ArrayList<Long> ids) {
        String joined = "";
        if (ids != null && ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                if (i == ids.size() - 1) {
                    joined = joined + ids.get(i);
                } else {
                    joined = joined + ids.get(i) + ",";
                }
            }
        }

        return joined;
    }

}
