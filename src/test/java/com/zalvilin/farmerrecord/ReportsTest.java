/*
 * Drives the Reports screen through Robolectric and checks what it shows against totals worked out
 * by hand from the DashboardTest books. Each test starts from AppDriver's reset state, seeds
 * records, opens Reports from the Home tab, applies the filter dialog through filter(), then
 * narrows with the farm, unit and season spinners. After each step, assertTotals and assertLists
 * read the shown text back: rows() turns each list into sorted "type amount" strings. The export
 * test answers the storage permission requests in order, first write then read, and reads
 * Robolectric's log to see whether the PrintManager was reached.
 */
package com.zalvilin.farmerrecord;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.activities.ReportsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zalvilin.farmerrecord.DashboardTest.pick;
import static com.zalvilin.farmerrecord.DashboardTest.product;
import static com.zalvilin.farmerrecord.DashboardTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Reports screen's totals, record lists, filters, filter dialog (sections, LBP/USD) and Export. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Export asks for these one at a time; answer() checks that each request names exactly one of
     * them.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Before
    public void setUp() throws Exception {
        // Each test builds its own records after this reset, through DashboardTest.books() and
        // sometimes lookalikes().
        AppDriver.reset();
    }

    /** The books of DashboardTest, then a later launch, the Home tab and its Reports square. */
    private static Activity openReports() {
        DashboardTest.books();
        Activity reports = AppDriver.fromHome(R.id.reports_layout);
        // Fails at once if the Reports square opened some other screen, before any view lookups
        // are tried.
        assertTrue(reports instanceof ReportsActivity);
        return reports;
    }

    /** Taps the header's filter icon, sets the ticks and the currency as given, then taps OK; returns the dialog. */
    private static AlertDialog filter(Activity reports, boolean income, boolean expenses, boolean summary, boolean usd) {
        AppDriver.click(reports.findViewById(R.id.header_end_relative_layout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Boxes and ticks are paired by index, so the loop's bound of 3 relies on both arrays
        // holding the income, expenses and summary entries in that order.
        int[] boxes = {R.id.checkbox_income, R.id.checkbox_expenses, R.id.checkbox_summary};
        boolean[] ticks = {income, expenses, summary};
        for (int i = 0; i < 3; i++) {
            android.widget.CheckBox box = dialog.findViewById(boxes[i]);
            // A click toggles a box, and the dialog opens with the current choices, so clicking
            // only on a mismatch gives the wanted ticks whatever state it opened in.
            if (box.isChecked() != ticks[i]) AppDriver.click(box);
        }
        // The currency radio is clicked on every call, so each filter() sets LBP or USD explicitly
        // rather than keeping the last choice.
        AppDriver.click(dialog.findViewById(usd ? R.id.usd_radio : R.id.lbp_radio));
        // The dialog is returned so callers can see whether OK closed it; with nothing ticked it
        // stays open.
        AppDriver.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    /** The rows a list shows, "type amount", sorted. */
    private static List<String> rows(Activity reports, int recyclerId) {
        RecyclerView list = reports.findViewById(recyclerId);
        List<String> rows = new ArrayList<>();
        // Reads only the rows the RecyclerView has laid out as children, not the adapter's item
        // count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView amount = row.findViewById(R.id.amount);
            // A row without an amount view is the empty placeholder, read as its message, such as
            // "No records added"; any other row reads as "Seeds 70,000 LBP".
            rows.add(amount == null ? ((TextView) row.findViewById(R.id.empty_text_view)).getText().toString()
                    : ((TextView) row.findViewById(R.id.type)).getText() + " " + amount.getText());
        }
        // Sorting is by string, so "150,000" comes before "500,000" before "90,000"; the tests'
        // expected lists are written in that order.
        Collections.sort(rows);
        return rows;
    }

    private static void assertLists(Activity r, List<?> sales, List<?> home, List<?> services, List<?> workers, List<?> equipment) {
        // Comparing all five lists in one assertion shows every section in the failure message, in
        // the order sales, home consumption, services and inputs, workers, equipment.
        assertEquals(Arrays.asList(sales, home, services, workers, equipment), Arrays.asList(rows(r, R.id.sales_recycler_view),
                rows(r, R.id.home_consumption_recycler_view), rows(r, R.id.service_and_input_recycler_view),
                rows(r, R.id.workers_recycler_view), rows(r, R.id.equip_and_assest_recycler_view)));
    }

    /** Total income, total expenses, gross profit and net profit as shown, with the profits' colours. */
    private static void assertTotals(Activity r, String currency, long income, long expenses, long gross, long net) {
        List<String> shown = Arrays.asList(text(r, R.id.total_income_value), text(r, R.id.total_expenses_value),
                text(r, R.id.total_income_gross_value), text(r, R.id.total_expenses_gross_value),
                text(r, R.id.gross_profit_value), text(r, R.id.net_profit_value));
        List<String> expected = new ArrayList<>();
        // Income and expenses appear twice, once in the totals rows and again in the gross rows,
        // hence the six values.
        for (long value : new long[]{income, expenses, income, expenses, gross, net}) {
            // Locale.US gives comma grouping regardless of the device locale: 940000 gives
            // "940,000 LBP" and -950000 gives "-950,000 LBP".
            expected.add(String.format(java.util.Locale.US, "%,d %s", value, currency));
        }
        assertEquals(expected, shown);
        // Red only for a negative profit; zero and above are green.
        assertEquals(r.getColor(gross < 0 ? R.color.red : R.color.green), ((TextView) r.findViewById(R.id.gross_profit_value)).getCurrentTextColor());
        assertEquals(r.getColor(net < 0 ? R.color.red : R.color.green), ((TextView) r.findViewById(R.id.net_profit_value)).getCurrentTextColor());
    }

    private static List<String> of(String... rows) {
        return Arrays.asList(rows);
    }

    @Test
    public void reportsShowTotalsAndTheFiveListsForAllRecordsAndNarrowedByFarmUnitAndSeason() {
        Activity r = openReports();
        filter(r, true, true, true, false);
        // The sold product's name from DashboardTest starts every sales and home consumption row.
        String p = product + " ";
        // Expenses are wages and services; assets count apart (full price without a unit), only in the net profit.
        assertTotals(r, "LBP", 940_000, 290_000, 650_000, -950_000);
        assertLists(r, of(p + "150,000 LBP", p + "500,000 LBP", p + "90,000 LBP"), of(p + "200,000 LBP"),
                of("Fuel 30,000 LBP", "Seeds 70,000 LBP", "Water 40,000 LBP"), of("Picking 50,000 LBP", "Pruning 100,000 LBP"),
                of("Sprayer 300,000 LBP", "Tractor 300,000 LBP"));

        pick(r, R.id.farm_spinner, "North");
        pick(r, R.id.unit_spinner, "Field");
        pick(r, R.id.season_spinner, "Spring");
        // The tractor's 300,000 a year shared 60% to Field; equipment is not narrowed by season.
        assertTotals(r, "LBP", 700_000, 170_000, 530_000, 350_000);
        assertLists(r, of(p + "500,000 LBP"), of(p + "200,000 LBP"), of("Seeds 70,000 LBP"), of("Pruning 100,000 LBP"),
                of("Tractor 180,000 LBP"));

        pick(r, R.id.farm_spinner, "South");
        // Only the lists are checked after this pick; South has no home consumption, so that list
        // shows its placeholder row.
        assertLists(r, of(p + "90,000 LBP"), of("No records added"), of("Water 40,000 LBP"), of("Picking 50,000 LBP"),
                of("Sprayer 300,000 LBP"));
    }

    @Test
    public void totalsByFarmAndUnitInLbpThenEveryFilterInUsdWithEachRecordsRate() {
        Activity r = openReports();
        filter(r, true, true, true, false);
        pick(r, R.id.farm_spinner, "North");
        // All of North's units: income 150,000 + 500,000 + 200,000 = 850,000; expenses seeds
        // 70,000 + fuel 30,000 + pruning 100,000 = 200,000; the tractor at its full 1,000,000
        // brings the net to −350,000.
        assertTotals(r, "LBP", 850_000, 200_000, 650_000, -350_000);
        pick(r, R.id.unit_spinner, "Field");
        // Field: 700,000 − 200,000 = 500,000 gross, less the tractor's 180,000 share, gives
        // 320,000.
        assertTotals(r, "LBP", 700_000, 200_000, 500_000, 320_000);

        filter(r, true, true, true, true);
        // Field, all seasons: sale 500,000/10,000 + home 200,000/20,000; wages 10 + seeds 7 + fuel 3; tractor 18.
        assertTotals(r, "USD", 60, 20, 40, 22);
        pick(r, R.id.season_spinner, "Spring");
        // Spring drops fuel's 3, so expenses are 10 + 7 = 17, gross 60 − 17 = 43 and net 43 − 18 =
        // 25.
        assertTotals(r, "USD", 60, 17, 43, 25);
        assertLists(r, of(product + " 50 USD"), of(product + " 10 USD"), of("Seeds 7 USD"), of("Pruning 10 USD"), of("Tractor 18 USD"));
        pick(r, R.id.farm_spinner, "South");
        // Gross 3 − 7 = −4, which also checks that assertTotals expects red for a negative value.
        assertTotals(r, "USD", 3, 7, -4, -34);
        // "Please select" is the spinner's no-choice entry, which widens the farm back to all
        // records: income 10 + 3 + 50 + 10 = 73 and expenses 3 + 7 + 2 + 5 + 10 = 27.
        pick(r, R.id.farm_spinner, "Please select");
        assertTotals(r, "USD", 73, 27, 46, -84);
        assertLists(r, of(product + " 10 USD", product + " 3 USD", product + " 50 USD"), of(product + " 10 USD"),
                of("Fuel 3 USD", "Seeds 7 USD", "Water 2 USD"), of("Picking 5 USD", "Pruning 10 USD"),
                of("Sprayer 15 USD", "Tractor 30 USD"));

        filter(r, true, true, true, false);
        // Switching back to LBP reproduces the first test's totals exactly, so the USD choice
        // leaves the stored LBP figures unchanged.
        assertTotals(r, "LBP", 940_000, 290_000, 650_000, -950_000);
    }

    @Test
    public void filterDialogShowsTheTickedSectionsAndRefusesNone() {
        Activity r = openReports();
        View income = r.findViewById(R.id.income_layout), expenses = r.findViewById(R.id.expenses_layout),
                summary = r.findViewById(R.id.summary_layout);
        // Only the income section is visible before any filter is applied.
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(income.isShown(), expenses.isShown(), summary.isShown()));

        AlertDialog dialog = filter(r, false, false, false, false);
        assertEquals("Please choose a report type", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and leaves the sections as they were.
        AppDriver.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(true, false, false), Arrays.asList(income.isShown(), expenses.isShown(), summary.isShown()));

        assertFalse(filter(r, false, true, true, false).isShowing());
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(income.isShown(), expenses.isShown(), summary.isShown()));
        // Tapping a section's row toggles its box; the dialog opens with the current choices.
        AppDriver.click(r.findViewById(R.id.header_end_relative_layout));
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Summary was ticked by the previous filter, so tapping its row unticks it, which is why
        // the expected ticks are false, true, false.
        AppDriver.click(again.findViewById(R.id.summary_layout));
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(((android.widget.CheckBox) again.findViewById(R.id.checkbox_income)).isChecked(),
                ((android.widget.CheckBox) again.findViewById(R.id.checkbox_expenses)).isChecked(),
                ((android.widget.CheckBox) again.findViewById(R.id.checkbox_summary)).isChecked()));
    }

    @Test
    public void equipmentIsListedAndCountedOnlyOnTheFarmsAndUnitsItNamesAtTheirUsage() {
        DashboardTest.books();
        DashboardTest.lookalikes();
        Activity r = AppDriver.fromHome(R.id.reports_layout);
        filter(r, true, true, true, false);
        pick(r, R.id.farm_spinner, "North");
        // Assets at their full price with no unit chosen: tractor 1,000,000, harrow 400,000 and seeder 600,000.
        assertTotals(r, "LBP", 850_000, 200_000, 650_000, -1_350_000);
        assertEquals(of("Harrow 200,000 LBP", "Seeder 200,000 LBP", "Tractor 300,000 LBP"), rows(r, R.id.equip_and_assest_recycler_view));
        pick(r, R.id.unit_spinner, "Field");
        // Field: 500,000 gross less the tractor's 180,000 and the harrow's 200,000 gives 120,000;
        // the seeder no longer appears.
        assertTotals(r, "LBP", 700_000, 200_000, 500_000, 120_000);
        assertEquals(of("Harrow 200,000 LBP", "Tractor 180,000 LBP"), rows(r, R.id.equip_and_assest_recycler_view));
        pick(r, R.id.unit_spinner, "Barn");
        // Barn: 150,000 gross less the tractor's 120,000, the other 40% of its 300,000 a year,
        // gives 30,000; the harrow is listed at 0.
        assertTotals(r, "LBP", 150_000, 0, 150_000, 30_000);
        assertEquals(of("Harrow 0 LBP", "Tractor 120,000 LBP"), rows(r, R.id.equip_and_assest_recycler_view));
    }

    private static void answer(Activity r, String permission, int code, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(r).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        assertEquals(code, request.requestCode);
        // The permission is granted in the shadow application before the callback, so any
        // permission check the activity makes in its handler sees it granted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        r.onRequestPermissionsResult(code, new String[]{permission}, new int[]{result});
        // Lets the activity finish the work the callback posts before the caller looks at the log
        // or the next request.
        AppDriver.settle();
    }

    @Test
    public void exportAsksForStoragePermissionsThenHandsTheSectionsToThePrintManager() {
        Activity r = openReports();
        filter(r, true, true, true, false);
        // Clearing the log means any PrintManager entry found later came from this export.
        ShadowLog.clear();
        AppDriver.click(r.findViewById(R.id.export_pdf));
        answer(r, WRITE, 76, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowLog.getLogsForTag("PrintManager").isEmpty());

        AppDriver.click(r.findViewById(R.id.export_pdf));
        // Granting write only leads to the read request, code 77; nothing is printed until both
        // are granted.
        answer(r, WRITE, 76, PackageManager.PERMISSION_GRANTED);
        assertTrue(ShadowLog.getLogsForTag("PrintManager").isEmpty());
        answer(r, READ, 77, PackageManager.PERMISSION_GRANTED);
        // Robolectric's Android has no print service: PrintManager.print() says so and returns no job.
        assertEquals("Feature android.software.print not available", ShadowLog.getLogsForTag("PrintManager").get(0).msg);
    }
}
