/*
 * Shows one selectable weapon image and plays the sound that matches it when the image is tapped,
 * alongside a banner ad and interstitial ads. The onclick handler picks a picture: it swaps the
 * drawable and stores a string key as the image's tag. The image's click listener reads that key
 * back and maps it to a raw sound resource. All sounds go through the single static mediaPlayer,
 * which stopSound releases before any new sound, selection or lifecycle exit. initializeAds,
 * called from onCreate, must run before onclick or showads, because both use the interstitial it
 * creates.
 */
package org.privovan.simulatormachinegun;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity  {

    /**
     * At most one live player at a time; null when nothing has been created or after stopSound
     * released it. Being static, it is shared by every instance of this activity.
     */
    static MediaPlayer mediaPlayer;
    AdView mAdView;
    /**
     * Replaced by a freshly loading instance after every show, so it is non-null from onCreate
     * onward.
     */
    InterstitialAd interstitial;

    /**
     * Compared against 6 in the second icon's branch to choose between showing an ad and selecting
     * that image.
     */
    int counter = 0;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The tag on this view doubles as the key of the selected sound; onclick writes it and the
        // listener below reads it.
        image = findViewById(R.id.imageView);

        // The ads SDK is initialised before initializeAds issues the banner and interstitial
        // requests.
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageName = (String) image.getTag();
                // Releasing first makes a repeated tap restart the sound instead of layering a
                // second player. For example, two taps with ak47aa selected: the first creates and
                // starts a player, and the second releases it and starts a new one from the
                // beginning.
                stopSound();

                // The checks are independent ifs rather than else-ifs, but the keys are distinct,
                // so at most one branch creates a player per tap.
                if (imageName.equals("ak47aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ak47);
                    mediaPlayer.start();
                }
                if (imageName.equals("g36caa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.g36c);
                    mediaPlayer.start();
                }
                if (imageName.equals("hkmp5aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.hkmp5);
                    mediaPlayer.start();
                }
                if (imageName.equals("famasfnaa")) {

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.famasfn);
                    mediaPlayer.start();
                }
                if (imageName.equals("ak102aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.ak102);
                    mediaPlayer.start();

                }
                if (imageName.equals("aa12aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.aa12);
                    mediaPlayer.start();
                }
                if (imageName.equals("m16aa")) {

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.m16);
                    mediaPlayer.start();
                }
                if (imageName.equals("m870aa")) {

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.m870);
                    mediaPlayer.start();
                }
                if (imageName.equals("tar21aa")) {

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.tar21);
                    mediaPlayer.start();
                }
                if (imageName.equals("remingtonaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.remington);
                    mediaPlayer.start();
                }
                if (imageName.equals("steyr_augaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.steyr_aug);
                    mediaPlayer.start();
                }
                if (imageName.equals("interventionaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.intervention);
                    mediaPlayer.start();
                }
                if (imageName.equals("barrett50_calaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.barrett50_cal);
                    mediaPlayer.start();
                }
                if (imageName.equals("barrett_m82_a1aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.barrett_m82_a1);
                    mediaPlayer.start();
                }
                if (imageName.equals("fn_falaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.fn_fal);
                    mediaPlayer.start();
                }
                if (imageName.equals("hkg3a3aa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.hkg3a3);
                    mediaPlayer.start();
                }
                if (imageName.equals("vintorezaa")) {
                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.vintorez);
                    mediaPlayer.start();
                }

            }
        });

    }

    /**
     * pause, stop and release free the player's resources; resetting the field to null makes later
     * calls do nothing and tells the listener no player is live.
     */
    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Identifies the tapped icon by comparing v by reference with each view looked up by id. Every
     * selecting branch stops the current sound, sets the tag key, then sets the matching drawable.
     * As a result, the next tap on the image plays the newly chosen sound.
     */
    public void onclick(View v) {
        /// ICON 1
        if (v == findViewById(R.id.one)) {
            stopSound();
            image.setTag("ak47aa");
            image.setImageResource(R.drawable.ak47a);
        }

        /// ICON 2
        if (v == findViewById(R.id.two)) {
            // With counter at 6, this tap only shows and reloads an interstitial and leaves the
            // current selection unchanged; any other value selects g36caa.
            if (counter == 6){
                interstitial.show();
                // Create the InterstitialAd and set the adUnitId.

                interstitial = new InterstitialAd(this);

                interstitial.setAdUnitId(getString(R.string.interstitial_key));

                interstitial.loadAd(new AdRequest.Builder().build());
            }else {

                stopSound();
                image.setTag("g36caa");
                image.setImageResource(R.drawable.g36ca);
            }
        }

        /// ICON 3
        if (v == findViewById(R.id.three)) {
            stopSound();
            image.setTag("hkmp5aa");
            image.setImageResource(R.drawable.hkmp5a);
        }

        /// ICON 4
        if (v == findViewById(R.id.four)) {
            // The ad is shown first and the selection still happens underneath, so the new picture
            // is in place once the ad closes.
            showads();

            stopSound();
            image.setTag("famasfnaa");
            image.setImageResource(R.drawable.famasfna);
        }

        /// ICON 5
        if (v == findViewById(R.id.five)) {
            stopSound();
            image.setTag("ak102aa");
            image.setImageResource(R.drawable.ak102a);
        }

        /// ICON 6
        if (v == findViewById(R.id.sivan)) {
            stopSound();
            image.setTag("aa12aa");
            image.setImageResource(R.drawable.aa12a);
        }

        /// ICON 7
        if (v == findViewById(R.id.eight)) {
            stopSound();
            image.setTag("m16aa");
            image.setImageResource(R.drawable.m16a);
        }

        /// ICON 8
        if (v == findViewById(R.id.nine)) {
            // Same pattern as the fourth icon: ad first, then the selection.
            showads();
            stopSound();
            image.setTag("m870aa");
            image.setImageResource(R.drawable.m870a);
        }

        /// ICON 9
        if (v == findViewById(R.id.ten)) {
            stopSound();
            image.setTag("tar21aa");
            image.setImageResource(R.drawable.tar21a);
        }

        /// ICON 10
        if (v == findViewById(R.id.elevan)) {
            stopSound();
            image.setTag("remingtonaa");
            image.setImageResource(R.drawable.remingtona);
        }

        /// ICON 11
        if (v == findViewById(R.id.thertin)) {
            stopSound();
            image.setTag("steyr_augaa");
            image.setImageResource(R.drawable.steyr_auga);
        }

        /// ICON 12
        if (v == findViewById(R.id.fifteen)) {
            // Ad first, then the selection, as for the other ad-bearing icons.
            showads();
            stopSound();
            image.setTag("interventionaa");
            image.setImageResource(R.drawable.interventiona);
        }

        /// ICON 13
        if (v == findViewById(R.id.sixteen)) {
            stopSound();
            image.setTag("barrett50_calaa");
            image.setImageResource(R.drawable.barrett_50_cala);
        }

        /// ICON 14
        if (v == findViewById(R.id.sevateen)) {
            stopSound();
            image.setTag("barrett_m82_a1aa");
            image.setImageResource(R.drawable.barrett_m82_a1a);
        }

        /// ICON 15
        if (v == findViewById(R.id.eightiin)) {
            stopSound();
            image.setTag("fn_falaa");
            image.setImageResource(R.drawable.fn_fala);
        }

        /// ICON 16
        if (v == findViewById(R.id.ninteen)) {
            stopSound();
            image.setTag("hkg3a3aa");
            image.setImageResource(R.drawable.hkg3a3a);
        }

        /// ICON 17
        if (v == findViewById(R.id.twinty)) {
            // Ad first, then the selection, as for the other ad-bearing icons.
            showads();
            stopSound();
            image.setTag("vintorezaa");
            image.setImageResource(R.drawable.vintoreza);

        }
    }

    /**
     * Shows the current interstitial, then replaces the field with a new one that starts loading.
     * The next call therefore has a different ad object to show, rather than reusing the one just
     * displayed.
     */
    public void showads() {
        interstitial.show();
        // Create the InterstitialAd and set the adUnitId.

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.interstitial_key));

        interstitial.loadAd(new AdRequest.Builder().build());
    }

    private void initializeAds() {
        mAdView = findViewById(R.id.adView);

        // The emulator is registered as a test device for the banner request only; the
        // interstitial requests below carry no test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);
        // Create the InterstitialAd and set the adUnitId.

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.interstitial_key));


        // Create ad request.
        interstitial.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {
        // Sound is stopped before the default back handling finishes the activity.
        stopSound();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // Stopping here keeps a sound from playing on after the screen leaves the foreground; the
        // banner is paused here and resumed in onResume.
        stopSound();
        if (mAdView != null) {
            mAdView.pause();
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            // Only the banner needs tearing down here; any sound was already released in onPause.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
