/*
 * Adds the date by which rows are grouped and headed.
 */
package com.brivotra.fivefold.entity;

/**
 * A shop of a dated list.
 */
public class FiveShopMainInfo extends FiveMainShopInfo {
    private String date;

    public String getDate() {
        return date;
    }
}
