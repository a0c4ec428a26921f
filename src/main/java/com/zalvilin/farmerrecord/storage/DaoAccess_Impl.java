/*
 * Stores and reads the farm-record entities in SQLite through Room: types, farms, production
 * units, seasons, and five kinds of records. The constructor builds one reusable adapter or
 * statement per table for each of insert, update and delete, and the DAO methods share them. Each
 * write opens a transaction, runs one adapter or statement, marks success and ends the
 * transaction, so a thrown error rolls the change back. Reads acquire a pooled query, bind
 * arguments, copy cursor rows into entity objects and release the query. The exceptions are the
 * LiveData getters, which re-run their query on table changes, and a farm-with-units read that
 * joins two queries in one transaction.
 */
package com.zalvilin.farmerrecord.storage;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.FarmWithProductionUnits;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoAccess_Impl implements DaoAccess {
  // The database that every adapter, statement and query in this class runs against; it also
  // supplies the transaction calls and the invalidation tracker behind the LiveData getters.
  private final RoomDatabase __db;

  // Insertion adapters, one per entity. Each compiles its INSERT once and binds a fresh entity per
  // call, so the bind order inside each must match the column list in its createQuery string
  // position by position.
  private final EntityInsertionAdapter<EquipmentType> __insertionAdapterOfEquipmentType;

  // ProductType rows are keyed by PTid; this adapter writes four columns and returns the new row
  // id through insertProductType.
  private final EntityInsertionAdapter<ProductType> __insertionAdapterOfProductType;

  // ConsumedProductType rows are keyed by Cid and carry only a title and an id besides the key.
  private final EntityInsertionAdapter<ConsumedProductType> __insertionAdapterOfConsumedProductType;

  // Farm rows are keyed by Fid; ProductionUnit rows point back to a farm through their
  // farmCreatorId value, which later reads match against Fid.
  private final EntityInsertionAdapter<Farm> __insertionAdapterOfFarm;

  private final EntityInsertionAdapter<ProductionUnit> __insertionAdapterOfProductionUnit;

  // Season rows are keyed by Sid and carry both a productionUnitCreatorId and a farmCreatorId,
  // which the season queries filter on.
  private final EntityInsertionAdapter<Season> __insertionAdapterOfSeason;

  // WorkersRecord rows are keyed by WRid; farm, production unit and season are stored on these
  // records as strings, not numeric links.
  private final EntityInsertionAdapter<WorkersRecord> __insertionAdapterOfWorkersRecord;

  private final EntityInsertionAdapter<HomeConsumptionRecord> __insertionAdapterOfHomeConsumptionRecord;

  private final EntityInsertionAdapter<EquipmentAndAssetRecord> __insertionAdapterOfEquipmentAndAssetRecord;

  // CashOutflowsRecord rows are keyed by CORid; like the other record tables they hold a usdRate
  // and a creation_date stored as longs.
  private final EntityInsertionAdapter<CashOutflowsRecord> __insertionAdapterOfCashOutflowsRecord;

  private final EntityInsertionAdapter<CashInflowRecord> __insertionAdapterOfCashInflowRecord;

  // Update adapters, one per entity. Each UPDATE sets every column and finds the row by the
  // entity's key column, so the object passed in must carry the key of an existing row.
  private final EntityDeletionOrUpdateAdapter<EquipmentType> __updateAdapterOfEquipmentType;

  private final EntityDeletionOrUpdateAdapter<ProductType> __updateAdapterOfProductType;

  private final EntityDeletionOrUpdateAdapter<ConsumedProductType> __updateAdapterOfConsumedProductType;

  private final EntityDeletionOrUpdateAdapter<Farm> __updateAdapterOfFarm;

  private final EntityDeletionOrUpdateAdapter<ProductionUnit> __updateAdapterOfProductionUnit;

  // The Season update rewrites all ten columns, including the active flag that
  // fetchSeasonsForDropDown and fetchActiveSeasonsByProductionUnitID filter on.
  private final EntityDeletionOrUpdateAdapter<Season> __updateAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter<WorkersRecord> __updateAdapterOfWorkersRecord;

  private final EntityDeletionOrUpdateAdapter<HomeConsumptionRecord> __updateAdapterOfHomeConsumptionRecord;

  private final EntityDeletionOrUpdateAdapter<EquipmentAndAssetRecord> __updateAdapterOfEquipmentAndAssetRecord;

  private final EntityDeletionOrUpdateAdapter<CashOutflowsRecord> __updateAdapterOfCashOutflowsRecord;

  private final EntityDeletionOrUpdateAdapter<CashInflowRecord> __updateAdapterOfCashInflowRecord;

  // Shared delete statements, one per table. Each holds a compiled DELETE that callers acquire,
  // bind with a key, run and release, so one compiled statement can serve repeated deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEquipmentType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConsumedProductType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductionUnit;

  // Backs deleteSeason; the statement matches on Sid only, so the season's production unit and
  // farm links play no part in which row goes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSeason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkersRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeConsumptionRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEquipmentAndAssetRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCashOutflowsRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCashInflowRecord;

  // Builds every adapter and shared statement up front and keeps them for the life of this object.
  // None of them runs SQL here; each compiles its query when first used by a DAO method.
  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps an EquipmentType to one INSERT. Parameter 1 is the Eid key, 2 and 3 the two titles, 4
    // the deleteAble flag and 5 the separate id column.
    this.__insertionAdapterOfEquipmentType = new EntityInsertionAdapter<EquipmentType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound key of 0 into NULL, so an unsaved entity whose Eid is still 0
        // lets SQLite pick the key when the column is an integer primary key. The backticks are
        // needed because title-ar contains a hyphen. OR ABORT makes a constraint conflict throw
        // and undo this statement.
        return "INSERT OR ABORT INTO `EquipmentType` (`Eid`,`title`,`title-ar`,`deleteAble`,`id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentType value) {
        // Bound unconditionally: an Eid of 0 reaches the nullif above, while any other value is
        // inserted as given and aborts if that key already exists.
        stmt.bindLong(1, value.getEid());
        // Strings are null-checked before binding because bindString rejects null; a null title is
        // stored as SQL NULL instead.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitleAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleAr());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn it back with a non-zero test.
        _tmp = value.isDeleteAble() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The id column is separate from the Eid key and is written as given on each insert;
        // nothing in this class sets it.
        stmt.bindLong(5, value.getId());
      }
    };
    // Same pattern as the EquipmentType adapter for the four ProductType columns: key, title,
    // deleteAble flag as 1 or 0, then id.
    this.__insertionAdapterOfProductType = new EntityInsertionAdapter<ProductType>(__db) {
      @Override
      public String createQuery() {
        // A PTid of 0 becomes NULL through nullif, the same rule as the other insert adapters in
        // this constructor.
        return "INSERT OR ABORT INTO `ProductType` (`PTid`,`title`,`deleteAble`,`id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductType value) {
        stmt.bindLong(1, value.getPTid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isDeleteAble() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
      }
    };
    // ConsumedProductType has no flag column, so only three parameters are bound: key, nullable
    // title and id.
    this.__insertionAdapterOfConsumedProductType = new EntityInsertionAdapter<ConsumedProductType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ConsumedProductType` (`Cid`,`title`,`id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumedProductType value) {
        stmt.bindLong(1, value.getCid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Parameter 3 must stay last to match the column list (`Cid`,`title`,`id`); reordering
        // either side shifts every value into the wrong column.
        stmt.bindLong(3, value.getId());
      }
    };
    // Farm insert with seven parameters; four of them are nullable strings and distance is the
    // only numeric field besides the keys.
    this.__insertionAdapterOfFarm = new EntityInsertionAdapter<Farm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Farm` (`Fid`,`title`,`mouhafaza`,`caza`,`distance`,`village`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Farm value) {
        stmt.bindLong(1, value.getFid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMouhafaza() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMouhafaza());
        }
        if (value.getCaza() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaza());
        }
        // distance is read back with getInt, so only values that fit an int come back as stored
        // even though it is bound as a long here.
        stmt.bindLong(5, value.getDistance());
        if (value.getVillage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVillage());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    // ProductionUnit insert. Parameter 4, farmCreatorId, is the value that
    // fetchProductionUnitsByFarmId and the relation loader match against a farm's Fid.
    this.__insertionAdapterOfProductionUnit = new EntityInsertionAdapter<ProductionUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ProductionUnit` (`PUid`,`title`,`distance`,`farmCreatorId`,`farm`,`id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductionUnit value) {
        stmt.bindLong(1, value.getPUid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getDistance());
        // farmCreatorId and farm are read as public fields rather than through getters, so a
        // change to that class's field names breaks this binding.
        stmt.bindLong(4, value.farmCreatorId);
        if (value.farm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.farm);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Season insert with ten parameters; the from and to dates and product_ids are stored as plain
    // strings.
    this.__insertionAdapterOfSeason = new EntityInsertionAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // from and to are SQL keywords, so the column names must stay backtick-quoted in this
        // statement and in the update below.
        return "INSERT OR ABORT INTO `Season` (`Sid`,`title`,`from`,`to`,`active`,`distance`,`product_ids`,`productionUnitCreatorId`,`farmCreatorId`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.getSid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTo());
        }
        final int _tmp;
        // Seasons saved with active true store 1, which is exactly what the WHERE active == 1
        // filters in the season queries look for.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDistance());
        if (value.getProductIds() == null) {
          stmt.bindNull(7);
        } else {
          // product_ids is written as one string, so whatever list it encodes is packed and
          // unpacked outside this class.
          stmt.bindString(7, value.getProductIds());
        }
        // Both creator ids are taken from public fields; productionUnitCreatorId is the value
        // fetchSeasonsByProductionUnitID filters on.
        stmt.bindLong(8, value.productionUnitCreatorId);
        stmt.bindLong(9, value.farmCreatorId);
        stmt.bindLong(10, value.getId());
      }
    };
    // WorkersRecord insert with twelve parameters. Counts, rate and creation date go in as longs;
    // date, activity type, wage, notes and the farm, unit and season names go in as strings.
    this.__insertionAdapterOfWorkersRecord = new EntityInsertionAdapter<WorkersRecord>(__db) {
      @Override
      public String createQuery() {
        // The column list ends with `id`, and bind writes parameter 12 last, so the two must stay
        // in step if a column is added.
        return "INSERT OR ABORT INTO `WorkersRecord` (`WRid`,`date`,`activity_type`,`workers_number`,`average_wage`,`notes`,`usdRate`,`creation_date`,`farm`,`productionUnits`,`season`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkersRecord value) {
        stmt.bindLong(1, value.getWRid());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityType());
        }
        // workers_number is bound as a long, while average_wage is a string and is null-checked
        // before binding.
        stmt.bindLong(4, value.getWorkersNumber());
        if (value.getAverageWage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAverageWage());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        // usdRate and creation_date are bound as whole numbers, so any fractional rate is lost
        // before it reaches this point.
        stmt.bindLong(7, value.getUsdRate());
        stmt.bindLong(8, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeason());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    // HomeConsumptionRecord insert with thirteen parameters. quantity is a long, while value, unit
    // and productType are strings that may be NULL.
    this.__insertionAdapterOfHomeConsumptionRecord = new EntityInsertionAdapter<HomeConsumptionRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HomeConsumptionRecord` (`HCRid`,`date`,`quantity`,`unit`,`value`,`productType`,`notes`,`usdRate`,`creation_date`,`farm`,`productionUnits`,`season`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeConsumptionRecord value) {
        stmt.bindLong(1, value.getHCRid());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // quantity is numeric and never null-checked, unlike value two parameters later, which is
        // stored as a string.
        stmt.bindLong(3, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
        stmt.bindLong(8, value.getUsdRate());
        stmt.bindLong(9, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getId());
      }
    };
    // EquipmentAndAssetRecord insert with fifteen parameters. This table has no season column,
    // unlike the other record tables.
    this.__insertionAdapterOfEquipmentAndAssetRecord = new EntityInsertionAdapter<EquipmentAndAssetRecord>(__db) {
      @Override
      public String createQuery() {
        // The column name equipmentTypeAssest is spelled as it is in the schema and must match
        // exactly, here and in every reader below.
        return "INSERT OR ABORT INTO `EquipmentAndAssetRecord` (`EAARid`,`equipmentTypeAssest`,`farm`,`productionUnits`,`purchaseDate`,`sellerName`,`quantity`,`unit`,`purchasePriceLBP`,`usageDurationYears`,`scrapValue`,`notes`,`usdRate`,`creation_date`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentAndAssetRecord value) {
        stmt.bindLong(1, value.getEAARid());
        if (value.getEquipmentTypeAssest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEquipmentTypeAssest());
        }
        if (value.getFarm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductionUnits());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchaseDate());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSellerName());
        }
        stmt.bindLong(7, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        // purchasePriceLBP and usageDurationYears are numeric, while scrapValue two parameters
        // later is a nullable string.
        stmt.bindLong(9, value.getPurchasePriceLBP());
        stmt.bindLong(10, value.getUsageDurationYears());
        if (value.getScrapValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScrapValue());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        stmt.bindLong(13, value.getUsdRate());
        stmt.bindLong(14, value.getCreationDate());
        stmt.bindLong(15, value.getId());
      }
    };
    // CashOutflowsRecord insert with fourteen parameters, keyed by CORid; totalQuantity and cost
    // are the numeric amounts.
    this.__insertionAdapterOfCashOutflowsRecord = new EntityInsertionAdapter<CashOutflowsRecord>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns need fourteen placeholders, with the first one wrapped in nullif for
        // the key.
        return "INSERT OR ABORT INTO `CashOutflowsRecord` (`CORid`,`purchaseDate`,`sellerName`,`operation`,`totalQuantity`,`unit`,`cost`,`notes`,`usdRate`,`creation_date`,`farm`,`productionUnits`,`season`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashOutflowsRecord value) {
        stmt.bindLong(1, value.getCORid());
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseDate());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSellerName());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperation());
        }
        stmt.bindLong(5, value.getTotalQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        stmt.bindLong(7, value.getCost());
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        stmt.bindLong(9, value.getUsdRate());
        stmt.bindLong(10, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeason());
        }
        stmt.bindLong(14, value.getId());
      }
    };
    // CashInflowRecord insert with fourteen parameters, keyed by CIRid; quantity and income are
    // the numeric amounts.
    this.__insertionAdapterOfCashInflowRecord = new EntityInsertionAdapter<CashInflowRecord>(__db) {
      @Override
      public String createQuery() {
        // Here creation_date comes after season, not after usdRate as in the other record tables,
        // so the bind below puts it at position 13.
        return "INSERT OR ABORT INTO `CashInflowRecord` (`CIRid`,`productType`,`purchaseDate`,`buyerName`,`quantity`,`unit`,`income`,`usdRate`,`notes`,`farm`,`productionUnits`,`season`,`creation_date`,`id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashInflowRecord value) {
        stmt.bindLong(1, value.getCIRid());
        if (value.getProductType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductType());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseDate());
        }
        if (value.getBuyerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuyerName());
        }
        stmt.bindLong(5, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        stmt.bindLong(7, value.getIncome());
        stmt.bindLong(8, value.getUsdRate());
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getFarm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        // Position 13 matches creation_date's place in this table's column list; copying bind
        // order from another record adapter would swap it with a string column.
        stmt.bindLong(13, value.getCreationDate());
        stmt.bindLong(14, value.getId());
      }
    };
    // Update adapter for EquipmentType: five SET parameters followed by one WHERE parameter, six
    // in all.
    this.__updateAdapterOfEquipmentType = new EntityDeletionOrUpdateAdapter<EquipmentType>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict. A key that matches no row simply
        // updates nothing, with no error.
        return "UPDATE OR ABORT `EquipmentType` SET `Eid` = ?,`title` = ?,`title-ar` = ?,`deleteAble` = ?,`id` = ? WHERE `Eid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentType value) {
        stmt.bindLong(1, value.getEid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitleAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleAr());
        }
        final int _tmp;
        _tmp = value.isDeleteAble() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getId());
        // The key is bound twice, once as the new Eid value in SET and once to find the row in
        // WHERE; both come from the same getter, so the key itself never changes.
        stmt.bindLong(6, value.getEid());
      }
    };
    // ProductType update: four SET parameters and the PTid lookup, five in all.
    this.__updateAdapterOfProductType = new EntityDeletionOrUpdateAdapter<ProductType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProductType` SET `PTid` = ?,`title` = ?,`deleteAble` = ?,`id` = ? WHERE `PTid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductType value) {
        stmt.bindLong(1, value.getPTid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isDeleteAble() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
        // Parameter 5 feeds WHERE `PTid` = ?; it must be the key of the row being changed, or
        // nothing is updated.
        stmt.bindLong(5, value.getPTid());
      }
    };
    // ConsumedProductType update: three SET parameters and the Cid lookup.
    this.__updateAdapterOfConsumedProductType = new EntityDeletionOrUpdateAdapter<ConsumedProductType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ConsumedProductType` SET `Cid` = ?,`title` = ?,`id` = ? WHERE `Cid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumedProductType value) {
        stmt.bindLong(1, value.getCid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
        // The last bind is the WHERE key; with Cid 4, for example, only the row whose Cid is 4 is
        // rewritten.
        stmt.bindLong(4, value.getCid());
      }
    };
    // Farm update: seven SET parameters followed by the Fid lookup, eight in all.
    this.__updateAdapterOfFarm = new EntityDeletionOrUpdateAdapter<Farm>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Farm` SET `Fid` = ?,`title` = ?,`mouhafaza` = ?,`caza` = ?,`distance` = ?,`village` = ?,`id` = ? WHERE `Fid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Farm value) {
        stmt.bindLong(1, value.getFid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMouhafaza() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMouhafaza());
        }
        if (value.getCaza() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaza());
        }
        stmt.bindLong(5, value.getDistance());
        if (value.getVillage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVillage());
        }
        stmt.bindLong(7, value.getId());
        // Fid finds the row. Changing a farm's title here leaves any production unit or record
        // that stored the old farm name as a string untouched.
        stmt.bindLong(8, value.getFid());
      }
    };
    // ProductionUnit update: six SET parameters and the PUid lookup, with farmCreatorId and farm
    // again read as public fields.
    this.__updateAdapterOfProductionUnit = new EntityDeletionOrUpdateAdapter<ProductionUnit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ProductionUnit` SET `PUid` = ?,`title` = ?,`distance` = ?,`farmCreatorId` = ?,`farm` = ?,`id` = ? WHERE `PUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductionUnit value) {
        stmt.bindLong(1, value.getPUid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getDistance());
        stmt.bindLong(4, value.farmCreatorId);
        if (value.farm == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.farm);
        }
        stmt.bindLong(6, value.getId());
        // Position 7 is the WHERE key; positions 1 to 6 must stay in the SET column order of
        // createQuery.
        stmt.bindLong(7, value.getPUid());
      }
    };
    // Season update: ten SET parameters and the Sid lookup, with from and to kept backtick-quoted.
    this.__updateAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Season` SET `Sid` = ?,`title` = ?,`from` = ?,`to` = ?,`active` = ?,`distance` = ?,`product_ids` = ?,`productionUnitCreatorId` = ?,`farmCreatorId` = ?,`id` = ? WHERE `Sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.getSid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrom());
        }
        if (value.getTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTo());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDistance());
        if (value.getProductIds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductIds());
        }
        stmt.bindLong(8, value.productionUnitCreatorId);
        stmt.bindLong(9, value.farmCreatorId);
        stmt.bindLong(10, value.getId());
        // Sid is bound last for the WHERE; the active flag bound at position 5 is what moves a
        // season in or out of the active-only queries.
        stmt.bindLong(11, value.getSid());
      }
    };
    // WorkersRecord update: twelve SET parameters and the WRid lookup. It is shared by
    // updateWorkerRecord and updateWorker.
    this.__updateAdapterOfWorkersRecord = new EntityDeletionOrUpdateAdapter<WorkersRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WorkersRecord` SET `WRid` = ?,`date` = ?,`activity_type` = ?,`workers_number` = ?,`average_wage` = ?,`notes` = ?,`usdRate` = ?,`creation_date` = ?,`farm` = ?,`productionUnits` = ?,`season` = ?,`id` = ? WHERE `WRid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkersRecord value) {
        stmt.bindLong(1, value.getWRid());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityType());
        }
        stmt.bindLong(4, value.getWorkersNumber());
        if (value.getAverageWage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAverageWage());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        stmt.bindLong(7, value.getUsdRate());
        stmt.bindLong(8, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeason());
        }
        stmt.bindLong(12, value.getId());
        // Parameter 13 is the WHERE key; a record whose WRid matches no row is left unsaved
        // without any error.
        stmt.bindLong(13, value.getWRid());
      }
    };
    // HomeConsumptionRecord update: thirteen SET parameters and the HCRid lookup.
    this.__updateAdapterOfHomeConsumptionRecord = new EntityDeletionOrUpdateAdapter<HomeConsumptionRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HomeConsumptionRecord` SET `HCRid` = ?,`date` = ?,`quantity` = ?,`unit` = ?,`value` = ?,`productType` = ?,`notes` = ?,`usdRate` = ?,`creation_date` = ?,`farm` = ?,`productionUnits` = ?,`season` = ?,`id` = ? WHERE `HCRid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeConsumptionRecord value) {
        stmt.bindLong(1, value.getHCRid());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
        stmt.bindLong(8, value.getUsdRate());
        stmt.bindLong(9, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getId());
        // The fourteenth parameter selects the row by HCRid.
        stmt.bindLong(14, value.getHCRid());
      }
    };
    // EquipmentAndAssetRecord update: fifteen SET parameters and the EAARid lookup, sixteen
    // bindings in all.
    this.__updateAdapterOfEquipmentAndAssetRecord = new EntityDeletionOrUpdateAdapter<EquipmentAndAssetRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EquipmentAndAssetRecord` SET `EAARid` = ?,`equipmentTypeAssest` = ?,`farm` = ?,`productionUnits` = ?,`purchaseDate` = ?,`sellerName` = ?,`quantity` = ?,`unit` = ?,`purchasePriceLBP` = ?,`usageDurationYears` = ?,`scrapValue` = ?,`notes` = ?,`usdRate` = ?,`creation_date` = ?,`id` = ? WHERE `EAARid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentAndAssetRecord value) {
        stmt.bindLong(1, value.getEAARid());
        if (value.getEquipmentTypeAssest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEquipmentTypeAssest());
        }
        if (value.getFarm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductionUnits());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchaseDate());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSellerName());
        }
        stmt.bindLong(7, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        stmt.bindLong(9, value.getPurchasePriceLBP());
        stmt.bindLong(10, value.getUsageDurationYears());
        if (value.getScrapValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScrapValue());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        stmt.bindLong(13, value.getUsdRate());
        stmt.bindLong(14, value.getCreationDate());
        stmt.bindLong(15, value.getId());
        // Binding 16 is the WHERE key; an off-by-one in the SET bindings above would shift every
        // later column.
        stmt.bindLong(16, value.getEAARid());
      }
    };
    // CashOutflowsRecord update: fourteen SET parameters and the CORid lookup.
    this.__updateAdapterOfCashOutflowsRecord = new EntityDeletionOrUpdateAdapter<CashOutflowsRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CashOutflowsRecord` SET `CORid` = ?,`purchaseDate` = ?,`sellerName` = ?,`operation` = ?,`totalQuantity` = ?,`unit` = ?,`cost` = ?,`notes` = ?,`usdRate` = ?,`creation_date` = ?,`farm` = ?,`productionUnits` = ?,`season` = ?,`id` = ? WHERE `CORid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashOutflowsRecord value) {
        stmt.bindLong(1, value.getCORid());
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseDate());
        }
        if (value.getSellerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSellerName());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperation());
        }
        stmt.bindLong(5, value.getTotalQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        stmt.bindLong(7, value.getCost());
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        stmt.bindLong(9, value.getUsdRate());
        stmt.bindLong(10, value.getCreationDate());
        if (value.getFarm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeason());
        }
        stmt.bindLong(14, value.getId());
        // CORid at position 15 selects the row to rewrite.
        stmt.bindLong(15, value.getCORid());
      }
    };
    // CashInflowRecord update, keeping this table's own column order in which creation_date sits
    // at position 13.
    this.__updateAdapterOfCashInflowRecord = new EntityDeletionOrUpdateAdapter<CashInflowRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CashInflowRecord` SET `CIRid` = ?,`productType` = ?,`purchaseDate` = ?,`buyerName` = ?,`quantity` = ?,`unit` = ?,`income` = ?,`usdRate` = ?,`notes` = ?,`farm` = ?,`productionUnits` = ?,`season` = ?,`creation_date` = ?,`id` = ? WHERE `CIRid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashInflowRecord value) {
        stmt.bindLong(1, value.getCIRid());
        if (value.getProductType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductType());
        }
        if (value.getPurchaseDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseDate());
        }
        if (value.getBuyerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuyerName());
        }
        stmt.bindLong(5, value.getQuantity());
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        stmt.bindLong(7, value.getIncome());
        stmt.bindLong(8, value.getUsdRate());
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getFarm() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFarm());
        }
        if (value.getProductionUnits() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductionUnits());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSeason());
        }
        stmt.bindLong(13, value.getCreationDate());
        stmt.bindLong(14, value.getId());
        // CIRid at position 15 selects the row; positions 13 and 14 are creation_date and id, as
        // in the insert adapter.
        stmt.bindLong(15, value.getCIRid());
      }
    };
    // Each delete statement takes one key parameter and removes at most the row with that key; a
    // key with no row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteEquipmentType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text is fixed; only the key is bound at run time by deleteEquipmentType.
        final String _query = "DELETE FROM EquipmentType where Eid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductType where PTid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConsumedProductType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConsumedProductType where Cid = ?";
        return _query;
      }
    };
    // Removes the Farm row with the given Fid. The statement itself touches only the Farm table,
    // so units whose farmCreatorId held that value stay.
    this.__preparedStmtOfDeleteFarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Farm where Fid = ?";
        return _query;
      }
    };
    // Removes one ProductionUnit by PUid; seasons that hold that id in productionUnitCreatorId are
    // not touched by this statement.
    this.__preparedStmtOfDeleteProductionUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductionUnit where PUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Season where Sid = ?";
        return _query;
      }
    };
    // Removes one WorkersRecord by WRid, the same key the update adapter and getWorkerRecord use.
    this.__preparedStmtOfDeleteWorkersRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkersRecord where WRid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHomeConsumptionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HomeConsumptionRecord where HCRid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEquipmentAndAssetRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EquipmentAndAssetRecord where EAARid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCashOutflowsRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CashOutflowsRecord where CORid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCashInflowRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CashInflowRecord where CIRid = ?";
        return _query;
      }
    };
  }

  // Every insert method follows the same steps: check the transaction state, begin, insert, mark
  // success, end. If the insert throws, success is never marked and ending the transaction rolls
  // it back.
  @Override
  public Long insertEquipmentType(final EquipmentType equipmentType) {
    // Room's guard against calling this blocking method from inside a suspending transaction; it
    // runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. For a new entity with Eid 0 that is the key picked for
      // it, which callers can store back on the object.
      final Long _result = __insertionAdapterOfEquipmentType.insertAndReturnId(equipmentType);
      // Must come after the insert and before endTransaction; without it, ending the transaction
      // would discard the inserted row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction always closes, whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public Long insertProductType(final ProductType productType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfProductType.insertAndReturnId(productType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertConsumedProductType(final ConsumedProductType consumedProductType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfConsumedProductType.insertAndReturnId(consumedProductType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as the other inserts, but it returns a primitive long where the others return a
  // boxed Long.
  @Override
  public long insertFarm(final Farm farm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFarm.insertAndReturnId(farm);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertProductionUnit(final ProductionUnit productionUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfProductionUnit.insertAndReturnId(productionUnit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertSeason(final Season season) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSeason.insertAndReturnId(season);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one WorkersRecord and returns its new row id.
  @Override
  public Long insertWorkerRecord(final WorkersRecord workersRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfWorkersRecord.insertAndReturnId(workersRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertHomeConsumptionRecord(final HomeConsumptionRecord homeConsumptionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfHomeConsumptionRecord.insertAndReturnId(homeConsumptionRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one EquipmentAndAssetRecord through the fifteen-column adapter and returns its new row
  // id.
  @Override
  public Long insertEquipmentAndAssetRecord(
      final EquipmentAndAssetRecord equipmentAndAssetRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfEquipmentAndAssetRecord.insertAndReturnId(equipmentAndAssetRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertCashOutflowsRecord(final CashOutflowsRecord cashOutflowsRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCashOutflowsRecord.insertAndReturnId(cashOutflowsRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertCashInflowRecord(final CashInflowRecord cashInflowRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCashInflowRecord.insertAndReturnId(cashInflowRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Every update method begins a transaction, lets the adapter bind and run its UPDATE, marks
  // success and ends. Nothing is returned, so a caller can't tell whether any row matched.
  @Override
  public void updateEquipmentType(final EquipmentType equipmentType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, including its key for the WHERE clause, and executes the
      // statement once.
      __updateAdapterOfEquipmentType.handle(equipmentType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductType(final ProductType productType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductType.handle(productType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConsumedProductType(final ConsumedProductType consumedProductType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConsumedProductType.handle(consumedProductType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFarm(final Farm farm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFarm.handle(farm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductionUnit(final ProductionUnit productionUnit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductionUnit.handle(productionUnit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSeason(final Season season) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handle(season);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a changed WorkersRecord by matching its WRid.
  @Override
  public void updateWorkerRecord(final WorkersRecord workersRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkersRecord.handle(workersRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same work as updateWorkerRecord through the same adapter; either method changes the
  // row found by the record's WRid.
  @Override
  public void updateWorker(final WorkersRecord workersRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkersRecord.handle(workersRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHomeConsumptionRecord(final HomeConsumptionRecord homeConsumptionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomeConsumptionRecord.handle(homeConsumptionRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEquipmentAndAssetRecord(
      final EquipmentAndAssetRecord equipmentAndAssetRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEquipmentAndAssetRecord.handle(equipmentAndAssetRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashOutflowsRecord(final CashOutflowsRecord cashOutflowsRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCashOutflowsRecord.handle(cashOutflowsRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCashInflowRecord(final CashInflowRecord cashInflowRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCashInflowRecord.handle(cashInflowRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every delete method binds the key into a shared statement, runs it in a transaction and then
  // releases the statement. The number of deleted rows is ignored, so a missing key fails
  // silently.
  @Override
  public void deleteEquipmentType(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released afterwards so later
    // deletes can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipmentType.acquire();
    int _argIndex = 1;
    // The key is bound before the transaction starts; the DELETE runs only inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally block, so the statement goes back even
      // when the delete throws.
      __preparedStmtOfDeleteEquipmentType.release(_stmt);
    }
  }

  @Override
  public void deleteProductType(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductType.release(_stmt);
    }
  }

  @Override
  public void deleteConsumedProductType(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConsumedProductType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConsumedProductType.release(_stmt);
    }
  }

  // Deletes the farm with the given Fid; callers that also want its units gone must delete them
  // separately.
  @Override
  public void deleteFarm(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFarm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFarm.release(_stmt);
    }
  }

  @Override
  public void deleteProductionUnit(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductionUnit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductionUnit.release(_stmt);
    }
  }

  @Override
  public void deleteSeason(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeason.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSeason.release(_stmt);
    }
  }

  // Deletes the WorkersRecord with the given WRid.
  @Override
  public void deleteWorkersRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkersRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkersRecord.release(_stmt);
    }
  }

  @Override
  public void deleteHomeConsumptionRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeConsumptionRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHomeConsumptionRecord.release(_stmt);
    }
  }

  @Override
  public void deleteEquipmentAndAssetRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipmentAndAssetRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEquipmentAndAssetRecord.release(_stmt);
    }
  }

  @Override
  public void deleteCashOutflowsRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashOutflowsRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCashOutflowsRecord.release(_stmt);
    }
  }

  // Deletes the CashInflowRecord with the given CIRid.
  @Override
  public void deleteCashInflowRecord(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashInflowRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCashInflowRecord.release(_stmt);
    }
  }

  // Every fetchAll method runs a plain SELECT *, maps each row to a new entity and returns them in
  // cursor order. An empty table gives an empty list, never null.
  @Override
  public List<EquipmentType> fetchAllEquipmentType() {
    final String _sql = "SELECT * FROM EquipmentType";
    // Acquires a pooled query object with room for zero arguments; it is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column by name once before the loop; a missing column throws here instead of
      // yielding a half-filled object.
      final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "Eid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title-ar");
      final int _cursorIndexOfDeleteAble = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAble");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while rows are added.
      final List<EquipmentType> _result = new ArrayList<EquipmentType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentType _item;
        _item = new EquipmentType();
        final long _tmpEid;
        _tmpEid = _cursor.getLong(_cursorIndexOfEid);
        _item.setEid(_tmpEid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTitleAr;
        _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
        _item.setTitleAr(_tmpTitleAr);
        final boolean _tmpDeleteAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleteAble);
        // Turns the stored 1 or 0 back into a boolean; any non-zero value reads as true.
        _tmpDeleteAble = _tmp != 0;
        _item.setDeleteAble(_tmpDeleteAble);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every LiveData getter builds one query and hands a loader to the invalidation tracker, which
  // re-runs it whenever the EquipmentType table changes while the LiveData is observed.
  @Override
  public LiveData<EquipmentType> getEquipmentType(final int id) {
    final String _sql = "SELECT * FROM EquipmentType WHERE Eid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound once, before the LiveData is created; each later re-run reuses that same
    // bound value.
    _statement.bindLong(_argIndex, id);
    // The table list names what to watch; false means the loader is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EquipmentType"}, false, new Callable<EquipmentType>() {
      @Override
      public EquipmentType call() throws Exception {
        // Each refresh opens a new cursor on the shared statement and closes it before returning,
        // so no cursor outlives a single load.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "Eid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title-ar");
          final int _cursorIndexOfDeleteAble = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAble");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EquipmentType _result;
          // Reads only the first row; with Eid as the key at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new EquipmentType();
            final long _tmpEid;
            _tmpEid = _cursor.getLong(_cursorIndexOfEid);
            _result.setEid(_tmpEid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpTitleAr;
            _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
            _result.setTitleAr(_tmpTitleAr);
            final boolean _tmpDeleteAble;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleteAble);
            _tmpDeleteAble = _tmp != 0;
            _result.setDeleteAble(_tmpDeleteAble);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // No matching row yields a null value in the LiveData, not an exception, so observers
            // must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this loader is garbage-collected, because every
      // refresh reuses it; releasing it after one load would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all ProductType rows with deleteAble turned back into a boolean.
  @Override
  public List<ProductType> fetchAllProductType() {
    final String _sql = "SELECT * FROM ProductType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPTid = CursorUtil.getColumnIndexOrThrow(_cursor, "PTid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDeleteAble = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAble");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductType> _result = new ArrayList<ProductType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductType _item;
        _item = new ProductType();
        final long _tmpPTid;
        _tmpPTid = _cursor.getLong(_cursorIndexOfPTid);
        _item.setPTid(_tmpPTid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpDeleteAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleteAble);
        _tmpDeleteAble = _tmp != 0;
        _item.setDeleteAble(_tmpDeleteAble);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one ProductType by PTid; the LiveData holds null while no such row exists.
  @Override
  public LiveData<ProductType> getProductType(final int id) {
    final String _sql = "SELECT * FROM ProductType WHERE PTid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductType"}, false, new Callable<ProductType>() {
      @Override
      public ProductType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPTid = CursorUtil.getColumnIndexOrThrow(_cursor, "PTid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDeleteAble = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAble");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ProductType _result;
          if(_cursor.moveToFirst()) {
            _result = new ProductType();
            final long _tmpPTid;
            _tmpPTid = _cursor.getLong(_cursorIndexOfPTid);
            _result.setPTid(_tmpPTid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final boolean _tmpDeleteAble;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleteAble);
            _tmpDeleteAble = _tmp != 0;
            _result.setDeleteAble(_tmpDeleteAble);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all ConsumedProductType rows; this table has no flag to convert.
  @Override
  public List<ConsumedProductType> fetchAllConsumedProductType() {
    final String _sql = "SELECT * FROM ConsumedProductType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "Cid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ConsumedProductType> _result = new ArrayList<ConsumedProductType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsumedProductType _item;
        _item = new ConsumedProductType();
        final long _tmpCid;
        _tmpCid = _cursor.getLong(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one ConsumedProductType by Cid, refreshed whenever that table changes.
  @Override
  public LiveData<ConsumedProductType> getConsumedProductType(final int id) {
    final String _sql = "SELECT * FROM ConsumedProductType WHERE Cid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ConsumedProductType"}, false, new Callable<ConsumedProductType>() {
      @Override
      public ConsumedProductType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "Cid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ConsumedProductType _result;
          if(_cursor.moveToFirst()) {
            _result = new ConsumedProductType();
            final long _tmpCid;
            _tmpCid = _cursor.getLong(_cursorIndexOfCid);
            _result.setCid(_tmpCid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every Farm row as a Farm object; the four string fields come back null where the
  // column is NULL.
  @Override
  public List<Farm> fetchAllFarms() {
    final String _sql = "SELECT * FROM Farm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMouhafaza = CursorUtil.getColumnIndexOrThrow(_cursor, "mouhafaza");
      final int _cursorIndexOfCaza = CursorUtil.getColumnIndexOrThrow(_cursor, "caza");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Farm> _result = new ArrayList<Farm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Farm _item;
        _item = new Farm();
        final long _tmpFid;
        _tmpFid = _cursor.getLong(_cursorIndexOfFid);
        _item.setFid(_tmpFid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpMouhafaza;
        _tmpMouhafaza = _cursor.getString(_cursorIndexOfMouhafaza);
        _item.setMouhafaza(_tmpMouhafaza);
        final String _tmpCaza;
        _tmpCaza = _cursor.getString(_cursorIndexOfCaza);
        _item.setCaza(_tmpCaza);
        final int _tmpDistance;
        // distance is read as an int, the counterpart of the long bound by the insert adapter.
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpVillage;
        _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        _item.setVillage(_tmpVillage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one farm by Fid, returning the object directly instead of through LiveData.
  @Override
  public Farm getFarm(final long id) {
    final String _sql = "SELECT * FROM Farm WHERE Fid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor holds zero or one row, since Fid is the value the update and delete statements
    // use as the key.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMouhafaza = CursorUtil.getColumnIndexOrThrow(_cursor, "mouhafaza");
      final int _cursorIndexOfCaza = CursorUtil.getColumnIndexOrThrow(_cursor, "caza");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Farm _result;
      if(_cursor.moveToFirst()) {
        _result = new Farm();
        final long _tmpFid;
        _tmpFid = _cursor.getLong(_cursorIndexOfFid);
        _result.setFid(_tmpFid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpMouhafaza;
        _tmpMouhafaza = _cursor.getString(_cursorIndexOfMouhafaza);
        _result.setMouhafaza(_tmpMouhafaza);
        final String _tmpCaza;
        _tmpCaza = _cursor.getString(_cursorIndexOfCaza);
        _result.setCaza(_tmpCaza);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmpVillage;
        _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        _result.setVillage(_tmpVillage);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // Returns null for an unknown Fid, so callers must null-check before using the farm.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every ProductionUnit regardless of farm.
  @Override
  public List<ProductionUnit> fetchProductionUnits() {
    final String _sql = "SELECT * FROM ProductionUnit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PUid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductionUnit> _result = new ArrayList<ProductionUnit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductionUnit _item;
        _item = new ProductionUnit();
        final long _tmpPUid;
        _tmpPUid = _cursor.getLong(_cursorIndexOfPUid);
        _item.setPUid(_tmpPUid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        // Written straight to the public field, as in the insert adapter, which reads
        // farmCreatorId the same way.
        _item.farmCreatorId = _tmpFarmCreatorId;
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.farm = _tmpFarm;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one ProductionUnit by PUid; returns null when no row has that key.
  @Override
  public ProductionUnit getProductionUnit(final long id) {
    final String _sql = "SELECT * FROM ProductionUnit WHERE PUid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PUid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ProductionUnit _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductionUnit();
        final long _tmpPUid;
        _tmpPUid = _cursor.getLong(_cursorIndexOfPUid);
        _result.setPUid(_tmpPUid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _result.farmCreatorId = _tmpFarmCreatorId;
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.farm = _tmpFarm;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // farmId is compared with farmCreatorId, not PUid. A farm with no units gives an empty list.
  @Override
  public List<ProductionUnit> fetchProductionUnitsByFarmId(final long farmId) {
    final String _sql = "SELECT * FROM ProductionUnit WHERE farmCreatorId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, farmId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPUid = CursorUtil.getColumnIndexOrThrow(_cursor, "PUid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Mapping is the same as in fetchProductionUnits; only the WHERE clause narrows the rows.
      final List<ProductionUnit> _result = new ArrayList<ProductionUnit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductionUnit _item;
        _item = new ProductionUnit();
        final long _tmpPUid;
        _tmpPUid = _cursor.getLong(_cursorIndexOfPUid);
        _item.setPUid(_tmpPUid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _item.farmCreatorId = _tmpFarmCreatorId;
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.farm = _tmpFarm;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all seasons, active or not.
  @Override
  public List<Season> fetchSeasons() {
    final String _sql = "SELECT * FROM Season";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "Sid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ids");
      final int _cursorIndexOfProductionUnitCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnitCreatorId");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final boolean _tmpActive;
        final int _tmp;
        // The stored active value is turned back into a boolean; 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpProductIds;
        _tmpProductIds = _cursor.getString(_cursorIndexOfProductIds);
        _item.setProductIds(_tmpProductIds);
        final long _tmpProductionUnitCreatorId;
        _tmpProductionUnitCreatorId = _cursor.getLong(_cursorIndexOfProductionUnitCreatorId);
        _item.productionUnitCreatorId = _tmpProductionUnitCreatorId;
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _item.farmCreatorId = _tmpFarmCreatorId;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps only seasons whose active column equals 1. The adapters always store 1 or 0, so this is
  // the same set as seasons saved with active true.
  @Override
  public List<Season> fetchSeasonsForDropDown() {
    final String _sql = "SELECT * FROM Season WHERE active == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "Sid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ids");
      final int _cursorIndexOfProductionUnitCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnitCreatorId");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpProductIds;
        _tmpProductIds = _cursor.getString(_cursorIndexOfProductIds);
        _item.setProductIds(_tmpProductIds);
        final long _tmpProductionUnitCreatorId;
        _tmpProductionUnitCreatorId = _cursor.getLong(_cursorIndexOfProductionUnitCreatorId);
        _item.productionUnitCreatorId = _tmpProductionUnitCreatorId;
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _item.farmCreatorId = _tmpFarmCreatorId;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one Season by Sid through the invalidation tracker; the value is null while no such
  // season exists.
  @Override
  public LiveData<Season> getSeason(final int id) {
    final String _sql = "SELECT * FROM Season WHERE Sid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Season"}, false, new Callable<Season>() {
      @Override
      public Season call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "Sid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ids");
          final int _cursorIndexOfProductionUnitCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnitCreatorId");
          final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Season _result;
          if(_cursor.moveToFirst()) {
            _result = new Season();
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _result.setSid(_tmpSid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            _result.setFrom(_tmpFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            _result.setTo(_tmpTo);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final String _tmpProductIds;
            _tmpProductIds = _cursor.getString(_cursorIndexOfProductIds);
            _result.setProductIds(_tmpProductIds);
            final long _tmpProductionUnitCreatorId;
            _tmpProductionUnitCreatorId = _cursor.getLong(_cursorIndexOfProductionUnitCreatorId);
            _result.productionUnitCreatorId = _tmpProductionUnitCreatorId;
            final long _tmpFarmCreatorId;
            _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
            _result.farmCreatorId = _tmpFarmCreatorId;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Seasons of one production unit that are also active; for example, id 5 returns the rows with
  // productionUnitCreatorId 5 and active 1.
  @Override
  public List<Season> fetchActiveSeasonsByProductionUnitID(final long id) {
    // Both conditions must hold; an inactive season of the same unit is left out, unlike in
    // fetchSeasonsByProductionUnitID.
    final String _sql = "SELECT * FROM Season WHERE productionUnitCreatorId =? AND active == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "Sid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ids");
      final int _cursorIndexOfProductionUnitCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnitCreatorId");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpProductIds;
        _tmpProductIds = _cursor.getString(_cursorIndexOfProductIds);
        _item.setProductIds(_tmpProductIds);
        final long _tmpProductionUnitCreatorId;
        _tmpProductionUnitCreatorId = _cursor.getLong(_cursorIndexOfProductionUnitCreatorId);
        _item.productionUnitCreatorId = _tmpProductionUnitCreatorId;
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _item.farmCreatorId = _tmpFarmCreatorId;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All seasons of one production unit, matched on productionUnitCreatorId whether active or not.
  @Override
  public List<Season> fetchSeasonsByProductionUnitID(final long id) {
    final String _sql = "SELECT * FROM Season WHERE productionUnitCreatorId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "Sid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfProductIds = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ids");
      final int _cursorIndexOfProductionUnitCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnitCreatorId");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmCreatorId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        final long _tmpSid;
        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmpProductIds;
        _tmpProductIds = _cursor.getString(_cursorIndexOfProductIds);
        _item.setProductIds(_tmpProductIds);
        final long _tmpProductionUnitCreatorId;
        _tmpProductionUnitCreatorId = _cursor.getLong(_cursorIndexOfProductionUnitCreatorId);
        _item.productionUnitCreatorId = _tmpProductionUnitCreatorId;
        final long _tmpFarmCreatorId;
        _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
        _item.farmCreatorId = _tmpFarmCreatorId;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every WorkersRecord with its string links to farm, production units and season.
  @Override
  public List<WorkersRecord> fetchAllWorkersRecord() {
    final String _sql = "SELECT * FROM WorkersRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWRid = CursorUtil.getColumnIndexOrThrow(_cursor, "WRid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfWorkersNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workers_number");
      final int _cursorIndexOfAverageWage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_wage");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<WorkersRecord> _result = new ArrayList<WorkersRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkersRecord _item;
        _item = new WorkersRecord();
        final long _tmpWRid;
        _tmpWRid = _cursor.getLong(_cursorIndexOfWRid);
        _item.setWRid(_tmpWRid);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _item.setActivityType(_tmpActivityType);
        final long _tmpWorkersNumber;
        _tmpWorkersNumber = _cursor.getLong(_cursorIndexOfWorkersNumber);
        _item.setWorkersNumber(_tmpWorkersNumber);
        final String _tmpAverageWage;
        _tmpAverageWage = _cursor.getString(_cursorIndexOfAverageWage);
        _item.setAverageWage(_tmpAverageWage);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overloaded with getWorkerRecord(long). A call with an int argument picks this LiveData
  // version, while a long argument picks the blocking one.
  @Override
  public LiveData<WorkersRecord> getWorkerRecord(final int id) {
    final String _sql = "SELECT * FROM WorkersRecord WHERE WRid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkersRecord"}, false, new Callable<WorkersRecord>() {
      @Override
      public WorkersRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWRid = CursorUtil.getColumnIndexOrThrow(_cursor, "WRid");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
          final int _cursorIndexOfWorkersNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workers_number");
          final int _cursorIndexOfAverageWage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_wage");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
          final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final WorkersRecord _result;
          if(_cursor.moveToFirst()) {
            _result = new WorkersRecord();
            final long _tmpWRid;
            _tmpWRid = _cursor.getLong(_cursorIndexOfWRid);
            _result.setWRid(_tmpWRid);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpActivityType;
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            _result.setActivityType(_tmpActivityType);
            final long _tmpWorkersNumber;
            _tmpWorkersNumber = _cursor.getLong(_cursorIndexOfWorkersNumber);
            _result.setWorkersNumber(_tmpWorkersNumber);
            final String _tmpAverageWage;
            _tmpAverageWage = _cursor.getString(_cursorIndexOfAverageWage);
            _result.setAverageWage(_tmpAverageWage);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final long _tmpUsdRate;
            _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
            _result.setUsdRate(_tmpUsdRate);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpFarm;
            _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
            _result.setFarm(_tmpFarm);
            final String _tmpProductionUnits;
            _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
            _result.setProductionUnits(_tmpProductionUnits);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of the WorkersRecord lookup by WRid; returns the object or null, with no
  // observation of later changes.
  @Override
  public WorkersRecord getWorkerRecord(final long id) {
    final String _sql = "SELECT * FROM WorkersRecord WHERE WRid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWRid = CursorUtil.getColumnIndexOrThrow(_cursor, "WRid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfWorkersNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "workers_number");
      final int _cursorIndexOfAverageWage = CursorUtil.getColumnIndexOrThrow(_cursor, "average_wage");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final WorkersRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new WorkersRecord();
        final long _tmpWRid;
        _tmpWRid = _cursor.getLong(_cursorIndexOfWRid);
        _result.setWRid(_tmpWRid);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpActivityType;
        _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        _result.setActivityType(_tmpActivityType);
        final long _tmpWorkersNumber;
        _tmpWorkersNumber = _cursor.getLong(_cursorIndexOfWorkersNumber);
        _result.setWorkersNumber(_tmpWorkersNumber);
        final String _tmpAverageWage;
        _tmpAverageWage = _cursor.getString(_cursorIndexOfAverageWage);
        _result.setAverageWage(_tmpAverageWage);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _result.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _result.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every HomeConsumptionRecord, including records whose quantity reads as 0.
  @Override
  public List<HomeConsumptionRecord> fetchAllHomeConsumptionRecord() {
    final String _sql = "SELECT * FROM HomeConsumptionRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHCRid = CursorUtil.getColumnIndexOrThrow(_cursor, "HCRid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HomeConsumptionRecord> _result = new ArrayList<HomeConsumptionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeConsumptionRecord _item;
        _item = new HomeConsumptionRecord();
        final long _tmpHCRid;
        _tmpHCRid = _cursor.getLong(_cursorIndexOfHCRid);
        _item.setHCRid(_tmpHCRid);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // int overload observed through LiveData; the long overload below returns the record directly.
  @Override
  public LiveData<HomeConsumptionRecord> getHomeConsumptionRecord(final int id) {
    final String _sql = "SELECT * FROM HomeConsumptionRecord WHERE HCRid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HomeConsumptionRecord"}, false, new Callable<HomeConsumptionRecord>() {
      @Override
      public HomeConsumptionRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHCRid = CursorUtil.getColumnIndexOrThrow(_cursor, "HCRid");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
          final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final HomeConsumptionRecord _result;
          if(_cursor.moveToFirst()) {
            _result = new HomeConsumptionRecord();
            final long _tmpHCRid;
            _tmpHCRid = _cursor.getLong(_cursorIndexOfHCRid);
            _result.setHCRid(_tmpHCRid);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _result.setUnit(_tmpUnit);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _result.setProductType(_tmpProductType);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final long _tmpUsdRate;
            _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
            _result.setUsdRate(_tmpUsdRate);
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpFarm;
            _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
            _result.setFarm(_tmpFarm);
            final String _tmpProductionUnits;
            _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
            _result.setProductionUnits(_tmpProductionUnits);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one HomeConsumptionRecord by HCRid; returns null when absent.
  @Override
  public HomeConsumptionRecord getHomeConsumptionRecord(final long recordId) {
    final String _sql = "SELECT * FROM HomeConsumptionRecord WHERE HCRid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHCRid = CursorUtil.getColumnIndexOrThrow(_cursor, "HCRid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HomeConsumptionRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new HomeConsumptionRecord();
        final long _tmpHCRid;
        _tmpHCRid = _cursor.getLong(_cursorIndexOfHCRid);
        _result.setHCRid(_tmpHCRid);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _result.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _result.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every EquipmentAndAssetRecord; this table has no season column, so none is mapped.
  @Override
  public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecord() {
    final String _sql = "SELECT * FROM EquipmentAndAssetRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEAARid = CursorUtil.getColumnIndexOrThrow(_cursor, "EAARid");
      final int _cursorIndexOfEquipmentTypeAssest = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentTypeAssest");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfPurchasePriceLBP = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePriceLBP");
      final int _cursorIndexOfUsageDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDurationYears");
      final int _cursorIndexOfScrapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapValue");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EquipmentAndAssetRecord> _result = new ArrayList<EquipmentAndAssetRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentAndAssetRecord _item;
        _item = new EquipmentAndAssetRecord();
        final long _tmpEAARid;
        _tmpEAARid = _cursor.getLong(_cursorIndexOfEAARid);
        _item.setEAARid(_tmpEAARid);
        final String _tmpEquipmentTypeAssest;
        _tmpEquipmentTypeAssest = _cursor.getString(_cursorIndexOfEquipmentTypeAssest);
        _item.setEquipmentTypeAssest(_tmpEquipmentTypeAssest);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _item.setSellerName(_tmpSellerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpPurchasePriceLBP;
        // The price is read as a long and the usage years as an int, matching how the adapters
        // bound them.
        _tmpPurchasePriceLBP = _cursor.getLong(_cursorIndexOfPurchasePriceLBP);
        _item.setPurchasePriceLBP(_tmpPurchasePriceLBP);
        final int _tmpUsageDurationYears;
        _tmpUsageDurationYears = _cursor.getInt(_cursorIndexOfUsageDurationYears);
        _item.setUsageDurationYears(_tmpUsageDurationYears);
        final String _tmpScrapValue;
        _tmpScrapValue = _cursor.getString(_cursorIndexOfScrapValue);
        _item.setScrapValue(_tmpScrapValue);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one EquipmentAndAssetRecord by EAARid; null when no row matches.
  @Override
  public EquipmentAndAssetRecord getEquipmentAndAssetRecord(final long id) {
    final String _sql = "SELECT * FROM EquipmentAndAssetRecord WHERE EAARid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEAARid = CursorUtil.getColumnIndexOrThrow(_cursor, "EAARid");
      final int _cursorIndexOfEquipmentTypeAssest = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentTypeAssest");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfPurchasePriceLBP = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePriceLBP");
      final int _cursorIndexOfUsageDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDurationYears");
      final int _cursorIndexOfScrapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapValue");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EquipmentAndAssetRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new EquipmentAndAssetRecord();
        final long _tmpEAARid;
        _tmpEAARid = _cursor.getLong(_cursorIndexOfEAARid);
        _result.setEAARid(_tmpEAARid);
        final String _tmpEquipmentTypeAssest;
        _tmpEquipmentTypeAssest = _cursor.getString(_cursorIndexOfEquipmentTypeAssest);
        _result.setEquipmentTypeAssest(_tmpEquipmentTypeAssest);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _result.setProductionUnits(_tmpProductionUnits);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _result.setSellerName(_tmpSellerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final long _tmpPurchasePriceLBP;
        _tmpPurchasePriceLBP = _cursor.getLong(_cursorIndexOfPurchasePriceLBP);
        _result.setPurchasePriceLBP(_tmpPurchasePriceLBP);
        final int _tmpUsageDurationYears;
        _tmpUsageDurationYears = _cursor.getInt(_cursorIndexOfUsageDurationYears);
        _result.setUsageDurationYears(_tmpUsageDurationYears);
        final String _tmpScrapValue;
        _tmpScrapValue = _cursor.getString(_cursorIndexOfScrapValue);
        _result.setScrapValue(_tmpScrapValue);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _result.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the farm and production-unit name strings stored in each record, not on numeric
  // ids; both must match exactly, case included under SQLite's default comparison.
  @Override
  public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByFilters(String farmName,
      String productionUnitName) {
    // Two placeholders, farm first and production unit second; the bindings below follow that
    // order.
    final String _sql = "SELECT * FROM EquipmentAndAssetRecord WHERE farm =? AND productionUnits =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and `farm = NULL` is never true in SQL, so a null filter
    // returns an empty list instead of all rows.
    if (farmName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmName);
    }
    _argIndex = 2;
    if (productionUnitName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionUnitName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEAARid = CursorUtil.getColumnIndexOrThrow(_cursor, "EAARid");
      final int _cursorIndexOfEquipmentTypeAssest = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentTypeAssest");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfPurchasePriceLBP = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePriceLBP");
      final int _cursorIndexOfUsageDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDurationYears");
      final int _cursorIndexOfScrapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapValue");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EquipmentAndAssetRecord> _result = new ArrayList<EquipmentAndAssetRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentAndAssetRecord _item;
        _item = new EquipmentAndAssetRecord();
        final long _tmpEAARid;
        _tmpEAARid = _cursor.getLong(_cursorIndexOfEAARid);
        _item.setEAARid(_tmpEAARid);
        final String _tmpEquipmentTypeAssest;
        _tmpEquipmentTypeAssest = _cursor.getString(_cursorIndexOfEquipmentTypeAssest);
        _item.setEquipmentTypeAssest(_tmpEquipmentTypeAssest);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _item.setSellerName(_tmpSellerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpPurchasePriceLBP;
        _tmpPurchasePriceLBP = _cursor.getLong(_cursorIndexOfPurchasePriceLBP);
        _item.setPurchasePriceLBP(_tmpPurchasePriceLBP);
        final int _tmpUsageDurationYears;
        _tmpUsageDurationYears = _cursor.getInt(_cursorIndexOfUsageDurationYears);
        _item.setUsageDurationYears(_tmpUsageDurationYears);
        final String _tmpScrapValue;
        _tmpScrapValue = _cursor.getString(_cursorIndexOfScrapValue);
        _item.setScrapValue(_tmpScrapValue);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Records whose stored farm name equals farmName exactly; a null argument matches nothing, as in
  // the two-filter query.
  @Override
  public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByFarm(String farmName) {
    final String _sql = "SELECT * FROM EquipmentAndAssetRecord WHERE farm =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (farmName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEAARid = CursorUtil.getColumnIndexOrThrow(_cursor, "EAARid");
      final int _cursorIndexOfEquipmentTypeAssest = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentTypeAssest");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfPurchasePriceLBP = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePriceLBP");
      final int _cursorIndexOfUsageDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDurationYears");
      final int _cursorIndexOfScrapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapValue");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EquipmentAndAssetRecord> _result = new ArrayList<EquipmentAndAssetRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentAndAssetRecord _item;
        _item = new EquipmentAndAssetRecord();
        final long _tmpEAARid;
        _tmpEAARid = _cursor.getLong(_cursorIndexOfEAARid);
        _item.setEAARid(_tmpEAARid);
        final String _tmpEquipmentTypeAssest;
        _tmpEquipmentTypeAssest = _cursor.getString(_cursorIndexOfEquipmentTypeAssest);
        _item.setEquipmentTypeAssest(_tmpEquipmentTypeAssest);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _item.setSellerName(_tmpSellerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpPurchasePriceLBP;
        _tmpPurchasePriceLBP = _cursor.getLong(_cursorIndexOfPurchasePriceLBP);
        _item.setPurchasePriceLBP(_tmpPurchasePriceLBP);
        final int _tmpUsageDurationYears;
        _tmpUsageDurationYears = _cursor.getInt(_cursorIndexOfUsageDurationYears);
        _item.setUsageDurationYears(_tmpUsageDurationYears);
        final String _tmpScrapValue;
        _tmpScrapValue = _cursor.getString(_cursorIndexOfScrapValue);
        _item.setScrapValue(_tmpScrapValue);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Records whose productionUnits string equals the given name exactly; whole-string equality, so
  // a record listing several units only matches that same full string.
  @Override
  public List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByProductionUnit(
      String productionUnitName) {
    final String _sql = "SELECT * FROM EquipmentAndAssetRecord WHERE productionUnits =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productionUnitName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productionUnitName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEAARid = CursorUtil.getColumnIndexOrThrow(_cursor, "EAARid");
      final int _cursorIndexOfEquipmentTypeAssest = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentTypeAssest");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfPurchasePriceLBP = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePriceLBP");
      final int _cursorIndexOfUsageDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDurationYears");
      final int _cursorIndexOfScrapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scrapValue");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EquipmentAndAssetRecord> _result = new ArrayList<EquipmentAndAssetRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentAndAssetRecord _item;
        _item = new EquipmentAndAssetRecord();
        final long _tmpEAARid;
        _tmpEAARid = _cursor.getLong(_cursorIndexOfEAARid);
        _item.setEAARid(_tmpEAARid);
        final String _tmpEquipmentTypeAssest;
        _tmpEquipmentTypeAssest = _cursor.getString(_cursorIndexOfEquipmentTypeAssest);
        _item.setEquipmentTypeAssest(_tmpEquipmentTypeAssest);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _item.setSellerName(_tmpSellerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpPurchasePriceLBP;
        _tmpPurchasePriceLBP = _cursor.getLong(_cursorIndexOfPurchasePriceLBP);
        _item.setPurchasePriceLBP(_tmpPurchasePriceLBP);
        final int _tmpUsageDurationYears;
        _tmpUsageDurationYears = _cursor.getInt(_cursorIndexOfUsageDurationYears);
        _item.setUsageDurationYears(_tmpUsageDurationYears);
        final String _tmpScrapValue;
        _tmpScrapValue = _cursor.getString(_cursorIndexOfScrapValue);
        _item.setScrapValue(_tmpScrapValue);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every CashOutflowsRecord with its cost and totalQuantity as longs.
  @Override
  public List<CashOutflowsRecord> fetchAllCashOutflowsRecord() {
    final String _sql = "SELECT * FROM CashOutflowsRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCORid = CursorUtil.getColumnIndexOrThrow(_cursor, "CORid");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CashOutflowsRecord> _result = new ArrayList<CashOutflowsRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashOutflowsRecord _item;
        _item = new CashOutflowsRecord();
        final long _tmpCORid;
        _tmpCORid = _cursor.getLong(_cursorIndexOfCORid);
        _item.setCORid(_tmpCORid);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _item.setSellerName(_tmpSellerName);
        final String _tmpOperation;
        _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
        _item.setOperation(_tmpOperation);
        final long _tmpTotalQuantity;
        _tmpTotalQuantity = _cursor.getLong(_cursorIndexOfTotalQuantity);
        _item.setTotalQuantity(_tmpTotalQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one CashOutflowsRecord by CORid; null when absent.
  @Override
  public CashOutflowsRecord getCashOutflowRecord(final long recordId) {
    final String _sql = "SELECT * FROM CashOutflowsRecord WHERE CORid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCORid = CursorUtil.getColumnIndexOrThrow(_cursor, "CORid");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CashOutflowsRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new CashOutflowsRecord();
        final long _tmpCORid;
        _tmpCORid = _cursor.getLong(_cursorIndexOfCORid);
        _result.setCORid(_tmpCORid);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpSellerName;
        _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
        _result.setSellerName(_tmpSellerName);
        final String _tmpOperation;
        _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
        _result.setOperation(_tmpOperation);
        final long _tmpTotalQuantity;
        _tmpTotalQuantity = _cursor.getLong(_cursorIndexOfTotalQuantity);
        _result.setTotalQuantity(_tmpTotalQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _result.setCost(_tmpCost);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _result.setUsdRate(_tmpUsdRate);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _result.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every CashInflowRecord; creation_date is read by name, so this table's different
  // column order doesn't matter here.
  @Override
  public List<CashInflowRecord> fetchAllCashInflowRecord() {
    final String _sql = "SELECT * FROM CashInflowRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCIRid = CursorUtil.getColumnIndexOrThrow(_cursor, "CIRid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CashInflowRecord> _result = new ArrayList<CashInflowRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashInflowRecord _item;
        _item = new CashInflowRecord();
        final long _tmpCIRid;
        _tmpCIRid = _cursor.getLong(_cursorIndexOfCIRid);
        _item.setCIRid(_tmpCIRid);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpBuyerName;
        _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
        _item.setBuyerName(_tmpBuyerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final long _tmpIncome;
        _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
        _item.setIncome(_tmpIncome);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _item.setUsdRate(_tmpUsdRate);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _item.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _item.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one CashInflowRecord by CIRid; null when absent.
  @Override
  public CashInflowRecord getCashInflowRecord(final long id) {
    final String _sql = "SELECT * FROM CashInflowRecord WHERE CIRid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCIRid = CursorUtil.getColumnIndexOrThrow(_cursor, "CIRid");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
      final int _cursorIndexOfBuyerName = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usdRate");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndexOrThrow(_cursor, "farm");
      final int _cursorIndexOfProductionUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "productionUnits");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CashInflowRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new CashInflowRecord();
        final long _tmpCIRid;
        _tmpCIRid = _cursor.getLong(_cursorIndexOfCIRid);
        _result.setCIRid(_tmpCIRid);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _result.setProductType(_tmpProductType);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpBuyerName;
        _tmpBuyerName = _cursor.getString(_cursorIndexOfBuyerName);
        _result.setBuyerName(_tmpBuyerName);
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.setUnit(_tmpUnit);
        final long _tmpIncome;
        _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
        _result.setIncome(_tmpIncome);
        final long _tmpUsdRate;
        _tmpUsdRate = _cursor.getLong(_cursorIndexOfUsdRate);
        _result.setUsdRate(_tmpUsdRate);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmpFarm;
        _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
        _result.setFarm(_tmpFarm);
        final String _tmpProductionUnits;
        _tmpProductionUnits = _cursor.getString(_cursorIndexOfProductionUnits);
        _result.setProductionUnits(_tmpProductionUnits);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _result.setSeason(_tmpSeason);
        final long _tmpCreationDate;
        _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds each farm together with its production units in two reads: the Farm rows first, then
  // one batched ProductionUnit query keyed by Fid. Both run in a single transaction so they see
  // the same database state.
  @Override
  public List<FarmWithProductionUnits> getFarmsWithProductionUnits() {
    final String _sql = "SELECT * FROM Farm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the farm read and the relation read; it is marked successful only
    // after all results are built.
    __db.beginTransaction();
    try {
      // Passes true where the single-table reads pass false; the cursor is walked twice, first for
      // keys and then for objects.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfMouhafaza = CursorUtil.getColumnIndexOrThrow(_cursor, "mouhafaza");
        final int _cursorIndexOfCaza = CursorUtil.getColumnIndexOrThrow(_cursor, "caza");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Maps each farm Fid to the list that will collect its units; LongSparseArray keys on
        // primitive longs without boxing them.
        final LongSparseArray<ArrayList<ProductionUnit>> _collectionProductionUnits = new LongSparseArray<ArrayList<ProductionUnit>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL Fid get no map entry, so no unit can be attached to them.
          if (!_cursor.isNull(_cursorIndexOfFid)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFid);
            ArrayList<ProductionUnit> _tmpRelation = _collectionProductionUnits.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ProductionUnit>();
              // Each distinct Fid gets one empty list; for farms with Fid 3 and 7 the map becomes
              // {3: [], 7: []}.
              _collectionProductionUnits.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the second loop, which uses moveToNext, starts again
        // at row one.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; after this call, farm 7 in the example holds every
        // unit whose farmCreatorId is 7.
        __fetchRelationshipProductionUnitAscomZalvilinFarmerrecordStorageMainColumnsProductionUnit(_collectionProductionUnits);
        // One result per Farm row, in cursor order.
        final List<FarmWithProductionUnits> _result = new ArrayList<FarmWithProductionUnits>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FarmWithProductionUnits _item;
          final Farm _tmpFarm;
          // The Farm object is left null only when every column of the row is NULL; any non-null
          // column yields a Farm.
          if (! (_cursor.isNull(_cursorIndexOfFid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMouhafaza) && _cursor.isNull(_cursorIndexOfCaza) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfVillage) && _cursor.isNull(_cursorIndexOfId))) {
            _tmpFarm = new Farm();
            final long _tmpFid;
            _tmpFid = _cursor.getLong(_cursorIndexOfFid);
            _tmpFarm.setFid(_tmpFid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _tmpFarm.setTitle(_tmpTitle);
            final String _tmpMouhafaza;
            _tmpMouhafaza = _cursor.getString(_cursorIndexOfMouhafaza);
            _tmpFarm.setMouhafaza(_tmpMouhafaza);
            final String _tmpCaza;
            _tmpCaza = _cursor.getString(_cursorIndexOfCaza);
            _tmpFarm.setCaza(_tmpCaza);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _tmpFarm.setDistance(_tmpDistance);
            final String _tmpVillage;
            _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
            _tmpFarm.setVillage(_tmpVillage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpFarm.setId(_tmpId);
          }  else  {
            _tmpFarm = null;
          }
          // Looks up the list filled by the relation loader for this row's Fid.
          ArrayList<ProductionUnit> _tmpProductionUnitsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfFid)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfFid);
            _tmpProductionUnitsCollection = _collectionProductionUnits.get(_tmpKey_1);
          }
          // Farms with no units, or with a NULL Fid, get an empty list, so productionUnits is
          // never null in the results.
          if (_tmpProductionUnitsCollection == null) {
            _tmpProductionUnitsCollection = new ArrayList<ProductionUnit>();
          }
          _item = new FarmWithProductionUnits();
          _item.farm = _tmpFarm;
          _item.productionUnits = _tmpProductionUnitsCollection;
          _result.add(_item);
        }
        final List<FarmWithProductionUnits> _result_1 = _result;
        // Marked successful only after every result is built; an error while mapping rolls back
        // the read-only transaction.
        __db.setTransactionSuccessful();
        return _result_1;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the ProductionUnit rows whose farmCreatorId equals that list's
  // key. The lists are mutated in place; nothing is returned.
  private void __fetchRelationshipProductionUnitAscomZalvilinFarmerrecordStorageMainColumnsProductionUnit(
      final LongSparseArray<ArrayList<ProductionUnit>> _map) {
    // No keys means no farms to load for, so no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // Splits the work when there are more keys than SQLite bind parameters Room allows per
    // statement.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<ProductionUnit>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductionUnit>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps share the original list objects, so units added through a chunk land in
        // the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk reaches the limit it is loaded and a fresh one started; with 2 times the
        // limit plus 5 keys, three calls handle the limit, the limit and 5.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductionUnitAscomZalvilinFarmerrecordStorageMainColumnsProductionUnit(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductionUnit>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk; skipped when the key count was an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipProductionUnitAscomZalvilinFarmerrecordStorageMainColumnsProductionUnit(_tmpInnerMap);
      }
      // Returns here, since the chunked calls have already done all the loading.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the columns by name instead of using SELECT *, and matches farmCreatorId against the
    // keys.
    _stringBuilder.append("SELECT `PUid`,`title`,`distance`,`farmCreatorId`,`farm`,`id` FROM `ProductionUnit` WHERE `farmCreatorId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so 3 keys give ?,?,? inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Binds the keys in map order; keyAt walks the keys in ascending order, which matches the
      // placeholders one for one.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs outside any transaction of its own; getFarmsWithProductionUnits already holds one
    // around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the lenient index lookup, which returns -1 for a missing column instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "farmCreatorId");
      // Without the key column no row can be matched to a farm, so the method stops and the lists
      // stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPUid = CursorUtil.getColumnIndex(_cursor, "PUid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOfFarmCreatorId = CursorUtil.getColumnIndex(_cursor, "farmCreatorId");
      final int _cursorIndexOfFarm = CursorUtil.getColumnIndex(_cursor, "farm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Looks up the list for this unit's farm; a row whose key has no list is skipped.
          ArrayList<ProductionUnit> _tmpRelation = _map.get(_tmpKey);
          // The null check guards against a unit whose farmCreatorId has no entry in this map.
          if (_tmpRelation != null) {
            final ProductionUnit _item_1;
            _item_1 = new ProductionUnit();
            // Each field is set only when its column exists in the cursor, so a missing column
            // leaves that field at its default.
            if (_cursorIndexOfPUid != -1) {
              final long _tmpPUid;
              _tmpPUid = _cursor.getLong(_cursorIndexOfPUid);
              _item_1.setPUid(_tmpPUid);
            }
            if (_cursorIndexOfTitle != -1) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _item_1.setTitle(_tmpTitle);
            }
            if (_cursorIndexOfDistance != -1) {
              final int _tmpDistance;
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
              _item_1.setDistance(_tmpDistance);
            }
            if (_cursorIndexOfFarmCreatorId != -1) {
              final long _tmpFarmCreatorId;
              _tmpFarmCreatorId = _cursor.getLong(_cursorIndexOfFarmCreatorId);
              _item_1.farmCreatorId = _tmpFarmCreatorId;
            }
            if (_cursorIndexOfFarm != -1) {
              final String _tmpFarm;
              _tmpFarm = _cursor.getString(_cursorIndexOfFarm);
              _item_1.farm = _tmpFarm;
            }
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            }
            // Adds the unit to its farm's list; several units with the same farmCreatorId all land
            // in the same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the relation cursor even when mapping fails; the query object itself is not
      // returned to the pool here.
      _cursor.close();
    }
  }
}
