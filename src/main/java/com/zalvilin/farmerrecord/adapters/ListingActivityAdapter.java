/*
 * Feeds one RecyclerView listing of generic models, such as farms, production units, seasons,
 * equipment types or product types, and reports row actions back to the caller through three
 * callbacks. getItemViewType maps each entry to a layout: a null entry becomes the empty-message
 * row, a Season gets the season layout, and every other entry uses the caller's TYPE.
 * onBindViewHolder then picks a fill method by the entry's class, or the checkbox fill for
 * checkbox listings. Deletions pass through a confirmation dialog and only report an id; the
 * adapter itself never removes rows, so the caller must supply a new list.
 */
package com.zalvilin.farmerrecord.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.models.GenericListingModel;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.main.columns.Farm;
import com.zalvilin.farmerrecord.storage.main.columns.ProductionUnit;
import com.zalvilin.farmerrecord.storage.main.columns.Season;
import com.zalvilin.farmerrecord.storage.main.repos.FarmRepo;
import com.zalvilin.farmerrecord.storage.main.repos.ProductionUnitRepo;
import com.zalvilin.farmerrecord.storage.settings.columns.ConsumedProductType;
import com.zalvilin.farmerrecord.storage.settings.columns.EquipmentType;
import com.zalvilin.farmerrecord.storage.settings.columns.ProductType;

import java.util.ArrayList;

public class ListingActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnItemClickListener listener;
    /**
     * View type given to every entry that is neither null nor a Season; it also decides which
     * holder onCreateViewHolder builds.
     */
    private final int TYPE;
    private Context context;
    /**
     * Entries shown, indexed by adapter position; the list may include null placeholders.
     */
    private ArrayList<GenericListingModel> genericListingModels;
    /**
     * Shown only by rows whose entry is null; an empty list has zero rows and so shows no message.
     */
    private String emptyListMessage;
    private OnCheckChangedListener onCheckChangedListener;
    private DeleteClicked deleteClicked;
    /**
     * Ids of product types to show as checked in a checkbox listing; when this is null, each
     * checkbox keeps whatever checked state its holder already had.
     */
    private ArrayList<Long> productsTypes;

    public ListingActivityAdapter(Context context, int type, String emptyListMessage, ArrayList<GenericListingModel> genericListingModels, OnCheckChangedListener onCheckChangedListener, DeleteClicked deleteClicked, OnItemClickListener listener, ArrayList<Long> productsTypes) {
        this.deleteClicked = deleteClicked;
        this.genericListingModels = genericListingModels;
        this.context = context;
        this.TYPE = type;
        this.emptyListMessage = emptyListMessage;
        this.listener = listener;
        this.onCheckChangedListener = onCheckChangedListener;
        this.productsTypes = productsTypes;
    }

    /**
     * Replaces the list reference and rebinds every row; to show the empty message, the list must
     * contain a null entry.
     */
    public void setGenericListingModels(ArrayList<GenericListingModel> genericListingModels) {
        this.genericListingModels = genericListingModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with TYPE set to TYPE_GENERAL_LISTING, the list [farm, season, null] yields
        // TYPE, -10 and -1, which onCreateViewHolder turns into a general item, a season item and
        // the empty row.
        if (genericListingModels.get(position) == null) return -1; // Empty View
        if (genericListingModels.get(position) instanceof Season) return -10;

        return TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_list_text_view, parent, false);
            return new EmptyViewHolder(view);
        }

        if (viewType == Constants.TYPE_GENERAL_LISTING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_listing_item, parent, false);
            return new ListingActivityAdapter.MyViewHolder(view);
        }

        if (viewType == Constants.TYPE_CHECKBOX_LISTING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_type_list_item, parent, false);

            return new CheckBoxViewHolder(view);
        }

        if (viewType == -10) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.season_list_item, parent, false);

            return new SeasonViewHolder(view);
        }

        // Any view type other than -1, -10 and the two listing constants reaches this layout, and
        // since it also builds a MyViewHolder, this layout must hold the color_view, title and
        // options ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.production_unit_listing_item, parent, false);
        return new ListingActivityAdapter.MyViewHolder(view);
    }

    /**
     * An entry whose class is not named in the chain gets no fill, so its holder keeps whatever it
     * last showed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // The TYPE_CHECKBOX_LISTING test comes before the instanceof checks, so in that listing
        // every non-Season, non-null item is cast to ProductType. The holder class created for a
        // view type must match the cast in each fill method.
        if (getItemViewType(position) == -1) fillEmptyRow(holder);
        else if (getItemViewType(position) == Constants.TYPE_CHECKBOX_LISTING) fillCheckBoxRow(holder, position);
        else if (genericListingModels.get(position) instanceof ConsumedProductType)
            fillConsumedProductType(holder, position);
        else if (genericListingModels.get(position) instanceof EquipmentType)
            fillEquipmentType(holder, position);
        else if (genericListingModels.get(position) instanceof Farm) fillFarm(holder, position);
        else if (genericListingModels.get(position) instanceof ProductionUnit)
            fillProductionUnit(holder, position);
        else if (genericListingModels.get(position) instanceof ProductType)
            fillProductType(holder, position);
        else if (genericListingModels.get(position) instanceof Season) fillSeason(holder, position);
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries count as rows too.
        return genericListingModels.size();
    }

    private void fillEmptyRow(RecyclerView.ViewHolder holder) {

        ListingActivityAdapter.EmptyViewHolder emptyViewHolder = (ListingActivityAdapter.EmptyViewHolder) holder;

        emptyViewHolder.text.setText(emptyListMessage);

    }

    private void fillCheckBoxRow(RecyclerView.ViewHolder holder, final int position) {

        ListingActivityAdapter.CheckBoxViewHolder checkBoxViewHolder = (ListingActivityAdapter.CheckBoxViewHolder) holder;
        // This cast assumes that every item in a TYPE_CHECKBOX_LISTING list is a ProductType.
        checkBoxViewHolder.text.setText(((ProductType) genericListingModels.get(position)).getTitle());

        // A recycled holder still carries the listener of its previous item
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener(null);

        if (productsTypes != null) {
            if (productsTypes.contains(((ProductType) genericListingModels.get(position)).getPTid())) {
                checkBoxViewHolder.checkBox.setChecked(true);
            } else {
                checkBoxViewHolder.checkBox.setChecked(false);
            }
        }

        // Attached after the checked state is set, so restoring that state never calls
        // onCheckChanged; the entry reported is the one at the bound position.
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckChangedListener.onCheckChanged(genericListingModels.get(position), isChecked));
    }

    private void fillConsumedProductType(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.MyViewHolder myViewHolder = (ListingActivityAdapter.MyViewHolder) holder;
        // Tints the row's color_view strip light grey, the same for every model type.
        myViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        myViewHolder.title.setText(((ConsumedProductType) genericListingModels.get(position)).getTitle());
        // Every consumed product type row can be deleted and tapped; delete reports its Cid only
        // after the user confirms in the dialog.
        myViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
            deleteClicked.ItemDeleted(((ConsumedProductType) genericListingModels.get(position)).getCid());
        }));
        // A row tap passes the whole model to the listener, not just its id.
        myViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
    }

    private void fillEquipmentType(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.MyViewHolder myViewHolder = (ListingActivityAdapter.MyViewHolder) holder;
        myViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        // The title prefers the text for the device language: under "ar", getTitleAr is shown
        // unless it is empty, otherwise getTitle, and the reverse holds for any other language.
        // For example, with an empty Arabic title and the title "Plough", a row in an Arabic
        // locale shows "Plough".
        if (context.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar")) {
            myViewHolder.title.setText(!TextUtils.isEmpty(((EquipmentType) genericListingModels.get(position)).getTitleAr()) ? ((EquipmentType) genericListingModels.get(position)).getTitleAr() : ((EquipmentType) genericListingModels.get(position)).getTitle());

        } else {
            myViewHolder.title.setText(!TextUtils.isEmpty(((EquipmentType) genericListingModels.get(position)).getTitle()) ? ((EquipmentType) genericListingModels.get(position)).getTitle() : ((EquipmentType) genericListingModels.get(position)).getTitleAr());

        }

        // Only deletable types get the options button and a row click listener; other rows hide
        // options and drop the listener a recycled holder may still carry.
        if (((EquipmentType) genericListingModels.get(position)).isDeleteAble()) {
            myViewHolder.options.setVisibility(View.VISIBLE);

            myViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
                deleteClicked.ItemDeleted(((EquipmentType) genericListingModels.get(position)).getEid());
            }));

            myViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
        } else {
            myViewHolder.options.setVisibility(View.GONE);
            myViewHolder.mView.setOnClickListener(null);
        }
    }

    /**
     * Farm rows always allow delete and tap; the id reported is the farm's Fid.
     */
    private void fillFarm(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.MyViewHolder myViewHolder = (ListingActivityAdapter.MyViewHolder) holder;
        myViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        myViewHolder.title.setText(((Farm) genericListingModels.get(position)).getTitle());
        myViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
            deleteClicked.ItemDeleted(((Farm) genericListingModels.get(position)).getFid());
        }));
        myViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
    }

    /**
     * Production unit rows always allow delete and tap, and report getPUid.
     */
    private void fillProductionUnit(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.MyViewHolder myViewHolder = (ListingActivityAdapter.MyViewHolder) holder;
        myViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        myViewHolder.title.setText(((ProductionUnit) genericListingModels.get(position)).getTitle());
        myViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
            deleteClicked.ItemDeleted(((ProductionUnit) genericListingModels.get(position)).getPUid());
        }));
        myViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
    }

    /**
     * Reached only outside checkbox listings; a deletable product type gets the options button and
     * a tap listener, and other product types get neither, as equipment types do.
     */
    private void fillProductType(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.MyViewHolder myViewHolder = (ListingActivityAdapter.MyViewHolder) holder;
        myViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        myViewHolder.title.setText(((ProductType) genericListingModels.get(position)).getTitle());

        if (((ProductType) genericListingModels.get(position)).isDeleteAble()) {
            myViewHolder.options.setVisibility(View.VISIBLE);
            myViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
                deleteClicked.ItemDeleted(((ProductType) genericListingModels.get(position)).getPTid());
            }));
            myViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
        } else {
            myViewHolder.options.setVisibility(View.GONE);
            myViewHolder.mView.setOnClickListener(null);
        }
    }

    private void fillSeason(RecyclerView.ViewHolder holder, final int position) {
        ListingActivityAdapter.SeasonViewHolder seasonViewHolder = (ListingActivityAdapter.SeasonViewHolder) holder;
        seasonViewHolder.view.setBackgroundColor(context.getResources().getColor(R.color.light_grey));

        seasonViewHolder.season.setText(((Season) genericListingModels.get(position)).getTitle());
        // Each bind builds a FarmRepo and fetches the farm by the season's farmCreatorId to show
        // its title, so that fetch must return a farm for every stored id.
        seasonViewHolder.farm.setText(new FarmRepo(context).fetchFarm(((Season) genericListingModels.get(position)).farmCreatorId).getTitle());
        // Same lookup for the season's production unit, through productionUnitCreatorId.
        seasonViewHolder.farmUnit.setText(new ProductionUnitRepo(context).fetchProductionUnit(((Season) genericListingModels.get(position)).productionUnitCreatorId).getTitle());
        seasonViewHolder.options.setOnClickListener(view -> confirmDelete((dialog, which) -> {
            deleteClicked.ItemDeleted(((Season) genericListingModels.get(position)).getSid());
        }));
        seasonViewHolder.mView.setOnClickListener(view -> listener.onItemClick(genericListingModels.get(position)));
    }

    /**
     * The positive button runs the given listener, which reports the id to deleteClicked; cancel
     * only dismisses the dialog, so nothing is reported.
     */
    private void confirmDelete(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(R.string.delete).setMessage(R.string.are_you_sure_you_want_to_delete).setPositiveButton(R.string.delete, listener).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * Reports a checkbox toggle in a TYPE_CHECKBOX_LISTING listing, with the item and its new state.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(GenericListingModel listModel, boolean isSelected);
    }

    /**
     * Receives the id of a row whose deletion was confirmed. The id comes from the model's own
     * getter (Cid, Eid, Fid, PUid, PTid or Sid), so what kind of record it names depends on the
     * listing shown.
     */
    public interface DeleteClicked {
        void ItemDeleted(long id);
    }

    /**
     * Called on row taps; equipment and product type rows that are not deletable have no tap
     * listener and never call it.
     */
    public interface OnItemClickListener {
        void onItemClick(GenericListingModel item);
    }

    /**
     * Shared by general rows and production unit rows; view holds the color_view strip that the
     * fill methods tint.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        View view;
        TextView title;
        ImageView options;

        MyViewHolder(View view) {
            super(view);
            mView = view;

            this.view = mView.findViewById(R.id.color_view);
            title = mView.findViewById(R.id.title);
            options = mView.findViewById(R.id.options);
        }
    }

    /**
     * Season rows show the season title together with the titles of its farm and production unit.
     */
    static class SeasonViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        View view;
        TextView season;
        TextView farm;
        TextView farmUnit;
        ImageView options;

        SeasonViewHolder(View view) {
            super(view);
            mView = view;

            this.view = mView.findViewById(R.id.color_view);
            season = mView.findViewById(R.id.season);
            farm = mView.findViewById(R.id.farm);
            farmUnit = mView.findViewById(R.id.farm_unit);
            options = mView.findViewById(R.id.options);
        }
    }

    /**
     * Built for checkbox listings from product_type_list_item, and holds the title text and its
     * checkbox.
     */
    static class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView text;
        CheckBox checkBox;

        CheckBoxViewHolder(View view) {
            super(view);
            mView = view;

            text = mView.findViewById(R.id.title);
            checkBox = mView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Holds the text view that fillEmptyRow fills with emptyListMessage.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        TextView text;

        EmptyViewHolder(View view) {
            super(view);
            mView = view;

            text = mView.findViewById(R.id.empty_text_view);
        }
    }
}
