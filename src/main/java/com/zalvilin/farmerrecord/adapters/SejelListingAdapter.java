/*
 * Lists record summaries as rows showing type, quantity and a grouped amount with an LBP or USD
 * label. A null entry in the list is drawn as a single text row showing the message given to the
 * constructor, so callers can show an empty state through the same list. getItemViewType marks
 * each position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it by
 * the same marker. Tapping a record row reports its model to the optional OnItemClickListener, and
 * setRecordListingModels swaps the list and redraws everything.
 */
package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.models.RecordListItemModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SejelListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RecordListItemModel> recordListItemModels;
    private OnItemClickListener onItemClickListener;
    private String emptyListMessage;
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
    /**
     * The cast relies on the US number instance being a DecimalFormat, which lets the constructor
     * apply a grouping pattern.
     */
    DecimalFormat formatter = (DecimalFormat)nf;

    public SejelListingAdapter(Context context,String emptyListMessage, ArrayList<RecordListItemModel> recordList, OnItemClickListener onItemClickListener) {
        this.recordListItemModels = recordList;
        this.context = context;
        this.emptyListMessage = emptyListMessage;
        this.onItemClickListener = onItemClickListener;
        // Groups digits by threes with commas and shows no fraction: 1500000 formats as 1,500,000.
        formatter.applyPattern("#,###,###,###,###");
    }

    /**
     * Replaces the list and redraws all rows; a null entry in it becomes the empty-message row.
     */
    public void setRecordListingModels(ArrayList<RecordListItemModel> recordListingModels) {
        this.recordListItemModels = recordListingModels;
        notifyDataSetChanged();
    }

    /**
     * A null entry marks the empty-message row (-1) and any other entry a record row (1); the
     * create and bind methods branch on these same values.
     */
    @Override
    public int getItemViewType(int position) {
        if (recordListItemModels.get(position) == null){
            return -1;
        } else {
            return 1;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.empty_list_text_view, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sejelat_list_item, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position) == -1) {
            ((EmptyViewHolder)holder).text.setText(emptyListMessage);
        } else {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.type.setText(recordListItemModels.get(position).getType());
            viewHolder.quantity.setText(recordListItemModels.get(position).getQuantity());
            // The amount string must hold a whole number, because Long.parseLong throws otherwise;
            // for example, "2500" with isLbp true shows "2,500 " followed by the lbp string.
            viewHolder.amount.setText(formatter.format(Long.parseLong(recordListItemModels.get(position).getAmount())) +" "+context.getString(recordListItemModels.get(position).isLbp() ? R.string.lbp : R.string.usd));
            // Reports the model at this position; with no listener set the tap does nothing.
            viewHolder.mView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(recordListItemModels.get(position));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return recordListItemModels.size();
    }

    /**
     * Holds the record row's three text views, found once per inflated layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView type;
        TextView quantity;
        TextView amount;
        View view;

        MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            type = itemView.findViewById(R.id.type);
            quantity = itemView.findViewById(R.id.quantity);
            amount = itemView.findViewById(R.id.amount);

        }
    }

    /**
     * Holds the single text view of the empty-message row.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView text;

        EmptyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            text = itemView.findViewById(R.id.empty_text_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecordListItemModel model);
    }
}
