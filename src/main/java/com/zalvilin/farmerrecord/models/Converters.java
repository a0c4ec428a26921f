/*
 * Room type converters that store a list of Long ids as one comma-joined string and read it back,
 * e.g. [3, 14] becomes "3,14".
 */
package com.zalvilin.farmerrecord.models;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;

public  class Converters {

    @TypeConverter
    public  String toCommaSeparated(ArrayList<Long> ids)
    {
        String joined = "";
        for(int i=0;i<ids.size();i++) {
            joined+=String.valueOf(ids.get(i));

            if(i!=ids.size()-1)
                joined+=",";
        }

        return joined;
    }

    @TypeConverter
    public  ArrayList<Long> fromCommaSeparated(String ids)
    {
        ArrayList<Long> arrayList= new ArrayList<>();
       for(String s: ids.split(",")) {
           // An empty stored string splits into one empty piece, which is skipped here, so the
           // result is an empty list. A non-numeric piece throws NumberFormatException.
           if(!TextUtils.isEmpty(s))
            arrayList.add(Long.parseLong(s));
       }

       return arrayList;
    }
}
