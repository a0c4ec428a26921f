/*
 * Describes one equipment or asset entry with a getter and setter per field: type, farm and
 * production units, purchase date and seller, quantity and unit, price, usage duration in years,
 * scrap value, notes, USD rate and creation time. Unlike the other record classes here, it has no
 * season field. Static helpers build a list of field-by-field copies and remove an entry from a
 * list by EAARid.
 */
package com.zalvilin.farmerrecord.storage.records.columns;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquipmentAndAssetRecord extends GenericListingModel implements Serializable {

    /**
     * Key that remove() compares; clone keeps it, so a copy still identifies the original in a
     * list.
     */
    private long EAARid;

    private String equipmentTypeAssest;

    private String farm;

    private String productionUnits;

    private String purchaseDate;

    private String sellerName;

    private long quantity;

    private String unit;

    /**
     * Price as a whole number in a long.
     */
    private long purchasePriceLBP;

    /**
     * Whole years only, stored as an int.
     */
    private int usageDurationYears;

    /**
     * A String, unlike purchasePriceLBP which is a long, so no arithmetic is done on it here and
     * any text is accepted.
     */
    private String scrapValue;

    private String notes;

    /**
     * Whole-number rate held in a long.
     */
    private long usdRate;

    /**
     * Held as a long, while purchaseDate is a String.
     */
    private long creationDate;

    public long getEAARid() {
        return EAARid;
    }

    public void setEAARid(long EAARid) {
        this.EAARid = EAARid;
    }

    public String getEquipmentTypeAssest() {
        return equipmentTypeAssest;
    }

    public void setEquipmentTypeAssest(String equipmentTypeAssest) {
        this.equipmentTypeAssest = equipmentTypeAssest;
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

    public long getPurchasePriceLBP() {
        return purchasePriceLBP;
    }

    public void setPurchasePriceLBP(long purchasePriceLBP) {
        this.purchasePriceLBP = purchasePriceLBP;
    }

    public int getUsageDurationYears() {
        return usageDurationYears;
    }

    public void setUsageDurationYears(int usageDurationYears) {
        this.usageDurationYears = usageDurationYears;
    }

    public String getScrapValue() {
        return scrapValue;
    }

    public void setScrapValue(String scrapValue) {
        this.scrapValue = scrapValue;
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

    /**
     * Creates a new ArrayList holding a new EquipmentAndAssetRecord per source element, with all
     * fourteen fields declared here copied, so a copy can be changed without touching the
     * original. Strings are shared by reference and cannot change. A null list returns an empty
     * list, and a null element throws NullPointerException. Fields from GenericListingModel are
     * not copied. Order is preserved, so index i of the result mirrors index i of the input.
     */
    public static List<EquipmentAndAssetRecord> cloneEquipmentAndAssetRecordList(List<EquipmentAndAssetRecord> recordList) {
        List<EquipmentAndAssetRecord> destEquipmentAndAssetRecords = new ArrayList<>();

        if (recordList != null)
            for (int index = 0; index < recordList.size(); index++) {
                EquipmentAndAssetRecord copy = new EquipmentAndAssetRecord();
                copy.setCreationDate(recordList.get(index).getCreationDate());
                copy.setEAARid(recordList.get(index).getEAARid());
                copy.setEquipmentTypeAssest(recordList.get(index).getEquipmentTypeAssest());
                copy.setFarm(recordList.get(index).getFarm());
                copy.setNotes(recordList.get(index).getNotes());
                copy.setProductionUnits(recordList.get(index).getProductionUnits());
                copy.setPurchaseDate(recordList.get(index).getPurchaseDate());
                copy.setPurchasePriceLBP(recordList.get(index).getPurchasePriceLBP());
                copy.setQuantity(recordList.get(index).getQuantity());
                copy.setScrapValue(recordList.get(index).getScrapValue());
                copy.setSellerName(recordList.get(index).getSellerName());
                copy.setUnit(recordList.get(index).getUnit());
                copy.setUsageDurationYears(recordList.get(index).getUsageDurationYears());
                copy.setUsdRate(recordList.get(index).getUsdRate());
                destEquipmentAndAssetRecords.add(copy);
            }

        return destEquipmentAndAssetRecords;
    }

    /**
     * Compares by EAARid, so a different instance with the same id still matches. mainList is
     * changed in place and returned. Only the last matching index is removed, e.g. ids [2, 9, 2]
     * with id 2 leave [2, 9]. A null mainList or record throws NullPointerException.
     */
    public static List<EquipmentAndAssetRecord> remove(List<EquipmentAndAssetRecord> mainList, EquipmentAndAssetRecord record) {
        // Sentinel for no match; if it is still -1 after the loop, the list comes back unchanged,
        // e.g. ids [1, 2] with id 5.
        int mainIndex = -1;

        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getEAARid() == (record.getEAARid())) {
                mainIndex = i;
            }
        }
        if (mainIndex > -1)
            mainList.remove(mainIndex);
        return mainList;
    }
}
