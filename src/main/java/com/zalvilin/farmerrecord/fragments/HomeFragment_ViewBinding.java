/*
 * Links HomeFragment's four tile fields to views in an inflated layout and releases them again.
 * The constructor looks each view up by id in source, and Utils.findRequiredViewAsType throws when
 * a view is missing or of another type, naming the quoted field in its message.
 */
package com.zalvilin.farmerrecord.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.AndroidSquares;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.farmerLayout = Utils.findRequiredViewAsType(source, R.id.farmer_layout, "field 'farmerLayout'", AndroidSquares.class);
    target.reportsLayout = Utils.findRequiredViewAsType(source, R.id.reports_layout, "field 'reportsLayout'", AndroidSquares.class);
    target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settings_layout, "field 'settingsLayout'", AndroidSquares.class);
    target.seasonsLayout = Utils.findRequiredViewAsType(source, R.id.seasons_layout, "field 'seasonsLayout'", AndroidSquares.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.farmerLayout = null;
    target.reportsLayout = null;
    target.settingsLayout = null;
    // Nulling the fields keeps the fragment from holding views after their layout is gone.
    target.seasonsLayout = null;
  }
}
