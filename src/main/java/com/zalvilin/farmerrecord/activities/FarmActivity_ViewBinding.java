/*
 * Sets each view field of a FarmActivity to the view found by its id under a root view, and clears
 * those fields on unbind. The one-argument constructor uses the activity window's decor view as
 * the root. unbind drops the target first, so a second call fails instead of running again.
 */
package com.zalvilin.farmerrecord.activities;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

public class FarmActivity_ViewBinding implements Unbinder {
    private FarmActivity target;

    public FarmActivity_ViewBinding(FarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FarmActivity_ViewBinding(FarmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view by id and checks its type. The quoted text
        // names the field in the error raised when the view is missing or has another type.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FarmerRecordHeader.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.input_edit_text, "field 'inputEditText'", TextInputEditText.class);
        target.mouhafazaSpinner = Utils.findRequiredViewAsType(source, R.id.mouhafaza_spinner, "field 'mouhafazaSpinner'", Spinner.class);
        target.cazaSpinner = Utils.findRequiredViewAsType(source, R.id.caza_spinner, "field 'cazaSpinner'", Spinner.class);
        target.distanceInputEditText = Utils.findRequiredViewAsType(source, R.id.distance_input_text, "field 'distanceInputEditText'", TextInputEditText.class);
        target.villageInputText = Utils.findRequiredViewAsType(source, R.id.village_input_text, "field 'villageInputText'", TextInputEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.addListing = Utils.findRequiredViewAsType(source, R.id.add_listing, "field 'addListing'", FloatingActionButton.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    }

    @Override
    public void unbind() {
        FarmActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds its views once it is unbound.
        target.header = null;
        target.inputEditText = null;
        target.mouhafazaSpinner = null;
        target.cazaSpinner = null;
        target.distanceInputEditText = null;
        target.villageInputText = null;
        target.recyclerView = null;
        target.addListing = null;
        target.saveButton = null;
    }
}
