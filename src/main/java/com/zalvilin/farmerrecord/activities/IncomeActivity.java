/*
 * Lists every cash inflow record and lets the user add or delete one. onCreate binds the views,
 * attaches an adapter over the shared cashInflowRecords list and fills it through updateList. The
 * floating button opens SejelActivity for a new record, and an OK result reloads the list. A
 * delete goes to the repository first and then removes the matching item from the list. An
 * empty-state text shows whenever the list is empty.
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
import com.zalvilin.farmerrecord.adapters.MyIncomeRecyclerViewAdapter;
import com.zalvilin.farmerrecord.base.BaseActivity;
import com.zalvilin.farmerrecord.storage.Constants;
import com.zalvilin.farmerrecord.storage.records.columns.CashInflowRecord;
import com.zalvilin.farmerrecord.storage.records.repos.CashInflowRecordRepo;
import com.zalvilin.farmerrecord.ui.FarmerRecordHeader;

import java.util.ArrayList;

public class IncomeActivity extends BaseActivity implements MyIncomeRecyclerViewAdapter.DeleteClicked {

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.empty_text_view)
    TextView emptyTextView;
    @BindView(R.id.header)
    FarmerRecordHeader header;

    /**
     * The adapter shares this list, and it is refilled in place, so notifyDataSetChanged is enough
     * to redraw it.
     */
    private ArrayList<CashInflowRecord> cashInflowRecords = new ArrayList<>();
    private MyIncomeRecyclerViewAdapter myIncomeRecyclerViewAdapter;
    /**
     * onActivityResult checks this code, and only an OK result with it reloads the list.
     */
    private static final int CREATE_SEJEL_CASH_IN_RESULT_CODE = 321;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);

        setHeader();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        myIncomeRecyclerViewAdapter = new MyIncomeRecyclerViewAdapter(this, cashInflowRecords, this);
        recyclerView.setAdapter(myIncomeRecyclerViewAdapter);
        updateList();

        fab.setOnClickListener(view -> {
            Intent intent = new Intent(IncomeActivity.this, SejelActivity.class);
            // SejelActivity receives the record kind and its label, and its result comes back
            // under CREATE_SEJEL_CASH_IN_RESULT_CODE.
            intent.putExtra("sejel_listing", Constants.CASH_INFLOW_RECORD);
            intent.putExtra("sejel_type", getString(R.string.cash_inflow_record));
            startActivityForResult(intent, CREATE_SEJEL_CASH_IN_RESULT_CODE);
        });
    }

    private void setHeader() {
        header.setCenterButton(SCREEN_TYPE);
    }

    /**
     * Replaces the list contents with every record from the repository and redraws. It then shows
     * the empty text at zero records and hides it otherwise.
     */
    public void updateList() {
        CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(this);
        cashInflowRecords.clear();
        cashInflowRecords.addAll(cashInflowRecordRepo.fetchAllCashInflowRecord());
        myIncomeRecyclerViewAdapter.notifyDataSetChanged();
        if (cashInflowRecords.size() <= 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CREATE_SEJEL_CASH_IN_RESULT_CODE) {
            updateList();
        }
    }

    @Override
    public void ItemDeleted(long id) {
        // Deletes the row by id first, then mirrors the change in the shown list without reloading
        // from the repository.
        CashInflowRecordRepo cashInflowRecordRepo = new CashInflowRecordRepo(this);
        cashInflowRecordRepo.deleteCashInflowRecord(id);
        // getCashInflowRecordById returns null when the id is not in the list. Removing null then
        // leaves the list unchanged unless it holds a null.
        cashInflowRecords.remove(getCashInflowRecordById(id));
        if (cashInflowRecords.size() <= 0) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
        myIncomeRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Searches the list linearly by getCIRid and returns the first match, or null when none
     * matches.
     */
    private CashInflowRecord getCashInflowRecordById(long id) {
        for (CashInflowRecord item : cashInflowRecords) {
            if (item.getCIRid() == id)
                return item;
        }
        return null;
    }
}
