/*
 * Fills ProductionUnitActivity's annotated view fields by finding each id in a source view and
 * casting it to the field's type, and clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so setContentView must already have run.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class ProductionUnitActivity_ViewBinding implements Unbinder {
  private ProductionUnitActivity target;

  public ProductionUnitActivity_ViewBinding(ProductionUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductionUnitActivity_ViewBinding(ProductionUnitActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the
    // message names the field.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addListing = Utils.findRequiredViewAsType(source, R.id.add_listing, "field 'addListing'", FloatingActionButton.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", TextInputEditText.class);
    target.inputEditTextLayout = Utils.findRequiredViewAsType(source, R.id.input_edit_text_layout, "field 'inputEditTextLayout'", TextInputLayout.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.area_edit_text, "field 'areaEditText'", TextInputEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProductionUnitActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds its views after unbind.
    target.header = null;
    target.recyclerView = null;
    target.addListing = null;
    target.inputEditText = null;
    target.inputEditTextLayout = null;
    target.areaEditText = null;
    target.saveButton = null;
  }
}
