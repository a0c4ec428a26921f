/*
 * Drives the app under Robolectric through AppDriver to check four things: what a launch shows,
 * agreeing to the terms, the one-time seeding of equipment and product types, and the main
 * screen's two tabs. Each test begins with AppDriver.reset() and expects to start as a first
 * launch. Inside a test, a second launch checks what the first one stored.
 */
package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvilin.farmerrecord.activities.AgreeTermsActivity;
import com.zalvilin.farmerrecord.activities.MainActivity;
import com.zalvilin.farmerrecord.fragments.HomeFragment;
import com.zalvilin.farmerrecord.fragments.IncomeExpensesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, terms, first-launch seeding, the main screen's two tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Every test here expects the terms screen on first launch, so state from an earlier test
        // must not carry over.
        AppDriver.reset();
    }

    @Test
    public void firstLaunchShowsTermsAndAgreeOpensMainThenLaterLaunchesSkipTerms() {
        Activity terms = AppDriver.launch();
        assertTrue(terms instanceof AgreeTermsActivity);
        WebView webView = terms.findViewById(R.id.web_view);
        // The terms page is a bundled asset. The WebView shadow records the last URL loaded, so
        // the test checks that URL and not rendered text.
        assertEquals("file:///android_asset/terms_en.html", shadowOf(webView).getLastLoadedUrl());

        AppDriver.click(terms.findViewById(R.id.agree_button));
        // Agreeing both finishes the terms activity and starts MainActivity from it.
        assertTrue(terms.isFinishing());
        assertTrue(AppDriver.next(terms) instanceof MainActivity);

        // A fresh launch in the same test skips the terms and opens MainActivity, so the agreement
        // was stored.
        assertTrue(AppDriver.launch() instanceof MainActivity);
    }

    @Test
    public void firstLaunchSeedsEquipmentAndProductTypesOnce() {
        AppDriver.launchToMain();
        String[] products = AppDriver.context().getResources().getStringArray(R.array.products_types);
        // Forty equipment types are expected after seeding. Product types instead match the
        // products_types array one for one and in the same order.
        assertEquals(40, AppDriver.db().daoAccess().fetchAllEquipmentType().size());
        assertEquals(products.length, AppDriver.db().daoAccess().fetchAllProductType().size());
        assertEquals(products[0], AppDriver.db().daoAccess().fetchAllProductType().get(0).getTitle());
        // Seeded product types are marked as not deletable.
        assertTrue(AppDriver.db().daoAccess().fetchAllProductType().stream().noneMatch(t -> t.isDeleteAble()));
        Map<String, String> arabic = new HashMap<>();
        AppDriver.db().daoAccess().fetchAllEquipmentType().forEach(t -> arabic.put(t.getTitle(), t.getTitleAr()));
        // Checks four English titles against their Arabic titles. The map is keyed by English
        // title, so a repeated title would keep only its last Arabic value.
        assertEquals(Arrays.asList("جرار - تراكتور", "حيوانات – دجاج", "تصوينة", "بئر مياه"),
                Arrays.asList(arabic.get("Tractor"), arabic.get("Chickens"), arabic.get("Fence"), arabic.get("Earth water reservoir")));

        // A second launch must not seed again: the count stays at 40 and does not double to 80.
        AppDriver.launchToMain();
        assertEquals(40, AppDriver.db().daoAccess().fetchAllEquipmentType().size());
    }

    @Test
    public void mainScreenHasDashboardAndHomeTabs() {
        FragmentActivity main = (FragmentActivity) AppDriver.launchToMain();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_text_1), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.tab_text_2), tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // settle runs the pending UI work from the tab selection before the pager's page is read.
        AppDriver.settle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        // Both pages' fragments are attached after the switch, listed in page order.
        assertEquals(Arrays.asList(IncomeExpensesFragment.class, HomeFragment.class),
                Arrays.asList(main.getSupportFragmentManager().getFragments().stream().map(Object::getClass).toArray()));
        assertTrue(main.findViewById(R.id.farmer_layout).isShown());
    }
}
