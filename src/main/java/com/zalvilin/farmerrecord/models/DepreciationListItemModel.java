package com.zalvilin.farmerrecord.models;

/**
 * One row of the depreciation grid: a farm unit and its amount.
 */
public class DepreciationListItemModel {
    private String type;
    private double amount;

    public DepreciationListItemModel(String type, double amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }
}
