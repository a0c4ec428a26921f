/*
 * Wraps the shared AppDatabase DAO for EquipmentType rows. The fetch runs on the calling thread.
 * Every insert overload funnels into the entity insert, which, like update and delete, runs in its
 * own AsyncTask and returns at once. Because no callback exists, callers cannot tell when a write
 * has landed.
 */
package com.zalvilin.farmerrecord.storage.settings.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;

import java.util.List;

public class EquipmentTypeRepo {
    private AppDatabase appDatabase;

    public EquipmentTypeRepo(Context context) {

            appDatabase = AppDatabase.getInstance(context);

    }

    /**
     * Synchronous query on the caller's thread.
     */
    public List<EquipmentType> fetchAllEquipmentType(){
        return appDatabase.daoAccess().fetchAllEquipmentType();
    }

    /**
     * Fills both title and titleAr from separate arguments before the background insert.
     */
    public void insertEquipmentType(String title, String titleAr, boolean deleteAble){
        EquipmentType equipmentType = new EquipmentType();
        equipmentType.setTitle(title);
        equipmentType.setTitleAr(titleAr);
        equipmentType.setDeleteAble(deleteAble);
        insertEquipmentType(equipmentType);
    }

    /**
     * Stores the one title in just one of the two title fields, chosen by isAr, and leaves the
     * other unset. Example: ("Plough", false, false) sets title to "Plough" and a non-deletable
     * flag, with titleAr never set.
     */
    public void insertEquipmentType(String title, boolean deleteAble, boolean isAr){
        EquipmentType equipmentType = new EquipmentType();
        if (isAr){
            equipmentType.setTitleAr(title);
        }else{
            equipmentType.setTitle(title);
        }

        equipmentType.setDeleteAble(deleteAble);
        insertEquipmentType(equipmentType);
    }

    /**
     * The shared insert path for both convenience overloads. The DAO call happens off the calling
     * thread after this method returns.
     */
    public void insertEquipmentType(EquipmentType equipmentType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertEquipmentType(equipmentType);
                return null;
            }
        }.execute();
    }



    public void updateEquipmentType(EquipmentType equipmentType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateEquipmentType(equipmentType);

                return null;
            }
        }.execute();
    }

    /**
     * Removes the row by its key, passed straight to the DAO in the background.
     */
    public void deleteEquipmentType(long etid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteEquipmentType(etid);
                return null;
            }
        }.execute();
    }


}
