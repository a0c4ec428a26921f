/*
 * Holds one workers entry (date, activity, head count, wage, USD rate, notes, farm, production
 * unit, season) as a serializable bean, plus two static helpers for lists of these entries.
 * cloneWorkerRecordList builds a new list of fresh objects with every field copied, so editing the
 * copies leaves the source entries as they were. remove finds an entry by WRid and takes it out of
 * the given list. Both helpers depend on WRid to tell entries apart.
 */
package com.zalvilin.farmerrecord.storage.records.columns;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkersRecord extends GenericListingModel implements Serializable {
    /**
     * Key that remove compares with ==, so two records with equal WRid count as the same entry
     * there.
     */
    private long WRid;
    private String date;
    private String activityType;
    private long workersNumber;
    private String averageWage;
    private String notes;
    private long usdRate;
    /**
     * Epoch milliseconds from System.currentTimeMillis() when WorkersRecordRepo builds a new
     * record from form strings; its update path leaves this value alone.
     */
    private long creationDate;
    private String farm;
    private String productionUnits;
    private String season;

    public long getWRid() {
        return WRid;
    }

    public void setWRid(long WRid) {
        this.WRid = WRid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public long getWorkersNumber() {
        return workersNumber;
    }

    public void setWorkersNumber(long workersNumber) {
        this.workersNumber = workersNumber;
    }

    public String getAverageWage() {
        return averageWage;
    }

    public void setAverageWage(String averageWage) {
        this.averageWage = averageWage;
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
     * A null list gives an empty new list, not null. Each element gets a new WorkersRecord with
     * all eleven fields copied across, and the result keeps the input's order. For example, two
     * records in give two distinct objects out, which can be changed without touching the input.
     */
    public static List<WorkersRecord> cloneWorkerRecordList(List<WorkersRecord> workerRecordList){
        List<WorkersRecord> workersRecordList = new ArrayList<>();
        if(workerRecordList !=null){
            for(int i=0;i<workerRecordList.size();i++){
                WorkersRecord workersRecord = new WorkersRecord();
                workersRecord.setSeason(workerRecordList.get(i).getSeason());
                workersRecord.setProductionUnits(workerRecordList.get(i).getProductionUnits());
                workersRecord.setFarm(workerRecordList.get(i).getFarm());
                workersRecord.setActivityType(workerRecordList.get(i).getActivityType());
                workersRecord.setAverageWage(workerRecordList.get(i).getAverageWage());
                workersRecord.setCreationDate(workerRecordList.get(i).getCreationDate());
                workersRecord.setDate(workerRecordList.get(i).getDate());
                workersRecord.setNotes(workerRecordList.get(i).getNotes());
                workersRecord.setUsdRate(workerRecordList.get(i).getUsdRate());
                workersRecord.setWorkersNumber(workerRecordList.get(i).getWorkersNumber());
                workersRecord.setWRid(workerRecordList.get(i).getWRid());
                workersRecordList.add(workersRecord);
            }
        }
        return workersRecordList;
    }

    /**
     * Changes and returns the very list passed in, not a copy. The loop does not stop at a match,
     * so when several entries share the WRid only the last one goes. For example, ids [4, 7, 7]
     * with target 7 leave [4, 7]. With no match the list comes back unchanged. A null list or
     * record throws NullPointerException.
     */
    public static List<WorkersRecord> remove(List<WorkersRecord> workerRecordList, WorkersRecord mWorkersRecord){
        int pos=-1;
        for(int i=0;i<workerRecordList.size();i++){
            if(workerRecordList.get(i).getWRid()==mWorkersRecord.getWRid() ){
                pos = i;
            }
        }
        if(pos>-1){
            // pos is an int, so this calls List.remove(int index) rather than remove(Object).
            workerRecordList.remove(pos);
        }
        return workerRecordList;
    }
}
