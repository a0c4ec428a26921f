/*
 * Drives the equipment, product and consumed product type listings through Robolectric, checking
 * the screen, the adapter counts and the stored rows read back through AppDriver.db(). The first
 * two listings are opened from the Home tab's Settings square. The consumed product listing is
 * started directly with an Intent. Each test adds a user entry through AddListItemActivity, checks
 * that the seeded rows stay locked, then renames and deletes the entry. saveName types, saves,
 * checks that the form finishes and hands its result back to the listing; renameAndDelete builds
 * on it. row() scrolls and settles before asking for a view holder.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.activities.AddListItemActivity;
import com.zalvilin.farmerrecord.activities.ListingActivity;
import com.zalvilin.farmerrecord.activities.SettingsActivity;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Equipment, product and consumed product types through Settings and ListingActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // Each test seeds and changes its own types after this reset, so counts such as 40 start
        // from the seeded set.
        AppDriver.reset();
    }

    @Test
    public void equipmentTypesSeededLockedAddEmptyRenameDelete() {
        Activity listing = openSettingsListing(R.id.equipment_type_layout);
        assertEquals(AppDriver.context().getString(R.string.equipment_types), headerText(listing));
        RecyclerView list = listing.findViewById(R.id.my_recycler_view);
        // Forty seeded equipment types, so the first added entry lands at position 40.
        assertEquals(40, list.getAdapter().getItemCount());
        assertEquals(AppDriver.db().daoAccess().fetchAllEquipmentType().get(0).getTitle(), rowTitle(list, 0));

        AppDriver.click(listing.findViewById(R.id.add_listing));
        Activity add = AppDriver.next(listing);
        assertTrue(add instanceof AddListItemActivity);
        // An empty name is refused with a toast and the form stays open.
        AppDriver.click(add.findViewById(R.id.save_button));
        assertEquals(add.getString(R.string.name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        saveName(listing, add, "Seeder 3000", R.string.equipment_type_saved);
        assertEquals(41, list.getAdapter().getItemCount());
        assertEquals("Seeder 3000", rowTitle(list, 40));
        // Fetch order puts the new entry after the seeded ones; isDeleteAble is set for user
        // entries and is what lets them be edited and deleted.
        EquipmentType added = AppDriver.db().daoAccess().fetchAllEquipmentType().get(40);
        assertEquals("Seeder 3000", added.getTitle());
        assertTrue(added.isDeleteAble());
        // Run after the add so that scrolling through the seeded rows can reuse view holders that
        // showed the added, editable row.
        assertSeededRowsLocked(listing, list, 40);

        renameAndDelete(listing, list, 40, "Seeder 3000", "Seeder 4000");
        // Once the added type is gone, no deletable entry is left, so every seeded type is locked.
        assertTrue(AppDriver.db().daoAccess().fetchAllEquipmentType().stream().noneMatch(EquipmentType::isDeleteAble));
    }

    @Test
    public void productTypesSeededLockedAddRenameDelete() {
        Activity listing = openSettingsListing(R.id.product_type_layout);
        assertEquals(AppDriver.context().getString(R.string.product_types), headerText(listing));
        RecyclerView list = listing.findViewById(R.id.my_recycler_view);
        // The seeded product count is read from the products_types array, not a fixed number.
        String[] seeded = AppDriver.context().getResources().getStringArray(R.array.products_types);
        assertEquals(seeded.length, list.getAdapter().getItemCount());
        assertEquals(seeded[0], rowTitle(list, 0));

        AppDriver.click(listing.findViewById(R.id.add_listing));
        saveName(listing, AppDriver.next(listing), "Saffron", R.string.product_type_saved);
        assertEquals("Saffron", rowTitle(list, seeded.length));
        assertTrue(AppDriver.db().daoAccess().fetchAllProductType().get(seeded.length).isDeleteAble());
        assertSeededRowsLocked(listing, list, seeded.length);

        renameAndDelete(listing, list, seeded.length, "Saffron", "Red saffron");
        assertEquals(seeded.length, AppDriver.db().daoAccess().fetchAllProductType().size());
        assertTrue(AppDriver.db().daoAccess().fetchAllProductType().stream().noneMatch(ProductType::isDeleteAble));
    }

    @Test
    public void consumedProductTypesListAddRenameDelete() {
        // Reaches the main screen first, then starts the listing directly, since the test opens
        // this listing by Intent rather than from a Settings square.
        AppDriver.launchToMain();
        String title = AppDriver.context().getString(R.string.consumed_product_types);
        Intent intent = new Intent(AppDriver.context(), ListingActivity.class)
                .putExtra("listing_type", 4).putExtra("screen_type", title);
        Activity listing = AppDriver.start(intent);
        RecyclerView list = listing.findViewById(R.id.my_recycler_view);
        TextView empty = listing.findViewById(R.id.empty_text_view);
        assertEquals(title, headerText(listing));
        // The empty message is built from "there is no", the title and "added", joined with single
        // spaces.
        assertEquals(listing.getString(R.string.there_is_no) + " " + title + " " + listing.getString(R.string.added), empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        AppDriver.click(listing.findViewById(R.id.add_listing));
        saveName(listing, AppDriver.next(listing), "Olive oil", R.string.consumed_product_type_saved);
        // The empty message hides once a row exists, and shows again after the delete at the end.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Olive oil", rowTitle(list, 0));
        assertEquals("Olive oil", AppDriver.db().daoAccess().fetchAllConsumedProductType().get(0).getTitle());

        renameAndDelete(listing, list, 0, "Olive oil", "Thyme");
        assertTrue(AppDriver.db().daoAccess().fetchAllConsumedProductType().isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** Home tab, Settings square, then the given settings square. */
    private Activity openSettingsListing(int squareId) {
        Activity settings = AppDriver.fromHome(R.id.settings_layout);
        assertTrue(settings instanceof SettingsActivity);
        assertEquals(settings.getString(R.string.settings), headerText(settings));
        AppDriver.click(settings.findViewById(squareId));
        Activity listing = AppDriver.next(settings);
        assertTrue(listing instanceof ListingActivity);
        return listing;
    }

    /** Seeded rows show no options and open nothing, also in holders recycled from an added row. */
    private void assertSeededRowsLocked(Activity listing, RecyclerView list, int seeded) {
        // Checks each seeded position in turn; getNextStartedActivity takes the pending Intent, so
        // null means the click started nothing.
        for (int i = 0; i < seeded; i++) {
            View row = row(list, i);
            assertEquals(View.GONE, row.findViewById(R.id.options).getVisibility());
            row.performClick();
            assertNull("seeded row " + i + " opened a form", shadowOf(listing).getNextStartedActivity());
        }
    }

    /** Taps the row, renames it in the form, then deletes it through its options and the dialog. */
    private void renameAndDelete(Activity listing, RecyclerView list, int position, String oldName, String newName) {
        // The count is kept so the rename can be checked to leave it unchanged and the delete to
        // lower it by one.
        int count = list.getAdapter().getItemCount();
        AppDriver.click(row(list, position));
        Activity edit = AppDriver.next(listing);
        assertEquals(oldName, ((TextView) edit.findViewById(R.id.item_edit_text)).getText().toString());
        // A toast of 0 skips the toast check; the rename is checked by the list and the stored
        // titles.
        saveName(listing, edit, newName, 0);
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(newName, rowTitle(list, position));
        // titles() covers all three tables, so this check works whichever listing is under test.
        assertTrue(titles().contains(newName));
        assertFalse(titles().contains(oldName));

        AppDriver.click(row(list, position).findViewById(R.id.options));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(listing.getString(R.string.are_you_sure_you_want_to_delete), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the delete.
        AppDriver.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertFalse(titles().contains(newName));
    }

    /** Types the name, saves, and hands the form's result back to the listing as Android would. */
    private void saveName(Activity listing, Activity form, String name, int toast) {
        AppDriver.type(form, R.id.item_edit_text, name);
        AppDriver.click(form.findViewById(R.id.save_button));
        if (toast != 0) assertEquals(form.getString(toast), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        AppDriver.returnResult(listing, form);
    }

    private static List<String> titles() {
        // Titles from all three tables go into one list, duplicates kept.
        List<String> all = AppDriver.db().daoAccess().fetchAllEquipmentType().stream().map(EquipmentType::getTitle).collect(Collectors.toList());
        all.addAll(AppDriver.db().daoAccess().fetchAllProductType().stream().map(ProductType::getTitle).collect(Collectors.toList()));
        AppDriver.db().daoAccess().fetchAllConsumedProductType().forEach(t -> all.add(t.getTitle()));
        return all;
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only for a laid-out position; without the scroll and settle,
        // findViewHolderForAdapterPosition can return null and the next line would throw.
        list.scrollToPosition(position);
        AppDriver.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    private static String headerText(Activity activity) {
        // Every screen here shows its title in the header's centre text view.
        return ((TextView) activity.findViewById(R.id.header_center_text_view)).getText().toString();
    }
}
