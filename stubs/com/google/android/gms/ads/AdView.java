// Stand-in for Google's Mobile Ads SDK: it calls no server and shows no ad, it only logs what was asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The SDK's AdView is a ViewGroup, not a View.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner load");
    }

    public void pause() {
        Log.i("Ads", "banner pause");
    }

    public void resume() {
        Log.i("Ads", "banner resume");
    }

    public void destroy() {
        Log.i("Ads", "banner destroy");
    }
}
