/*
 * One waterfall step: an AdConfig network key and that network's ad unit id.
 */
package com.android.whatissdk.config.model;

public class AdUnit {
    public String network;
    public String adUnitId;

    public AdUnit(String network, String adUnitId) {
        this.network = network;
        this.adUnitId = adUnitId;
    }
}
