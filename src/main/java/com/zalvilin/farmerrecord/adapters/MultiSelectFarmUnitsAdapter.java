/*
 * Lists farm unit names inside an AlertDialog, each row with a checkbox and, when showEdit is set,
 * a numeric usage field. State lives in two caller-supplied collections that the adapter changes
 * in place and exposes as public fields: selectedValues holds the checked names, and
 * farmUnitsSelectedUsageValue maps a name to its usage. Each bind detaches the holder's old
 * listeners, restores the checkbox and the text from those collections, then attaches new
 * listeners tied to the current name. That order means restoring state never writes back, and no
 * value ends up under another unit.
 */
package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MultiSelectFarmUnitsAdapter extends RecyclerView.Adapter<MultiSelectFarmUnitsAdapter.ViewHolder> {

    private Context context;
    private List<String> mValues;
    /**
     * Checking a box adds the name only when it is absent, so the list holds each name at most
     * once unless the caller passes duplicates.
     */
    public List<String> selectedValues;
    /**
     * Keyed by unit name, the same string that is shown in the row.
     */
    public HashMap<String, Double> farmUnitsSelectedUsageValue;
    private boolean showEdit;
    /**
     * Dialog whose window flags the usage field's focus listener changes; it must be non-null
     * whenever showEdit is true.
     */
    private AlertDialog alertDialog;

    public MultiSelectFarmUnitsAdapter(Context context, List<String> mValues, List<String> selectedValues, HashMap<String, Double> farmUnitsSelectedUsageValue, boolean showEdit, AlertDialog alertDialog) {
        this.showEdit = showEdit;
        this.selectedValues = selectedValues;
        this.farmUnitsSelectedUsageValue = farmUnitsSelectedUsageValue;
        this.alertDialog = alertDialog;
        this.context = context;
        this.mValues = mValues;
    }

    /**
     * Selections and usages are keyed by name, so they carry over to any equal name in the new
     * list.
     */
    public void updateData(List<String> mValues) {
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_selecet_spinner_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mValues.get(position));

        // A recycled holder still carries the listeners of its previous item
        holder.checkBox.setOnCheckedChangeListener(null);
        // Removing the previous watcher before the setText below stops this item's restored text
        // from being stored under the previous item's name.
        holder.editText.removeTextChangedListener(holder.usageWatcher);

        if (selectedValues.contains(holder.title.getText().toString())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Without a stored value, the field is emptied of the previous item's text.
        if (farmUnitsSelectedUsageValue.containsKey(mValues.get(position))) {
            // A stored 3.0 is shown as "3.0", the Double's default string form.
            holder.editText.setText(String.valueOf(farmUnitsSelectedUsageValue.get(mValues.get(position))));
        } else {
            holder.editText.setText("");
        }

        // Unchecking drops both the name and its usage value.
        holder.checkBox.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            if (isChecked) {
                if (!selectedValues.contains(holder.title.getText().toString()))
                    selectedValues.add(holder.title.getText().toString());
            } else {
                selectedValues.remove(holder.title.getText().toString());
                farmUnitsSelectedUsageValue.remove(mValues.get(position));
            }
        }));

        if (showEdit) {
            holder.editText.setVisibility(View.VISIBLE);
            // When the field gains focus, FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM are cleared
            // from the dialog window so the field can take keyboard input, and the soft keyboard
            // is asked to stay visible.
            holder.editText.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    Objects.requireNonNull(alertDialog.getWindow()).clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    alertDialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            });
        } else {
            holder.editText.setVisibility(View.GONE);
        }

        // Values are stored on each keystroke even when the unit is unchecked. For example, "12.5"
        // stores 12.5, while unparsable text such as "-" is ignored. Clearing the field drops the
        // unit's value from the map. The holder keeps its one watcher, for its current item.
        holder.usageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Double.parseDouble also accepts forms such as "1e2", which is stored as
                        // 100.0; a failed parse leaves the earlier value in place.
                        farmUnitsSelectedUsageValue.put(mValues.get(position), Double.parseDouble(s.toString()));
                    } catch (Exception ignored) {
                    }
                } else {
                    farmUnitsSelectedUsageValue.remove(mValues.get(position));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.editText.addTextChangedListener(holder.usageWatcher);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * usageWatcher keeps the watcher from the current bind so that the next bind can remove it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText editText;
        final CheckBox checkBox;
        TextWatcher usageWatcher;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            editText = view.findViewById(R.id.edit_text);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }
}
