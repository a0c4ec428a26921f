/*
 * Models a single cash outflow entry, each value a private field with a getter and setter:
 * purchase date, seller, operation, total quantity and unit, cost, USD rate, notes, creation time,
 * and the farm, production units and season it is linked to. A static helper returns a new list of
 * field-by-field copies of a given list. Another removes an entry from a list in place by
 * comparing CORid values.
 */
package com.zalvilin.farmerrecord.storage.records.columns;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashOutflowsRecord extends GenericListingModel implements Serializable {

    /**
     * Key compared by remove(); because clone copies it, a cloned record can be used to remove its
     * original from a list.
     */
    private long CORid;

    /**
     * A String date, separate from the long creationDate; the class neither parses nor validates
     * it.
     */
    private String purchaseDate;

    private String sellerName;

    private String operation;

    private long totalQuantity;

    private String unit;

    /**
     * Stored as a long, so only whole amounts fit.
     */
    private long cost;

    private String notes;

    /**
     * Whole-number rate only, as it is a long.
     */
    private long usdRate;

    private long creationDate;

    private String farm;

    private String productionUnits;

    private String season;


    public long getCORid() {
        return CORid;
    }

    public void setCORid(long CORid) {
        this.CORid = CORid;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getUsdRate() {
        return usdRate;
    }

    public void setUsdRate(long usdRate) {
        this.usdRate = usdRate;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public String getProductionUnits() {
        return productionUnits;
    }

    public void setProductionUnits(String productionUnits) {
        this.productionUnits = productionUnits;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * Makes a fresh ArrayList of new CashOutflowsRecord instances, each with all thirteen fields
     * declared here copied from the source at the same index, so later edits to the copies do not
     * reach the originals. String fields are shared references, and Strings are immutable. Passing
     * null gives an empty list; a null element throws NullPointerException. Anything held by
     * GenericListingModel is left out of the copy.
     */
    public static List<CashOutflowsRecord> cloneCashOutflowsRecordList(List<CashOutflowsRecord> recordList) {
        List<CashOutflowsRecord> destCashOutflowsRecords = new ArrayList<>();

        if (recordList != null)
            for (int index = 0; index < recordList.size(); index++) {
                CashOutflowsRecord copy = new CashOutflowsRecord();
                copy.setSeason(recordList.get(index).getSeason());
                copy.setProductionUnits(recordList.get(index).getProductionUnits());
                copy.setFarm(recordList.get(index).getFarm());
                copy.setCORid(recordList.get(index).getCORid());
                copy.setCost(recordList.get(index).getCost());
                copy.setCreationDate(recordList.get(index).getCreationDate());
                copy.setNotes(recordList.get(index).getNotes());
                copy.setOperation(recordList.get(index).getOperation());
                copy.setPurchaseDate(recordList.get(index).getPurchaseDate());
                copy.setSellerName(recordList.get(index).getSellerName());
                copy.setTotalQuantity(recordList.get(index).getTotalQuantity());
                copy.setUnit(recordList.get(index).getUnit());
                copy.setUsdRate(recordList.get(index).getUsdRate());
                destCashOutflowsRecords.add(copy);
            }

        return destCashOutflowsRecords;
    }

    /**
     * Finds the record by CORid, not by reference, and removes it from mainList itself before
     * returning that same list. Only one element is removed. With duplicate ids the later one
     * wins, e.g. ids [3, 3] with id 3 leave [3]. A null mainList or record throws
     * NullPointerException.
     */
    public static List<CashOutflowsRecord> remove(List<CashOutflowsRecord> mainList, CashOutflowsRecord record) {
        // -1 means no match yet; it stays -1 if no CORid matches, and the list is then returned
        // unchanged.
        int mainIndex = -1;

        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getCORid() == (record.getCORid())) {
                mainIndex = i;
            }
        }
        if (mainIndex > -1)
            mainList.remove(mainIndex);
        return mainList;
    }
}
