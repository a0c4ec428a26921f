/*
 * Builds and stores home consumption records from form strings through the database DAO. Fetches
 * run on the caller's thread and return directly. Each write goes to its own AsyncTask with no
 * completion signal, so the order between a write and a later read is not guaranteed. The varargs
 * methods set the fields in a fixed index order and then call the object overloads, which do the
 * actual DAO work.
 */
package com.zalvilin.farmerrecord.storage.records.repos;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;

import java.util.List;

public class HomeConsumptionRecordrepo {
    private AppDatabase appDatabase;

    public HomeConsumptionRecordrepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<HomeConsumptionRecord> fetchAllHomeConsumptionRecord() {
        return appDatabase.daoAccess().fetchAllHomeConsumptionRecord();
    }

    public HomeConsumptionRecord getHomeConsumptionRecord(long id) {
        return appDatabase.daoAccess().getHomeConsumptionRecord(id);
    }

    /**
     * Expects at least ten strings: farm, production unit, season, product type, date, quantity,
     * unit, value, USD rate, notes. Value is kept as a string, and only the USD rate is parsed
     * here with no blank check. So an empty rate throws NumberFormatException, while an empty
     * value is stored as given.
     */
    public void insertHomeConsumptionRecord(String... record) {
        HomeConsumptionRecord homeConsumptionRecord = new HomeConsumptionRecord();
        homeConsumptionRecord.setFarm(record[0]);
        homeConsumptionRecord.setProductionUnits(record[1]);
        homeConsumptionRecord.setSeason(record[2]);
        homeConsumptionRecord.setProductType(record[3]);
        homeConsumptionRecord.setDate(record[4]);
        // A blank quantity is not parsed, which avoids the NumberFormatException that
        // Long.parseLong("") would raise.
        if(!TextUtils.isEmpty(record[5]))
            homeConsumptionRecord.setQuantity(Long.parseLong(record[5]));
        homeConsumptionRecord.setUnit(record[6]);
        homeConsumptionRecord.setValue(record[7]);
        homeConsumptionRecord.setUsdRate(Long.parseLong(record[8]));
        homeConsumptionRecord.setNotes(record[9]);
        homeConsumptionRecord.setCreationDate(System.currentTimeMillis());
        // Because the argument type is HomeConsumptionRecord, Java selects the overload that runs
        // the insert in the background.
        insertHomeConsumptionRecord(homeConsumptionRecord);
    }


    /**
     * Mutates the given record. A blank quantity keeps its earlier value, and creationDate is
     * kept.
     */
    public void updateHomeConsumptionRecord(HomeConsumptionRecord homeConsumptionRecord, String... record) {
        // Indices match the insert's, so the same form array works for both.
        homeConsumptionRecord.setFarm(record[0]);
        homeConsumptionRecord.setProductionUnits(record[1]);
        homeConsumptionRecord.setSeason(record[2]);
        homeConsumptionRecord.setProductType(record[3]);
        homeConsumptionRecord.setDate(record[4]);
        if(!TextUtils.isEmpty(record[5]))
            homeConsumptionRecord.setQuantity(Long.parseLong(record[5]));
        homeConsumptionRecord.setUnit(record[6]);
        homeConsumptionRecord.setValue(record[7]);
        homeConsumptionRecord.setUsdRate(Long.parseLong(record[8]));
        homeConsumptionRecord.setNotes(record[9]);
        updateHomeConsumptionRecord(homeConsumptionRecord);
    }


    /**
     * The record is captured by the task and written later on a background thread. The method
     * itself does no database work.
     */
    public void insertHomeConsumptionRecord(final HomeConsumptionRecord homeConsumptionRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertHomeConsumptionRecord(homeConsumptionRecord);
                return null;
            }}.execute();
    }

    public void updateHomeConsumptionRecord(final HomeConsumptionRecord homeConsumptionRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateHomeConsumptionRecord(homeConsumptionRecord);
                return null;
            }}.execute();
    }

    /**
     * Deletes by id in the background. A missing id causes no error that reaches the caller.
     */
    public void deleteHomeConsumptionRecord(final long id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteHomeConsumptionRecord(id);
                return null;
            }}.execute();
    }
}
