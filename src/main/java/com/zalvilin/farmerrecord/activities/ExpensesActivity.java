/*
 * Lists the saved cash outflow records and lets the user delete them or open SejelActivity to add
 * one. The record list is shared by reference with the adapter, so each change to it is followed
 * by notifyDataSetChanged. Records are loaded from CashOutflowRecordRepo on start and reloaded
 * whenever SejelActivity returns RESULT_OK for this screen's request code. A deletion instead
 * removes just that one record from the local list.
 */
package com.zalvilin.farmerrecord.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvilin.farmerrecord.R;
import com.zalvilin.farmerrecord.adapters.MyExpensesRecyclerViewAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.records.columns.CashOutflowsRecord;
import com.zalvilin.farmerrecord.storage.records.repos.CashOutflowRecordRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;

public class ExpensesActivity extends BaseActivity implements MyExpensesRecyclerViewAdapter.DeleteClicked {

    @BindView(R.id.header)
    FarmerRecordHeader header;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the current contents.
     */
    private ArrayList<CashOutflowsRecord> cashOutflowsRecords = new ArrayList<>();
    private MyExpensesRecyclerViewAdapter myExpensesRecyclerViewAdapter;
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(CashOutflowsRecord cashOutflowsRecord);
    }

    /**
     * Request code that lets onActivityResult tell the add-record screen's result apart from any
     * other.
     */
    private static final int CREATE_SEJEL_CASH_OUT_RESULT_CODE = 320;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses);

        ButterKnife.bind(this);

        setHeader();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before updateList runs, since updateList notifies it.
        myExpensesRecyclerViewAdapter = new MyExpensesRecyclerViewAdapter(this, cashOutflowsRecords, this);
        recyclerView.setAdapter(myExpensesRecyclerViewAdapter);

        updateList();

        fab.setOnClickListener(view -> {

            Intent intent = new Intent(this, SejelActivity.class);
            // CASH_OUTFLOW_RECORD and the string extra tell SejelActivity to create a cash outflow
            // record.
            intent.putExtra("sejel_listing", Constants.CASH_OUTFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.cash_out_flow_record));
            startActivityForResult(intent, CREATE_SEJEL_CASH_OUT_RESULT_CODE);
        });

    }

    private void setHeader() {

        header.setCenterButton(SCREEN_TYPE);
    }

    @Override
    public void ItemDeleted(long id) {
        new CashOutflowRecordRepo(this).deleteCashOutflowRecord(id);
        cashOutflowsRecords.remove(getCashOutflowRecordById(id));
        // The empty message shows exactly when no records remain.
        if (cashOutflowsRecords.size() <= 0)
            emptyTextView.setVisibility(View.VISIBLE);
        else
            emptyTextView.setVisibility(View.GONE);
        myExpensesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents with every record from the repository and toggles the empty
     * message: for example, 0 records shows it and 3 records hide it.
     */
    public void updateList() {
        CashOutflowRecordRepo cashOutflowRecordRepo = new CashOutflowRecordRepo(this);
        cashOutflowsRecords.clear();
        cashOutflowsRecords.addAll(cashOutflowRecordRepo.fetchAllCashOutflowRecord());
        myExpensesRecyclerViewAdapter.notifyDataSetChanged();
        if (cashOutflowsRecords.size() <= 0)
            emptyTextView.setVisibility(View.VISIBLE);
        else
            emptyTextView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CREATE_SEJEL_CASH_OUT_RESULT_CODE) {
            updateList();
        }
    }

    /**
     * Linear scan that returns the first record whose getCORid equals the id, or null when none
     * does.
     */
    private CashOutflowsRecord getCashOutflowRecordById(long cashOutflowRecordId) {

        for (CashOutflowsRecord cashOutflowsRecord : cashOutflowsRecords) {
            if (cashOutflowsRecord.getCORid() == cashOutflowRecordId)
                return cashOutflowsRecord;
        }

        return null;
    }
}
