/*
 * Adds praise, kept as text and formatted into the praise label.
 */
package com.brivotra.fivefold.entity;

/**
 * A shop's detail, with its praise count.
 */
public class FiveShopInfo extends FiveMainShopInfo {
    private String praise;

    public String getPraise() {
        return praise;
    }
}
