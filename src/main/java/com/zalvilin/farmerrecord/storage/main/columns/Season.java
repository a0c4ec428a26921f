/*
 * Room entity for the Season table. A season is tied to its unit and farm through the two public
 * creator id fields, which Room maps directly. Every other field goes through its getter and
 * setter.
 */
package com.zalvilin.farmerrecord.storage.main.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

/**
 * A season of one farm unit. productIds holds the ticked product type ids joined by commas.
 */
@Entity(tableName = "Season")
public class Season extends GenericListingModel implements Serializable {

    /**
     * With autoGenerate, inserting with Sid 0 lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long Sid;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Column names from and to are SQL keywords, so they work only because Room backquotes column
     * names in its SQL.
     */
    @ColumnInfo(name = "from")
    private String from;

    @ColumnInfo(name = "to")
    private String to;

    /**
     * Stored as INTEGER NOT NULL, with true as 1 and false as 0.
     */
    @ColumnInfo(name = "active")
    private boolean active;

    @ColumnInfo(name = "distance")
    private int distance;

    /**
     * The column is named product_ids while the field is productIds; queries must use the column
     * name.
     */
    @ColumnInfo(name = "product_ids")
    private String productIds;

    /**
     * Public with no getter, so both this field and farmCreatorId are set and read directly.
     */
    @ColumnInfo(name = "productionUnitCreatorId")
    public long productionUnitCreatorId;

    @ColumnInfo(name = "farmCreatorId")
    public long farmCreatorId;

    public long getSid() {
        return Sid;
    }

    public void setSid(long sid) {
        Sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }
}
