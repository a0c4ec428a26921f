/*
 * Looks up AddListItemActivity's header, text box and save button by id and stores them in its
 * fields, failing if a view is missing or has the wrong type. unbind clears those fields and works
 * only once; a second call throws IllegalStateException.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class AddListItemActivity_ViewBinding implements Unbinder {
  private AddListItemActivity target;

  public AddListItemActivity_ViewBinding(AddListItemActivity target) {
    // With no root view given, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddListItemActivity_ViewBinding(AddListItemActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.itemEditText = Utils.findRequiredViewAsType(source, R.id.item_edit_text, "field 'itemEditText'", TextInputEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddListItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.itemEditText = null;
    target.saveButton = null;
  }
}
