/*
 * Turns positional form strings into cash inflow records and hands them to the database DAO. Reads
 * run on the caller's thread and return the DAO result directly. Insert, update and delete each
 * start an AsyncTask and return at once with no callback, so a read made right afterwards may not
 * see the change yet. The String... overloads fill a record field by field, then pass it to the
 * object overloads, which do the background write.
 */
package com.zalvilin.farmerrecord.storage.records.repos;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;

import java.util.List;

public class CashInflowRecordRepo {
    private AppDatabase appDatabase;

    public CashInflowRecordRepo(Context context) {
        // The database comes from AppDatabase.getInstance and is kept for every DAO call this repo
        // makes.
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<CashInflowRecord> fetchAllCashInflowRecord() {
        return appDatabase.daoAccess().fetchAllCashInflowRecord();
    }

    public CashInflowRecord getCashInflowRecord(long id) {
        return appDatabase.daoAccess().getCashInflowRecord(id);
    }

    /**
     * Needs at least eleven strings in this order: farm, production unit, season, product type,
     * purchase date, buyer, quantity, unit, income, USD rate, notes. Income and rate go through
     * Long.parseLong with no check, so an empty or non-numeric value there throws
     * NumberFormatException before anything is saved.
     */
    public void insertCashInflowRecord(String... record) {
        CashInflowRecord cashInflowRecord = new CashInflowRecord();
        cashInflowRecord.setFarm(record[0]);
        cashInflowRecord.setProductionUnits(record[1]);
        cashInflowRecord.setSeason(record[2]);
        cashInflowRecord.setProductType(record[3]);
        cashInflowRecord.setPurchaseDate(record[4]);
        cashInflowRecord.setBuyerName(record[5]);
        // Quantity is the only number allowed to be blank, and a blank leaves it unset.
        if(!TextUtils.isEmpty(record[6]))
            cashInflowRecord.setQuantity(Long.parseLong(record[6]));
        cashInflowRecord.setUnit(record[7]);
        cashInflowRecord.setIncome(Long.parseLong(record[8]));
        cashInflowRecord.setUsdRate(Long.parseLong(record[9]));
        cashInflowRecord.setNotes(record[10]);
        cashInflowRecord.setCreationDate(System.currentTimeMillis());
        // The argument is a CashInflowRecord, so this resolves to the background-insert overload,
        // not back to this method.
        insertCashInflowRecord(cashInflowRecord);
    }

    /**
     * Writes the new values into the caller's object first, so that instance already holds them
     * before the background update runs. A blank quantity keeps the old value.
     */
    public void updateCashInflowRecord(CashInflowRecord cashInflowRecord, String... record) {
        cashInflowRecord.setFarm(record[0]);
        cashInflowRecord.setProductionUnits(record[1]);
        cashInflowRecord.setSeason(record[2]);
        cashInflowRecord.setProductType(record[3]);
        cashInflowRecord.setPurchaseDate(record[4]);
        cashInflowRecord.setBuyerName(record[5]);
        if(!TextUtils.isEmpty(record[6]))
            cashInflowRecord.setQuantity(Long.parseLong(record[6]));
        cashInflowRecord.setUnit(record[7]);
        cashInflowRecord.setIncome(Long.parseLong(record[8]));
        cashInflowRecord.setUsdRate(Long.parseLong(record[9]));
        cashInflowRecord.setNotes(record[10]);
        // creationDate is left as the record's creation time.
        updateCashInflowRecord(cashInflowRecord);
    }

    public void insertCashInflowRecord(final CashInflowRecord cashInflowRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertCashInflowRecord(cashInflowRecord);
                return null;
            }}.execute();
    }

    public void updateCashInflowRecord(final CashInflowRecord cashInflowRecord) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateCashInflowRecord(cashInflowRecord);
                return null;
            }}.execute();
    }

    /**
     * Deletes by primary id on a background thread. The DAO gets the id and not the object, so a
     * stale in-memory copy does not affect what is removed.
     */
    public void deleteCashInflowRecord(final long id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteCashInflowRecord(id);
                return null;
            }}.execute();
    }
}
