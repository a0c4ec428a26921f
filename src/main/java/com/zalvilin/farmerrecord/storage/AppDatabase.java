/*
 * Declares the Room database over eleven entity tables and hands out one shared instance, built on
 * first request. Callers reach the tables only through daoAccess.
 */
package com.zalvilin.farmerrecord.storage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;

/**
 * The app's single database. The schema is the one AppDatabase_Impl creates; queries run on the
 * calling thread, the main thread included.
 */
@Database(entities = {EquipmentType.class, ProductType.class, ConsumedProductType.class, Farm.class,
        ProductionUnit.class, Season.class, WorkersRecord.class, HomeConsumptionRecord.class,
        EquipmentAndAssetRecord.class, CashOutflowsRecord.class, CashInflowRecord.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the SQLite database in the app's databases folder; changing it would open a
    // new, empty database.
    private static final String DATABASE_NAME = "farmer_record.db";

    private static AppDatabase instance;

    // synchronized, so two threads asking at once cannot build two Room instances over the same
    // file. The application context is used so the singleton holds no Activity.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // The body is supplied by AppDatabase_Impl, which caches one DAO per database.
    public abstract DaoAccess daoAccess();
}
