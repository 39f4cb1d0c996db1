/*
 * Holds the admin's sauth, which a password change replaces.
 */
package com.brivotra.fivefold.entity;

/**
 * The signed-in shop admin.
 */
public class SuserInfo {
    private String sauth;

    public String getSauth() {
        return sauth;
    }

    public void setSauth(String sauth) {
        this.sauth = sauth;
    }
}
