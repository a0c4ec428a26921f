/*
 * Supplies the two pages of a ViewPager2: IncomeExpensesFragment at position 0 and HomeFragment at
 * position 1. Both fragments are created once in the constructor and handed out by position, so
 * the list order sets the page order.
 */
package com.zalvilin.farmerrecord.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvilin.farmerrecord.fragments.HomeFragment;
import com.zalvilin.farmerrecord.fragments.IncomeExpensesFragment;

import java.util.ArrayList;

public class SectionsPagerAdapter extends FragmentStateAdapter {
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    public SectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentArrayList.add(new IncomeExpensesFragment());
        fragmentArrayList.add(new HomeFragment());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentArrayList.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed count matching the two fragments added in the constructor, so createFragment is
        // asked only for positions 0 and 1.
        return 2;
    }
}
