/*
 * A named area; the shop list reply carries a list of them.
 */
package com.brivotra.fivefold.entity;

public class ShopinfoArea {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
