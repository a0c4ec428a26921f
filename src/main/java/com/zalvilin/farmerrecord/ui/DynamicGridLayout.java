/*
 * RelativeLayout that inflates dynmaic_grid_layout into itself and binds its RecyclerView with
 * ButterKnife. It shows depreciationListItemModels in a vertical list through a
 * FarmUnitDepreciationListingAdapter. Callers fill the public list and then call updateList to
 * pass it to the adapter again. Both constructors do the same setup, so a change to one must be
 * copied to the other.
 */
package com.zalvilin.farmerrecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.FarmUnitDepreciationListingAdapter;
import com.zalvilin.farmerrecord.models.DepreciationListItemModel;

import java.util.ArrayList;

public class DynamicGridLayout extends RelativeLayout {

    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;

    Context context;


    /**
     * The same list object is handed to the adapter at construction. Callers edit it directly and
     * then call updateList.
     */
    public ArrayList<DepreciationListItemModel> depreciationListItemModels = new ArrayList<>();

    private FarmUnitDepreciationListingAdapter mAdapter;

    public DynamicGridLayout(Context context) {
        super(context);
        inflate(context, R.layout.dynmaic_grid_layout,this);
        // Must follow inflate, because the RecyclerView only exists as a child after inflation.
        // Binding earlier would fail to find it.
        ButterKnife.bind(this);
        this.context=context;

        // Declares that adapter content changes do not alter the RecyclerView's own size, letting
        // it skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager built from just a context lays items out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new FarmUnitDepreciationListingAdapter(context, depreciationListItemModels);
        recyclerView.setAdapter(mAdapter);

    }

    public DynamicGridLayout(Context context, AttributeSet attrs) {
        super(context , attrs);
        inflate(context, R.layout.dynmaic_grid_layout,this);
        ButterKnife.bind(this);
        this.context=context;

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new FarmUnitDepreciationListingAdapter(context, depreciationListItemModels);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Re-sends the current list to the adapter after callers have changed
     * depreciationListItemModels.
     */
    public void updateList(){
        mAdapter.setDepreciationListItemModels(depreciationListItemModels);
    }

}
