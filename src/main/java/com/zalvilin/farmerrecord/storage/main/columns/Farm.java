/*
 * Room entity for the Farms table. Its columns hold a farm's title, location fields and distance,
 * beside whatever GenericListingModel adds. Room reads and writes the private fields through the
 * matching getters and setters. Serializable lets a whole farm be passed through Java
 * serialization.
 */
package com.zalvilin.farmerrecord.storage.main.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

@Entity(tableName = "Farms")
public class Farm extends GenericListingModel implements Serializable {

    public long getFid() {
        return Fid;
    }

    public void setFid(long fid) {
        Fid = fid;
    }

    /**
     * The key that FarmWithProductionUnits matches against each production unit's farmName. It is
     * separate from the id column that getFarm queries.
     */
    @ColumnInfo(name ="Fid")
    private long Fid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @ColumnInfo(name = "title")
    private String title;



    @ColumnInfo(name = "mouhafaza")
    private String mouhafaza;

    public String getMouhafaza() {
        return mouhafaza;
    }

    public void setMouhafaza(String mouhafaza) {
        this.mouhafaza = mouhafaza;
    }

    public String getCaza() {
        return caza;
    }

    public void setCaza(String caza) {
        this.caza = caza;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    @ColumnInfo(name = "caza")
    private String caza;



    /**
     * A whole number that defaults to 0 when never set.
     */
    @ColumnInfo(name = "distance")
    private int distance;

    @ColumnInfo(name = "village")
    private String village;
}
