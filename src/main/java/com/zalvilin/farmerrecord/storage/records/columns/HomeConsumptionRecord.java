/*
 * Carries one home consumption entry with plain getters and setters: date, quantity and unit,
 * value, product type, notes, USD rate, creation time, and the farm, production units and season
 * it belongs to. A static helper returns a new list of field-by-field copies. Another removes an
 * entry from a list in place by HCRid.
 */
package com.zalvilin.farmerrecord.storage.records.columns;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeConsumptionRecord extends GenericListingModel implements Serializable {

    /**
     * Compared by remove(); since the clone helper copies it, a cloned record still matches its
     * source by id.
     */
    private long HCRid;

    /**
     * Stored as a String and not parsed here, while creationDate is a long.
     */
    private String date;

    private long quantity;

    private String unit;

    /**
     * A String, unlike quantity and usdRate which are longs, so this class does no arithmetic on
     * it and accepts any text.
     */
    private String value;

    private String productType;

    private String notes;

    private long usdRate;

    private long creationDate;


    private String farm;

    private String productionUnits;

    private String season;

    public long getHCRid() {
        return HCRid;
    }

    public void setHCRid(long HCRid) {
        this.HCRid = HCRid;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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
     * Returns a new ArrayList of new HomeConsumptionRecord objects, one per source element in the
     * same order, each with all twelve fields declared here copied, so changes to a copy do not
     * reach the original. String references are shared, and Strings are immutable. A null list
     * gives an empty list; a null element throws NullPointerException. Any state inherited from
     * GenericListingModel is not copied.
     */
    public static List<HomeConsumptionRecord> cloneHomeConsumptionRecordsList(List<HomeConsumptionRecord> recordList) {
        List<HomeConsumptionRecord> destHomeConsumptionRecords = new ArrayList<>();

        if (recordList != null)
            for (int index = 0; index < recordList.size(); index++) {
                HomeConsumptionRecord copy = new HomeConsumptionRecord();
                copy.setSeason(recordList.get(index).getSeason());
                copy.setProductionUnits(recordList.get(index).getProductionUnits());
                copy.setFarm(recordList.get(index).getFarm());
                copy.setCreationDate(recordList.get(index).getCreationDate());
                copy.setDate(recordList.get(index).getDate());
                copy.setHCRid(recordList.get(index).getHCRid());
                copy.setNotes(recordList.get(index).getNotes());
                copy.setProductType(recordList.get(index).getProductType());
                copy.setQuantity(recordList.get(index).getQuantity());
                copy.setUnit(recordList.get(index).getUnit());
                copy.setUsdRate(recordList.get(index).getUsdRate());
                copy.setValue(recordList.get(index).getValue());
                destHomeConsumptionRecords.add(copy);
            }

        return destHomeConsumptionRecords;
    }

    /**
     * Matches on HCRid and removes from mainList itself; the same list is returned. At most one
     * entry goes, and with repeated ids it is the last one, e.g. ids [4, 4, 1] with id 4 leave [4,
     * 1]. A null mainList or record throws NullPointerException.
     */
    public static List<HomeConsumptionRecord> remove(List<HomeConsumptionRecord> mainList, HomeConsumptionRecord record) {
        // -1 marks no match; it is kept when no HCRid equals the record's, and the list is then
        // returned as is.
        int mainIndex = -1;

        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getHCRid() == (record.getHCRid())) {
                mainIndex = i;
            }
        }
        if (mainIndex > -1)
            mainList.remove(mainIndex);
        return mainList;
    }

}
