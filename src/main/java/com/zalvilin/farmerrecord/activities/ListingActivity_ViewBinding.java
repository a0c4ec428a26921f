/*
 * Connects four views of a ListingActivity layout to its fields and clears them in unbind, in
 * ButterKnife's binding form. The add button is looked up as the com.github.clans
 * FloatingActionButton, which is the type of the activity's addListing field. Each lookup checks
 * the view's type and throws when the id is missing from the layout.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class ListingActivity_ViewBinding implements Unbinder {
  private ListingActivity target;

  public ListingActivity_ViewBinding(ListingActivity target) {
    // With no explicit source, views are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ListingActivity_ViewBinding(ListingActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addListing = Utils.findRequiredViewAsType(source, R.id.add_listing, "field 'addListing'", FloatingActionButton.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingActivity target = this.target;
    // unbind may run once; afterwards target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.addListing = null;
    target.emptyTextView = null;
  }
}
