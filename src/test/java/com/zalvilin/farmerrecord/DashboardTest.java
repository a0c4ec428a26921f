/*
 * Robolectric tests that seed two farms' books through the storage repos, relaunch the app to its
 * main screen, and check the income, costs and profit it shows as its farm, unit and season
 * spinners narrow the records. books() must run before anything else in a test, because it also
 * sets the shared product title that its records and the sale form use. Each test goes through
 * relaunch(), drives the spinners with pick() and reads the three totals and the profit colour
 * with assertFigures(). The last test also opens every floating-menu form and steps the main
 * screen's lifecycle by hand to bring a saved sale back.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zalvilin.farmerrecord.activities.MainActivity;
import com.zalvilin.farmerrecord.activities.SejelActivity;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.repos.CashInflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.CashOutflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.EquipmentAndAssestRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.HomeConsumptionRecordrepo;
import com.zalvilin.farmerrecord.storage.records.repos.WorkersRecordRepo;
import com.zalvilin.farmerrecord.ui.SejelInputField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's income, costs and profit, its filters, and its record shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Title of the first stored product type. books() sets it, its own rows and the sale form test
     * read it, so it only holds a value once books() has run.
     */
    static String product;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    /**
     * First launch (terms, seeding), then the books of two farms, stored through the repos as the farm, unit and
     * season screens and the five record forms store them (titles as links, "unit:usage" pairs for equipment).
     */
    static void books() {
        AppDriver.launchToMain();
        Context c = AppDriver.context();
        product = AppDriver.db().daoAccess().fetchAllProductType().get(0).getTitle();
        // The same product type's id, as text, becomes each season's product list, the
        // comma-joined id form that FarmsTest shows seasons storing.
        String pt = String.valueOf(AppDriver.db().daoAccess().fetchAllProductType().get(0).getPTid());
        // Areas fit the area rules: North's 100 is exactly Field 60 plus Barn 40, and South's 50
        // is Grove's 50.
        Farm north = new FarmRepo(c).insertFarm("North", "Bekaa", "Zahle", 100, "Ablah");
        Farm south = new FarmRepo(c).insertFarm("South", "South", "Tyre", 50, "Qana");
        ProductionUnitRepo units = new ProductionUnitRepo(c);
        ProductionUnit field = units.insertProductionUnit("Field", 60, north.getFid(), "North");
        ProductionUnit barn = units.insertProductionUnit("Barn", 40, north.getFid(), "North");
        ProductionUnit grove = units.insertProductionUnit("Grove", 50, south.getFid(), "South");
        SeasonRepo seasons = new SeasonRepo(c);
        // Spring and Late are active and fill Field's 60 between them. Winter is inactive, so the
        // season spinner offers only Spring and Late for Field.
        seasons.insertSeason("Spring", 30, "1/3/2024", "30/6/2024", field.getPUid(), north.getFid(), true, pt);
        seasons.insertSeason("Late", 30, "1/7/2024", "30/9/2024", field.getPUid(), north.getFid(), true, pt);
        seasons.insertSeason("Winter", 30, "1/12/2023", "28/2/2024", field.getPUid(), north.getFid(), false, pt);
        seasons.insertSeason("Autumn", 40, "1/9/2024", "30/11/2024", barn.getPUid(), north.getFid(), true, pt);
        seasons.insertSeason("Summer", 50, "1/6/2024", "31/8/2024", grove.getPUid(), south.getFid(), true, pt);
        WorkersRecordRepo workers = new WorkersRecordRepo(c);
        // The dashboard counts this row as 100,000 of wages and the South row as 50,000. North's
        // costs of 500,000, less the tractor's 300,000 and 100,000 of services, leave 100,000, so
        // the 3 beside it is not a multiplier.
        workers.insertWorkerRecord("North", "Field", "Spring", "2/3/2024", "Pruning", "3", "100000", "10000", null);
        workers.insertWorkerRecord("South", "Grove", "Summer", "2/6/2024", "Picking", "2", "50000", "10000", null);
        // Home consumption counts as income: North's 850,000 is the 500,000 and 150,000 sales plus
        // this 200,000.
        new HomeConsumptionRecordrepo(c).insertHomeConsumptionRecord("North", "Field", "Spring", product, "5/3/2024",
                "10", "kg", "200000", "20000", null);
        EquipmentAndAssestRecordRepo equipment = new EquipmentAndAssestRecordRepo(c);
        // The tests expect 300,000 a year from the tractor, which fits (1,000,000 − 100,000) / 3.
        // The unit list splits it 60% to Field (180,000) and 40% to Barn (120,000).
        equipment.insertEquipmentAndAssetRecord("Tractor", "North", "Field:60.0,Barn:40.0", "1/1/2024", null, null, null,
                "1000000", "3", "100000", "10000", null);
        // (600,000 − 0) / 2 gives the sprayer's 300,000 a year, all of it on Grove.
        equipment.insertEquipmentAndAssetRecord("Sprayer", "South", "Grove:100.0", "1/1/2024", null, null, null,
                "600000", "2", "0", "20000", null);
        CashOutflowRecordRepo outflows = new CashOutflowRecordRepo(c);
        // Services are tied to a season: the Spring filter keeps this 70,000 and drops Late's
        // 30,000 fuel.
        outflows.insertCashOutflowRecord("North", "Field", "Spring", "3/3/2024", null, "Seeds", null, null, "70000", "10000", null);
        outflows.insertCashOutflowRecord("North", "Field", "Late", "3/7/2024", null, "Fuel", null, null, "30000", "10000", null);
        outflows.insertCashOutflowRecord("South", "Grove", "Summer", "3/6/2024", null, "Water", null, null, "40000", "20000", null);
        CashInflowRecordRepo inflows = new CashInflowRecordRepo(c);
        inflows.insertCashInflowRecord("North", "Field", "Spring", product, "9/5/2024", null, null, null, "500000", "10000", null);
        inflows.insertCashInflowRecord("North", "Barn", "Autumn", product, "9/10/2024", null, null, null, "150000", "15000", null);
        inflows.insertCashInflowRecord("South", "Grove", "Summer", product, "9/7/2024", null, null, null, "90000", "30000", null);
        AppDriver.settle();
    }

    /**
     * A plough on a farm whose name contains North, a seeder on North and North Hill used only by a unit whose name
     * contains Field, and a harrow that gives Barn no usage.
     */
    static void lookalikes() {
        Context c = AppDriver.context();
        Farm hill = new FarmRepo(c).insertFarm("North Hill", "Bekaa", "Zahle", 50, "Ablah");
        new ProductionUnitRepo(c).insertProductionUnit("Field 2", 50, hill.getFid(), "North Hill");
        EquipmentAndAssestRecordRepo equipment = new EquipmentAndAssestRecordRepo(c);
        // At 900,000 / 3 = 300,000 a year, this plough would push North's costs to 1,200,000 if
        // "North Hill" matched North by its text.
        equipment.insertEquipmentAndAssetRecord("Plough", "North Hill", "Field 2:100.0", "1/1/2024", null, null, null,
                "900000", "3", "0", "10000", null);
        // The seeder names North among its farms, so North counts its 600,000 / 3 = 200,000. Field
        // leaves it out, because its only unit is Field 2.
        equipment.insertEquipmentAndAssetRecord("Seeder", "North,North Hill", "Field 2:100.0", "1/1/2024", null, null, null,
                "600000", "3", "0", "10000", null);
        // Barn has no ":usage" part here, so it takes no share, while Field takes the harrow's
        // whole 400,000 / 2 = 200,000.
        equipment.insertEquipmentAndAssetRecord("Harrow", "North", "Field:100.0,Barn", "1/1/2024", null, null, null,
                "400000", "2", "0", "10000", null);
        AppDriver.settle();
    }

    /** A later launch from the launcher (splash, then the main screen), keeping the main screen's controller. */
    static ActivityController<MainActivity> relaunch() {
        Context c = AppDriver.context();
        Activity splash = AppDriver.start(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
        // Advances the paused main looper three seconds, so that the splash's delayed start of the
        // main screen runs before its intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        AppDriver.settle();
        return main;
    }

    /** Picks the item with this title, as a user picks it from the spinner's list. */
    static void pick(Activity a, int spinnerId, String title) {
        Spinner spinner = a.findViewById(spinnerId);
        // Titles are matched against String.valueOf of each adapter item, the same form that
        // items() builds.
        spinner.setSelection(items(spinner).indexOf(title));
        AppDriver.settle();
    }

    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // A spinner with no adapter yet gives an empty list instead of failing.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertFigures(Activity main, String income, String costs, String profit) {
        // Each figure carries thousands commas and an " LBP" suffix, e.g. "940,000 LBP".
        assertEquals(Arrays.asList(income + " LBP", costs + " LBP", profit + " LBP"),
                Arrays.asList(text(main, R.id.income), text(main, R.id.loss), text(main, R.id.profit)));
        // Only a profit starting with "-" must be red. A profit of zero or more must be green.
        int colour = main.getColor(profit.startsWith("-") ? R.color.red : R.color.green);
        assertEquals(colour, ((TextView) main.findViewById(R.id.profit)).getCurrentTextColor());
    }

    @Test
    public void dashboardTotalsAllRecordsThenNarrowsThemByFarmUnitAndActiveSeason() {
        books();
        Activity main = relaunch().get();
        // Costs: wages 150,000 + equipment a year 300,000 + 300,000 + services 140,000.
        assertFigures(main, "940,000", "890,000", "50,000");
        // North keeps only its own records. Income is 500,000 + 150,000 + 200,000 = 850,000, and
        // costs are 100,000 wages + 300,000 tractor + 100,000 services = 500,000.
        pick(main, R.id.farm_spinner, "North");
        assertFigures(main, "850,000", "500,000", "350,000");
        pick(main, R.id.unit_spinner, "Field");
        // The tractor's 300,000 a year shared 60% to Field.
        assertFigures(main, "700,000", "380,000", "320,000");
        // Spring drops Late's 30,000 fuel, giving 380,000 − 30,000 = 350,000. The tractor's share
        // is not tied to a season, so it stays.
        pick(main, R.id.season_spinner, "Spring");
        assertFigures(main, "700,000", "350,000", "350,000");
    }

    @Test
    public void filtersOfferOnlyActiveSeasonsDropLowerPicksAndShowLossInRed() {
        books();
        Activity main = relaunch().get();
        pick(main, R.id.farm_spinner, "South");
        // South's income is Grove's 90,000 sale. Its costs are 50,000 wages + 300,000 sprayer +
        // 40,000 water = 390,000, so the 300,000 loss shows in red.
        assertFigures(main, "90,000", "390,000", "-300,000");
        pick(main, R.id.farm_spinner, "North");
        pick(main, R.id.unit_spinner, "Field");
        // Winter is inactive, so only the active seasons follow the placeholder.
        assertEquals(Arrays.asList("Please select", "Spring", "Late"), items(main.findViewById(R.id.season_spinner)));
        pick(main, R.id.season_spinner, "Late");
        // Late has no sale and none of Spring's wages. Its costs are Field's 180,000 tractor share
        // plus the 30,000 fuel.
        assertFigures(main, "0", "210,000", "-210,000");
        // Another unit drops the season: Barn's sale, and its 40% of the tractor.
        pick(main, R.id.unit_spinner, "Barn");
        assertFigures(main, "150,000", "120,000", "30,000");
        // Putting the farm back on the placeholder restores the totals for all records and
        // disables both lower spinners.
        pick(main, R.id.farm_spinner, "Please select");
        assertFigures(main, "940,000", "890,000", "50,000");
        assertFalse(main.findViewById(R.id.unit_spinner).isEnabled() || main.findViewById(R.id.season_spinner).isEnabled());
    }

    @Test
    public void equipmentCountsOnlyOnTheFarmsAndUnitsItNamesAtTheirUsage() {
        books();
        lookalikes();
        Activity main = relaunch().get();
        // The tractor's 300,000, the harrow's and the seeder's 200,000 a year, not North Hill's plough.
        pick(main, R.id.farm_spinner, "North");
        // North's costs are 500,000 + 200,000 for the harrow + 200,000 for the seeder = 900,000,
        // against 850,000 of income.
        assertFigures(main, "850,000", "900,000", "-50,000");
        // Not the seeder, that only Field 2 uses.
        pick(main, R.id.unit_spinner, "Field");
        // Field's costs are 380,000 plus the harrow's 200,000, which makes 580,000.
        assertFigures(main, "700,000", "580,000", "120,000");
        pick(main, R.id.unit_spinner, "Barn");
        // Barn stays at its 120,000 tractor share, since the harrow gives it no usage.
        assertFigures(main, "150,000", "120,000", "30,000");
    }

    /** Taps a floating menu's own button, then one of its items; returns the form that item starts. */
    private static Activity openForm(Activity main, int menuId, int itemId) {
        FloatingActionMenu menu = main.findViewById(menuId);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // The menu's own button is the FloatingActionButton child with no id. The menu's items
            // carry ids, so this loop leaves them alone.
            if (child instanceof FloatingActionButton && child.getParent() == menu && child.getId() == View.NO_ID) {
                AppDriver.click(child);
            }
        }
        // Gives the menu a second on the main looper to open, before checking that it opened and
        // tapping the item by its id.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(menu.isOpened());
        AppDriver.click(main.findViewById(itemId));
        return AppDriver.next(main);
    }

    private static SejelInputField field(Activity form, int index) {
        // The index is the field's place among the form's generated fields. The sale test relies
        // on 0–3 being the farm, unit, season and product spinners, 4 the date, and 8 the amount
        // the dashboard adds to income.
        return (SejelInputField) ((ViewGroup) form.findViewById(R.id.dynamic_elements_layout)).getChildAt(index);
    }

    @Test
    public void floatingMenusOpenEachRecordFormAndASavedSaleCountsOnReturn() {
        books();
        ActivityController<MainActivity> controller = relaunch();
        MainActivity main = controller.get();
        // Each row holds the menu, the item to tap and the string resource the opened form must
        // show as its header. The sales item is checked on its own further down.
        int[][] items = {{R.id.menu_minus, R.id.menu_item5, R.string.workers}, {R.id.menu_minus, R.id.menu_item4, R.string.equipment_and_asset_text},
                {R.id.menu_minus, R.id.menu_item3, R.string.services_and_input}, {R.id.menu_plus, R.id.menu_item2, R.string.home_consumption}};
        for (int[] item : items) {
            Activity form = openForm(main, item[0], item[1]);
            assertTrue(form instanceof SejelActivity);
            assertEquals(main.getString(item[2]), text(form, R.id.header_center_text_view));
            ((FloatingActionMenu) main.findViewById(item[0])).close(false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        pick(main, R.id.farm_spinner, "North");
        pick(main, R.id.unit_spinner, "Barn");
        assertFigures(main, "150,000", "120,000", "30,000");
        Activity form = openForm(main, R.id.menu_plus, R.id.menu_item1);
        assertEquals(main.getString(R.string.sales), text(form, R.id.header_center_text_view));
        // The main screen is paused and stopped, as Android does while the form covers it, before
        // the form is filled in.
        controller.pause().stop();

        for (int i = 0; i < 4; i++) {
            Spinner spinner = field(form, i).getSpinner();
            // Spinners 0 to 3 are set in order, with a settle after each pick, before the next
            // spinner's items are read.
            spinner.setSelection(items(spinner).indexOf(new String[]{"North", "Barn", "Autumn", product}[i]));
            AppDriver.settle();
        }
        field(form, 4).getInputEditText().setText("1/10/2024");
        // The amount is typed with a thousands comma, and the dashboard later counts it as 60,000.
        field(form, 8).getInputEditText().setText("60,000");
        field(form, 9).getInputEditText().setText("15000");
        AppDriver.click(form.findViewById(R.id.save_button));
        assertTrue(form.isFinishing());
        // Saving finishes the form and adds a fourth inflow to the three that books() stored.
        assertEquals(4, AppDriver.db().daoAccess().fetchAllCashInflowRecord().size());

        // Android's return: the main screen restarts, gets the form's result, then resumes.
        controller.restart();
        // Delivers the form's intent and result code to the main screen between restart and
        // resume, the order Android uses.
        shadowOf(main).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        controller.resume();
        AppDriver.settle();
        // The unit filter survives the return, so the totals below are still Barn's.
        assertEquals("Barn", ((Spinner) main.findViewById(R.id.unit_spinner)).getSelectedItem());
        // Barn's income becomes 150,000 + 60,000 = 210,000. Costs don't change, so profit rises to
        // 90,000.
        assertFigures(main, "210,000", "120,000", "90,000");
    }
}
