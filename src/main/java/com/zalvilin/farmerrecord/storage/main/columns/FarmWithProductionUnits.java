/*
 * Room result pairing a farm row with the production units whose farmName equals the farm's Fid.
 */
package com.zalvilin.farmerrecord.storage.main.columns;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class FarmWithProductionUnits {
    @Embedded
    public Farm farm;

    @Relation(parentColumn = "Fid", entityColumn = "farmName")
    public List<ProductionUnit> productionUnits;
}
