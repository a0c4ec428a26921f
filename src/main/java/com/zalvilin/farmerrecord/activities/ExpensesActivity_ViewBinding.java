/*
 * Binds ExpensesActivity's header, RecyclerView, empty-state text and floating action button from
 * their layout ids, throwing when a view is missing or has the wrong type. unbind nulls all four
 * fields and forgets the activity, so calling it a second time throws IllegalStateException.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class ExpensesActivity_ViewBinding implements Unbinder {
  private ExpensesActivity target;

  public ExpensesActivity_ViewBinding(ExpensesActivity target) {
    // The one-argument constructor searches for views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExpensesActivity_ViewBinding(ExpensesActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ExpensesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.emptyTextView = null;
    target.fab = null;
  }
}
