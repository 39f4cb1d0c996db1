/*
 * One buy record from the server; only the shop name can be read.
 */
package com.brivotra.fivefold.entity;

/**
 * A buy record: the shop, the money paid and the money saved.
 */
public class CardBuyInfo {
    private String shop_name;
    private String money;
    private String save_money;

    public String getShop_name() {
        return shop_name;
    }
}
