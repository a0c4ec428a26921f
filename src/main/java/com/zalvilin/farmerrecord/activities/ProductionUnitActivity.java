/*
 * Lets the user create or edit one production unit of a farm, with a name and an area, and manage
 * the seasons inside it. onCreate binds the views and reads the edit object and the farm extras
 * from the launching intent. It then totals the areas of the farm's other units and loads this
 * unit's seasons into a list whose rows open SeasonActivity. The save handler checks the entered
 * area against the farm area, the summed season areas and the room the other units leave, then
 * inserts or updates through ProductionUnitRepo. Season adds, edits and deletes refresh the list
 * and the season-area sum that the next save check reads.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.ListingActivityAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.GenericListingModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductionUnitActivity extends BaseActivity implements ListingActivityAdapter.DeleteClicked{
    /**
     * Request codes for startActivityForResult; onActivityResult reloads the seasons only for
     * these two and only with RESULT_OK.
     */
    private static final int EDIT_SEASON_FROM_PRODUCTION_UNIT_CODE = 348;
    private static final int ADD_SEASON_CODE = 654;
    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_listing)
    FloatingActionButton addListing;
    @BindView(R.id.input_edit_text)
    TextInputEditText inputEditText;
    @BindView(R.id.input_edit_text_layout)
    TextInputLayout inputEditTextLayout;
    @BindView(R.id.area_edit_text)
    TextInputEditText areaEditText;
    @BindView(R.id.save_button)
    Button saveButton;
    private long farmId;
    private ListingActivityAdapter mAdapter;
    private ArrayList<GenericListingModel> genericListingModels = new ArrayList<>();
    /**
     * Starts as an empty unit so getPUid and getDistance can be read before anything is saved; it
     * is replaced by the intent's edit object or by the row that insertProductionUnit returns.
     */
    ProductionUnit productionUnit = new ProductionUnit();
    /**
     * Chooses update over insert on save; set from the intent and set true by any change in a
     * watched field.
     */
    private boolean isEdit;
    /**
     * Area taken by the farm's other units; farmDistance minus this is the most area this unit may
     * take.
     */
    private double summationOfAllFarmUnits = 0;
    private int farmDistance;
    /**
     * Sum of this unit's season areas, rebuilt by getListing and lowered by ItemDeleted; the
     * unit's area may not go below it.
     */
    private double sumOfSeasonsAreas = 0;
    private String farm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_unit);
        ButterKnife.bind(this);
        setHeader();
        // Must run after ButterKnife.bind, since it touches the buttons, and before the area
        // total, so that productionUnit already holds the edited unit whose distance is taken out.
        checkIfEdit();
        // Missing extras fall back to 0 or an empty string; a farmId of 0 skips the area total and
        // leaves it at 0.
        farmId = getIntent() != null && getIntent().hasExtra("farm_id") ? getIntent().getLongExtra("farm_id", 0) : 0;
        farmDistance = (getIntent() != null && getIntent().hasExtra("farm_distance") ? getIntent().getIntExtra("farm_distance", 0) : 0);
        farm = (getIntent() != null && getIntent().hasExtra("farm_name") ? getIntent().getStringExtra("farm_name") : "");
        getSummationOfAllFarmUnitsDistance(farmId);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // The row callback opens SeasonActivity to edit the tapped season, passing the parent
        // unit's id and area; the result comes back to onActivityResult.
        mAdapter = new ListingActivityAdapter(this, Constants.TYPE_GENERAL_LISTING, getString(R.string.no_seasons_added), genericListingModels, null, this, genericItemModel -> {
            Intent intent = new Intent(ProductionUnitActivity.this, SeasonActivity.class);
            intent.putExtra("screen_type", getString(R.string.season));
            intent.putExtra("is_edit", true);
            intent.putExtra("edit_object", ((Season) genericItemModel));
            intent.putExtra("farm_id", farmId);
            intent.putExtra("production_unit_id", productionUnit.getPUid());
            intent.putExtra("production_unit_distance", productionUnit.getDistance());
            startActivityForResult(intent, EDIT_SEASON_FROM_PRODUCTION_UNIT_CODE);
        }, null);
        recyclerView.setAdapter(mAdapter);
        // Runs after setAdapter because getListing hands the rebuilt list to mAdapter.
        getListing();
        setAddOnClickListener();
        setOnSaveButtonClickListener();
    }

    /**
     * Adds the distance of every unit the repo returns for the farm, then takes out the current
     * unit's own distance. Example: units of 10, 20 and 30 while editing the 20 one give 60 - 20 =
     * 40, so with a farm area of 100 this unit may take up to 60. The subtraction is skipped when
     * it would make the total negative.
     */
    private void getSummationOfAllFarmUnitsDistance(long farmId) {
        if (farmId > 0) {
            ProductionUnitRepo productionUnitRepo = new ProductionUnitRepo(this);
            for (ProductionUnit unit : productionUnitRepo.fetchAllProductionUnitsByFarmId(farmId)) {
                summationOfAllFarmUnits += unit.getDistance();
            }
            // leave the unit being edited out of the total of the other units
            if (productionUnit != null) {
                if (productionUnit.getDistance() <= summationOfAllFarmUnits) {
                    summationOfAllFarmUnits = summationOfAllFarmUnits - productionUnit.getDistance();
                }
            }
        }
    }

    /**
     * New mode keeps adding seasons off until the first save, because no unit id exists before
     * then.
     */
    private void checkIfEdit() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("is_edit")) {
                isEdit = getIntent().getBooleanExtra("is_edit", false);
                // In edit mode, saving stays off until a field changes, and seasons can be added
                // at once. The change listeners are attached once the fields are filled, below.
                saveButton.setEnabled(false);
                addListing.setEnabled(true);
            } else {
                addListing.setEnabled(false);
                saveButton.setEnabled(true);
            }
            if (getIntent().hasExtra("edit_object")) {
                productionUnit = (ProductionUnit) getIntent().getSerializableExtra("edit_object");
                inputEditText.setText(Objects.requireNonNull(productionUnit).getTitle());
                areaEditText.setText(String.valueOf(Objects.requireNonNull(productionUnit).getDistance()));
            }
            if (getIntent().hasExtra("is_edit")) setChangeListeners();
        }
    }

    /**
     * Any change in either field marks the screen as an edit and turns save back on. After an
     * insert, this makes later saves update the stored row instead of inserting another one.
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
     * The checks run in order, and the first one that fails shows a toast and stops the save:
     * empty name, empty area, area above the farm area, area below the season sum, area above what
     * the other units leave. Example: farm 100, other units 40, seasons 15. An area of 70 fails
     * the last check (70 > 60), 10 fails the fourth, and 50 is saved.
     */
    private void setOnSaveButtonClickListener() {
        saveButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(Objects.requireNonNull(inputEditText.getText()).toString())) {
                Toast.makeText(this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(Objects.requireNonNull(areaEditText.getText()).toString())) {
                Toast.makeText(this, getString(R.string.please_enter_distance), Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(areaEditText.getText().toString()) > farmDistance) {
                Toast.makeText(this, getString(R.string.distnace_bigger_then_farm), Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(areaEditText.getText().toString()) < sumOfSeasonsAreas) {
                Toast.makeText(this, R.string.farm_unit_area_cannot_be_smaller_than_the_sum_of_areas_of_the_related_farm_unit, Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(areaEditText.getText().toString()) > farmDistance - summationOfAllFarmUnits) {
                Toast.makeText(this, getString(R.string.distnace_bigger_then_farm_units_total), Toast.LENGTH_SHORT).show();
            } else {
                ProductionUnitRepo repo = new ProductionUnitRepo(this);
                if (isEdit) {
                    Objects.requireNonNull(productionUnit).setTitle(inputEditText.getText().toString());
                    Objects.requireNonNull(productionUnit).setDistance(Integer.parseInt(areaEditText.getText().toString()));
                    repo.updateProductionUnit(productionUnit);
                } else {
                    // Keeps the returned unit so that new seasons and later updates use its id.
                    productionUnit = repo.insertProductionUnit(inputEditText.getText().toString(), Integer.parseInt(areaEditText.getText().toString()), farmId, farm);
                    // Attached only now, so a later edit of the fields switches isEdit on and
                    // takes the update path.
                    setChangeListeners();
                    Toast.makeText(this, R.string.farm_unit_saved, Toast.LENGTH_SHORT).show();
                }
                // Save stays off until the next change. Seasons can be added now that the unit
                // exists, and RESULT_OK tells the caller that a unit was stored.
                saveButton.setEnabled(false);
                addListing.setEnabled(true);
                setResult(RESULT_OK);
            }
        });
    }

    private void setAddOnClickListener() {
        addListing.setOnClickListener(view -> {
            Intent intent = new Intent(this, SeasonActivity.class);
            intent.putExtra("farm_id", farmId);
            // Passes the parent unit's id and area so the new season is stored under this unit.
            intent.putExtra("production_unit_id", productionUnit.getPUid());
            intent.putExtra("production_unit_distance", productionUnit.getDistance());
            intent.putExtra("screen_type", getString(R.string.season));
            startActivityForResult(intent, ADD_SEASON_CODE);
        });
    }

    /**
     * Reloads the seasons of the current unit id. A single null entry marks the list as empty for
     * the adapter.
     */
    private void getListing() {
        SeasonRepo repo = new SeasonRepo(this);
        genericListingModels.clear();
        List<Season> seasons = repo.fetchAllSeasonsByProductionUnitID(productionUnit.getPUid());
        genericListingModels.addAll(seasons);
        if (genericListingModels.size() <= 0) {
            genericListingModels.add(null);
        }
        mAdapter.setGenericListingModels(genericListingModels);
        // Rebuilt from the fetched seasons rather than from the list, so the null placeholder
        // never enters the sum.
        sumOfSeasonsAreas = 0.0;
        for (int i = 0; i < seasons.size(); i++) {
            sumOfSeasonsAreas += seasons.get(i).getDistance();
        }
    }

    private void setHeader() {
        // SCREEN_TYPE is inherited from BaseActivity.
        header.setCenterButton(SCREEN_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves both the list and the season sum as they are.
        if (resultCode == RESULT_OK && (requestCode == EDIT_SEASON_FROM_PRODUCTION_UNIT_CODE || requestCode == ADD_SEASON_CODE)) {
            getListing();
        }
    }

    @Override
    public void ItemDeleted(long id) {
        // Deletes the stored row first, then mirrors the delete in the in-memory list instead of
        // fetching again.
        new SeasonRepo(this).deleteSeason(id);
        // When no item matches, null is removed, which at most drops the empty-list placeholder
        // before it is added back. A removed season's area leaves the sum the save check uses.
        GenericListingModel deleted = getGenericItemById(id);
        if (deleted != null) sumOfSeasonsAreas -= ((Season) deleted).getDistance();
        genericListingModels.remove(deleted);
        if (genericListingModels.size() <= 0) {
            genericListingModels.add(null);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search that compares id with the id getter that fits each entry's type, returning the
     * first match or null. Null placeholders fail every instanceof test and are skipped.
     */
    private GenericListingModel getGenericItemById(long id) {
        for (GenericListingModel model :
                genericListingModels) {
            if (model instanceof ConsumedProductType) {
                if (((ConsumedProductType) model).getCid() == id) {
                    return model;
                }
            } else if (model instanceof EquipmentType) {
                if (((EquipmentType) model).getEid() == id) {
                    return model;
                }
            } else if (model instanceof Farm) {
                if (((Farm) model).getFid() == id) {
                    return model;
                }
            } else if (model instanceof ProductionUnit) {
                if (((ProductionUnit) model).getPUid() == id) {
                    return model;
                }
            } else if (model instanceof ProductType) {
                if (((ProductType) model).getPTid() == id) {
                    return model;
                }
            } else if (model instanceof Season) {
                if (((Season) model).getSid() == id) {
                    return model;
                }
            }
        }
        return null;
    }
}
