/*
 * Settings screen with two square tiles, each opening ListingActivity for either equipment types
 * or product types. onCreate must set the layout and run ButterKnife.bind before setHeader and
 * setOnClickListeners, because the bound fields stay null until the bind. Each tile passes
 * ListingActivity a listing type constant under "listing_type" and a localized title under
 * "screen_type"; those two extras are the only difference between the tile actions.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.ui.AndroidSquares;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class SettingsActivity extends BaseActivity {
  @BindView(R.id.header)
  FarmerRecordHeader header;

  @BindView(R.id.equipment_type_layout)
  AndroidSquares equipmentTypeLayout;

  @BindView(R.id.product_type_layout)
  AndroidSquares productTypeLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    ButterKnife.bind(this);

    setHeader();
    setOnClickListeners();
  }

  private void setOnClickListeners() {
    equipmentTypeLayout.setOnClickListener(view -> goToEquipmentTypeListing());

    productTypeLayout.setOnClickListener(view -> goToProductTypeListing());
  }

  private void goToEquipmentTypeListing() {
    Intent intent = new Intent(SettingsActivity.this, ListingActivity.class);
    intent.putExtra("listing_type", Constants.EQUIPMENT_TYPE_LISTING);
    intent.putExtra("screen_type", getString(R.string.equipment_types));

    startActivity(intent);
  }

  private void goToProductTypeListing() {
    Intent intent = new Intent(SettingsActivity.this, ListingActivity.class);
    intent.putExtra("listing_type", Constants.PRODUCT_TYPE_LISTING);
    intent.putExtra("screen_type", getString(R.string.product_types));

    startActivity(intent);
  }

  public void setHeader() {
    // SCREEN_TYPE is not declared in this class, so it comes from BaseActivity; it is handed to
    // the header's center button.
    header.setCenterButton(SCREEN_TYPE);
  }
}
