/*
 * Holds one cash inflow entry with plain fields and getters and setters: product type, buyer,
 * quantity and unit, income, USD rate, notes, creation time, and the farm, production units and
 * season it is tied to. Two static helpers act on lists of these records. One builds a new list of
 * field-by-field copies. The other removes an entry from a list by matching its CIRid.
 */
package com.zalvilin.farmerrecord.storage.records.columns;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashInflowRecord extends GenericListingModel implements Serializable {

    /**
     * Identity key used by remove() to find a record in a list; the clone helper copies it too, so
     * a copy still matches its original there.
     */
    private long CIRid;

    private String productType;

    /**
     * Kept as a String, unlike creationDate which is a long; nothing here parses or checks its
     * format.
     */
    private String purchaseDate;

    private String buyerName;

    private long quantity;

    private String unit;

    /**
     * Stored as a whole number in a long; fractions cannot be held.
     */
    private long income;

    private String notes;

    /**
     * Also a long, so a rate with a fractional part cannot be kept as is.
     */
    private long usdRate;

    private long creationDate;

    private String farm;

    private String productionUnits;

    public long getCIRid() {
        return CIRid;
    }

    public void setCIRid(long CIRid) {
        this.CIRid = CIRid;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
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

    /**
     * Declared after the other accessors but copied by the clone helper like the rest.
     */
    private String season;

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Returns a new ArrayList whose elements are new CashInflowRecord objects, each with every
     * field declared in this class set from the source, so editing a copy leaves the original
     * record untouched. String values are shared references, and Strings are immutable. A null
     * list yields an empty list; a null element inside the list throws NullPointerException on its
     * first getter call. Any state held by GenericListingModel is not copied.
     */
    public static List<CashInflowRecord> cloneCashInflowsRecordList(List<CashInflowRecord> recordList) {
        List<CashInflowRecord> destCashInflowsRecords = new ArrayList<>();

        if (recordList != null)
            for (int index = 0; index < recordList.size(); index++) {
                CashInflowRecord copy = new CashInflowRecord();
                copy.setSeason(recordList.get(index).getSeason());
                copy.setProductionUnits(recordList.get(index).getProductionUnits());
                copy.setFarm(recordList.get(index).getFarm());
                copy.setCreationDate(recordList.get(index).getCreationDate());
                copy.setNotes(recordList.get(index).getNotes());
                copy.setPurchaseDate(recordList.get(index).getPurchaseDate());
                copy.setUnit(recordList.get(index).getUnit());
                copy.setUsdRate(recordList.get(index).getUsdRate());
                copy.setBuyerName(recordList.get(index).getBuyerName());
                copy.setCIRid(recordList.get(index).getCIRid());
                copy.setIncome(recordList.get(index).getIncome());
                copy.setProductType(recordList.get(index).getProductType());
                copy.setQuantity(recordList.get(index).getQuantity());

                destCashInflowsRecords.add(copy);
            }

        return destCashInflowsRecords;
    }

    /**
     * Matches by CIRid, not by object identity, and changes mainList in place; the same list is
     * returned. At most one element is removed. If ids repeat, the last match goes, e.g. ids [5,
     * 7, 5] with id 5 leave [5, 7]. A null mainList or record throws NullPointerException.
     */
    public static List<CashInflowRecord> remove(List<CashInflowRecord> mainList, CashInflowRecord record) {
        int mainIndex = -1;

        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getCIRid() == (record.getCIRid())) {
                mainIndex = i;
            }
        }
        if (mainIndex > -1)
            mainList.remove(mainIndex);
        return mainList;
    }
}
