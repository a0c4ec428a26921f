/*
 * One screen lists, adds, edits and deletes records of one kind: farms, equipment types, product
 * types, consumed product types or seasons, chosen by the "listing_type" int extra. onCreate binds
 * the views, builds the adapter around the shared genericListingModels list and fills it through
 * getListing, which reads the repo for that kind. The add button and row taps start that kind's
 * editor activity for a result, and an OK result reloads the list from storage. A delete from the
 * adapter reaches ItemDeleted, which removes the record through its repo and then drops the
 * matching entry from the shown list.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.ListingActivityAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.models.GenericListingModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;
import com.zalvilin.farmerrecord.storage.settings.repos.ConsumedProductTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.EquipmentTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.ProductTypeRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;

public class ListingActivity extends BaseActivity implements ListingActivityAdapter.DeleteClicked {


    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_listing)
    FloatingActionButton addListing;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;
    /**
     * Request codes for startActivityForResult. Each add kind has its own code and every edit uses
     * EDIT_LISTING_CODE, but onActivityResult handles all six the same way, by reloading the list.
     */
    private static final int ADD_FARM_RESULT_CODE = 343;
    private static final int ADD_EQUIPMENT_TYPE_CODE = 344;
    private static final int ADD_PRODUCT_TYPE_LISTING_CODE = 345;
    private static final int ADD_CONSUMED_PRODUCT_CODE = 346;
    private static final int ADD_SEASON_CODE = 347;
    private static final int EDIT_LISTING_CODE = 456;
    private ListingActivityAdapter mAdapter;
    // 1 farms, 2 equipment types, 3 product types, 4 consumed product types, 5 seasons
    public int LISTING_TYPE;
    /**
     * The one list the adapter is given. getListing and ItemDeleted change it in place rather than
     * replacing it.
     */
    private ArrayList<GenericListingModel> genericListingModels=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);
        // Binding must come before any use of header, recyclerView, addListing or emptyTextView
        // below.
        ButterKnife.bind(this);
        // Falls back to 0 when there is no intent or the extra is absent. Every switch in this
        // class reads this value, so it picks the repo, the editor and the delete call.
        LISTING_TYPE = getIntent() != null && getIntent().hasExtra("listing_type") ? getIntent().getIntExtra("listing_type", 0) : 0;
        recyclerView.setHasFixedSize(true);
        // SCREEN_TYPE comes from BaseActivity. It titles the header and is placed inside the
        // empty-state text.
        setHeader();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter must exist before getListing runs, because getListing calls
        // mAdapter.setGenericListingModels. The activity is passed in as the context and as the
        // DeleteClicked callback. The lambda handles a row tap by opening that row in its editor.
        mAdapter = new ListingActivityAdapter(this, Constants.TYPE_GENERAL_LISTING, "", genericListingModels, null, this, genericListingModel -> {

            Intent intent;
            // Each case casts the tapped row to the model class of the current listing, so a row
            // of another class would throw ClassCastException. Each known kind sends "is_edit"
            // true and the row as "edit_object".
            switch (LISTING_TYPE) {
                case Constants.FARMS_LISTING:
                    intent = new Intent(this, FarmActivity.class);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("edit_object", (Farm) genericListingModel);
                    intent.putExtra("screen_type", getString(R.string.farm));
                    break;
                case Constants.EQUIPMENT_TYPE_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.EQUIPMENT_TYPE);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("listing_type", LISTING_TYPE);
                    intent.putExtra("edit_object", (EquipmentType) genericListingModel);
                    intent.putExtra("screen_type", getString(R.string.equipment_type));
                    break;
                case Constants.PRODUCT_TYPE_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.PRODUCT_TYPES);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("listing_type", LISTING_TYPE);
                    intent.putExtra("edit_object", (ProductType) genericListingModel);
                    intent.putExtra("screen_type", getString(R.string.product_types));
                    break;
                case Constants.CONSUMED_PRODUCTS_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.CONSUMED_PRODUCT_TYPE);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("listing_type", LISTING_TYPE);
                    intent.putExtra("edit_object", (ConsumedProductType) genericListingModel);
                    intent.putExtra("screen_type", getString(R.string.consumed_product_types));
                    break;
                // Seasons also pass the farm and the production unit that created them, read from
                // farmCreatorId and productionUnitCreatorId.
                case Constants.SEASONS_LISTING:
                    intent = new Intent(this, SeasonActivity.class);
                    intent.putExtra("is_edit", true);
                    intent.putExtra("edit_object", (Season) genericListingModel);
                    intent.putExtra("farm_id", ((Season) genericListingModel).farmCreatorId);
                    intent.putExtra("production_unit_id", ((Season) genericListingModel).productionUnitCreatorId);
                    intent.putExtra("screen_type", getString(R.string.season));
                    break;
                // An unmatched listing type opens AddListItemActivity with no extras at all.
                default:
                    intent = new Intent(this, AddListItemActivity.class);
                    break;
            }
            // Every kind uses EDIT_LISTING_CODE, so the result does not say which kind was edited;
            // onActivityResult just reloads the current listing.
            startActivityForResult(intent, EDIT_LISTING_CODE);

        }, null);
        recyclerView.setAdapter(mAdapter);

        getListing();
        setAddOnClickListener();
    }

    /**
     * Only the five listing kinds have a branch, so for any other LISTING_TYPE the button starts
     * nothing. Unlike the edit path, these intents carry no "is_edit" or "edit_object".
     */
    private void setAddOnClickListener() {
        addListing.setOnClickListener(view -> {
            Intent intent = null;
            switch (LISTING_TYPE) {
                case Constants.FARMS_LISTING:
                    intent = new Intent(this, FarmActivity.class);
                    intent.putExtra("screen_type", getString(R.string.farm));
                    startActivityForResult(intent, ADD_FARM_RESULT_CODE);
                    break;
                case Constants.EQUIPMENT_TYPE_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.EQUIPMENT_TYPE);
                    intent.putExtra("screen_type", getString(R.string.equipment_type));
                    startActivityForResult(intent, ADD_EQUIPMENT_TYPE_CODE);
                    break;
                case Constants.PRODUCT_TYPE_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.PRODUCT_TYPES);
                    intent.putExtra("screen_type", getString(R.string.product_types));
                    startActivityForResult(intent, ADD_PRODUCT_TYPE_LISTING_CODE);
                    break;
                case Constants.CONSUMED_PRODUCTS_LISTING:
                    intent = new Intent(this, AddListItemActivity.class);
                    intent.putExtra("add_list_item_type", Constants.CONSUMED_PRODUCT_TYPE);
                    intent.putExtra("screen_type", getString(R.string.consumed_product_types));
                    startActivityForResult(intent, ADD_CONSUMED_PRODUCT_CODE);
                    break;
                case Constants.SEASONS_LISTING:
                    intent = new Intent(this, SeasonActivity.class);
                    intent.putExtra("screen_type", getString(R.string.season));
                    startActivityForResult(intent, ADD_SEASON_CODE);
                    break;
            }
        });
    }

    /**
     * Replaces the list contents with a fresh read from the repo of the current kind. It then
     * hands the list to the adapter and shows the empty text when nothing was loaded. For an
     * unmatched LISTING_TYPE the list keeps its old contents, which on the first call means it
     * stays empty.
     */
    private void getListing() {
        switch (LISTING_TYPE) {
            case Constants.FARMS_LISTING:
                FarmRepo farmRepo = new FarmRepo(this);
                genericListingModels.clear();
                genericListingModels.addAll(farmRepo.fetchAllFarms());
                // Only the farms listing gives the add button a visible text label.
                addListing.setLabelText(getString(R.string.add_farm));
                addListing.setLabelVisibility(View.VISIBLE);
                break;
            case Constants.EQUIPMENT_TYPE_LISTING:
                EquipmentTypeRepo equipmentTypeRepo = new EquipmentTypeRepo(this);
                genericListingModels.clear();
                genericListingModels.addAll(equipmentTypeRepo.fetchAllEquipmentType());
                break;
            case Constants.PRODUCT_TYPE_LISTING:
                ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);
                genericListingModels.clear();
                genericListingModels.addAll(productTypeRepo.fetchAllProductType());
                break;
            case Constants.CONSUMED_PRODUCTS_LISTING:
                ConsumedProductTypeRepo consumedProductTypeRepo = new ConsumedProductTypeRepo(this);
                genericListingModels.clear();
                genericListingModels.addAll(consumedProductTypeRepo.fetchAllConsumedProducts());
                break;
            case Constants.SEASONS_LISTING:
                SeasonRepo seasonRepo = new SeasonRepo(this);
                genericListingModels.clear();
                genericListingModels.addAll(seasonRepo.fetchAllSeasons());
                break;
        }
        mAdapter.setGenericListingModels(genericListingModels);
        // Example: a seasons listing whose repo returns no rows leaves size 0, so the empty text
        // is shown until a later reload finds rows.
        if (genericListingModels.size() > 0) {
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }

    }

    private void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
        emptyTextView.setText(getString(R.string.there_is_no) + " " + SCREEN_TYPE + " " + getString(R.string.added));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list as it is. Only RESULT_OK together with one of this
        // screen's request codes triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_FARM_RESULT_CODE:
                case ADD_EQUIPMENT_TYPE_CODE:
                case ADD_PRODUCT_TYPE_LISTING_CODE:
                case ADD_CONSUMED_PRODUCT_CODE:
                case ADD_SEASON_CODE:
                case EDIT_LISTING_CODE: {
                    getListing();
                    break;
                }
            }
        }
    }

    @Override
    public void ItemDeleted(long id) {
        switch (LISTING_TYPE) {
            case Constants.FARMS_LISTING:
                FarmRepo farmRepo = new FarmRepo(this);
                farmRepo.deleteFarm(id);
                break;
            case Constants.EQUIPMENT_TYPE_LISTING:
                EquipmentTypeRepo equipmentTypeRepo = new EquipmentTypeRepo(this);
                equipmentTypeRepo.deleteEquipmentType(id);
                break;
            case Constants.PRODUCT_TYPE_LISTING:
                ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);
                productTypeRepo.deleteProductType(id);
                break;
            case Constants.CONSUMED_PRODUCTS_LISTING:
                ConsumedProductTypeRepo consumedProductTypeRepo = new ConsumedProductTypeRepo(this);
                consumedProductTypeRepo.deleteConsumedProductsType(id);
                break;
            case Constants.SEASONS_LISTING:
                SeasonRepo seasonRepo = new SeasonRepo(this);
                seasonRepo.deleteSeason(id);
                break;
        }
        // getGenericItemById returns null when no entry has this id.
        genericListingModels.remove(getGenericItemById(id));
        // The empty state is checked again because deleting the last row must bring the empty text
        // back.
        if (genericListingModels.size() > 0) {
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search using each model class's own id getter. It returns the first entry whose class
     * is one of the six checked and whose id equals the given one; entries of any other class are
     * skipped.
     */
    private GenericListingModel getGenericItemById(long id) {
        for (GenericListingModel genericListingModel : genericListingModels) {
            if (genericListingModel instanceof ConsumedProductType) {
                if (((ConsumedProductType) genericListingModel).getCid() == id)
                    return genericListingModel;
            } else if (genericListingModel instanceof EquipmentType) {
                if (((EquipmentType) genericListingModel).getEid() == id)
                    return genericListingModel;
            } else if (genericListingModel instanceof Farm) {
                if (((Farm) genericListingModel).getFid() == id)
                    return genericListingModel;
            } else if (genericListingModel instanceof ProductionUnit) {
                if (((ProductionUnit) genericListingModel).getPUid() == id)
                    return genericListingModel;
            } else if (genericListingModel instanceof ProductType) {
                if (((ProductType) genericListingModel).getPTid() == id)
                    return genericListingModel;
            } else if (genericListingModel instanceof Season) {
                if (((Season) genericListingModel).getSid() == id)
                    return genericListingModel;
            }
        }
        return null;
    }
}
