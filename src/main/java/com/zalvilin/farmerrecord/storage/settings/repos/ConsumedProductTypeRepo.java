/*
 * Wraps the shared AppDatabase DAO for ConsumedProductType rows. Reads run synchronously on the
 * caller's thread. Insert, update and delete each start an AsyncTask, so the write runs on a
 * background thread and the method returns before it finishes. Callers get no completion signal,
 * so a fetch made right after a write may not yet include it.
 */
package com.zalvilin.farmerrecord.storage.settings.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;

import java.util.List;

public class ConsumedProductTypeRepo {
    private AppDatabase appDatabase;

    public ConsumedProductTypeRepo(Context context) {

            appDatabase = AppDatabase.getInstance(context);

    }

    /**
     * Runs the DAO query directly on the calling thread, unlike the writes below.
     */
    public List<ConsumedProductType> fetchAllConsumedProducts(){
        return appDatabase.daoAccess().fetchAllConsumedProductType();
    }


    /**
     * Builds an entity with only a title. Its Cid stays 0, so insertion receives a generated key.
     */
    public void insertConsumedProductsType(String title)
    {
        ConsumedProductType consumedProductType = new ConsumedProductType();
        consumedProductType.setTitle(title);

        insertConsumedProductsType(consumedProductType);
    }
    /**
     * The entity is captured by the anonymous task, so changing it after this call can race with
     * the background insert.
     */
    public void insertConsumedProductsType(ConsumedProductType consumedProductType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertConsumedProductType(consumedProductType);
                return null;
            }
        }.execute();
    }

    public void updateConsumedProductsType(ConsumedProductType consumedProductType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateConsumedProductType(consumedProductType);

                return null;
            }
        }.execute();
    }

    /**
     * Deletes by key alone, so the caller needs only the Cid and not a loaded entity.
     */
    public void deleteConsumedProductsType(long Cid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteConsumedProductType(Cid);
                return null;
            }
        }.execute();
    }


}
