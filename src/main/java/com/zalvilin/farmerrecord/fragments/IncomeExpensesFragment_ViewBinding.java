/*
 * Connects the fragment's view fields to the views of its layout, and later releases them. The
 * constructor looks up each field's view by id inside the given root view. It stores that view,
 * cast to the field's class, straight into the fragment. Call unbind at most once; after it the
 * fragment holds no view references.
 */
package com.zalvilin.farmerrecord.fragments;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.AndroidSquares;

public class IncomeExpensesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The first unbind sets this to null, which is how a second call is
   * detected.
   */
  private IncomeExpensesFragment target;

  /**
   * Each lookup searches source for the id. If the view is absent or not of the given class, the
   * lookup fails with an error naming the quoted field, so every id here must exist in the
   * fragment's layout.
   */
  public IncomeExpensesFragment_ViewBinding(IncomeExpensesFragment target, View source) {
    this.target = target;

    target.recordsLayout = Utils.findRequiredViewAsType(source, R.id.records_layout, "field 'recordsLayout'", AndroidSquares.class);
    target.farmSpinner = Utils.findRequiredViewAsType(source, R.id.farm_spinner, "field 'farmSpinner'", Spinner.class);
    target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'unitSpinner'", Spinner.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", Spinner.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.loss = Utils.findRequiredViewAsType(source, R.id.loss, "field 'loss'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.menu_item1, "field 'item1'", FloatingActionButton.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.menu_item2, "field 'item2'", FloatingActionButton.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.menu_item3, "field 'item3'", FloatingActionButton.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.menu_item4, "field 'item4'", FloatingActionButton.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.menu_item5, "field 'item5'", FloatingActionButton.class);
    target.menuPlus = Utils.findRequiredViewAsType(source, R.id.menu_plus, "field 'menuPlus'", FloatingActionMenu.class);
    target.menuMinus = Utils.findRequiredViewAsType(source, R.id.menu_minus, "field 'menuMinus'", FloatingActionMenu.class);
  }

  @Override
  public void unbind() {
    IncomeExpensesFragment target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment outlive its views without keeping them reachable.
    target.recordsLayout = null;
    target.farmSpinner = null;
    target.unitSpinner = null;
    target.seasonSpinner = null;
    target.income = null;
    target.loss = null;
    target.profit = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.menuPlus = null;
    target.menuMinus = null;
  }
}
