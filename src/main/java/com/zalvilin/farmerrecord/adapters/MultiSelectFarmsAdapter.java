package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;

import java.util.List;

/**
 * Multi-select list of farms. Selections are written straight into the caller's list.
 */
public class MultiSelectFarmsAdapter extends RecyclerView.Adapter<MultiSelectFarmsAdapter.ViewHolder> {

    private Context context;
    private List<String> mValues;
    public List<String> selectedValues;
    private boolean showEdit;

    public MultiSelectFarmsAdapter(Context context, List<String> mValues, List<String> selectedValues, boolean showEdit) {
        this.showEdit = showEdit;
        this.selectedValues = selectedValues;
        this.context = context;
        this.mValues = mValues;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_selecet_spinner_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mValues.get(position));

        // A recycled holder still carries the listener of its previous item
        holder.checkBox.setOnCheckedChangeListener(null);

        if (selectedValues.contains(holder.title.getText().toString())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            if (isChecked) {
                if (!selectedValues.contains(holder.title.getText().toString()))
                    selectedValues.add(holder.title.getText().toString());
            } else {
                selectedValues.remove(holder.title.getText().toString());
            }
        }));

        if (showEdit) {
            holder.editText.setVisibility(View.VISIBLE);
        } else {
            holder.editText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText editText;
        final CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            editText = (EditText) view.findViewById(R.id.edit_text);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }
}
