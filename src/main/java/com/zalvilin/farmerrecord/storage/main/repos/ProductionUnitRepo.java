/*
 * Gives access to production units through the database's daoAccess(). Lookups, listing by farm id
 * and inserts block the caller and return results directly. Updates and deletes run in an
 * AsyncTask, so their effect may not yet be visible when the call returns. The database comes from
 * AppDatabase.getInstance in the constructor.
 */
package com.zalvilin.farmerrecord.storage.main.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;

import java.util.List;

public class ProductionUnitRepo {

    private AppDatabase appDatabase;

    public ProductionUnitRepo(Context context) {
        appDatabase = AppDatabase.getInstance(context);
    }

    public List<ProductionUnit> fetchAllProductionUnits() {
        return appDatabase.daoAccess().fetchProductionUnits();
    }

    public ProductionUnit fetchProductionUnit(long puid) {
        return appDatabase.daoAccess().getProductionUnit(puid);
    }

    /**
     * Assigns farmCreatorId straight to the field, since no setter is called for it, alongside the
     * separate farm String. The object is then inserted and receives the returned id through
     * setPUid before being returned.
     */
    public ProductionUnit insertProductionUnit(String title, int distance, long farmCreatorId, String farm) {
        ProductionUnit productionUnit = new ProductionUnit();
        productionUnit.setTitle(title);
        productionUnit.farmCreatorId = farmCreatorId;
        productionUnit.setFarm(farm);
        productionUnit.setDistance(distance);

        productionUnit.setPUid(insertProductionUnit(productionUnit));
        return productionUnit;
    }

    /**
     * Public, so a caller holding a filled ProductionUnit can insert it directly; the id is only
     * returned, not written into the object.
     */
    public long insertProductionUnit(ProductionUnit productionUnit) {
        return appDatabase.daoAccess().insertProductionUnit(productionUnit);
    }


    public void updateProductionUnit(final ProductionUnit productionUnit) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateProductionUnit(productionUnit);
                return null;
            }
        }.execute();
    }

    public List<ProductionUnit> fetchAllProductionUnitsByFarmId(long fid) {
        return appDatabase.daoAccess().fetchProductionUnitsByFarmId(fid);
    }

    public void deleteProductionUnit(long puid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteProductionUnit(puid);
                return null;
            }
        }.execute();
    }
}
