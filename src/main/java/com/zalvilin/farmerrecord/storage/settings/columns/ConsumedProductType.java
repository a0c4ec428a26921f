package com.zalvilin.farmerrecord.storage.settings.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

@Entity(tableName = "ConsumedProductType")
public class ConsumedProductType extends GenericListingModel implements Serializable
{

    /**
     * On a new object this stays 0, so Room assigns the key on insert because autoGenerate is
     * true.
     */
    @PrimaryKey(autoGenerate = true)
    private long Cid;

    @ColumnInfo(name = "title")
    private String title;

    public long getCid() {
        return Cid;
    }

    public void setCid(long cid) {
        Cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
