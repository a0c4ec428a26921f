/*
 * Creates, updates, reads and deletes workers records through the database DAO. The String...
 * methods turn form input into a WorkersRecord and pass it to the object overloads. Those
 * overloads run each write in an AsyncTask and return at once. Reads run synchronously on the
 * caller's thread.
 */
package com.zalvilin.farmerrecord.storage.records.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;

import java.util.List;

public class WorkersRecordRepo {
    private AppDatabase appDatabase;

    public WorkersRecordRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<WorkersRecord> fetchAllWorkersRecord() {
        return appDatabase.daoAccess().fetchAllWorkersRecord();
    }

    public WorkersRecord getWorkersRecord(long id) {
        return appDatabase.daoAccess().getWorkerRecord(id);
    }

    /**
     * Needs at least nine strings: farm, production unit, season, date, activity, workers number,
     * average wage, USD rate, notes. Workers number and rate are both parsed with no blank check,
     * so an empty head count throws as well. Average wage stays text.
     */
    public void insertWorkerRecord(String... record) {
        WorkersRecord workersRecord = new WorkersRecord();
        workersRecord.setFarm(record[0]);
        workersRecord.setProductionUnits(record[1]);
        workersRecord.setSeason(record[2]);
        workersRecord.setDate(record[3]);
        workersRecord.setActivityType(record[4]);
        workersRecord.setWorkersNumber(Long.parseLong(record[5]));
        workersRecord.setAverageWage(record[6]);
        workersRecord.setUsdRate(Long.parseLong(record[7]));
        workersRecord.setNotes(record[8]);
        workersRecord.setCreationDate(System.currentTimeMillis());
        // Calls the overload that takes a WorkersRecord, which queues the background insert.
        insertWorkerRecord(workersRecord);
    }

    /**
     * Same order as the insert. The object is changed in place, and creationDate keeps the
     * record's creation time.
     */
    public void updateWorkerRecord(WorkersRecord workersRecord, String... record) {
        workersRecord.setFarm(record[0]);
        workersRecord.setProductionUnits(record[1]);
        workersRecord.setSeason(record[2]);
        workersRecord.setDate(record[3]);
        workersRecord.setActivityType(record[4]);
        // A non-numeric count throws here, after the earlier setters have already changed the
        // passed object.
        workersRecord.setWorkersNumber(Long.parseLong(record[5]));
        workersRecord.setAverageWage(record[6]);
        workersRecord.setUsdRate(Long.parseLong(record[7]));
        workersRecord.setNotes(record[8]);
        updateWorkerRecord(workersRecord);
    }

    public void insertWorkerRecord(final WorkersRecord workersRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertWorkerRecord(workersRecord);
                return null;
            }}.execute();
    }

    public void updateWorkerRecord(final WorkersRecord workersRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateWorkerRecord(workersRecord);
                return null;
            }}.execute();
    }

    /**
     * Removes by id on a background thread. The call returns before the row is deleted.
     */
    public void deleteWorkersRecord(final long id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteWorkersRecord(id);
                return null;
            }}.execute();
    }
 }
