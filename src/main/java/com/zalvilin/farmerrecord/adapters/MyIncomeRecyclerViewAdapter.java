/*
 * Shows cash-inflow records as RecyclerView rows with a light primary color strip, the product
 * type as title, the purchase date and the income amount. It is built from a list and a
 * DeleteClicked callback, and updateData later replaces the list and redraws all rows. Deleting
 * goes through a confirmation dialog whose Delete button reports the record's CIRid. The row stays
 * until the owner supplies a new list, because the adapter does not remove it.
 */
package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;

import java.util.List;

public class MyIncomeRecyclerViewAdapter extends RecyclerView.Adapter<MyIncomeRecyclerViewAdapter.ViewHolder> {

    /**
     * Backing list, kept by reference; getItemCount and every bind read from it.
     */
    private List<CashInflowRecord> mValues;
    private Context context;
    /**
     * Told the id of a record once the user confirms its deletion.
     */
    DeleteClicked deleteClicked;

    public MyIncomeRecyclerViewAdapter(Context context, List<CashInflowRecord> items, DeleteClicked deleteClicked) {
        this.context = context;
        mValues = items;
        this.deleteClicked = deleteClicked;

    }
    /**
     * Swaps the whole list and redraws every row, since no finer change is reported.
     */
    public void updateData(List<CashInflowRecord> items) {
        this.mValues = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share the fragment_item layout; the RecyclerView attaches it, hence false.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.primary_lighter));
        holder.title.setText(mValues.get(position).getProductType());
        holder.date.setText(mValues.get(position).getPurchaseDate());
        // Row amount is income per unit times quantity, computed in long: 40 per unit for 5 units
        // shows "200".
        final long income = mValues.get(position).getIncome() * mValues.get(position).getQuantity();
        holder.amount.setText(String.valueOf(income));
        // The icon opens the dialog first; the callback runs only on the positive button, with the
        // CIRid of the record at this position.
        holder.delete.setOnClickListener(view ->
                confirmDelete((dialogInterface, i) -> deleteClicked.ItemDeleted(mValues.get(position).getCIRid()))
        );
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the row's child views once per inflated layout; the delete icon is the view with id
     * options.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final View colorView;
        final TextView title;
        final TextView date;
        final TextView amount;
        final ImageView delete;
        public CashInflowRecord mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            colorView = view.findViewById(R.id.color_view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            amount = view.findViewById(R.id.amount);
            delete = view.findViewById(R.id.options);
        }

    }
    /**
     * The negative button just dismisses, so nothing is reported unless Delete is pressed.
     */
    private void confirmDelete(DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setPositiveButton(R.string.delete, onClickListener)
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();
    }

    public interface DeleteClicked {
        void ItemDeleted(long id);

    }
}
