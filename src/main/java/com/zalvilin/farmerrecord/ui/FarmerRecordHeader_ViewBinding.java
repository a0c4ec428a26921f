/*
 * ButterKnife binding for FarmerRecordHeader. The constructor looks up six child views by id in
 * the source view and assigns them to the header's fields. unbind clears those fields and the
 * stored target so the binding can be released once.
 */
package com.zalvilin.farmerrecord.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;

public class FarmerRecordHeader_ViewBinding implements Unbinder {
  private FarmerRecordHeader target;

  @UiThread
  public FarmerRecordHeader_ViewBinding(FarmerRecordHeader target) {
    // Uses the header itself as the view in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public FarmerRecordHeader_ViewBinding(FarmerRecordHeader target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view has another
    // type. The quoted text names the field in that error message, so all six must exist for
    // construction to succeed.
    target.headerCenterRelativeLayout = Utils.findRequiredViewAsType(source, R.id.header_center_relative_layout, "field 'headerCenterRelativeLayout'", RelativeLayout.class);
    target.headerCenterImageView = Utils.findRequiredViewAsType(source, R.id.header_center_image_view, "field 'headerCenterImageView'", ImageView.class);
    target.headerCenterTextView = Utils.findRequiredViewAsType(source, R.id.header_center_text_view, "field 'headerCenterTextView'", TextView.class);
    target.headerEndRelativeLayout = Utils.findRequiredViewAsType(source, R.id.header_end_relative_layout, "field 'headerEndRelativeLayout'", RelativeLayout.class);
    target.headerEndImageView = Utils.findRequiredViewAsType(source, R.id.header_end_image_view, "field 'headerEndImageView'", ImageView.class);
    target.headerEndTextView = Utils.findRequiredViewAsType(source, R.id.header_end_text_view, "field 'headerEndTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared first. A repeated call then finds null
    // and throws.
    FarmerRecordHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the header's setters would hit null fields and throw a
    // NullPointerException, so they must not be called once unbind has run.
    target.headerCenterRelativeLayout = null;
    target.headerCenterImageView = null;
    target.headerCenterTextView = null;
    target.headerEndRelativeLayout = null;
    target.headerEndImageView = null;
    target.headerEndTextView = null;
  }
}
