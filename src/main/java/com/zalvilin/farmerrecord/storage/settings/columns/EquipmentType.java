/*
 * Room entity for the EquipmentType table. Each field maps to one column through its getter and
 * setter, and Eid is the table's own key beside the inherited id column.
 */
package com.zalvilin.farmerrecord.storage.settings.columns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zalvilin.farmerrecord.models.GenericListingModel;

import java.io.Serializable;

/**
 * Room entity for equipment types, with an English and an Arabic title and a deletable flag.
 */
@Entity(tableName = "EquipmentType")
public class EquipmentType extends GenericListingModel implements Serializable
{
    /**
     * With autoGenerate, inserting with Eid 0 lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long Eid;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * The column name contains a hyphen, so any raw query must quote it, as the CREATE TABLE does
     * with backquotes.
     */
    @ColumnInfo(name = "title-ar")
    private String titleAr;

    /**
     * Stored as INTEGER NOT NULL, with true as 1 and false as 0.
     */
    @ColumnInfo(name = "deleteAble")
    private boolean deleteAble;

    public long getEid() {
        return Eid;
    }

    public void setEid(long eid) {
        Eid = eid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public boolean isDeleteAble() {
        return deleteAble;
    }

    public void setDeleteAble(boolean deleteAble) {
        this.deleteAble = deleteAble;
    }
}
