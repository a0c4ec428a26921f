/*
 * Home screen that turns four square tiles into navigation shortcuts. onCreateView inflates the
 * layout, binds the tile fields through ButterKnife and then attaches the click listeners. Each
 * click builds an Intent carrying a "screen_type" title string and starts the matching activity.
 * The farms and seasons tiles open the same ListingActivity and differ only in their extras.
 */
package com.zalvilin.farmerrecord.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.activities.ListingActivity;
import com.zalvilin.farmerrecord.activities.ReportsActivity;
import com.zalvilin.farmerrecord.activities.SettingsActivity;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.ui.AndroidSquares;

public class HomeFragment extends Fragment {

    /**
     * The four tiles are assigned by ButterKnife.bind in onCreateView and stay null before it
     * runs.
     */
    @BindView(R.id.farmer_layout)
    AndroidSquares farmerLayout;

    @BindView(R.id.reports_layout)
    AndroidSquares reportsLayout;

    @BindView(R.id.settings_layout)
    AndroidSquares settingsLayout;

    @BindView(R.id.seasons_layout)
    AndroidSquares seasonsLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before initTabs, which calls methods on the bound tile fields and would throw
        // on null.
        ButterKnife.bind(this, view);
        initTabs();
        return view;
    }

    /**
     * Gives each tile one destination; the lambdas ignore the clicked view they receive.
     */
    private void initTabs(){
        farmerLayout.setOnClickListener(view -> goToFarms());
        reportsLayout.setOnClickListener(view -> goToReports());
        settingsLayout.setOnClickListener(view -> goToSettings());
        seasonsLayout.setOnClickListener(view -> goToSeasons());
    }

    private void goToFarms() {
        Intent intent = new Intent(getContext(), ListingActivity.class);
        // ListingActivity serves both farms and seasons. The "listing_type" value, FARMS_LISTING
        // here and SEASONS_LISTING in goToSeasons, tells it which list to show.
        intent.putExtra("listing_type", Constants.FARMS_LISTING);
        // The title is read from string resources, so the opened screen shows the localized name.
        intent.putExtra("screen_type", getString(R.string.farms));
        startActivity(intent);
    }

    private void goToReports() {
        Intent intent = new Intent(getContext(), ReportsActivity.class);
        // Reports and settings pass only the screen title and no listing type.
        intent.putExtra("screen_type", getString(R.string.reports));
        startActivity(intent);
    }

    private void goToSettings() {
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra("screen_type", getString(R.string.settings));
        startActivity(intent);
    }

    private void goToSeasons() {
        Intent intent = new Intent(getContext(), ListingActivity.class);
        intent.putExtra("listing_type", Constants.SEASONS_LISTING);
        intent.putExtra("screen_type", getString(R.string.seasons));
        startActivity(intent);
    }
}
