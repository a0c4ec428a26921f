/*
 * Room entity for the ProductionUnit table. The private fields are mapped through their getters
 * and setters, while the public farmCreatorId and farm fields are read and written directly.
 */
package com.zalvilin.farmerrecord.storage.main.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

/**
 * A farm unit. farmCreatorId holds the owning farm's Fid, farm its title at creation.
 */
@Entity(tableName = "ProductionUnit")
public class ProductionUnit extends GenericListingModel implements Serializable {

    /**
     * With autoGenerate, inserting a unit whose PUid is 0 gets the next SQLite key; the inherited
     * id column is stored just as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long PUid;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "distance")
    private int distance;

    /**
     * Public with no getter, so Room and callers use the field itself; it is stored as INTEGER NOT
     * NULL.
     */
    @ColumnInfo(name = "farmCreatorId")
    public long farmCreatorId;

    @ColumnInfo(name = "farm")
    public String farm;

    public long getPUid() {
        return PUid;
    }

    public void setPUid(long PUid) {
        this.PUid = PUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getFarm() {
        return farm;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }
}
