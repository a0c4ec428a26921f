/*
 * Connects a ReportsActivity to the views of its layout: the header and scroll view, the grid
 * tables and recycler views for each income and expense category, the farm, unit and season
 * spinners, the total and profit text views and the PDF export button. Both constructors resolve
 * every one of these by resource id at once. Unbind later sets them all back to null exactly once,
 * so the activity keeps no view references after it.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class ReportsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private ReportsActivity target;

  /**
   * Uses the window's decor view as the search root, which covers everything the activity has set
   * as content. Binding before the content view is set makes the first required lookup fail.
   */
  public ReportsActivity_ViewBinding(ReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same fields can be found under any view that contains the
   * layout, not only the activity window.
   */
  public ReportsActivity_ViewBinding(ReportsActivity target, View source) {
    this.target = target;

    // Every lookup is required. A view missing from source, or of a class other than the one
    // passed, raises an exception whose message carries the quoted field name, and the fields
    // after it stay unset.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.girdsLayout = Utils.findRequiredViewAsType(source, R.id.girds_layout, "field 'girdsLayout'", RelativeLayout.class);
    target.salesFilterGridTable = Utils.findRequiredViewAsType(source, R.id.sales_filter_grid_table, "field 'salesFilterGridTable'", RelativeLayout.class);
    target.homeConsumptionFilterGridTable = Utils.findRequiredViewAsType(source, R.id.home_consumption_filter_grid_table, "field 'homeConsumptionFilterGridTable'", RelativeLayout.class);
    target.serviceAndInputGridTable = Utils.findRequiredViewAsType(source, R.id.service_and_input_grid_table, "field 'serviceAndInputGridTable'", RelativeLayout.class);
    target.workersFilterGridTable = Utils.findRequiredViewAsType(source, R.id.workers_filter_grid_table, "field 'workersFilterGridTable'", RelativeLayout.class);
    // The id here, and the one for the matching recycler view, is spelled differently from the
    // field name. A rename in the layout must be matched in this id rather than derived from the
    // field name.
    target.equipAndAssetFilterGridTable = Utils.findRequiredViewAsType(source, R.id.equip_and_assest_filter_grid_table, "field 'equipAndAssetFilterGridTable'", RelativeLayout.class);
    target.summaryLayout = Utils.findRequiredViewAsType(source, R.id.summary_layout, "field 'summaryLayout'", RelativeLayout.class);
    target.farmSpinner = Utils.findRequiredViewAsType(source, R.id.farm_spinner, "field 'farmSpinner'", Spinner.class);
    target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'unitSpinner'", Spinner.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", Spinner.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.income_layout, "field 'incomeLayout'", RelativeLayout.class);
    target.expensesLayout = Utils.findRequiredViewAsType(source, R.id.expenses_layout, "field 'expensesLayout'", RelativeLayout.class);
    target.salesRecyclerView = Utils.findRequiredViewAsType(source, R.id.sales_recycler_view, "field 'salesRecyclerView'", RecyclerView.class);
    target.homeConsumptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_consumption_recycler_view, "field 'homeConsumptionRecyclerView'", RecyclerView.class);
    target.serviceAndInputRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_and_input_recycler_view, "field 'serviceAndInputRecyclerView'", RecyclerView.class);
    target.workersRecyclerView = Utils.findRequiredViewAsType(source, R.id.workers_recycler_view, "field 'workersRecyclerView'", RecyclerView.class);
    target.equipAndAssetRecyclerView = Utils.findRequiredViewAsType(source, R.id.equip_and_assest_recycler_view, "field 'equipAndAssetRecyclerView'", RecyclerView.class);
    // Each TextView is checked against the exact class passed, so changing the widget type in the
    // layout requires changing the class here too.
    target.totalIncomeValue = Utils.findRequiredViewAsType(source, R.id.total_income_value, "field 'totalIncomeValue'", TextView.class);
    target.totalExpensesValue = Utils.findRequiredViewAsType(source, R.id.total_expenses_value, "field 'totalExpensesValue'", TextView.class);
    target.totalIncomeGrossValue = Utils.findRequiredViewAsType(source, R.id.total_income_gross_value, "field 'totalIncomeGrossValue'", TextView.class);
    target.totalExpensesGrossValue = Utils.findRequiredViewAsType(source, R.id.total_expenses_gross_value, "field 'totalExpensesGrossValue'", TextView.class);
    target.grossProfitValue = Utils.findRequiredViewAsType(source, R.id.gross_profit_value, "field 'grossProfitValue'", TextView.class);
    target.netProfitValue = Utils.findRequiredViewAsType(source, R.id.net_profit_value, "field 'netProfitValue'", TextView.class);
    target.exportPDF = Utils.findRequiredViewAsType(source, R.id.export_pdf, "field 'exportPDF'", Button.class);
  }

  @Override
  public void unbind() {
    ReportsActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released with the layout while the activity
    // object itself lives on; any field access after this point sees null.
    target.header = null;
    target.scrollView = null;
    target.girdsLayout = null;
    target.salesFilterGridTable = null;
    target.homeConsumptionFilterGridTable = null;
    target.serviceAndInputGridTable = null;
    target.workersFilterGridTable = null;
    target.equipAndAssetFilterGridTable = null;
    target.summaryLayout = null;
    target.farmSpinner = null;
    target.unitSpinner = null;
    target.seasonSpinner = null;
    target.incomeLayout = null;
    target.expensesLayout = null;
    target.salesRecyclerView = null;
    target.homeConsumptionRecyclerView = null;
    target.serviceAndInputRecyclerView = null;
    target.workersRecyclerView = null;
    target.equipAndAssetRecyclerView = null;
    target.totalIncomeValue = null;
    target.totalExpensesValue = null;
    target.totalIncomeGrossValue = null;
    target.totalExpensesGrossValue = null;
    target.grossProfitValue = null;
    target.netProfitValue = null;
    target.exportPDF = null;
  }
}
