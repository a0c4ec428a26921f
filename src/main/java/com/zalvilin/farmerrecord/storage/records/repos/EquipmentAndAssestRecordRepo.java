/*
 * Reads, creates, updates and deletes equipment and asset records through the database DAO. It
 * also offers a filtered fetch that chooses a DAO query from the farm and production-unit names.
 * The filter compares names with the localized please_select string, which is why the constructor
 * keeps the Context next to the database. Reads are synchronous. Writes run in fire-and-forget
 * AsyncTasks, and the String... overloads only build or mutate a record before handing it to those
 * tasks.
 */
package com.zalvilin.farmerrecord.storage.records.repos;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;

import java.util.List;

public class EquipmentAndAssestRecordRepo {
    private AppDatabase appDatabase;
    /**
     * Needed only to resolve R.string.please_select when filtering.
     */
    private Context context;

    public EquipmentAndAssestRecordRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
        this.context=context;
    }

    public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecord() {
        return appDatabase.daoAccess().fetchAllEquipmentAndAssetRecord();
    }

    /**
     * Filter order: when both names are non-empty, both are passed as given. Otherwise a single name
     * is used only if it differs, ignoring case, from the please_select label. If neither
     * qualifies, every record is returned. Example: farm "F1" with an empty unit filters by farm
     * alone, while an empty farm with the placeholder unit returns everything.
     */
    public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByFarmIdAndProductionUnitId(String farmName,String productionUnitName) {
        if(!TextUtils.isEmpty(farmName)&&!TextUtils.isEmpty(productionUnitName)){
            return appDatabase.daoAccess().fetchAllEquipmentAndAssetRecordByFilters(farmName,productionUnitName);
        }else if(!TextUtils.isEmpty(farmName) && !farmName.equalsIgnoreCase(context.getResources().getString(R.string.please_select))){
            return appDatabase.daoAccess().fetchAllEquipmentAndAssetRecordByFarm(farmName);
        }else if(!TextUtils.isEmpty(productionUnitName)&&!productionUnitName.equalsIgnoreCase(context.getResources().getString(R.string.please_select))){
            return appDatabase.daoAccess().fetchAllEquipmentAndAssetRecordByProductionUnit(productionUnitName);
        }else{
            // Reached when both names are blank, or when the only non-blank one is the
            // placeholder. Two placeholders never get here, because the first branch takes any
            // pair of non-empty names.
            return appDatabase.daoAccess().fetchAllEquipmentAndAssetRecord();
        }
    }
    /**
     * Returns the DAO result on the caller's thread. No null check is made here for an unknown id.
     */
    public EquipmentAndAssetRecord getEquipmentAndAssetRecord(long id) {
        return  appDatabase.daoAccess().getEquipmentAndAssetRecord(id);
    }


    /**
     * Needs at least twelve strings: equipment type, farm, production unit, purchase date, seller,
     * quantity, unit, purchase price, usage years, scrap value, USD rate, notes. Unlike the other
     * forms there is no season field. Usage years uses Integer.parseInt, so values past the int
     * range throw. Price and rate use Long.parseLong. Scrap value is stored as text without
     * parsing.
     */
    public void insertEquipmentAndAssetRecord(String... record) {
        EquipmentAndAssetRecord equipmentAndAssetRecord = new EquipmentAndAssetRecord();
        equipmentAndAssetRecord.setEquipmentTypeAssest(record[0]);
        equipmentAndAssetRecord.setFarm(record[1]);
        equipmentAndAssetRecord.setProductionUnits(record[2]);
        equipmentAndAssetRecord.setPurchaseDate(record[3]);
        equipmentAndAssetRecord.setSellerName(record[4]);
        // Quantity alone may be left blank without an exception.
        if(!TextUtils.isEmpty(record[5])) equipmentAndAssetRecord.setQuantity(Long.parseLong(record[5]));
        equipmentAndAssetRecord.setUnit(record[6]);
        equipmentAndAssetRecord.setPurchasePriceLBP(Long.parseLong(record[7]));
        equipmentAndAssetRecord.setUsageDurationYears(Integer.parseInt(record[8]));
        equipmentAndAssetRecord.setScrapValue(record[9]);
        equipmentAndAssetRecord.setUsdRate(Long.parseLong(record[10]));
        equipmentAndAssetRecord.setNotes(record[11]);
        equipmentAndAssetRecord.setCreationDate(System.currentTimeMillis());
        // Resolves to the object overload, so the database write happens on a background thread.
        insertEquipmentAndAssetRecord(equipmentAndAssetRecord);
    }



    /**
     * Works on the passed object. An empty quantity leaves the previous quantity, and creationDate
     * stays the record's creation time.
     */
    public void updateEquipmentAndAssetRecord(EquipmentAndAssetRecord equipmentAndAssetRecord, String... record) {
        // Field order matches the insert, so one form can feed both calls.
        equipmentAndAssetRecord.setEquipmentTypeAssest(record[0]);
        equipmentAndAssetRecord.setFarm(record[1]);
        equipmentAndAssetRecord.setProductionUnits(record[2]);
        equipmentAndAssetRecord.setPurchaseDate(record[3]);
        equipmentAndAssetRecord.setSellerName(record[4]);
        if(!TextUtils.isEmpty(record[5]))
            equipmentAndAssetRecord.setQuantity(Long.parseLong(record[5]));
        equipmentAndAssetRecord.setUnit(record[6]);
        equipmentAndAssetRecord.setPurchasePriceLBP(Long.parseLong(record[7]));
        equipmentAndAssetRecord.setUsageDurationYears(Integer.parseInt(record[8]));
        equipmentAndAssetRecord.setScrapValue(record[9]);
        equipmentAndAssetRecord.setUsdRate(Long.parseLong(record[10]));
        equipmentAndAssetRecord.setNotes(record[11]);
        updateEquipmentAndAssetRecord(equipmentAndAssetRecord);
    }

    /**
     * Returns at once. Callers that reload the list straight after may run before this insert
     * lands.
     */
    public void insertEquipmentAndAssetRecord(final EquipmentAndAssetRecord equipmentAndAssetRecord) {
       new AsyncTask<Void, Void, Void>() {
           @Override
           protected Void doInBackground(Void... voids) {
               appDatabase.daoAccess().insertEquipmentAndAssetRecord(equipmentAndAssetRecord);
               return null;
           }}.execute();
    }

    public void updateEquipmentAndAssetRecord(final EquipmentAndAssetRecord equipmentAndAssetRecord) {
       new AsyncTask<Void, Void, Void>() {
           @Override
           protected Void doInBackground(Void... voids) {
               appDatabase.daoAccess().updateEquipmentAndAssetRecord(equipmentAndAssetRecord);
               return null;
           }}.execute();
    }

    /**
     * The id goes to the DAO inside the task, and nothing reports whether a row matched.
     */
    public void deleteEquipmentAndAssetRecord(final long id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteEquipmentAndAssetRecord(id);
                return null;
            }}.execute();
    }

}
