/*
 * Robolectric tests that drive the farm, farm unit and season screens as a user would, through
 * taps, typing, spinners, date pickers and Back, then check the toasts and what the DAO stores.
 * The helpers at the end wrap each user step. open() and openRow() return the next started screen,
 * save() taps the save button, and back() finishes a screen and hands its result to the screen
 * below it. A test must call back() before it reads that lower screen's refreshed list. The
 * area-rule tests chain farm, unit and season screens and check each limit right at its boundary.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.activities.AddListItemActivity;
import com.zalvilin.farmerrecord.activities.FarmActivity;
import com.zalvilin.farmerrecord.activities.SeasonActivity;
import com.zalvilin.farmerrecord.storage.DaoAccess;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Farms, the farm units of a farm, seasons; then the area rules between them. */
@RunWith(RobolectricTestRunner.class)
public class FarmsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    // ---- jobs ----

    @Test
    public void farmsListAddEditDelete() {
        Activity list = AppDriver.fromHome(R.id.farmer_layout);
        assertEquals("Farms", text(list, R.id.header_center_text_view));
        // With no farms, the empty message shows in its own view, outside the list.
        assertEquals("There is no Farms added", text(list, R.id.empty_text_view));
        assertTrue(list.findViewById(R.id.empty_text_view).isShown());

        Activity farm = open(list, R.id.add_listing);
        assertTrue(farm instanceof FarmActivity);
        // Validation reports the name before the area, so an empty form gets the name message
        // first.
        save(farm);
        assertEquals("Please enter the name", ShadowToast.getTextOfLatestToast());
        AppDriver.type(farm, R.id.input_edit_text, "Green Farm");
        save(farm);
        assertEquals("Please enter the area", ShadowToast.getTextOfLatestToast());

        Spinner caza = farm.findViewById(R.id.caza_spinner);
        // Governorate position 2 fills the district spinner, and district position 3 is Matn. The
        // stored governorate shows that position 2 is Mount Lebanon.
        select(farm, R.id.mouhafaza_spinner, 2);
        assertEquals(Arrays.asList("Please select", "Jbeil", "Keserwan", "Matn"), items(caza).subList(0, 4));
        select(farm, R.id.caza_spinner, 3);
        AppDriver.type(farm, R.id.distance_input_text, "100");
        AppDriver.type(farm, R.id.village_input_text, "Ain");
        save(farm);
        assertEquals("Farm saved", ShadowToast.getTextOfLatestToast());
        Farm stored = dao().fetchAllFarms().get(0);
        // The area is stored as an int (100), and the other fields as text.
        assertEquals(Arrays.asList("Green Farm", "Mount Lebanon", "Matn", 100, "Ain"),
                Arrays.asList(stored.getTitle(), stored.getMouhafaza(), stored.getCaza(), stored.getDistance(), stored.getVillage()));
        // The list shows the new farm only once back() has returned the result to it.
        back(list, farm);
        assertEquals(Arrays.asList("Green Farm"), rowTexts(list, R.id.title));
        assertFalse(list.findViewById(R.id.empty_text_view).isShown());

        Activity edit = openRow(list, 0);
        assertEquals("Green Farm", text(edit, R.id.input_edit_text));
        assertEquals("Matn", ((Spinner) edit.findViewById(R.id.caza_spinner)).getSelectedItem());
        AppDriver.type(edit, R.id.input_edit_text, "Blue Farm");
        save(edit);
        back(list, edit);
        // The farm is read again by its id, which shows the edit updated that row instead of
        // inserting a new one.
        stored = dao().getFarm(stored.getFid());
        assertEquals(Arrays.asList("Blue Farm", "Mount Lebanon", "Matn"), Arrays.asList(stored.getTitle(), stored.getMouhafaza(), stored.getCaza()));
        assertEquals(Arrays.asList("Blue Farm"), rowTexts(list, R.id.title));

        // A governorate saved with no district is shown again, and kept by the next save.
        edit = openRow(list, 0);
        // Position 0 is the district placeholder. Saving then stores an empty district and keeps
        // the governorate.
        select(edit, R.id.caza_spinner, 0);
        save(edit);
        back(list, edit);
        edit = openRow(list, 0);
        assertEquals("Mount Lebanon", ((Spinner) edit.findViewById(R.id.mouhafaza_spinner)).getSelectedItem());
        AppDriver.type(edit, R.id.village_input_text, "Bikfaya");
        save(edit);
        back(list, edit);
        stored = dao().getFarm(stored.getFid());
        assertEquals(Arrays.asList("Mount Lebanon", "", "Bikfaya"), Arrays.asList(stored.getMouhafaza(), stored.getCaza(), stored.getVillage()));

        // Deleting goes through the row's options button and a confirmation dialog. Afterwards the
        // farms table is empty and the empty message shows again.
        deleteRow(list, 0);
        assertTrue(dao().fetchAllFarms().isEmpty());
        assertTrue(list.findViewById(R.id.empty_text_view).isShown());
    }

    @Test
    public void farmUnitsListAddEditDelete() {
        Activity list = AppDriver.fromHome(R.id.farmer_layout);
        // newFarm leaves the saved farm's screen open, and that screen lists the farm's units.
        Activity farm = newFarm(list, "Hill", "100");
        long fid = dao().fetchAllFarms().get(0).getFid();
        // On a farm screen the empty message is a row of the list, so rowTexts finds it.
        assertEquals(Arrays.asList("No farm units added"), rowTexts(farm, R.id.empty_text_view));

        Activity unit = newUnit(farm, "Plot A", "60");
        assertEquals("Farm unit saved", ShadowToast.getTextOfLatestToast());
        ProductionUnit stored = dao().fetchProductionUnitsByFarmId(fid).get(0);
        // The unit stores its farm's title as well as its area.
        assertEquals(Arrays.asList("Plot A", 60, "Hill"), Arrays.asList(stored.getTitle(), stored.getDistance(), stored.getFarm()));
        back(farm, unit);
        assertEquals(Arrays.asList("Plot A"), rowTexts(farm, R.id.title));

        Activity edit = openRow(farm, 0);
        assertEquals("60", text(edit, R.id.area_edit_text));
        AppDriver.type(edit, R.id.area_edit_text, "50");
        save(edit);
        back(farm, edit);
        assertEquals(50, dao().getProductionUnit(stored.getPUid()).getDistance());
        // The edit changed the area of the same unit rather than adding another one.
        assertEquals(1, dao().fetchProductionUnits().size());

        deleteRow(farm, 0);
        assertTrue(dao().fetchProductionUnits().isEmpty());
        assertEquals(Arrays.asList("No farm units added"), rowTexts(farm, R.id.empty_text_view));
    }

    @Test
    public void seasonFromFarmUnitWithDatesSwitchAndProductTypes() {
        Activity farm = newFarm(AppDriver.fromHome(R.id.farmer_layout), "Hill", "100");
        Activity unit = newUnit(farm, "Plot A", "60");
        // A season opened from a unit already has its unit and farm, so the farm spinner is
        // hidden.
        Activity season = open(unit, R.id.add_listing);
        assertTrue(season instanceof SeasonActivity);
        assertFalse(season.findViewById(R.id.farms_spinner).isShown());

        // With nothing entered, the date is checked first.
        save(season);
        assertEquals("Please enter the date", ShadowToast.getTextOfLatestToast());
        // Months are zero-based, as in java.util.Calendar, while the field shows day/month/year
        // with the month counted from one, so (2024, 2, 5) shows "5/3/2024".
        pickDate(season, R.id.from_edit_text, 2024, 2, 5);
        pickDate(season, R.id.to_edit_text, 2024, 8, 30);
        assertEquals("5/3/2024", text(season, R.id.from_edit_text));
        assertEquals("30/9/2024", text(season, R.id.to_edit_text));
        AppDriver.type(season, R.id.area_edit_text, "40");
        AppDriver.type(season, R.id.name_edit_text, "Spring");
        // New seasons start active, and one tap on the switch makes this one inactive.
        AppDriver.click(season.findViewById(R.id.active_switch));
        assertEquals("Inactive", text(season, R.id.switch_active_label));

        List<ProductType> types = dao().fetchAllProductType();
        // Product type rows follow the stored types' order, so row 1 is the second type.
        AppDriver.click(row(season, 1).findViewById(R.id.checkbox));
        Activity add = open(season, R.id.add_products_types);
        assertTrue(add instanceof AddListItemActivity);
        AppDriver.type(add, R.id.item_edit_text, "Saffron");
        AppDriver.click(add.findViewById(R.id.save_button));
        assertTrue(add.isFinishing());
        // The new type comes back as the last row, and row 1's earlier check survives the list's
        // refresh.
        back(season, add);
        assertEquals(types.size() + 1, rowTexts(season, R.id.title).size());
        assertEquals("Saffron", rowTexts(season, R.id.title).get(types.size()));
        assertTrue(((CheckBox) row(season, 1).findViewById(R.id.checkbox)).isChecked());
        AppDriver.click(row(season, types.size()).findViewById(R.id.checkbox));

        save(season);
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        Season s = dao().fetchSeasons().get(0);
        long saffron = dao().fetchAllProductType().get(types.size()).getPTid();
        ProductionUnit pu = dao().fetchProductionUnits().get(0);
        // Product ids are stored comma-joined in list order, here the second type and then
        // Saffron. The unit and farm ids come from the unit the season was opened from.
        assertEquals(Arrays.asList("Spring", "5/3/2024", "30/9/2024", 40, false, types.get(1).getPTid() + "," + saffron, pu.getPUid(), pu.farmCreatorId),
                Arrays.asList(s.getTitle(), s.getFrom(), s.getTo(), s.getDistance(), s.isActive(), s.getProductIds(), s.productionUnitCreatorId, s.farmCreatorId));
        back(unit, season);
        assertEquals(Arrays.asList("Spring"), rowTexts(unit, R.id.season));

        Activity edit = openRow(unit, 0);
        assertEquals("Inactive", text(edit, R.id.switch_active_label));
        assertFalse(((Switch) edit.findViewById(R.id.active_switch)).isChecked());
        // Reopening the season restores the inactive switch and the checked types.
        assertTrue(((CheckBox) row(edit, types.size()).findViewById(R.id.checkbox)).isChecked());
        back(unit, edit);
        deleteRow(unit, 0);
        assertTrue(dao().fetchSeasons().isEmpty());
        assertEquals(Arrays.asList("No seasons added"), rowTexts(unit, R.id.empty_text_view));
    }

    @Test
    public void seasonsListAddWithSpinnersShowFarmAndUnitEditDelete() {
        Activity farm = newFarm(AppDriver.fromHome(R.id.farmer_layout), "Hill", "100");
        newUnit(farm, "Plot A", "60");
        newUnit(farm, "Plot B", "30");
        Activity list = AppDriver.fromHome(R.id.seasons_layout);
        assertEquals("Seasons", text(list, R.id.header_center_text_view));
        Activity season = open(list, R.id.add_listing);
        // From the seasons list the farm spinner is shown, with each farm listed after the
        // placeholder.
        assertTrue(season.findViewById(R.id.farms_spinner).isShown());
        assertEquals(Arrays.asList("Please select", "Hill"), items(season.findViewById(R.id.farms_spinner)));
        pickDate(season, R.id.from_edit_text, 2024, 0, 1);
        pickDate(season, R.id.to_edit_text, 2024, 5, 1);
        AppDriver.type(season, R.id.name_edit_text, "Summer");
        AppDriver.type(season, R.id.area_edit_text, "0");
        // The toast names the missing farm, not the area of 0.
        save(season);
        assertEquals("Please select a farm", ShadowToast.getTextOfLatestToast());
        select(season, R.id.farms_spinner, 1);
        // Picking a farm fills the unit spinner with that farm's units only.
        assertEquals(Arrays.asList("Please select", "Plot A", "Plot B"), items(season.findViewById(R.id.production_unit_spinner)));
        save(season);
        assertEquals("Please select a farm unit", ShadowToast.getTextOfLatestToast());
        select(season, R.id.production_unit_spinner, 2);
        // 25 fits within Plot B's 30.
        AppDriver.type(season, R.id.area_edit_text, "25");
        save(season);
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        Season s = dao().fetchSeasons().get(0);
        ProductionUnit plotB = dao().fetchProductionUnits().get(1);
        // Plot B's ids are stored, and a season made here is active without anyone touching the
        // switch.
        assertEquals(Arrays.asList(plotB.getPUid(), plotB.farmCreatorId, true), Arrays.asList(s.productionUnitCreatorId, s.farmCreatorId, s.isActive()));
        back(list, season);
        // Each list row shows the season, farm and unit titles in separate views.
        assertEquals(Arrays.asList("Summer"), rowTexts(list, R.id.season));
        assertEquals(Arrays.asList("Hill"), rowTexts(list, R.id.farm));
        assertEquals(Arrays.asList("Plot B"), rowTexts(list, R.id.farm_unit));

        Activity edit = openRow(list, 0);
        assertEquals("Summer", text(edit, R.id.name_edit_text));
        assertEquals("Plot B", ((Spinner) edit.findViewById(R.id.production_unit_spinner)).getSelectedItem());
        AppDriver.type(edit, R.id.name_edit_text, "Late summer");
        save(edit);
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        back(list, edit);
        assertEquals("Late summer", dao().fetchSeasons().get(0).getTitle());
        assertEquals(Arrays.asList("Late summer"), rowTexts(list, R.id.season));

        deleteRow(list, 0);
        assertTrue(dao().fetchSeasons().isEmpty());
        assertTrue(list.findViewById(R.id.empty_text_view).isShown());
    }

    // ---- area rules ----

    @Test
    public void farmUnitAreaMustFitTheFarmAndItsOtherUnitsAndFarmAreaCannotDropBelowUnits() {
        Activity farm = newFarm(AppDriver.fromHome(R.id.farmer_layout), "Hill", "100");
        Activity unit = open(farm, R.id.add_listing);
        AppDriver.type(unit, R.id.input_edit_text, "Big");
        save(unit);
        assertEquals("Please enter the area", ShadowToast.getTextOfLatestToast());
        AppDriver.type(unit, R.id.area_edit_text, "120");
        save(unit);
        // 120 is more than the farm's 100.
        assertEquals("The farm unit area can't be bigger than the farm area", ShadowToast.getTextOfLatestToast());
        AppDriver.type(unit, R.id.area_edit_text, "70");
        save(unit);
        back(farm, unit);

        unit = open(farm, R.id.add_listing);
        AppDriver.type(unit, R.id.input_edit_text, "Small");
        AppDriver.type(unit, R.id.area_edit_text, "40");
        save(unit);
        // The other unit already uses 70 and leaves 30, so 40 is refused.
        assertEquals("The farm unit area can't be bigger than the farm area left by its other farm units", ShadowToast.getTextOfLatestToast());
        AppDriver.type(unit, R.id.area_edit_text, "30");
        // Exactly 30 is accepted, because the farm is then full at 70 + 30 = 100.
        save(unit);
        assertEquals("Farm unit saved", ShadowToast.getTextOfLatestToast());
        back(farm, unit);
        assertEquals(2, dao().fetchProductionUnits().size());

        // Editing a unit leaves its own area out of the other units' total.
        Activity edit = openRow(farm, 0);
        // With the other unit's 30, an area of 71 would make 101. 69 makes 99 and is saved.
        AppDriver.type(edit, R.id.area_edit_text, "71");
        save(edit);
        assertEquals("The farm unit area can't be bigger than the farm area left by its other farm units", ShadowToast.getTextOfLatestToast());
        AppDriver.type(edit, R.id.area_edit_text, "69");
        save(edit);
        back(farm, edit);
        assertEquals(69, dao().fetchProductionUnits().get(0).getDistance());

        // The farm screen is still open. Its area must stay at or above the units' 69 + 30 = 99,
        // so 98 is refused and 99 is kept.
        AppDriver.type(farm, R.id.distance_input_text, "98");
        save(farm);
        assertEquals("The farm area can't be smaller than the sum of the areas of its farm units", ShadowToast.getTextOfLatestToast());
        AppDriver.type(farm, R.id.distance_input_text, "99");
        save(farm);
        assertEquals(99, dao().fetchAllFarms().get(0).getDistance());

        // A deleted unit's area no longer holds the farm's area up.
        deleteRow(farm, 0);
        // After the 69 unit is deleted, only 30 remains, so 30 is accepted.
        AppDriver.type(farm, R.id.distance_input_text, "30");
        save(farm);
        assertEquals(30, dao().fetchAllFarms().get(0).getDistance());
    }

    @Test
    public void seasonAreaMustFitTheUnitAndItsActiveSeasonsAndUnitAreaCannotDropBelowSeasons() {
        Activity farm = newFarm(AppDriver.fromHome(R.id.farmer_layout), "Hill", "100");
        Activity unit = newUnit(farm, "Plot A", "50");
        Activity season = newSeason(unit, "First", "60");
        // newSeason saves at once. 60 is more than Plot A's 50, and the screen stays open for a
        // new area.
        assertEquals("The season area can't be bigger than the farm unit area", ShadowToast.getTextOfLatestToast());
        AppDriver.type(season, R.id.area_edit_text, "30");
        save(season);
        back(unit, season);

        season = newSeason(unit, "Second", "25");
        // With First at 30, only 20 is left, so 25 is refused and 20, which fills the unit, is
        // saved.
        assertEquals("The season area can't be bigger than the farm unit area left by its other seasons", ShadowToast.getTextOfLatestToast());
        AppDriver.type(season, R.id.area_edit_text, "20");
        save(season);
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        back(unit, season);

        // An inactive season leaves its area free for the next one.
        Activity edit = openRow(unit, 1);
        AppDriver.click(edit.findViewById(R.id.active_switch));
        save(edit);
        back(unit, edit);
        assertFalse(dao().fetchSeasons().get(1).isActive());
        // With Second inactive, only First's 30 is active, so Third's 20 fits.
        season = newSeason(unit, "Third", "20");
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        back(unit, season);

        // Editing a season leaves its own area out of the total; the unit can't shrink below its seasons.
        edit = openRow(unit, 0);
        // Resaving First at 30 passes because its own area is left out. The only other active
        // season is Third's 20, and 30 + 20 = 50.
        AppDriver.type(edit, R.id.area_edit_text, "30");
        save(edit);
        assertEquals("Season saved", ShadowToast.getTextOfLatestToast());
        back(unit, edit);
        AppDriver.type(unit, R.id.area_edit_text, "69");
        save(unit);
        // 69 is refused although the active seasons total 50. This check counts all three seasons,
        // inactive Second too: 30 + 20 + 20 = 70.
        assertEquals("The farm unit area can't be smaller than the sum of the areas of its seasons", ShadowToast.getTextOfLatestToast());

        // The inactive season is not in the active seasons' total, so its area isn't taken out of it:
        // the unit is full, and it can't be switched on.
        edit = openRow(unit, 1);
        AppDriver.click(edit.findViewById(R.id.active_switch));
        save(edit);
        // Switching Second on would make the active total 30 + 20 + 20 = 70, over the unit's 50.
        assertEquals("The season area can't be bigger than the farm unit area left by its other seasons", ShadowToast.getTextOfLatestToast());
        back(unit, edit);
        assertFalse(dao().fetchSeasons().get(1).isActive());

        // Once deleted, its area no longer holds the unit's area up.
        deleteRow(unit, 1);
        AppDriver.type(unit, R.id.area_edit_text, "55");
        save(unit);
        // With Second gone the seasons total 50, so 55 is kept.
        assertEquals(55, dao().fetchProductionUnits().get(0).getDistance());
    }

    // ---- helpers: the user's steps on the app's own views ----

    private static DaoAccess dao() {
        return AppDriver.db().daoAccess();
    }

    private static Activity open(Activity from, int id) {
        // Checks that the control is enabled first, so a disabled button fails here and not later
        // as a missing next screen.
        assertTrue(from.findViewById(id).isEnabled());
        AppDriver.click(from.findViewById(id));
        return AppDriver.next(from);
    }

    /** The user leaves {@code screen} with Back; Android hands the result it set to {@code caller}. */
    private static void back(Activity caller, Activity screen) {
        // A screen that a save has already finished is not sent Back again.
        if (!screen.isFinishing()) screen.onBackPressed();
        AppDriver.settle();
        assertTrue(screen.isFinishing());
        AppDriver.returnResult(caller, screen);
    }

    private static void save(Activity activity) {
        assertTrue(activity.findViewById(R.id.save_button).isEnabled());
        AppDriver.click(activity.findViewById(R.id.save_button));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        AppDriver.settle();
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        return items;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.my_recycler_view);
        // Fails unless the list is shown, which catches a screen showing its empty message
        // instead.
        assertTrue(rv.isShown());
        return rv;
    }

    private static View row(Activity activity, int position) {
        // Reads the view holder bound at that adapter position.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(Activity activity, int id) {
        RecyclerView rv = list(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            // Rows without a view of this id are skipped, so one list yields only its titles, only
            // its season names, or only the empty-message row.
            if (tv != null) texts.add(tv.getText().toString());
        }
        return texts;
    }

    private static Activity openRow(Activity activity, int position) {
        AppDriver.click(row(activity, position));
        return AppDriver.next(activity);
    }

    private static void deleteRow(Activity activity, int position) {
        AppDriver.click(row(activity, position).findViewById(R.id.options));
        // Tapping options shows a confirmation dialog, and its positive button carries out the
        // delete.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        // The month is zero-based, as the season tests show.
        AppDriver.pickDate(activity.findViewById(field), year, month, day);
    }

    private static Activity newFarm(Activity list, String name, String area) {
        Activity farm = open(list, R.id.add_listing);
        AppDriver.type(farm, R.id.input_edit_text, name);
        AppDriver.type(farm, R.id.distance_input_text, area);
        // The farm screen stays in use after this save: callers add units from it and type into
        // its area field.
        save(farm);
        return farm;
    }

    private static Activity newUnit(Activity farm, String name, String area) {
        Activity unit = open(farm, R.id.add_listing);
        AppDriver.type(unit, R.id.input_edit_text, name);
        AppDriver.type(unit, R.id.area_edit_text, area);
        save(unit);
        return unit;
    }

    private static Activity newSeason(Activity unit, String name, String area) {
        Activity season = open(unit, R.id.add_listing);
        // Dates are fixed at 1/1/2024 to 1/6/2024. Callers read the latest toast to see whether
        // the area was accepted.
        pickDate(season, R.id.from_edit_text, 2024, 0, 1);
        pickDate(season, R.id.to_edit_text, 2024, 5, 1);
        AppDriver.type(season, R.id.name_edit_text, name);
        AppDriver.type(season, R.id.area_edit_text, area);
        save(season);
        return season;
    }
}
