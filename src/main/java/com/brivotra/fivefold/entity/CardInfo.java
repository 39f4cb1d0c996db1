/*
 * Serializable so it can travel in an Intent extra, as the shop list passes it when opening a
 * shop.
 */
package com.brivotra.fivefold.entity;

import java.io.Serializable;

/**
 * The user's card and when it ends.
 */
public class CardInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String card_no;
    private String end_time;

    public String getEnd_time() {
        return end_time;
    }
}
