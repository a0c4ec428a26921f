/*
 * Exercises the record forms reached from the app's records screen. openRecords seeds farms, units
 * and seasons, then opens the screen. form taps a menu item to open a SejelActivity, and fill and
 * choose drive its rows and multi-select dialogs. save hands the finished form's result back, and
 * rows reads the list as strings. p0 and p2 are set only in openRecords, so a test must call it
 * before using them. The equipment tests also read the depreciation grid as sorted unit=amount
 * strings.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.activities.RecordsActivity;
import com.zalvilin.farmerrecord.activities.SejelActivity;
import com.zalvilin.farmerrecord.storage.DaoAccess;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;
import com.zalvilin.farmerrecord.storage.records.repos.EquipmentAndAssestRecordRepo;
import com.zalvilin.farmerrecord.ui.DynamicGridLayout;
import com.zalvilin.farmerrecord.ui.SejelInputField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The five record forms, the equipment dialogs and grid, the records list and its filters, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Year, zero-based month and day for the date picker: 5 March 2024, stored and shown as
     * 5/3/2024.
     */
    private static final int[] DAY = {2024, 2, 5};
    /**
     * Titles of product types 0 and 2, set in openRecords; Summer grows both of them, Spring only
     * p0.
     */
    private String p0, p2;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    /** Farms, units and seasons made through the repos as the app's screens do; then the Records square of the dashboard. */
    private Activity openRecords() {
        Activity main = AppDriver.launchToMain();
        DaoAccess dao = AppDriver.db().daoAccess();
        p0 = dao.fetchAllProductType().get(0).getTitle();
        p2 = dao.fetchAllProductType().get(2).getTitle();
        FarmRepo farms = new FarmRepo(main);
        ProductionUnitRepo units = new ProductionUnitRepo(main);
        SeasonRepo seasons = new SeasonRepo(main);
        // North gets two units and South one, which lets the unit dialog and the filters tell the
        // farms apart.
        Farm north = farms.insertFarm("North", "m", "c", 100, "v");
        Farm south = farms.insertFarm("South", "m", "c", 50, "v");
        ProductionUnit a = units.insertProductionUnit("Field A", 40, north.getFid(), north.getTitle());
        ProductionUnit b = units.insertProductionUnit("Field B", 30, north.getFid(), north.getTitle());
        ProductionUnit hill = units.insertProductionUnit("Hill", 20, south.getFid(), south.getTitle());
        // All product type ids in fetch order. Seasons take theirs as comma-separated ids: Summer
        // grows types 0 and 2, Winter type 1, and Spring type 0.
        long[] ids = dao.fetchAllProductType().stream().mapToLong(t -> t.getPTid()).toArray();
        seasons.insertSeason("Summer", 20, "1/5/2024", "1/9/2024", a.getPUid(), north.getFid(), true, ids[0] + "," + ids[2]);
        seasons.insertSeason("Winter", 20, "1/11/2024", "1/2/2025", b.getPUid(), north.getFid(), true, "" + ids[1]);
        seasons.insertSeason("Spring", 10, "1/3/2024", "1/6/2024", hill.getPUid(), south.getFid(), true, "" + ids[0]);
        // The dashboard's Records square starts the records screen, read back as the next activity
        // started from main.
        AppDriver.click(main.findViewById(R.id.records_layout));
        Activity records = AppDriver.next(main);
        assertTrue(records instanceof RecordsActivity);
        return records;
    }

    private static Activity open(Activity from, View tapped) {
        // Both menu items and list rows go through here; the view tapped must start a
        // SejelActivity.
        AppDriver.click(tapped);
        Activity form = AppDriver.next(from);
        assertTrue(form instanceof SejelActivity);
        return form;
    }

    /** Opens the records screen's menu and taps item 1 to 5 (workers, home consumption, equipment, services, sales). */
    private static Activity form(Activity records, int kind) {
        FloatingActionMenu menu = records.findViewById(R.id.menu);
        for (int i = 0; i < menu.getChildCount() && !menu.isOpened(); i++) { // the menu's own button (no id) opens it
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) AppDriver.click(menu.getChildAt(i));
        }
        assertTrue(menu.isOpened());
        // kind is 1-based, so kind 3 taps menu_item3, the equipment form.
        int[] items = {R.id.menu_item1, R.id.menu_item2, R.id.menu_item3, R.id.menu_item4, R.id.menu_item5};
        return open(records, records.findViewById(items[kind - 1]));
    }

    private static List<SejelInputField> fields(Activity form) {
        ViewGroup layout = form.findViewById(R.id.dynamic_elements_layout);
        List<SejelInputField> list = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only SejelInputField children are kept, because the equipment form also holds the
            // grid at layout child 3. From the grid onward, a list index is one less than its
            // child index.
            if (layout.getChildAt(i) instanceof SejelInputField) list.add((SejelInputField) layout.getChildAt(i));
        }
        return list;
    }

    /** Fills the form's rows in order: a String picks a spinner item or is typed, an int[] is picked in the date picker, null skips. */
    private static List<SejelInputField> fill(Activity form, Object... values) {
        List<SejelInputField> f = fields(form);
        for (int i = 0; i < values.length; i++) {
            // An int[] is year, zero-based month and day.
            if (values[i] instanceof int[]) {
                int[] d = (int[]) values[i];
                AppDriver.pickDate(f.get(i).getInputEditText(), d[0], d[1], d[2]);
            } else if (values[i] != null && f.get(i).isSpinner()) {
                Spinner spinner = f.get(i).getSpinner();
                int pos = 0;
                while (!values[i].equals(spinner.getItemAtPosition(pos))) pos++;
                // The string must equal one of the spinner's items exactly, the prompt included,
                // which is how a farm is deselected.
                spinner.setSelection(pos);
            } else if (values[i] != null) {
                // Text rows get the string typed; an empty string clears the row, which the grid
                // test uses to drop years or scrap.
                f.get(i).getInputEditText().setText((String) values[i]);
            }
            // Settles after every row, nulls included, so a spinner's choice fills the next
            // spinner before that one is used.
            AppDriver.settle();
        }
        return f;
    }

    /** Save; the form finishes and the records screen gets its result, as Android hands it back. */
    private static void save(Activity form, Activity records) {
        // Runs main-looper tasks due within the next second, so anything the form posted with a
        // delay has run before save is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppDriver.click(form.findViewById(R.id.save_button));
        assertTrue(form.isFinishing());
        // The form must already be finishing before its result is handed to the records screen.
        AppDriver.returnResult(records, form);
    }

    private static String saveFails(Activity form) {
        AppDriver.click(form.findViewById(R.id.save_button));
        // A refused save leaves the form open. Its toast is "Please fill" plus the first missing
        // field's label.
        assertFalse(form.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<View> laidOut(RecyclerView rv) {
        // RecyclerView creates row views only while laying out, so the list is measured 1000 wide
        // and at most 3000 tall, then laid out. Rows past that height are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The records list as shown: "type|date|amount currency", or the empty message. */
    private static List<String> rows(Activity records) {
        List<String> list = new ArrayList<>();
        for (View row : laidOut(records.findViewById(R.id.my_recycler_view))) {
            // The empty state is a plain TextView row holding the message. Record rows are read
            // from their type, quantity and amount views, and the quantity view holds the date.
            list.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : text(row, R.id.type) + "|" + text(row, R.id.quantity) + "|" + text(row, R.id.amount));
        }
        return list;
    }

    /** The depreciation grid as shown, "unit=amount", sorted. */
    private static TreeSet<String> grid(Activity form) {
        TreeSet<String> set = new TreeSet<>();
        ViewGroup layout = form.findViewById(R.id.dynamic_elements_layout);
        // Child 3 counts all layout children, not only input fields. A null result means the grid
        // is hidden, which tests assert when no valid units are set.
        DynamicGridLayout grid = (DynamicGridLayout) layout.getChildAt(3);
        if (grid.getVisibility() != View.VISIBLE) return null;
        for (View row : laidOut(grid.findViewById(R.id.my_recycler_view))) set.add(text(row, R.id.type) + "=" + text(row, R.id.amount));
        return set;
    }

    /** Opens a multi-select dialog by its field; ticks the named rows, typing a usage where one is given ("Field A:60"). */
    private static AlertDialog choose(SejelInputField field, String... picks) {
        // Tapping the field's text opens its dialog, which is then taken as the latest dialog
        // shown.
        AppDriver.click(field.getInputEditText());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (String pick : picks) {
            String[] p = pick.split(":");
            for (View row : laidOut(dialog.findViewById(R.id.list_view))) {
                // A pick that names no row is ignored without error.
                if (!text(row, R.id.title).equals(p[0])) continue;
                CheckBox box = row.findViewById(R.id.checkbox);
                // Only an unticked box is clicked, so naming a row again keeps it ticked and just
                // replaces its usage, as the Field B:40 step relies on.
                if (!box.isChecked()) box.performClick();
                if (p.length > 1) ((EditText) row.findViewById(R.id.edit_text)).setText(p[1]);
            }
        }
        return dialog;
    }

    private static void ok(AlertDialog dialog) {
        AppDriver.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Activity addEquipment(Activity records) {
        Activity form = form(records, 3);
        List<SejelInputField> f = fields(form);
        // Farms and units are picked in their dialogs first, so fill passes null for rows 1 and 2.
        ok(choose(f.get(1), "North"));
        ok(choose(f.get(2), "Field A:60", "Field B:40"));
        // Rows 7 to 10 are price 1,000, years 3, scrap 200 and the USD rate. With 60 and 40 usages
        // the grid shows 159.6 and 106.4.
        fill(form, "Tractor", null, null, DAY, "Ali", "1", "piece", "1,000", "3", "200", "89,500");
        return form;
    }

    @Test
    public void addsOneRecordOfEachKindFromTheMenu() {
        Activity records = openRecords();
        // With no records, the list holds one row with the no-records text.
        assertEquals(List.of(records.getString(R.string.no_records_added)), rows(records));
        DaoAccess dao = AppDriver.db().daoAccess();

        Activity form = form(records, 1);
        // Workers form order: farm, unit, season, date, activity, workers, average wage, USD rate,
        // notes. Commas are stripped on save, so 150,000 is stored as 150000.
        fill(form, "North", "Field A", "Summer", DAY, "Harvest", "4", "150,000", "89,500", "hot day");
        save(form, records);
        WorkersRecord w = dao.fetchAllWorkersRecord().get(0);
        assertEquals("North|Field A|Summer|5/3/2024|Harvest|4|150000|89500|hot day", String.join("|", w.getFarm(), w.getProductionUnits(),
                w.getSeason(), w.getDate(), w.getActivityType(), "" + w.getWorkersNumber(), w.getAverageWage(), "" + w.getUsdRate(), w.getNotes()));

        form = form(records, 2);
        List<SejelInputField> f = fill(form, "North", "Field A", "Summer");
        Spinner types = f.get(3).getSpinner();
        // After the prompt, only the types the chosen Summer season grows are offered: p0 and p2,
        // not type 1, which only Winter grows.
        assertEquals(List.of(form.getString(R.string.please_select), p0, p2), List.of(types.getItemAtPosition(0), types.getItemAtPosition(1), types.getItemAtPosition(2)));
        assertEquals(3, types.getCount());
        // Nulls keep the place already chosen, and p2 is picked from the product spinner.
        fill(form, null, null, null, p2, DAY, "12", "kg", "36,000", "89,500");
        save(form, records);
        HomeConsumptionRecord h = dao.fetchAllHomeConsumptionRecord().get(0);
        assertEquals(p2 + "|Summer|5/3/2024|12|kg|36000|89500", String.join("|", h.getProductType(), h.getSeason(), h.getDate(),
                "" + h.getQuantity(), h.getUnit(), h.getValue(), "" + h.getUsdRate()));

        save(addEquipment(records), records);
        // Units are stored as name:usage pairs with decimal usages, such as Field A:60.0.
        EquipmentAndAssetRecord e = dao.fetchAllEquipmentAndAssetRecord().get(0);
        assertEquals("Tractor|North|Field A:60.0,Field B:40.0|5/3/2024|1000|3|200|89500", String.join("|", e.getEquipmentTypeAssest(),
                e.getFarm(), e.getProductionUnits(), e.getPurchaseDate(), "" + e.getPurchasePriceLBP(), "" + e.getUsageDurationYears(),
                e.getScrapValue(), "" + e.getUsdRate()));

        form = form(records, 4);
        fill(form, "North", "Field B", "Winter", DAY, "Agro shop", "Spraying", "3", "l", "2,400,000", "89,500");
        save(form, records);
        CashOutflowsRecord o = dao.fetchAllCashOutflowsRecord().get(0);
        assertEquals("Field B|Winter|Spraying|3|2400000|89500", String.join("|", o.getProductionUnits(), o.getSeason(), o.getOperation(),
                "" + o.getTotalQuantity(), "" + o.getCost(), "" + o.getUsdRate()));

        form = form(records, 5);
        fill(form, "South", "Hill", "Spring", p0, DAY, "Market", "100", "kg", "5,000,000", "89,500");
        save(form, records);
        CashInflowRecord s = dao.fetchAllCashInflowRecord().get(0);
        assertEquals("South|Hill|Spring|" + p0 + "|5/3/2024|100|5000000|89500", String.join("|", s.getFarm(), s.getProductionUnits(),
                s.getSeason(), s.getProductType(), s.getPurchaseDate(), "" + s.getQuantity(), "" + s.getIncome(), "" + s.getUsdRate()));

        // One row per record kind added.
        assertEquals(5, rows(records).size());
    }

    @Test
    public void equipmentFarmsAndUnitsInDialogsWithUsagesAndLiveGrid() {
        Activity records = openRecords();
        Activity form = form(records, 3);
        List<SejelInputField> f = fields(form);
        TextView label = f.get(2).findViewById(R.id.label_text_view);
        assertTrue(label.isShown());
        // The units field is labelled and shown before any farm is chosen, but tapping it first
        // only shows the please-select-farms toast.
        assertEquals("Farm units", label.getText().toString());
        AppDriver.click(f.get(2).getInputEditText());
        assertEquals(form.getString(R.string.please_select_farms), ShadowToast.getTextOfLatestToast());

        ok(choose(f.get(1), "North"));
        assertEquals("North", f.get(1).getInputEditText().getText().toString());
        AlertDialog units = choose(f.get(2), "Field A:60", "Field B:40");
        assertEquals(2, ((RecyclerView) units.findViewById(R.id.list_view)).getAdapter().getItemCount()); // not South's Hill
        ok(units);
        assertFalse(units.isShowing());
        assertEquals("Field A,Field B", f.get(2).getInputEditText().getText().toString());
        // Before any price is set, the grid cells hold the usage percentages themselves.
        assertEquals(new TreeSet<>(List.of("Field A=60.0", "Field B=40.0")), grid(form));

        fill(form, null, null, null, null, null, null, null, "1,000", "3", "200"); // (1000 - 200) / 3 = 266 a year
        // Each unit gets its share of the 266: 266 × 0.6 = 159.6 and 266 × 0.4 = 106.4.
        assertEquals(new TreeSet<>(List.of("Field A=159.6", "Field B=106.4")), grid(form));

        fill(form, "Tractor", null, null, null, null, null, null, null, null, null, "89,500");
        save(form, records);
        assertEquals("Field A:60.0,Field B:40.0", AppDriver.db().daoAccess().fetchAllEquipmentAndAssetRecord().get(0).getProductionUnits());
    }

    @Test
    public void listsAllRecordsNewestFirstAndFiltersByKindFarmUnitAndSeason() {
        Activity records = openRecords(), form;
        fill(form = form(records, 1), "North", "Field A", "Summer", DAY, "Weeding", "2", "100,000", "89,500");
        save(form, records);
        fill(form = form(records, 4), "North", "Field B", "Winter", DAY, null, "Seeds", null, null, "700,000", "89,500");
        save(form, records);
        fill(form = form(records, 5), "South", "Hill", "Spring", p0, DAY, null, null, null, "3,000,000", "89,500");
        save(form, records);
        // The amount cell ends with a space and the LBP string, after the number with thousands
        // commas.
        String lbp = " " + records.getString(R.string.lbp);
        String sale = p0 + "|5/3/2024|3,000,000" + lbp, seeds = "Seeds|5/3/2024|700,000" + lbp, weeding = "Weeding|5/3/2024|100,000" + lbp;
        // Saved as weeding, seeds, sale, but shown with the sale first, the last one added on top.
        assertEquals(List.of(sale, seeds, weeding), rows(records));
        // Equipment on a farm, and on a unit, whose names only contain North and Field A.
        EquipmentAndAssestRecordRepo equipment = new EquipmentAndAssestRecordRepo(records);
        equipment.insertEquipmentAndAssetRecord("Plough", "North Hill", "Field A:100.0", "1/1/2024", null, null, null, "900000", "3", "0", "89500", null);
        equipment.insertEquipmentAndAssetRecord("Harrow", "North", "Field A 2:100.0", "1/1/2024", null, null, null, "400000", "2", "0", "89500", null);
        AppDriver.settle();
        String harrow = "Harrow|1/1/2024|400,000" + lbp;

        Spinner kind = records.findViewById(R.id.record_spinner);
        // Kind position 4 keeps only the services record; position 0 shows all kinds again.
        kind.setSelection(4);
        AppDriver.settle();
        assertEquals(List.of(seeds), rows(records));
        kind.setSelection(0);
        AppDriver.settle();

        Spinner farm = records.findViewById(R.id.farm_spinner);
        // Farm position 1 is North. Harrow's farm name matches exactly, while Plough's North Hill
        // does not. Harrow is listed first despite its earlier 1/1/2024 date, so the order follows
        // when a record was added.
        farm.setSelection(1);
        AppDriver.settle();
        assertEquals(List.of(harrow, seeds, weeding), rows(records));
        Spinner unit = records.findViewById(R.id.unit_spinner);
        // Unit position 2 is Field B, leaving only the seeds record.
        unit.setSelection(2);
        AppDriver.settle();
        assertEquals("Field B", unit.getSelectedItem());
        assertEquals(List.of(seeds), rows(records));
        unit.setSelection(1);
        AppDriver.settle();
        Spinner season = records.findViewById(R.id.season_spinner);
        // Field A with Summer leaves only weeding; Harrow's unit Field A 2 does not count as Field
        // A.
        season.setSelection(1);
        AppDriver.settle();
        assertEquals("Summer", season.getSelectedItem());
        assertEquals(List.of(weeding), rows(records));
        // Switching the farm to South shows the Hill sale, so the earlier unit and season choices
        // no longer narrow the list.
        farm.setSelection(2);
        AppDriver.settle();
        assertEquals(List.of(sale), rows(records));
    }

    @Test
    public void tapOpensTheFilledFormWhichSavesChangesAndDeletes() {
        Activity records = openRecords(), form;
        fill(form = form(records, 5), "North", "Field A", "Summer", p2, DAY, "Market", "100", "kg", "5,000,000", "89,500", "first");
        save(form, records);

        // The sale is the top row; tapping it opens the form filled from the stored record, with
        // numbers shown without commas.
        form = open(records, laidOut(records.findViewById(R.id.my_recycler_view)).get(0));
        List<SejelInputField> f = fields(form);
        assertEquals(List.of("North", "Field A", "Summer", p2), List.of(f.get(0).getSelection(), f.get(1).getSelection(), f.get(2).getSelection(), f.get(3).getSelection()));
        assertEquals(List.of("5/3/2024", "Market", "100", "kg", "5000000", "89500", "first"), List.of(f.get(4).getSelection(), f.get(5).getSelection(),
                f.get(6).getSelection(), f.get(7).getSelection(), f.get(8).getSelection(), f.get(9).getSelection(), f.get(10).getSelection()));
        // The delete button is shown on a form opened from an existing record.
        assertEquals(View.VISIBLE, form.findViewById(R.id.delete_button).getVisibility());
        // Only quantity and income change; the save updates the same record instead of adding a
        // second one.
        fill(form, null, null, null, null, null, null, "80", null, "4,200,000");
        save(form, records);
        List<CashInflowRecord> sales = AppDriver.db().daoAccess().fetchAllCashInflowRecord();
        assertEquals(1, sales.size());
        assertEquals(80, sales.get(0).getQuantity());
        assertEquals(4200000, sales.get(0).getIncome());
        assertEquals(List.of(p2 + "|5/3/2024|4,200,000 " + records.getString(R.string.lbp)), rows(records));

        save(addEquipment(records), records);
        // The equipment record is now the top row.
        form = open(records, laidOut(records.findViewById(R.id.my_recycler_view)).get(0));
        f = fields(form);
        assertEquals(List.of("Tractor", "North", "Field A,Field B", "1000", "3", "200"), List.of(f.get(0).getSelection(), f.get(1).getSelection(),
                f.get(2).getSelection(), f.get(7).getSelection(), f.get(8).getSelection(), f.get(9).getSelection()));
        // The grid is rebuilt from the stored price, years, scrap and usages.
        assertEquals(new TreeSet<>(List.of("Field A=159.6", "Field B=106.4")), grid(form));

        AppDriver.click(form.findViewById(R.id.delete_button));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel leaves the form open; the second tap confirms, and the form finishes with the
        // record deleted.
        AppDriver.click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(form.isFinishing());
        AppDriver.click(form.findViewById(R.id.delete_button));
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(form.isFinishing());
        AppDriver.returnResult(records, form);
        assertTrue(AppDriver.db().daoAccess().fetchAllEquipmentAndAssetRecord().isEmpty());
        // Only the sale remains.
        assertEquals(1, rows(records).size());
    }

    @Test
    public void requiredFieldsStopTheSaveWithTheirLabelAndOptionalOnesMayStayEmpty() {
        Activity records = openRecords();
        Activity form = form(records, 1);
        List<SejelInputField> f = fields(form);
        // Messages follow field order and use "Please fill" plus the field's label; the first
        // empty required field wins.
        assertEquals("Please fill Farms", saveFails(form));
        fill(form, "North");
        assertEquals("Please fill Farm units", saveFails(form));
        // Picking the prompt again clears the farm, disables the unit spinner and brings back the
        // farms message.
        fill(form, form.getString(R.string.please_select));
        assertFalse(f.get(1).getSpinner().isEnabled());
        assertEquals("Please fill Farms", saveFails(form));
        fill(form, "North", "Field A");
        assertEquals("Please fill Seasons", saveFails(form));
        fill(form, null, null, "Summer");
        assertEquals("Please fill Date", saveFails(form));
        fill(form, null, null, null, DAY);
        assertEquals("Please fill Number of workers", saveFails(form));
        // Row 4, the activity, is skipped; row 5 is the number of workers.
        fill(form, null, null, null, null, null, "2");
        assertEquals("Please fill Average wage", saveFails(form));
        fill(form, null, null, null, null, null, null, "1,000");
        assertEquals("Please fill USD rate", saveFails(form));
        fill(form, null, null, null, null, null, null, null, "89,500");
        save(form, records);
        WorkersRecord w = AppDriver.db().daoAccess().fetchAllWorkersRecord().get(0);
        // Optional rows left empty are stored as null, not as empty strings.
        assertEquals(null, w.getActivityType());
        assertEquals(null, w.getNotes());

        form = form(records, 2);
        fill(form, "North", "Field A", "Summer");
        assertEquals("Please fill Product type", saveFails(form));
        // A form whose save fails stays open, so it is finished by hand before the next form
        // opens.
        form.finish();

        form = form(records, 4);
        fill(form, "North", "Field B", "Winter", DAY, "Shop");
        assertEquals("Please fill Operation", saveFails(form));
        form.finish();

        form = form(records, 3);
        assertEquals("Please fill Equipment type / asset", saveFails(form));
        fill(form, "Tractor");
        // The purchase date is prefilled with today's date as zero-padded dd/MM/yyyy, taken from
        // the clock at run time.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
        assertEquals(today, fields(form).get(3).getSelection());
        // The farms and units dialogs and the date are not reported; after the type, the next
        // required field is the price.
        assertEquals("Please fill Purchase price (LBP)", saveFails(form));
        fill(form, null, null, null, null, null, null, null, "1,000");
        assertEquals("Please fill Usage duration (years)", saveFails(form));
    }

    @Test
    public void unitUsagesMustTotalExactly100AndNewFarmsDropTheUnits() {
        Activity records = openRecords();
        Activity form = form(records, 3);
        List<SejelInputField> f = fields(form);
        String selectUnits = form.getString(R.string.select_farm_unit);
        // With both farms chosen, the units dialog lists all three units.
        ok(choose(f.get(1), "North", "South"));
        assertEquals("North,South", f.get(1).getInputEditText().getText().toString());

        // 60 + 30 + 5 = 95, short of 100. The toast shows, the dialog stays open, the field keeps
        // its prompt and the grid stays hidden.
        AlertDialog units = choose(f.get(2), "Field A:60", "Field B:30", "Hill:5");
        ok(units);
        assertEquals(form.getString(R.string.total_100), ShadowToast.getTextOfLatestToast());
        assertTrue(units.isShowing());
        assertEquals(selectUnits, f.get(2).getInputEditText().getText().toString());
        assertEquals(null, grid(form));
        choose(f.get(2), "Field B:40"); // 105
        // Toasts are cleared so the assertion sees one raised by this OK, not the earlier toast.
        ShadowToast.reset();
        ok(units);
        assertEquals(form.getString(R.string.total_100), ShadowToast.getTextOfLatestToast());
        for (View row : laidOut(units.findViewById(R.id.list_view))) {
            if (text(row, R.id.title).equals("Hill")) row.findViewById(R.id.checkbox).performClick(); // unticked: its 5 no longer counts
        }
        ok(units);
        assertFalse(units.isShowing());
        assertEquals("Field A,Field B", f.get(2).getInputEditText().getText().toString());
        assertEquals(new TreeSet<>(List.of("Field A=60.0", "Field B=40.0")), grid(form));

        // Confirming the farms dialog again, even unchanged, clears the chosen units and hides the
        // grid.
        ok(choose(f.get(1)));
        assertEquals(selectUnits, f.get(2).getInputEditText().getText().toString());
        assertEquals(null, grid(form));
        fill(form, "Tractor", null, null, null, null, null, null, "1,000", "2", "0", "89,500");
        save(form, records);
        EquipmentAndAssetRecord e = AppDriver.db().daoAccess().fetchAllEquipmentAndAssetRecord().get(0);
        // The saved record keeps both farms and an empty units string.
        assertEquals("North,South|", e.getFarm() + "|" + e.getProductionUnits());
    }

    @Test
    public void gridAmountsFollowEachMixOfPriceScrapAndYears() {
        Activity records = openRecords();
        Activity form = form(records, 3);
        List<SejelInputField> f = fields(form);
        ok(choose(f.get(1), "North"));
        ok(choose(f.get(2), "Field A:75", "Field B:25"));
        TreeSet<String> shares = new TreeSet<>(List.of("Field A=75.0", "Field B=25.0"));
        assertEquals(shares, grid(form));
        // Scrap alone and years alone leave the grid on shares; amounts appear only once a price
        // is set.
        fill(form, null, null, null, null, null, null, null, null, null, "100");
        assertEquals(shares, grid(form));
        fill(form, null, null, null, null, null, null, null, null, "4");
        assertEquals(shares, grid(form));
        fill(form, null, null, null, null, null, null, null, "1,000");  // (1000 - 100) / 4 = 225 a year
        // 225 × 0.75 = 168.75 and 225 × 0.25 = 56.25.
        assertEquals(new TreeSet<>(List.of("Field A=168.75", "Field B=56.25")), grid(form));
        fill(form, null, null, null, null, null, null, null, null, "7"); // 900 / 7 in whole numbers: 128
        // 128 × 0.75 = 96.0 and 128 × 0.25 = 32.0.
        assertEquals(new TreeSet<>(List.of("Field A=96.0", "Field B=32.0")), grid(form));
        fill(form, null, null, null, null, null, null, null, null, "");  // no years: the share of 900
        assertEquals(new TreeSet<>(List.of("Field A=675.0", "Field B=225.0")), grid(form));
        fill(form, null, null, null, null, null, null, null, null, "4", ""); // no scrap: 1000 / 4
        assertEquals(new TreeSet<>(List.of("Field A=187.5", "Field B=62.5")), grid(form));
        // A price past the int range is read whole; 0 years divide as one, and the save refuses them.
        fill(form, null, null, null, null, null, null, null, "3,000,000,000", "0", "0");
        // 3,000,000,000 is above the int maximum of 2,147,483,647. 3e9 × 0.75 prints as 2.25E9
        // because Double.toString uses E notation from 10^7 up.
        assertEquals(new TreeSet<>(List.of("Field A=2.25E9", "Field B=7.5E8")), grid(form));
        fill(form, "Tractor", null, null, null, null, null, null, null, null, null, "89,500");
        assertEquals("Please fill Usage duration (years)", saveFails(form));
        fill(form, null, null, null, null, null, null, null, null, "3");
        save(form, records);
        // The price is kept whole as a long.
        assertEquals(3000000000L, AppDriver.db().daoAccess().fetchAllEquipmentAndAssetRecord().get(0).getPurchasePriceLBP());
    }

    @Test
    public void unitRowsShowAndStoreOnlyTheirOwnUsageWhenRecycledAndAnEmptiedUsageIsDropped() {
        Activity records = openRecords();
        Activity form = form(records, 3);
        List<SejelInputField> f = fields(form);
        ok(choose(f.get(1), "North"));
        // Field B is ticked with no usage typed.
        AlertDialog units = choose(f.get(2), "Field A:60", "Field B");
        // Scrolling, RecyclerView binds Field A's row holder to Field B, which has no usage yet.
        RecyclerView list = units.findViewById(R.id.list_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(holder, 1);
        EditText usage = holder.itemView.findViewById(R.id.edit_text);
        // The reused row must show Field B's empty usage, not Field A's 60.
        assertEquals("", usage.getText().toString());
        usage.setText("40");
        ok(units);
        assertFalse(units.isShowing());
        // The 40 typed into the reused row went to Field B, and Field A kept its 60.
        assertEquals(new TreeSet<>(List.of("Field A=60.0", "Field B=40.0")), grid(form));

        units = choose(f.get(2));
        for (View row : laidOut(units.findViewById(R.id.list_view))) {
            // Emptying Field B's usage drops it from the total, leaving 60, so OK is refused and
            // the dialog stays open.
            if (text(row, R.id.title).equals("Field B")) ((EditText) row.findViewById(R.id.edit_text)).setText("");
        }
        ok(units);
        assertEquals(form.getString(R.string.total_100), ShadowToast.getTextOfLatestToast());
        assertTrue(units.isShowing());
    }
}
