/*
 * Fills the view fields of a RecordsActivity by looking each one up by resource id under a root
 * view, and empties them again on unbind. The constructors do all lookups at once. Unbind then
 * works exactly once, clearing the held activity and every field the constructor set, so the
 * activity keeps no view references.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class RecordsActivity_ViewBinding implements Unbinder {
  private RecordsActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * layout must already be set on the window, or the required lookups below fail.
   */
  public RecordsActivity_ViewBinding(RecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordsActivity_ViewBinding(RecordsActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing under
    // source or the view is not of the given class. One absent or mistyped view in the layout
    // therefore stops construction.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'floatingActionMenu'", FloatingActionMenu.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.menu_item1, "field 'item1'", FloatingActionButton.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.menu_item2, "field 'item2'", FloatingActionButton.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.menu_item3, "field 'item3'", FloatingActionButton.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.menu_item4, "field 'item4'", FloatingActionButton.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.menu_item5, "field 'item5'", FloatingActionButton.class);
    target.farmSpinner = Utils.findRequiredViewAsType(source, R.id.farm_spinner, "field 'farmSpinner'", Spinner.class);
    target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'unitSpinner'", Spinner.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", Spinner.class);
    target.recordSpinner = Utils.findRequiredViewAsType(source, R.id.record_spinner, "field 'recordSpinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordsActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.floatingActionMenu = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.farmSpinner = null;
    target.unitSpinner = null;
    target.seasonSpinner = null;
    target.recordSpinner = null;
    target.recyclerView = null;
  }
}
