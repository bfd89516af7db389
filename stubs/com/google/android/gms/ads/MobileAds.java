// Stand-in for Google's Mobile Ads SDK: it calls no server and shows no ad, it only logs what was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "initialize " + appId);
    }
}
