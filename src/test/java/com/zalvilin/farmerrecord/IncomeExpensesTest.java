/*
 * Drives the sales and services-and-input list screens end to end. setUp stores one farm, one unit
 * and one active season, and keeps a product title in a field. Each test then opens a list screen
 * and taps its FAB to get the form's intent. It starts the form, fills its SejelInputField rows by
 * index, saves, and hands the result back to the list. It then deletes the row through the confirm
 * dialog. Both tests check the stored record as well as the list row's text, and the private
 * helpers hold the steps the two tests share.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.activities.ExpensesActivity;
import com.zalvilin.farmerrecord.activities.IncomeActivity;
import com.zalvilin.farmerrecord.activities.SejelActivity;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.ui.SejelInputField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** IncomeActivity and ExpensesActivity list, add through the form, and delete cash flows. */
@RunWith(RobolectricTestRunner.class)
public class IncomeExpensesTest {

    /**
     * Title of the first seeded product type, the one type the season grows. The income test
     * expects it as the saved record's product type and as the list row's title.
     */
    private String product;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        AppDriver.launchToMain();
        // The form's farm, unit and season spinners need a farm, a unit and an active season
        // growing a seeded product type; they are saved through the repos, as the app's screens do.
        product = AppDriver.db().daoAccess().fetchAllProductType().get(0).getTitle();
        // The id is passed to insertSeason as text, which is how the season's product list is
        // stored; a single id means the season grows only this type.
        long productId = AppDriver.db().daoAccess().fetchAllProductType().get(0).getPTid();
        Farm farm = new FarmRepo(AppDriver.context()).insertFarm("Hill farm", "Bekaa", "Zahle", 1000, "Ablah");
        ProductionUnit unit = new ProductionUnitRepo(AppDriver.context()).insertProductionUnit("Greenhouse", 400, farm.getFid(), farm.getTitle());
        // Dates are day/month/year strings; the true argument is the active flag the form's season
        // spinner needs.
        new SeasonRepo(AppDriver.context()).insertSeason("Spring", 300, "1/3/2024", "30/6/2024", unit.getPUid(), farm.getFid(), true, String.valueOf(productId));
    }

    @Test
    public void expensesListAddAndDeleteOutflows() {
        Activity screen = startScreen(ExpensesActivity.class, R.string.services_and_input);
        RecyclerView list = screen.findViewById(R.id.list);
        TextView empty = screen.findViewById(R.id.empty_text_view);
        // With no records, the empty view shows the no-records text; the same view is checked
        // again after the delete to confirm it comes back.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(screen.getString(R.string.no_records_added), empty.getText().toString());

        // The FAB only yields an intent, so the form is started from it before its rows can be
        // read.
        Intent started = openForm(screen, R.string.cash_out_flow_record);
        SejelActivity form = (SejelActivity) AppDriver.start(started);
        List<SejelInputField> fields = fields(form);
        // Eleven rows are expected, and the indices below rely on their order. Rows 0 to 2 are the
        // place spinners, 3 is the date, 5 the operation, 6 the quantity, 8 the cost and 9 the USD
        // rate, as the saved record confirms.
        assertEquals(11, fields.size());
        // Date row 3 with month 3 picks 3 March 2024, which the row later shows as 3/3/2024.
        pickPlaceAndDate(fields, 3, 3);
        fields.get(5).getInputEditText().setText("Fertilizer");
        fields.get(6).getInputEditText().setText("3");
        fields.get(8).getInputEditText().setText("250");
        // The thousands comma is typed on purpose; the saved USD rate must come out as 89500.
        fields.get(9).getInputEditText().setText("89,500");
        save(screen, form, R.string.cash_outflow_record_saved);

        CashOutflowsRecord saved = AppDriver.db().daoAccess().fetchAllCashOutflowsRecord().get(0);
        assertEquals("Hill farm|Greenhouse|Spring|Fertilizer|3|250|89500",
                String.join("|", saved.getFarm(), saved.getProductionUnits(), saved.getSeason(), saved.getOperation(),
                        "" + saved.getTotalQuantity(), "" + saved.getCost(), "" + saved.getUsdRate()));
        assertEquals(View.GONE, empty.getVisibility());
        // The amount cell shows quantity times cost, 3 × 250 = 750, with no currency suffix.
        assertRow(list, "Fertilizer", "3/3/2024", "750");

        deleteRow(list);
        assertTrue(AppDriver.db().daoAccess().fetchAllCashOutflowsRecord().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void incomeListAddAndDeleteInflows() {
        Activity screen = startScreen(IncomeActivity.class, R.string.sales);
        RecyclerView list = screen.findViewById(R.id.list);
        TextView empty = screen.findViewById(R.id.empty_text_view);
        assertEquals(View.VISIBLE, empty.getVisibility());

        Intent started = openForm(screen, R.string.cash_inflow_record);
        SejelActivity form = (SejelActivity) AppDriver.start(started);
        List<SejelInputField> fields = fields(form);
        assertEquals(11, fields.size());
        // Here the date is row 4, since row 3 is the product type spinner; month 4 picks 4 April
        // 2024.
        pickPlaceAndDate(fields, 4, 4);
        // Position 0 is the please-select prompt, so position 1 is the first real product, the one
        // held in product.
        fields.get(3).getSpinner().setSelection(1);
        AppDriver.settle();
        fields.get(6).getInputEditText().setText("5");
        fields.get(8).getInputEditText().setText("40");
        fields.get(9).getInputEditText().setText("89500");
        save(screen, form, R.string.cash_inflow_record_saved);

        CashInflowRecord saved = AppDriver.db().daoAccess().fetchAllCashInflowRecord().get(0);
        assertEquals("Hill farm|Greenhouse|Spring|" + product + "|5|40|89500",
                String.join("|", saved.getFarm(), saved.getProductionUnits(), saved.getSeason(), saved.getProductType(),
                        "" + saved.getQuantity(), "" + saved.getIncome(), "" + saved.getUsdRate()));
        assertEquals(View.GONE, empty.getVisibility());
        // 5 × 40 = 200 in the amount cell.
        assertRow(list, product, "4/4/2024", "200");

        // Cancel in the confirm dialog keeps the record; Delete removes it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.options).performClick();
        AppDriver.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The record survives the cancelled dialog, so deleteRow below deletes the one saved
        // record.
        assertEquals(1, AppDriver.db().daoAccess().fetchAllCashInflowRecord().size());
        deleteRow(list);
        assertTrue(AppDriver.db().daoAccess().fetchAllCashInflowRecord().isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /**
     * Passes the title's text, not its resource id, as the screen_type extra, then checks that the
     * header shows the same text.
     */
    private static Activity startScreen(Class<? extends Activity> cls, int title) {
        String screenType = AppDriver.context().getString(title);
        Activity screen = AppDriver.start(new Intent(AppDriver.context(), cls).putExtra("screen_type", screenType));
        assertEquals(screenType, ((TextView) screen.findViewById(R.id.header_center_text_view)).getText().toString());
        return screen;
    }

    /** Taps the FAB; the form opens with the record kind's title in its header. */
    private static Intent openForm(Activity screen, int formTitle) {
        AppDriver.click(screen.findViewById(R.id.fab));
        // Robolectric records the intent without starting anything, so the caller starts the form
        // from the returned intent.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SejelActivity.class.getName(), started.getComponent().getClassName());
        // The form kind travels as the record title's text in the sejel_type extra.
        assertEquals(screen.getString(formTitle), started.getStringExtra("sejel_type"));
        return started;
    }

    /** Picks the first farm, unit and season in the cascading spinners, and a date in March/April 2024 by the date picker. */
    private static void pickPlaceAndDate(List<SejelInputField> fields, int dateIndex, int month) {
        // Farm, unit and season are chosen in that order at position 1, skipping the prompt at 0.
        // The settle after each choice lets it fill the next spinner.
        for (int i = 0; i < 3; i++) {
            fields.get(i).getSpinner().setSelection(1);
            AppDriver.settle();
        }
        // The month argument is zero-based, hence month - 1; the day equals the month, giving 3/3
        // or 4/4.
        AppDriver.pickDate(fields.get(dateIndex).getInputEditText(), 2024, month - 1, month);
    }

    /** Saves the form and hands its result back to the list screen, as Android would on return. */
    private static void save(Activity screen, Activity form, int toast) {
        AppDriver.click(form.findViewById(R.id.save_button));
        // The toast is read straight after the click, so it must be this save's message.
        assertEquals(form.getString(toast), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The result is only delivered once the form is known to be finishing; the list's row
        // assertions depend on it.
        AppDriver.returnResult(screen, form);
    }

    private static void assertRow(RecyclerView list, String title, String date, String amount) {
        // Exactly one row is expected; its title, date and amount views are compared as text.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals(amount, ((TextView) row.findViewById(R.id.amount)).getText().toString());
    }

    private static void deleteRow(RecyclerView list) {
        // The row's options view opens the confirm dialog, and the positive button deletes the
        // record.
        AppDriver.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.options));
        AppDriver.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static List<SejelInputField> fields(Activity form) {
        ViewGroup layout = form.findViewById(R.id.dynamic_elements_layout);
        List<SejelInputField> fields = new ArrayList<>();
        // Every child of the dynamic layout is cast, so any child that is not a SejelInputField
        // would throw ClassCastException; the list keeps layout order, which the tests index into.
        for (int i = 0; i < layout.getChildCount(); i++) fields.add((SejelInputField) layout.getChildAt(i));
        return fields;
    }
}
