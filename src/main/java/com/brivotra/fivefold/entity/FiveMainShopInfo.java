/*
 * Read-only shop row data; Gson fills the private fields from JSON keys of the same names, so a
 * renamed field stops being filled.
 */
package com.brivotra.fivefold.entity;

/**
 * A shop as a list row shows it.
 */
public class FiveMainShopInfo {
    private String sid;
    private String name;
    private String pic;
    private String shop_des;
    private String level;

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getShop_des() {
        return shop_des;
    }

    public String getLevel() {
        return level;
    }
}
