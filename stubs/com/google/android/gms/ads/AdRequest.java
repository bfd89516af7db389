// Stand-in for Google's Mobile Ads SDK: it calls no server and shows no ad, it only logs what was asked.
package com.google.android.gms.ads;

import android.util.Log;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            Log.i("Ads", "test device " + deviceId);
            return this;
        }

        /**
         * Added test devices are dropped here.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
