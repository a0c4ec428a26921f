/*
 * ButterKnife binding for DynamicGridLayout. The constructor finds my_recycler_view in the source
 * view and stores it in the target's recyclerView field, and unbind clears both that field and the
 * held target.
 */
package com.zalvilin.farmerrecord.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;

public class DynamicGridLayout_ViewBinding implements Unbinder {
  private DynamicGridLayout target;

  @UiThread
  public DynamicGridLayout_ViewBinding(DynamicGridLayout target) {
    this(target, target);
  }

  @UiThread
  public DynamicGridLayout_ViewBinding(DynamicGridLayout target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView. The quoted string names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicGridLayout target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
