/*
 * Connects SettingsActivity's header and its two AndroidSquares tiles to the views with matching
 * ids in a source view, and fails at construction if a required view is absent or of another type.
 * Unbind clears those fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.AndroidSquares;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Using the window's decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.equipmentTypeLayout = Utils.findRequiredViewAsType(source, R.id.equipment_type_layout, "field 'equipmentTypeLayout'", AndroidSquares.class);
    target.productTypeLayout = Utils.findRequiredViewAsType(source, R.id.product_type_layout, "field 'productTypeLayout'", AndroidSquares.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.equipmentTypeLayout = null;
    target.productTypeLayout = null;
  }
}
