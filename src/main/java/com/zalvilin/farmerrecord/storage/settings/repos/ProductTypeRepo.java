/*
 * Wraps the shared AppDatabase DAO for ProductType rows. fetchAllProductType runs synchronously.
 * Insert, update and delete each run the DAO call in a fresh AsyncTask and return immediately,
 * with no result or completion signal. A caller reading right after a write may therefore see the
 * old data.
 */
package com.zalvilin.farmerrecord.storage.settings.repos;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvilin.farmerrecord.storage.AppDatabase;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;

import java.util.List;

public class ProductTypeRepo {
    private AppDatabase appDatabase;

    public ProductTypeRepo(Context context) {

            appDatabase = AppDatabase.getInstance(context);

    }

    /**
     * Runs on the calling thread, unlike the write methods.
     */
    public List<ProductType> fetchAllProductType(){
        return appDatabase.daoAccess().fetchAllProductType();
    }

    /**
     * Creates a row with a title and deleteAble flag. PTid stays 0, so the key is generated on
     * insert.
     */
    public void insertProductType(String title, boolean deleteAble){
        ProductType productType = new ProductType();
        productType.setTitle(title);
        productType.setDeleteAble(deleteAble);
        insertProductType(productType);
    }
    /**
     * Both insert forms end here. The background task holds the entity reference until it runs.
     */
    public void insertProductType(ProductType productType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().insertProductType(productType);
                return null;
            }
        }.execute();
    }

    public void updateProductType(ProductType productType) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().updateProductType(productType);

                return null;
            }
        }.execute();
    }

    /**
     * Deletes by PTid only. The DAO receives the key, not an entity.
     */
    public void deleteProductType(long PTid) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                appDatabase.daoAccess().deleteProductType(PTid);
                return null;
            }
        }.execute();
    }


}
