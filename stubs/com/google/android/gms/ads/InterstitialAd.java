// Stand-in for Google's Mobile Ads SDK: it calls no server and shows no ad, it only logs what was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        Log.i("Ads", "interstitial unit " + adUnitId);
    }

    /**
     * Unlike the SDK, which throws, no unset-unit check.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial load " + adUnitId);
    }

    public void show() {
        Log.i("Ads", "interstitial show " + adUnitId);
    }
}
