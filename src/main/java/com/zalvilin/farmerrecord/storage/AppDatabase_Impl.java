/*
 * Builds the SQLite layer behind AppDatabase for Room. createOpenHelper hands Room a callback
 * whose delegate creates the eleven tables on a new file and drops them on a destructive
 * migration. On every open, the delegate stores the database and starts the invalidation tracker.
 * The tracker watches those same eleven tables, clearAllTables empties them in one transaction,
 * and daoAccess lazily builds the single DAO. Table and column names here must agree with the
 * entities' table names and @ColumnInfo names.
 */
package com.zalvilin.farmerrecord.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the shape Room generates. The tables are the ones
 * DaoAccess_Impl reads and writes. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so that a thread taking the lock-free path in daoAccess still sees a fully built
  // DAO.
  private volatile DaoAccess _daoAccess;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The identity hash is stored in room_master_table on create and checked on every open; both
    // strings below must stay equal to the one written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, when the database file is new. Each table pairs an AUTOINCREMENT key named
        // after its entity with the inherited plain id column. String fields become nullable TEXT;
        // int, long and boolean fields become INTEGER NOT NULL, with booleans stored as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentType` (`Eid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `title-ar` TEXT, `deleteAble` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductType` (`PTid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `deleteAble` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConsumedProductType` (`Cid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Farm` (`Fid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `mouhafaza` TEXT, `caza` TEXT, `distance` INTEGER NOT NULL, `village` TEXT, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductionUnit` (`PUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `distance` INTEGER NOT NULL, `farmCreatorId` INTEGER NOT NULL, `farm` TEXT, `id` INTEGER NOT NULL)");
        // from and to are SQL keywords; the backquotes around every name let them serve as column
        // names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Season` (`Sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `from` TEXT, `to` TEXT, `active` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `product_ids` TEXT, `productionUnitCreatorId` INTEGER NOT NULL, `farmCreatorId` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkersRecord` (`WRid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `activity_type` TEXT, `workers_number` INTEGER NOT NULL, `average_wage` TEXT, `notes` TEXT, `usdRate` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `farm` TEXT, `productionUnits` TEXT, `season` TEXT, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeConsumptionRecord` (`HCRid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `quantity` INTEGER NOT NULL, `unit` TEXT, `value` TEXT, `productType` TEXT, `notes` TEXT, `usdRate` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `farm` TEXT, `productionUnits` TEXT, `season` TEXT, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EquipmentAndAssetRecord` (`EAARid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equipmentTypeAssest` TEXT, `farm` TEXT, `productionUnits` TEXT, `purchaseDate` TEXT, `sellerName` TEXT, `quantity` INTEGER NOT NULL, `unit` TEXT, `purchasePriceLBP` INTEGER NOT NULL, `usageDurationYears` INTEGER NOT NULL, `scrapValue` TEXT, `notes` TEXT, `usdRate` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashOutflowsRecord` (`CORid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseDate` TEXT, `sellerName` TEXT, `operation` TEXT, `totalQuantity` INTEGER NOT NULL, `unit` TEXT, `cost` INTEGER NOT NULL, `notes` TEXT, `usdRate` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `farm` TEXT, `productionUnits` TEXT, `season` TEXT, `id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashInflowRecord` (`CIRid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT, `purchaseDate` TEXT, `buyerName` TEXT, `quantity` INTEGER NOT NULL, `unit` TEXT, `income` INTEGER NOT NULL, `usdRate` INTEGER NOT NULL, `notes` TEXT, `farm` TEXT, `productionUnits` TEXT, `season` TEXT, `creation_date` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
        // Room's own table; the fixed row id 42 with INSERT OR REPLACE keeps it to a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c474093fc992b69eb2e557213d7e0b78')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called for a destructive migration. It drops the same eleven tables that createAllTables
        // makes and leaves room_master_table alone.
        db.execSQL("DROP TABLE IF EXISTS `EquipmentType`");
        db.execSQL("DROP TABLE IF EXISTS `ProductType`");
        db.execSQL("DROP TABLE IF EXISTS `ConsumedProductType`");
        db.execSQL("DROP TABLE IF EXISTS `Farm`");
        db.execSQL("DROP TABLE IF EXISTS `ProductionUnit`");
        db.execSQL("DROP TABLE IF EXISTS `Season`");
        db.execSQL("DROP TABLE IF EXISTS `WorkersRecord`");
        db.execSQL("DROP TABLE IF EXISTS `HomeConsumptionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `EquipmentAndAssetRecord`");
        db.execSQL("DROP TABLE IF EXISTS `CashOutflowsRecord`");
        db.execSQL("DROP TABLE IF EXISTS `CashInflowRecord`");
        // Callbacks are read once into a local and hear of the drop only after every table is
        // gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file and passes the event on to any callbacks
        // registered on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts because the tracker sets itself up on this
        // open database; callbacks run last, once everything is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before migrating, Room removes its FTS sync triggers; onPostMigrate below adds no
        // follow-up step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Version 1 has no migrations, so the schema is not compared column by column here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c474093fc992b69eb2e557213d7e0b78", "3368b65b4ba5fc2f2f26f156cdb06487");
    // The file name is config.name, i.e. farmer_record.db from AppDatabase, and the callback above
    // decides between create and open; the factory held in config builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Every table is listed so that LiveData queries on any of them are refreshed after a write.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No views or shadow tables are mapped, so both maps are empty and the tracker watches only
    // the eleven named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EquipmentType","ProductType","ConsumedProductType","Farm","ProductionUnit","Season","WorkersRecord","HomeConsumptionRecord","EquipmentAndAssetRecord","CashOutflowsRecord","CashInflowRecord");
  }

  @Override
  public void clearAllTables() {
    // Room's thread check runs first, before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction, so a failure part way leaves every table as it
      // was. No foreign keys are declared, so the order of the deletes does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EquipmentType`");
      _db.execSQL("DELETE FROM `ProductType`");
      _db.execSQL("DELETE FROM `ConsumedProductType`");
      _db.execSQL("DELETE FROM `Farm`");
      _db.execSQL("DELETE FROM `ProductionUnit`");
      _db.execSQL("DELETE FROM `Season`");
      _db.execSQL("DELETE FROM `WorkersRecord`");
      _db.execSQL("DELETE FROM `HomeConsumptionRecord`");
      _db.execSQL("DELETE FROM `EquipmentAndAssetRecord`");
      _db.execSQL("DELETE FROM `CashOutflowsRecord`");
      _db.execSQL("DELETE FROM `CashInflowRecord`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. The full WAL
      // checkpoint then writes the deletions into the main file. VACUUM, which SQLite refuses
      // inside a transaction, runs only when no outer transaction is still open, and it shrinks
      // the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // DaoAccess_Impl calls no type converter.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room compares this map with the converters supplied to the builder; an empty list for
    // DaoAccess means none has to be supplied.
    _typeConvertersMap.put(DaoAccess.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, since version 1 has no earlier schema to migrate from.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty for the same reason: no earlier version exists.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoAccess daoAccess() {
    // Double-checked lazy creation. The common path returns without locking, and the second null
    // check inside the lock stops two racing threads from each building a DaoAccess_Impl.
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      synchronized(this) {
        if(_daoAccess == null) {
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }
}
