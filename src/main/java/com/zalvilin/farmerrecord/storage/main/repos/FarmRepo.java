/*
 * Wraps the database's daoAccess() calls for farms: reads and inserts run synchronously on the
 * caller's thread and return their results, while updates and deletes are handed to an AsyncTask
 * and return before the database work is done. Each instance holds the database obtained from
 * AppDatabase.getInstance at construction.
 */
package com.zalvilin.farmerrecord.storage.main.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;

import java.util.List;

public class FarmRepo {

    private AppDatabase appDatabase;

    public FarmRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<Farm> fetchAllFarms() {
        return appDatabase.daoAccess().fetchAllFarms();
    }

    public Farm fetchFarm(long fid) {
        return appDatabase.daoAccess().getFarm(fid);
    }

    /**
     * Builds a Farm from the given values, inserts it on the calling thread, and writes the id
     * returned by the insert back into the object, so the caller receives it with its id set.
     */
    public Farm insertFarm(String title, String mouhafaza, String caza, int distance, String village) {
        Farm farm = new Farm();
        farm.setTitle(title);
        farm.setMouhafaza(mouhafaza);
        farm.setCaza(caza);
        farm.setDistance(distance);
        farm.setVillage(village);

        farm.setFid(insertFarm(farm));
        return farm;
    }

    private Long insertFarm(Farm farm) {
        return appDatabase.daoAccess().insertFarm(farm);
    }


    public void updateFarm(Farm farm) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateFarm(farm);
                return null;
            }
        }.execute();
    }

    public void deleteFarm(long fid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteFarm(fid);
                return null;
            }
        }.execute();
    }
}
