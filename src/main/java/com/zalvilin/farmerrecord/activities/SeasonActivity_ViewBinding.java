/*
 * Finds each view that SeasonActivity marks with @BindView by its id under a root view and assigns
 * it to the matching field, then clears those fields on unbind. The one-argument constructor uses
 * the activity window's decor view as the root. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class SeasonActivity_ViewBinding implements Unbinder {
  private SeasonActivity target;

  public SeasonActivity_ViewBinding(SeasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeasonActivity_ViewBinding(SeasonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has a
    // different type. Its message names the field given in the description string.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.fromEditText = Utils.findRequiredViewAsType(source, R.id.from_edit_text, "field 'fromEditText'", TextInputEditText.class);
    target.toEditText = Utils.findRequiredViewAsType(source, R.id.to_edit_text, "field 'toEditText'", TextInputEditText.class);
    target.nameInputEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameInputEditText'", TextInputEditText.class);
    target.areaEditText = Utils.findRequiredViewAsType(source, R.id.area_edit_text, "field 'areaEditText'", TextInputEditText.class);
    target.farmsSpinner = Utils.findRequiredViewAsType(source, R.id.farms_spinner, "field 'farmsSpinner'", Spinner.class);
    target.productionSpinner = Utils.findRequiredViewAsType(source, R.id.production_unit_spinner, "field 'productionSpinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addProductTypeLayout = Utils.findRequiredViewAsType(source, R.id.add_product_type_layout, "field 'addProductTypeLayout'", RelativeLayout.class);
    target.addProductTypes = Utils.findRequiredViewAsType(source, R.id.add_products_types, "field 'addProductTypes'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.activeSwitch = Utils.findRequiredViewAsType(source, R.id.active_switch, "field 'activeSwitch'", Switch.class);
    target.switchActiveLabel = Utils.findRequiredViewAsType(source, R.id.switch_active_label, "field 'switchActiveLabel'", TextView.class);
    target.farmSpinnerLabelTextView = Utils.findRequiredViewAsType(source, R.id.farm_spinner_label_text_view, "field 'farmSpinnerLabelTextView'", TextView.class);
    target.farmUnitSpinnerLabelTextView = Utils.findRequiredViewAsType(source, R.id.farm_unit_spinner_label_text_view, "field 'farmUnitSpinnerLabelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above.
    this.target = null;

    target.header = null;
    target.fromEditText = null;
    target.toEditText = null;
    target.nameInputEditText = null;
    target.areaEditText = null;
    target.farmsSpinner = null;
    target.productionSpinner = null;
    target.recyclerView = null;
    target.addProductTypeLayout = null;
    target.addProductTypes = null;
    target.saveButton = null;
    target.activeSwitch = null;
    target.switchActiveLabel = null;
    target.farmSpinnerLabelTextView = null;
    target.farmUnitSpinnerLabelTextView = null;
  }
}
