/*
 * Maps positional form strings onto cash outflow records and passes them to the database DAO.
 * Lookups by id and full fetches return on the calling thread. Writes go through short AsyncTasks
 * that return before the database work ends and report nothing back. The varargs insert and update
 * fill or change a record, then delegate to the object overloads that run the DAO call.
 */
package com.zalvilin.farmerrecord.storage.records.repos;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;

import java.util.List;

public class CashOutflowRecordRepo {
    private AppDatabase appDatabase;

    public CashOutflowRecordRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public CashOutflowsRecord getCashOutflowRecord(long id) {
        return appDatabase.daoAccess().getCashOutflowRecord(id);
    }

    public List<CashOutflowsRecord> fetchAllCashOutflowRecord() {
        return appDatabase.daoAccess().fetchAllCashOutflowsRecord();
    }

    /**
     * Needs at least eleven strings: farm, production unit, season, purchase date, seller,
     * operation, total quantity, unit, cost, USD rate, notes. The purchase date sits at index 3,
     * so this order differs from the cash inflow form's. Cost and rate are parsed with
     * Long.parseLong, so a blank or non-numeric entry there throws before the record is queued.
     */
    public void insertCashOutflowRecord(String... record) {
        CashOutflowsRecord cashOutflowsRecord = new CashOutflowsRecord();
        cashOutflowsRecord.setFarm(record[0]);
        cashOutflowsRecord.setProductionUnits(record[1]);
        cashOutflowsRecord.setSeason(record[2]);
        cashOutflowsRecord.setPurchaseDate(record[3]);
        cashOutflowsRecord.setSellerName(record[4]);
        cashOutflowsRecord.setOperation(record[5]);
        // A blank total quantity is skipped, so the new record keeps whatever its constructor gave
        // it.
        if(!TextUtils.isEmpty(record[6])) cashOutflowsRecord.setTotalQuantity(Long.parseLong(record[6]));
        cashOutflowsRecord.setUnit(record[7]);
        cashOutflowsRecord.setCost(Long.parseLong(record[8]));
        cashOutflowsRecord.setUsdRate(Long.parseLong(record[9]));
        cashOutflowsRecord.setCreationDate(System.currentTimeMillis());
        cashOutflowsRecord.setNotes(record[10]);
        // Passing the built object selects the background-insert overload below.
        insertCashOutflowRecord(cashOutflowsRecord);
    }

    /**
     * Changes the passed object in place before saving it. An empty total quantity keeps the old
     * value, and creationDate keeps the record's creation time.
     */
    public void updateCashOutflowRecord(CashOutflowsRecord cashOutflowsRecord, String... record) {
        cashOutflowsRecord.setFarm(record[0]);
        cashOutflowsRecord.setProductionUnits(record[1]);
        cashOutflowsRecord.setSeason(record[2]);
        cashOutflowsRecord.setPurchaseDate(record[3]);
        cashOutflowsRecord.setSellerName(record[4]);
        cashOutflowsRecord.setOperation(record[5]);
        if(!TextUtils.isEmpty(record[6])) cashOutflowsRecord.setTotalQuantity(Long.parseLong(record[6]));
        cashOutflowsRecord.setUnit(record[7]);
        cashOutflowsRecord.setCost(Long.parseLong(record[8]));
        cashOutflowsRecord.setUsdRate(Long.parseLong(record[9]));
        cashOutflowsRecord.setNotes(record[10]);
        updateCashOutflowRecord(cashOutflowsRecord);
    }

    /**
     * The final parameter is captured by the anonymous task. Changes the caller makes to it before
     * doInBackground runs go into the stored row.
     */
    public void insertCashOutflowRecord(final CashOutflowsRecord cashOutflowsRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertCashOutflowsRecord(cashOutflowsRecord);
                return null;
            }}.execute();
    }

    public void updateCashOutflowRecord(final CashOutflowsRecord cashOutflowsRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateCashOutflowsRecord(cashOutflowsRecord);
                return null;
            }}.execute();
    }

    /**
     * Removes the row by id in the background and returns before it is gone.
     */
    public void deleteCashOutflowRecord(final long id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteCashOutflowsRecord(id);
                return null;
            }}.execute();
    }
}
