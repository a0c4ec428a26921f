/*
 * Room data-access interface for farms, production units, three type lists, five kinds of record
 * and seasons. Room supplies the implementation: each @Insert returns the new row id, and each
 * @Update rewrites the row with the same primary key. Each delete removes the rows whose key
 * column matches and does nothing when none does. Methods returning a list or an entity run on the
 * calling thread and return once the query completes, with a null entity when no row matches.
 * LiveData methods return at once, deliver the row or null to observers, and re-run whenever the
 * table changes.
 */
package com.zalvilin.farmerrecord.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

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

import java.util.List;

@Dao
public interface DaoAccess {

    @Insert
    long insertFarm(Farm farm);

    /**
     * Orders by Fid, while getFarm matches the id column and deleteFarm matches Fid, so callers
     * must pass the value of the column each query uses.
     */
    @Query("SELECT * FROM Farms ORDER BY Fid ASC")
    List<Farm> fetchAllFarms();

    @Query("SELECT * FROM Farms WHERE id = :farmId")
    Farm getFarm(long farmId);

    @Query("DELETE FROM Farms WHERE Fid = :id")
    void deleteFarm(long id);

    @Update
    void updateFarm(Farm farm);

    /**
     * Returns the new row id boxed in a Long, unlike insertFarm's primitive long.
     */
    @Insert
    Long insertProductionUnit(ProductionUnit productionUnit);

    @Query("SELECT * FROM ProductionUnits ORDER BY id ASC")
    List<ProductionUnit> fetchProductionUnits();

    @Query("SELECT * FROM ProductionUnits WHERE id = :productionUnitId")
    ProductionUnit getProductionUnit(long productionUnitId);

    @Query("DELETE FROM ProductionUnits WHERE id = :id")
    void deleteProductionUnit(long id);

    @Update
    void updateProductionUnit(ProductionUnit productionUnit);

    /**
     * Room fills each farm's productionUnits with the units whose farmName equals that farm's Fid,
     * using a second query. Farms here are ordered by id, not Fid.
     */
    @Query("SELECT * FROM Farms ORDER BY id ASC")
    List<FarmWithProductionUnits> getFarmsWithProductionUnits();

    /**
     * farmName holds the owning farm's Fid, matching the relation in FarmWithProductionUnits,
     * which is why a long is compared with it here.
     */
    @Query("SELECT * FROM ProductionUnits WHERE farmName = :farmId ORDER BY id ASC")
    List<ProductionUnit> fetchProductionUnitsByFarmId(long farmId);

    @Insert
    Long insertEquipmentType(EquipmentType equipmentType);

    @Query("SELECT * FROM Equipment_type ORDER BY id ASC")
    List<EquipmentType> fetchAllEquipmentType();

    /**
     * Takes an int id while deleteEquipmentType takes a long. The value arrives asynchronously, so
     * read it through an observer, not right after the call.
     */
    @Query("SELECT * FROM Equipment_type WHERE id = :id")
    LiveData<EquipmentType> getEquipmentType(int id);

    @Update
     void updateEquipmentType(EquipmentType equipmentType);

    @Query("DELETE FROM Equipment_type WHERE id = :id")
    void deleteEquipmentType(long id);


    @Insert
    Long insertProductType(ProductType productType);

    @Query("SELECT * FROM Product_types ORDER BY id ASC")
    List<ProductType> fetchAllProductType();

    @Query("SELECT * FROM Product_types WHERE id = :id")
    LiveData<ProductType> getProductType(int id);

    @Update
     void updateProductType(ProductType productType);

    @Query("DELETE FROM Product_types WHERE id = :id")
    void deleteProductType(long id);

    @Insert
    Long insertConsumedProductType(ConsumedProductType consumedProductType);

    @Query("SELECT * FROM Consumed_product_types ORDER BY id ASC")
    List<ConsumedProductType> fetchAllConsumedProductType();

    @Query("SELECT * FROM Consumed_product_types WHERE id = :id")
    LiveData<ConsumedProductType> getConsumedProductType(int id);

    @Update
    public void updateConsumedProductType(ConsumedProductType consumedProductType);

    @Query("DELETE FROM Consumed_product_types WHERE id =:id")
    public void deleteConsumedProductType(long id);

    @Insert
    Long insertWorkerRecord(WorkersRecord workersRecord);

    @Query("SELECT * FROM Workers_records ORDER BY id ASC")
    List<WorkersRecord> fetchAllWorkersRecord();

    /**
     * Overloaded with the int version below. A long argument picks this blocking lookup and an int
     * argument picks the LiveData one, so the argument's type decides the return type.
     */
    @Query("SELECT * FROM Workers_records WHERE id = :id")
    WorkersRecord getWorkerRecord(long id);

    @Query("SELECT * FROM Workers_records WHERE id = :id")
    LiveData<WorkersRecord> getWorkerRecord(int id);

    @Update
    public void updateWorkerRecord(WorkersRecord workersRecord);

    /**
     * Behaves the same as updateWorkerRecord; both update by primary key.
     */
    @Update
    public void updateWorker(WorkersRecord workersRecord);

    @Query("DELETE FROM Workers_records WHERE id =:id")
    public void deleteWorkersRecord(long id);
    @Insert
    Long insertHomeConsumptionRecord(HomeConsumptionRecord homeConsumptionRecord);

    @Query("SELECT * FROM HomeConsumption_records ORDER BY id ASC")
    List<HomeConsumptionRecord> fetchAllHomeConsumptionRecord();

    /**
     * A long argument matches the id column, but the int overload below matches productName
     * instead, so the two are not interchangeable lookups.
     */
    @Query("SELECT * FROM HomeConsumption_records WHERE id = :id")
    HomeConsumptionRecord getHomeConsumptionRecord(long id);

    @Query("SELECT * FROM HomeConsumption_records WHERE productName = :id")
    LiveData<HomeConsumptionRecord> getHomeConsumptionRecord(int id);

    @Update
    public void updateHomeConsumptionRecord(HomeConsumptionRecord homeConsumptionRecord);

    @Query("DELETE FROM HomeConsumption_records WHERE id =:id")
    public void deleteHomeConsumptionRecord(long id);

    @Insert
    Long insertEquipmentAndAssetRecord(EquipmentAndAssetRecord equipmentAndAssetRecord);

    /**
     * Sorted by farmName, unlike the other record lists, which sort by id.
     */
    @Query("SELECT * FROM EQUIPMENTANDASSET_records ORDER BY farmName ASC")
    List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecord();

    /**
     * A row is returned if either filter matches. Since = NULL is never true in SQL, passing null
     * for one filter leaves only the other in effect.
     */
    @Query("SELECT * FROM EQUIPMENTANDASSET_records  WHERE  typeOfEquipment = :filterOne OR productName=:filterTwo")
    List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByFilters(String filterOne , String filterTwo);

    @Query("SELECT * FROM EQUIPMENTANDASSET_records  WHERE   farmName=:farmName")
    List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByFarm(String farmName);

    /**
     * Matches the fieldNo column against the production unit's name.
     */
    @Query("SELECT * FROM EQUIPMENTANDASSET_records  WHERE   fieldNo=:productionUnitName")
    List<EquipmentAndAssetRecord> fetchAllEquipmentAndAssetRecordByProductionUnit(String productionUnitName);


    @Query("SELECT * FROM EQUIPMENTANDASSET_records WHERE id = :id")
    EquipmentAndAssetRecord getEquipmentAndAssetRecord(long id);

    @Update
    public void updateEquipmentAndAssetRecord(EquipmentAndAssetRecord equipmentAndAssetRecord);

    @Query("DELETE FROM EQUIPMENTANDASSET_records WHERE id =:id")
    public void deleteEquipmentAndAssetRecord(long id);

    @Insert
    Long insertCashOutflowsRecord(CashOutflowsRecord cashOutflowsRecord);

    @Query("SELECT * FROM CashOutFlows_records ORDER BY id ASC")
    List<CashOutflowsRecord> fetchAllCashOutflowsRecord();

    @Query("SELECT * FROM CashOutFlows_records WHERE id = :id")
    CashOutflowsRecord getCashOutflowRecord(long id);

    @Update
    public void updateCashOutflowsRecord(CashOutflowsRecord cashOutflowsRecord);

    @Query("DELETE FROM CashOutFlows_records WHERE id =:id")
    public void deleteCashOutflowsRecord(long id);

    @Insert
    Long insertCashInflowRecord(CashInflowRecord cashInflowRecord);

    @Query("SELECT * FROM CashInFlow_records ORDER BY id ASC")
    List<CashInflowRecord> fetchAllCashInflowRecord();

    @Query("SELECT * FROM CashInFlow_records WHERE id = :id")
    CashInflowRecord getCashInflowRecord(long id);

    @Update
    public void updateCashInflowRecord(CashInflowRecord cashInflowRecord);

    @Query("DELETE FROM CashInFlow_records WHERE id =:id")
    public void deleteCashInflowRecord(long id);

    @Query("SELECT * FROM Seasons ORDER BY id ASC")
    List<Season> fetchSeasons();

    @Query("SELECT * FROM Seasons WHERE unitId = :productionUnitId ORDER BY id ASC")
    List<Season> fetchSeasonsByProductionUnitID(long productionUnitId);

    /**
     * Only rows whose isActive is stored as 1; 0 or any other value is excluded.
     */
    @Query("SELECT * FROM Seasons WHERE unitId = :productionUnitId and isActive = 1 ORDER BY id ASC")
    List<Season> fetchActiveSeasonsByProductionUnitID(long productionUnitId);

    @Insert
    Long insertSeason(Season season);
    @Update
     void updateSeason(Season season);
    /**
     * In SQLite a bare isActive is true for any nonzero value, and no unitId filter applies. So
     * this returns active seasons of all production units, in no guaranteed order.
     */
    @Query("Select * from Seasons Where isActive")
    List<Season>  fetchSeasonsForDropDown();
    @Query("SELECT * FROM Seasons WHERE id = :id")
    LiveData<Season> getSeason(int id);

    @Query("DELETE FROM Seasons WHERE id = :id")
    void deleteSeason(long id);



}
