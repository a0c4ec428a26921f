package com.zalvilin.farmerrecord.storage.settings.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

@Entity(tableName = "ProductType")
public class ProductType extends GenericListingModel implements Serializable
{
    /**
     * Left at 0 on a new object so that Room generates the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long PTid;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Stored as a boolean column. It is false on a new object until set, and the repo's
     * two-argument insert sets it explicitly.
     */
    @ColumnInfo(name = "deleteAble")
    private boolean deleteAble;

    public long getPTid() {
        return PTid;
    }

    public void setPTid(long PTid) {
        this.PTid = PTid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDeleteAble() {
        return deleteAble;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
    }
}
