/*
 * Home screen: sets the header to the app name, seeds default lookup data once, and shows two tabs
 * backed by SectionsPagerAdapter in a ViewPager2. Seeding is guarded by a boolean in the
 * "FARMER_RECORD_PREFERENCES" shared preferences. It writes 40 equipment types, each with an
 * English and an Arabic name, plus one product type per entry of the products_types string array,
 * and only then sets the flag. showDialog is static, so it needs only a Context to build a
 * two-button alert.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.SectionsPagerAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.storage.settings.repos.EquipmentTypeRepo;
import com.zalvilin.farmerrecord.storage.settings.repos.ProductTypeRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class MainActivity extends BaseActivity {

    /**
     * Indexed by pager position inside the TabLayoutMediator lambda, so the pager adapter must
     * supply at most two pages.
     */
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    SectionsPagerAdapter sectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setHeader();
        // Runs synchronously before the pager is given its adapter, so the seeded rows are written
        // before any tab page is created.
        checkIfInitialDataInserted();
        sectionsPagerAdapter = new SectionsPagerAdapter(this);
        viewPager.setAdapter(sectionsPagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // tabs both pages stay created.
        viewPager.setOffscreenPageLimit(2);
        // attach links the tabs to the pager and labels each tab from TAB_TITLES by its position.
        new TabLayoutMediator(tabs, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }


    private void setHeader() {
        header.setCenterButton(getResources().getString(R.string.app_name));
    }

    // Seeds the default equipment and product types on first launch
    public void checkIfInitialDataInserted() {
        SharedPreferences sharedPreferences = getSharedPreferences("FARMER_RECORD_PREFERENCES", Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install goes into the seeding branch.
        boolean initialDataAreInserted = sharedPreferences.getBoolean("initial_data_inserted", false);
        if (!initialDataAreInserted) {
            // Each entry becomes one row exactly as written, trailing spaces included. Names
            // listed twice, such as "Truck ", are inserted twice.
            String[] equipmentNameArrayEnglish = new String[]{
                    "Land", "Land reclamation", "Soil amendment", "Retaining walls", "Fence",
                    "Concrete water reservoir", "Truck ", "Generator", "Chickens",
                    "Cows ", "Lambs ", "Goats ", "Building barn ", "Storage room", "Feeders",
                    "Water fed", "Milking machine", "Refrigerator", "Milk containers", "Cages",
                    "Beehives", "Tools for beekeepers", "Fishing boat", "Fishing Tools\u00a0",
                    "Earth water reservoir", "Seedlings", "Fruit trees", "Trellis system", "Main irrigation system",
                    "Secondary irrigation system", "Greenhouse", "Plastic cover for greenhouse", "Tractor",
                    "Sprayer", "Weeder ", "Truck ", "Storage room", "Small tools",
                    "Generator ", "Boxes - storage containers"
            };

            // Paired by index with the English array above: entry i is the Arabic name of English
            // entry i.
            String[] equipmentNameArrayArabic = new String[]{
                    "أرض", "استصلاح أرض", "تتريب", "بناء جدران", "تصوينة",
                    "خزان مياه", "شاحنة - سيارة نقل ", "مولد كهرباء", "حيوانات – دجاج", "حيوانات – بقر",
                    "حيوانات – غنم", "حيوانات – ماعز", "بناء المزرعة حظيرة", "مخزن", "معالف",
                    "مساقي", "آلات حلب", "براد", "سطول للحليب", "أقفاص",
                    "قفران نحل", "أدوات للنحالة", "قارب صيد", "أدوات الصيد", "بئر مياه",
                    "شتول – نصوب", "أشجار مثمرة", "سقالة للبستان", "شبكة - نظام ري أساسي", "شبكة - نظام ري فرعي",
                    "بيوت محمية", "نيلون للبيوت المحمية", "جرار - تراكتور", "آلة رش مبيدات", "آلة تعشيب",
                    "شاحنة - سيارة نقل", "مخزن", "معدات صغيرة", "مولد كهرباء", "صناديق - مستوعبات تخزين"
            };
            EquipmentTypeRepo equipmentTypeRepo = new EquipmentTypeRepo(this);
            // The loop is bounded by the English array, so the Arabic array must be at least as
            // long; both hold 40 entries.
            for (int i = 0; i < equipmentNameArrayEnglish.length; i++) {
                equipmentTypeRepo.insertEquipmentType(equipmentNameArrayEnglish[i], equipmentNameArrayArabic[i], false);
            }

            ProductTypeRepo productTypeRepo = new ProductTypeRepo(this);
            for (String type : getResources().getStringArray(R.array.products_types)) {
                productTypeRepo.insertProductType(type, false);
            }
            // Set only after both seeding loops finish, so if the process stops before this line
            // the next launch inserts the defaults again. apply() writes the flag in the
            // background.
            sharedPreferences.edit().putBoolean("initial_data_inserted", true).apply();
        }
    }


    /**
     * Both buttons are always added with the given texts and listeners. cancelable false stops the
     * back press and outside touches from closing the dialog.
     */
    public static void showDialog(Context context, String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveListener,
                                  String negativeButtonText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setCancelable(cancelable);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveButtonText, positiveListener);
        alertDialog.setNegativeButton(negativeButtonText, negativeListener);
        alertDialog.create().show();
    }
}
