/*
 * Shows depreciation entries as rows that pair a type text with its amount. The list given at
 * construction, or later through setDepreciationListItemModels, is read directly by position.
 * Replacing the list triggers notifyDataSetChanged, which rebinds every visible row instead of
 * animating individual changes.
 */
package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.models.DepreciationListItemModel;

import java.util.ArrayList;

public class FarmUnitDepreciationListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DepreciationListItemModel> depreciationListItemModels;

    public FarmUnitDepreciationListingAdapter(Context context, ArrayList<DepreciationListItemModel> depreciationListItemModels) {
        this.depreciationListItemModels = depreciationListItemModels;
        this.context = context;
    }

    public void setDepreciationListItemModels(ArrayList<DepreciationListItemModel> depreciationListItemModels) {
        this.depreciationListItemModels = depreciationListItemModels;
        // The new list replaces the old reference and must be non-null, since getItemCount reads
        // its size.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.farm_unit_depreciation_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.type.setText(depreciationListItemModels.get(position).getType());
        // No formatting or currency is applied; the amount's default string form is shown as it
        // is.
        myViewHolder.amount.setText(String.valueOf(depreciationListItemModels.get(position).getAmount()));
    }

    @Override
    public int getItemCount() {
        return depreciationListItemModels.size();
    }

    /**
     * Looks up the type and amount text views once per inflated row, so binding only has to set
     * their text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        View view;
        TextView type;
        TextView amount;

        MyViewHolder(View view) {
            super(view);
            mView = view;

            type = mView.findViewById(R.id.type);
            amount = mView.findViewById(R.id.amount);
        }
    }
}
