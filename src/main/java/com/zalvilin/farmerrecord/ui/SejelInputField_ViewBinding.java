/*
 * Connects the SejelInputField view fields to the child views found by id, and clears them again.
 * The constructor looks up each id under source and casts the result to the field's type. unbind
 * sets every field back to null and can succeed only once.
 */
package com.zalvilin.farmerrecord.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvilin.farmerrecord.R;

public class SejelInputField_ViewBinding implements Unbinder {
  private SejelInputField target;

  public SejelInputField_ViewBinding(SejelInputField target) {
    // The field's views are inflated into the field itself, so the field also serves as the root
    // for the search.
    this(target, target);
  }

  public SejelInputField_ViewBinding(SejelInputField target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_text_view, "field 'labelTextView'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.input_edit_text_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.inputSpinner = Utils.findRequiredViewAsType(source, R.id.input_spinner, "field 'inputSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SejelInputField target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.labelTextView = null;
    target.inputEditText = null;
    target.textInputLayout = null;
    target.inputSpinner = null;
  }
}
