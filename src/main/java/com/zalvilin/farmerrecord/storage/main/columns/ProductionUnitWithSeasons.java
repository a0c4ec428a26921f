/*
 * Room result pairing a production unit row with the seasons whose unitId equals the unit's id.
 */
package com.zalvilin.farmerrecord.storage.main.columns;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ProductionUnitWithSeasons {
    @Embedded
    public ProductionUnit productionUnit;

    @Relation(parentColumn = "id", entityColumn = "unitId")
    public List<Season> seasonList;
}
