/*
 * Shared string keys and integer codes. Each int group has its own numbering, so compare a value
 * only with constants of the same group.
 */
package com.zalvilin.farmerrecord.storage;

public class Constants {

    public static final String LISTING_TYPE = "listing_type";
    public static final String SCREEN_TYPE = "screen_type";
    public static final String IS_EDIT = "is_edit";
    public static final String EDIT_OBJECT = "edit_object";
    public static final String ADD_LIST_ITEM_TYPE = "add_list_item_type";


    public static final int PRODUCT_TYPES = 1;
    public static final int EQUIPMENT_TYPE = 2;
    public static final int CONSUMED_PRODUCT_TYPE = 3;


    /**
     * Listing codes 1 to 5. These overlap the type codes above, e.g. PRODUCT_TYPE_LISTING and
     * CONSUMED_PRODUCT_TYPE are both 3.
     */
    public static final int PRODUCT_TYPE_LISTING = 3;
    public static final int EQUIPMENT_TYPE_LISTING = 2;
    public static final int FARMS_LISTING = 1;
    public static final int CONSUMED_PRODUCTS_LISTING = 4;
    public static final int SEASONS_LISTING = 5;

    /**
     * Kept at 100 and above, so these never equal any listing or type code.
     */
    public static final int TYPE_GENERAL_LISTING = 100;
    public static final int TYPE_PRODUCTION_UNIT_LISTING = 101;
    public static final int TYPE_CHECKBOX_LISTING = 102;

    public static final String SHARED_PREFERENCES_NAME = "FARMER_RECORD_PREFERENCES";
    public static final String INITIAL_DATA_INSERTED = "initial_data_inserted";
    public static final String PRODUCTION_UNIT_ID = "production_unit_id";
    public static final String FARM_ID = "farm_id";
    public static final String FARM_NAME = "farm_name";
    public static final String PRODUCTION_UNIT_DISTANCE = "production_unit_distance";
    public static final String FARM_DISTANCE = "farm_distance";
    public static final String OPEN_SEASON_FROM_PRODUCTION_UNIT = "open_season_from_production_unit";
    public static final String SEJEL_LIST_EDIT = "sejel_list_edit";
    public static final String SEJEL_TYPE = "sejel_type";
    public static final String SEJEL_LISTING = "sejel_listing";


    /**
     * Record type codes 1 to 5 reuse the same numbers as the listing codes, so a bare value does
     * not say which group it came from.
     */
    public static final int WORKER_RECORD = 1;
    public static final int HOME_CONSUMPTION_RECORD = 2;
    public static final int EQUIPMENT_AND_ASSET_RECORD = 3;
    public static final int CASH_OUTFLOW_RECORD = 4;
    public static final int CASH_INFLOW_RECORD = 5;



}
