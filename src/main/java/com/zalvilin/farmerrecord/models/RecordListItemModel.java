package com.zalvilin.farmerrecord.models;

import java.io.Serializable;

/**
 * One row of a records list. recordType is 1 to 5 (workers, home consumption, equipment and
 * assets, cash outflow, cash inflow) and id is that record's own key.
 */
public class RecordListItemModel implements Serializable {
    private long id;
    private String type;
    private String quantity;
    private String amount;
    private long creationDate;
    private String date;
    private int recordType;
    private boolean isLbp;

    /**
     * Amounts given here are in LBP.
     */
    public RecordListItemModel(long id, String type, String quantity, String amount, long creationDate, String date, int recordType) {
        this(id, type, quantity, amount, creationDate, date, recordType, true);
    }

    public RecordListItemModel(long id, String type, String quantity, String amount, long creationDate, String date, int recordType, boolean isLbp) {
        this.id = id;
        this.type = type;
        this.quantity = quantity;
        this.amount = amount;
        this.creationDate = creationDate;
        this.date = date;
        this.recordType = recordType;
        this.isLbp = isLbp;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public Long getCreationDate() {
        return creationDate;
    }

    public int getRecordType() {
        return recordType;
    }

    public boolean isLbp() {
        return isLbp;
    }
}
