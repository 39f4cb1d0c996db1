/*
 * A card record from the server; only its code has a getter.
 */
package com.brivotra.fivefold.entity;

/**
 * A card record: the code that was used and the end time it gave.
 */
public class BuyCardInfo {
    private String code;
    private String end_time;

    public String getCode() {
        return code;
    }
}
