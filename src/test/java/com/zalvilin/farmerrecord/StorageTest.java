/*
 * Exercises the repositories against the app's database under Robolectric. For farms, production
 * units, seasons and equipment types, and then for the five kinds of record, it inserts, reads
 * back, updates and deletes. A last test checks that a row is still there after the database is
 * closed and reopened. Inserts that return an entity hand back the generated id that later calls
 * use. Other writes are followed by AppDriver.settle() before anything is read, so pending writes
 * have run. Each test starts from AppDriver.reset().
 */
package com.zalvilin.farmerrecord;

import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.FarmWithProductionUnits;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.main.repos.SeasonRepo;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.columns.EquipmentAndAssetRecord;
import com.zalvilin.farmerrecord.storage.records.columns.HomeConsumptionRecord;
import com.zalvilin.farmerrecord.storage.records.columns.WorkersRecord;
import com.zalvilin.farmerrecord.storage.records.repos.CashInflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.CashOutflowRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.EquipmentAndAssestRecordRepo;
import com.zalvilin.farmerrecord.storage.records.repos.HomeConsumptionRecordrepo;
import com.zalvilin.farmerrecord.storage.records.repos.WorkersRecordRepo;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.repos.EquipmentTypeRepo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The storage layer through the repos and the real AppDatabase file. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void farmUnitSeasonAndEquipmentTypeAreStoredUpdatedAndDeleted() {
        FarmRepo farms = new FarmRepo(AppDriver.context());
        ProductionUnitRepo units = new ProductionUnitRepo(AppDriver.context());
        SeasonRepo seasons = new SeasonRepo(AppDriver.context());
        // Each insert returns the stored entity with its generated id, and those ids chain the
        // rows. The unit gets the farm id and also the farm title as text. The season gets the
        // unit id, the farm id, an active flag of true and product ids joined by commas as "1,2".
        Farm farm = farms.insertFarm("North field", "Bekaa", "Zahle", 100, "Taanayel");
        ProductionUnit unit = units.insertProductionUnit("Greenhouse 1", 40, farm.getFid(), "North field");
        Season season = seasons.insertSeason("Spring", 30, "1/3/2026", "30/6/2026", unit.getPUid(), farm.getFid(), true, "1,2");

        Farm readFarm = farms.fetchFarm(farm.getFid());
        assertEquals("Zahle", readFarm.getCaza());
        assertEquals(100, readFarm.getDistance());
        // With one unit under this farm, get(0) is that unit.
        ProductionUnit readUnit = units.fetchAllProductionUnitsByFarmId(farm.getFid()).get(0);
        assertEquals("Greenhouse 1", readUnit.getTitle());
        assertEquals(40, readUnit.getDistance());
        assertEquals("North field", readUnit.getFarm());
        Season readSeason = seasons.fetchAllSeasonsByProductionUnitID(unit.getPUid()).get(0);
        assertEquals("30/6/2026", readSeason.getTo());
        assertEquals("1,2", readSeason.getProductIds());
        assertTrue(readSeason.isActive());
        // farmCreatorId is a public field read directly, and it must hold the farm id passed when
        // the season was inserted.
        assertEquals(farm.getFid(), readSeason.farmCreatorId);

        // The relation query groups units under their farm. With one farm and one unit, each list
        // has exactly one entry.
        List<FarmWithProductionUnits> withUnits = AppDriver.db().daoAccess().getFarmsWithProductionUnits();
        assertEquals("North field", withUnits.get(0).farm.getTitle());
        assertEquals(unit.getPUid(), withUnits.get(0).productionUnits.get(0).getPUid());

        readFarm.setTitle("South field");
        farms.updateFarm(readFarm);
        readUnit.setDistance(50);
        units.updateProductionUnit(readUnit);
        readSeason.setActive(false);
        seasons.updateSeason(readSeason);
        // settle lets the three updates land before they are read back.
        AppDriver.settle();
        assertEquals("South field", farms.fetchFarm(farm.getFid()).getTitle());
        assertEquals(50, units.fetchProductionUnit(unit.getPUid()).getDistance());
        // Deactivating the only season empties the active-seasons query. The season row itself
        // remains until deleteSeason below.
        assertTrue(seasons.fetchActiveAllSeasonsByProductionUnitID(unit.getPUid()).isEmpty());

        EquipmentTypeRepo types = new EquipmentTypeRepo(AppDriver.context());
        types.insertEquipmentType("Plough", "محراث", true);
        // insertEquipmentType returns nothing used here, so the row is read back after settle. The
        // table holds only this type, since the list is empty once it is deleted below.
        AppDriver.settle();
        EquipmentType type = types.fetchAllEquipmentType().get(0);
        assertEquals("محراث", type.getTitleAr());
        type.setTitle("Harrow");
        types.updateEquipmentType(type);
        AppDriver.settle();
        assertEquals("Harrow", types.fetchAllEquipmentType().get(0).getTitle());

        // Deletes take ids and run in the reverse order of creation: season, then unit, then farm.
        types.deleteEquipmentType(type.getEid());
        seasons.deleteSeason(readSeason.getSid());
        units.deleteProductionUnit(unit.getPUid());
        farms.deleteFarm(farm.getFid());
        AppDriver.settle();
        assertTrue(types.fetchAllEquipmentType().isEmpty());
        assertTrue(seasons.fetchAllSeasons().isEmpty());
        assertTrue(units.fetchAllProductionUnits().isEmpty());
        // A farm id with no row reads back as null, not as an exception.
        assertNull(farms.fetchFarm(farm.getFid()));
    }

    @Test
    public void recordsOfEachKindAreStoredUpdatedAndDeleted() {
        WorkersRecordRepo workers = new WorkersRecordRepo(AppDriver.context());
        HomeConsumptionRecordrepo home = new HomeConsumptionRecordrepo(AppDriver.context());
        EquipmentAndAssestRecordRepo equipment = new EquipmentAndAssestRecordRepo(AppDriver.context());
        CashOutflowRecordRepo outflows = new CashOutflowRecordRepo(AppDriver.context());
        CashInflowRecordRepo inflows = new CashInflowRecordRepo(AppDriver.context());
        // Every field is passed as a string. Farm, unit and season come first, and each call ends
        // with "15000" and a note. Some fields are read back as numbers and some stay strings.
        workers.insertWorkerRecord("F", "U", "S", "1/4/2026", "Harvest", "3", "50000", "15000", "n");
        home.insertHomeConsumptionRecord("F", "U", "S", "Tomatoes", "2/4/2026", "5", "kg", "20000", "15000", "n");
        equipment.insertEquipmentAndAssetRecord("Tractor", "F", "U:100", "3/4/2026", "Seller", "1", "piece", "900000", "10", "100000", "15000", "n");
        outflows.insertCashOutflowRecord("F", "U", "S", "4/4/2026", "Shop", "Seeds", "2", "bag", "30000", "15000", "n");
        inflows.insertCashInflowRecord("F", "U", "S", "Tomatoes", "5/4/2026", "Buyer", "10", "kg", "4000", "15000", "n");
        AppDriver.settle();

        WorkersRecord w = workers.fetchAllWorkersRecord().get(0);
        // The worker count passed as "3" comes back as the number 3, while the average wage stays
        // the string "50000".
        assertEquals(3, w.getWorkersNumber());
        assertEquals("50000", w.getAverageWage());
        HomeConsumptionRecord h = home.fetchAllHomeConsumptionRecord().get(0);
        assertEquals("Tomatoes", h.getProductType());
        assertEquals("20000", h.getValue());
        EquipmentAndAssetRecord e = equipment.fetchAllEquipmentAndAssetRecord().get(0);
        assertEquals("U:100", e.getProductionUnits());
        // Purchase price and usage years come back as numbers, but the production-unit text
        // "U:100" is kept as given.
        assertEquals(900000, e.getPurchasePriceLBP());
        assertEquals(10, e.getUsageDurationYears());
        CashOutflowsRecord o = outflows.fetchAllCashOutflowRecord().get(0);
        assertEquals("Seeds", o.getOperation());
        assertEquals(30000, o.getCost());
        CashInflowRecord i = inflows.fetchAllCashInflowRecord().get(0);
        assertEquals("Buyer", i.getBuyerName());
        assertEquals(4000, i.getIncome());

        // Known creation dates are set on the objects just before the update, so the reads after
        // it show which time was written.
        w.setCreationDate(1000);
        i.setCreationDate(2000);
        // Each update takes the existing row plus every field again. Here only the activity
        // changes, to "Pruning", and the worker count, to "4"; for the inflow only the income
        // changes, to "4500".
        workers.updateWorkerRecord(w, "F", "U", "S", "1/4/2026", "Pruning", "4", "50000", "15000", "n");
        inflows.updateCashInflowRecord(i, "F", "U", "S", "Tomatoes", "5/4/2026", "Buyer", "10", "kg", "4500", "15000", "n");
        AppDriver.settle();
        assertEquals("Pruning", workers.getWorkersRecord(w.getWRid()).getActivityType());
        assertEquals(4500, inflows.getCashInflowRecord(i.getCIRid()).getIncome());
        // An edit keeps the time the record was created.
        assertEquals(1000, workers.getWorkersRecord(w.getWRid()).getCreationDate());
        // The update writes the creationDate held on the object passed in, so 1000 and 2000 come
        // back and not a new time.
        assertEquals(2000, inflows.getCashInflowRecord(i.getCIRid()).getCreationDate());

        // Each record kind is deleted by its own id getter, and all five lists must then be empty.
        workers.deleteWorkersRecord(w.getWRid());
        home.deleteHomeConsumptionRecord(h.getHCRid());
        equipment.deleteEquipmentAndAssetRecord(e.getEAARid());
        outflows.deleteCashOutflowRecord(o.getCORid());
        inflows.deleteCashInflowRecord(i.getCIRid());
        AppDriver.settle();
        assertTrue(workers.fetchAllWorkersRecord().isEmpty());
        assertTrue(home.fetchAllHomeConsumptionRecord().isEmpty());
        assertTrue(equipment.fetchAllEquipmentAndAssetRecord().isEmpty());
        assertTrue(outflows.fetchAllCashOutflowRecord().isEmpty());
        assertTrue(inflows.fetchAllCashInflowRecord().isEmpty());
    }

    @Test
    public void rowsSurviveClosingAndReopeningTheDatabaseFile() throws Exception {
        Farm farm = new FarmRepo(AppDriver.context()).insertFarm("Olive grove", "Akkar", "Akkar", 20, "Halba");
        // reset falls between the write and the read. The test expects the database to be closed
        // afterwards, yet the row still present.
        AppDriver.reset();
        assertFalse(AppDriver.db().isOpen());
        // A new FarmRepo reads the same file again, and the title written before reset comes back.
        assertEquals("Olive grove", new FarmRepo(AppDriver.context()).fetchFarm(farm.getFid()).getTitle());
    }
}
