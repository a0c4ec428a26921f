/*
 * Reads, inserts, updates and deletes seasons through the database's daoAccess(), with two extra
 * listings by production unit id, one of them for active seasons only. Fetches and inserts run on
 * the calling thread. Updates and deletes are queued on an AsyncTask and finish after the method
 * returns.
 */
package com.zalvilin.farmerrecord.storage.main.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.main.columns.Season;

import java.util.List;

public class SeasonRepo {

    private AppDatabase appDatabase;

    public SeasonRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<Season> fetchAllSeasonsForDropDown() {
        return appDatabase.daoAccess().fetchSeasonsForDropDown();
    }

    public List<Season> fetchAllSeasons() {
        return appDatabase.daoAccess().fetchSeasons();
    }

    /**
     * Fills a new Season, assigning the two creator ids straight to its fields, inserts it on the
     * caller's thread and stores the returned id with setSid. productIds is stored as the single
     * String given.
     */
    public Season insertSeason(String title, int distance, String from, String to, long productionUnitCreatorId, long farmCreatorId, boolean isActive, String productIds) {
        Season season = new Season();
        season.setTitle(title);
        season.setFrom(from);
        season.setTo(to);
        season.productionUnitCreatorId = productionUnitCreatorId;
        season.farmCreatorId = farmCreatorId;
        season.setActive(isActive);
        season.setDistance(distance);
        season.setProductIds(productIds);

        season.setSid(insertSeason(season));
        return season;
    }

    /**
     * Returns the new id without setting it on season; callers inserting directly must call setSid
     * themselves if they need it.
     */
    public Long insertSeason(Season season) {
        return appDatabase.daoAccess().insertSeason(season);
    }


    public void updateSeason(final Season season) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateSeason(season);
                return null;
            }
        }.execute();
    }

    public void deleteSeason(long sid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteSeason(sid);
                return null;
            }
        }.execute();
    }

    public List<Season> fetchActiveAllSeasonsByProductionUnitID(long puId) {
        return appDatabase.daoAccess().fetchActiveSeasonsByProductionUnitID(puId);
    }

    public List<Season> fetchAllSeasonsByProductionUnitID(long puId) {
        return appDatabase.daoAccess().fetchSeasonsByProductionUnitID(puId);
    }
}
