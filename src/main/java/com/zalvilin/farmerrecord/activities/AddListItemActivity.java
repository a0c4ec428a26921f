/*
 * Lets the user add a new title, or rename an existing one, in one of three settings lists:
 * product types, equipment types or consumed product types. onCreate reads the list kind from the
 * intent, binds the views, prefills the text box when an item to edit is passed, then wires the
 * header and save button. On save, the text goes through the matching repository, RESULT_OK is set
 * and the screen closes, so the caller can reload its list.
 */
package com.zalvilin.farmerrecord.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;
import com.zalvilin.farmerrecord.storage.settings.repos.ConsumedProductTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.EquipmentTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.ProductTypeRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.Objects;

public class AddListItemActivity extends BaseActivity {

    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.item_edit_text)
    TextInputEditText itemEditText;
    @BindView(R.id.save_button)
    Button saveButton;

    /**
     * Picks which list the save button writes to, from the "add_list_item_type" extra. It is 0
     * when the extra is missing, and a value that matches no case in the save switch makes save do
     * nothing at all.
     */
    private int ADD_ITEM_TYPE = 0;
    /**
     * Set only from the "is_edit" extra. When true, save retitles and updates the object passed as
     * "edit_object" instead of inserting a new row.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list_item_activity);

        ADD_ITEM_TYPE = (getIntent() != null && getIntent().hasExtra("add_list_item_type")) ? getIntent().getIntExtra("add_list_item_type", 0) : 0;

        // Views must be bound before checkIfEdit runs, because it writes into itemEditText.
        ButterKnife.bind(this);

        checkIfEdit();

        setHeader();
        setSaveButtonOnClickListener();
    }

    /**
     * Prefill picks the cast for "edit_object" from the "listing_type" extra, which is a separate
     * key from the "add_list_item_type" value that save switches on. If the listing type matches
     * no case, the box stays empty.
     */
    private void checkIfEdit() {

        if (getIntent() != null) {

            if (getIntent().hasExtra("is_edit"))
                isEdit = getIntent().getBooleanExtra("is_edit", false);

            if (getIntent().hasExtra("edit_object")) {

                int type = getIntent().getIntExtra("listing_type", -1);

                // 2: equipment types, 3: product types, 4: consumed product types
                switch (type) {

                    case Constants.PRODUCT_TYPE_LISTING:
                        itemEditText.setText(((ProductType) Objects.requireNonNull(getIntent().getSerializableExtra("edit_object"))).getTitle());
                        break;
                    case Constants.CONSUMED_PRODUCTS_LISTING:
                        itemEditText.setText(((ConsumedProductType) Objects.requireNonNull(getIntent().getSerializableExtra("edit_object"))).getTitle());
                        break;
                    case Constants.EQUIPMENT_TYPE_LISTING:
                        itemEditText.setText(((EquipmentType) Objects.requireNonNull(getIntent().getSerializableExtra("edit_object"))).getTitle());
                        break;
                }
                // Moves the cursor to the end of the prefilled title, so typing appends to it.
                itemEditText.setSelection(Objects.requireNonNull(itemEditText.getText()).toString().length());
            }
        }
    }

    private void setSaveButtonOnClickListener() {
        saveButton.setOnClickListener(view -> {

            // Empty text never reaches a repository: the user gets a long toast and stays on this
            // screen.
            if (!TextUtils.isEmpty(Objects.requireNonNull(itemEditText.getText()).toString())) {

                // 1: product types, 2: equipment types, 3: consumed product types
                switch (ADD_ITEM_TYPE) {

                    case Constants.PRODUCT_TYPES:

                        ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);

                        // In edit mode the object is read from the intent again, retitled and
                        // updated. requireNonNull throws if "edit_object" was not passed.
                        if (isEdit) {
                            ProductType productType = (ProductType) getIntent().getSerializableExtra("edit_object");
                            Objects.requireNonNull(productType).setTitle(itemEditText.getText().toString());
                            productTypeRepo.updateProductType(productType);
                        } else
                            productTypeRepo.insertProductType(itemEditText.getText().toString(), true);

                        // RESULT_OK tells the caller to refresh, and finish returns to it.
                        setResult(RESULT_OK);
                        Toast.makeText(AddListItemActivity.this, R.string.product_type_saved, Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case Constants.EQUIPMENT_TYPE:

                        EquipmentTypeRepo equipmentTypeRepo = new EquipmentTypeRepo(this);

                        if (isEdit) {
                            EquipmentType equipmentType = (EquipmentType) getIntent().getSerializableExtra("edit_object");
                            Objects.requireNonNull(equipmentType).setTitle(itemEditText.getText().toString());
                            equipmentTypeRepo.updateEquipmentType(equipmentType);
                        } else {
                            // The third insert argument is true only when the configured resource
                            // language is "ar" (compared ignoring case), and false for every other
                            // language.
                            if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
                                equipmentTypeRepo.insertEquipmentType(itemEditText.getText().toString(), true, true);
                            } else
                                equipmentTypeRepo.insertEquipmentType(itemEditText.getText().toString(), true, false);
                        }

                        setResult(RESULT_OK);
                        Toast.makeText(AddListItemActivity.this, R.string.equipment_type_saved, Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case Constants.CONSUMED_PRODUCT_TYPE:

                        ConsumedProductTypeRepo consumedProductTypeRepo = new ConsumedProductTypeRepo(this);

                        if (isEdit) {
                            ConsumedProductType consumedProductType = (ConsumedProductType) getIntent().getSerializableExtra("edit_object");
                            Objects.requireNonNull(consumedProductType).setTitle(itemEditText.getText().toString());
                            consumedProductTypeRepo.updateConsumedProductsType(consumedProductType);
                        } else
                            consumedProductTypeRepo.insertConsumedProductsType(itemEditText.getText().toString());

                        setResult(RESULT_OK);
                        Toast.makeText(AddListItemActivity.this, R.string.consumed_product_type_saved, Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                }

            } else
                Toast.makeText(this, R.string.name_cannot_be_empty, Toast.LENGTH_LONG).show();

        });
    }

    /**
     * Sets the header's centre button from SCREEN_TYPE, a field inherited from BaseActivity.
     */
    public void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
    }

}
