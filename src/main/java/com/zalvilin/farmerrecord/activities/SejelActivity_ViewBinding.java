/*
 * Connects the header, dynamic elements layout, save button and delete button fields of a
 * SejelActivity to the views with matching ids inside a source view, and nulls them again on
 * unbind. Each lookup is required, so a view that is absent or of another type fails during
 * construction. After unbind the binding forgets its target, so a second unbind throws.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class SejelActivity_ViewBinding implements Unbinder {
  private SejelActivity target;

  public SejelActivity_ViewBinding(SejelActivity target) {
    // The decor view holds these ids only once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SejelActivity_ViewBinding(SejelActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.dynamicElementsLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_elements_layout, "field 'dynamicElementsLayout'", LinearLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", Button.class);
  }

  @Override
  public void unbind() {
    SejelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.dynamicElementsLayout = null;
    target.saveButton = null;
    target.deleteButton = null;
  }
}
