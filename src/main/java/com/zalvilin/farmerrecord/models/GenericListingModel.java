package com.zalvilin.farmerrecord.models;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/**
 * Common base of the listed entities and records. id is a plain column of every table, separate
 * from each entity's own key.
 */
public class GenericListingModel implements Serializable {

    @ColumnInfo(name = "id")
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
