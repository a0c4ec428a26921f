package com.zalvilin.farmerrecord.adapters;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Multi-select list of farms: the farm units' list without usages, so showEdit is false. Selections
 * are written straight into the caller's list.
 */
public class MultiSelectFarmsAdapter extends MultiSelectFarmUnitsAdapter {

    public MultiSelectFarmsAdapter(Context context, List<String> mValues, List<String> selectedValues, boolean showEdit) {
        super(context, mValues, selectedValues, new HashMap<>(), showEdit, null);
    }
}
