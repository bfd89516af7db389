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

    static MediaPlayer mp2;
    AdView mAdView;
    InterstitialAd interstitial;

    int counterr = 0;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        image = (ImageView) findViewById(R.id.imageView);

        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageName = (String) image.getTag();
                mfunction();

                if (imageName.equals("ak47aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.ak47);
                    mp2.start();
                }
                if (imageName.equals("g36caa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.g36c);
                    mp2.start();
                }
                if (imageName.equals("hkmp5aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.hkmp5);
                    mp2.start();
                }
                if (imageName.equals("famasfnaa")) {

                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.famasfn);
                    mp2.start();
                }
                if (imageName.equals("ak102aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.ak102);
                    mp2.start();

                }
                if (imageName.equals("aa12aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.aa12);
                    mp2.start();
                }
                if (imageName.equals("m16aa")) {

                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.m16);
                    mp2.start();
                }
                if (imageName.equals("m870aa")) {

                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.m870);
                    mp2.start();
                }
                if (imageName.equals("tar21aa")) {

                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.tar21);
                    mp2.start();
                }
                if (imageName.equals("remingtonaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.remington);
                    mp2.start();
                }
                if (imageName.equals("steyr_augaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.steyr_aug);
                    mp2.start();
                }
                if (imageName.equals("interventionaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.intervention);
                    mp2.start();
                }
                if (imageName.equals("barrett50_calaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.barrett50_cal);
                    mp2.start();
                }
                if (imageName.equals("barrett_m82_a1aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.barrett_m82_a1);
                    mp2.start();
                }
                if (imageName.equals("fn_falaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.fn_fal);
                    mp2.start();
                }
                if (imageName.equals("hkg3a3aa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.hkg3a3);
                    mp2.start();
                }
                if (imageName.equals("vintorezaa")) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.vintorez);
                    mp2.start();
                }

            }
        });

    }

    public void mfunction() {
        if (mp2 != null) {
            mp2.pause();
            mp2.stop();
            mp2.release();
            mp2 = null;
        }
    }

    public void onclick(View v) {
        /// ICON 1
        if (v == (ImageView) findViewById(R.id.one)) {
            mfunction();
            image.setTag("ak47aa");
            image.setImageResource(R.drawable.ak47a);
        }

        /// ICON 2
        if (v == (ImageView) findViewById(R.id.two)) {
            if (counterr == 6){
                interstitial.show();
                // Create the InterstitialAd and set the adUnitId.

                interstitial = new InterstitialAd(this);

                interstitial.setAdUnitId(getString(R.string.interstitial_key));

                AdRequest adRequest1 = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest1);
            }else {

                mfunction();
                image.setTag("g36caa");
                image.setImageResource(R.drawable.g36ca);
            }
        }

        /// ICON 3
        if (v == (ImageView) findViewById(R.id.three)) {
            mfunction();
            image.setTag("hkmp5aa");
            image.setImageResource(R.drawable.hkmp5a);
        }

        /// ICON 4
        if (v == (ImageView) findViewById(R.id.four)) {
            showads();

            mfunction();
            image.setTag("famasfnaa");
            image.setImageResource(R.drawable.famasfna);
        }

        /// ICON 5
        if (v == (ImageView) findViewById(R.id.five)) {
            mfunction();
            image.setTag("ak102aa");
            image.setImageResource(R.drawable.ak102a);
        }

        /// ICON 6
        if (v == (ImageView) findViewById(R.id.sivan)) {
            mfunction();
            image.setTag("aa12aa");
            image.setImageResource(R.drawable.aa12a);
        }

        /// ICON 7
        if (v == (ImageView) findViewById(R.id.eight)) {
            mfunction();
            image.setTag("m16aa");
            image.setImageResource(R.drawable.m16a);
        }

        /// ICON 8
        if (v == (ImageView) findViewById(R.id.nine)) {
            showads();
            mfunction();
            image.setTag("m870aa");
            image.setImageResource(R.drawable.m870a);
        }

        /// ICON 9
        if (v == (ImageView) findViewById(R.id.ten)) {
            mfunction();
            image.setTag("tar21aa");
            image.setImageResource(R.drawable.tar21a);
        }

        /// ICON 10
        if (v == (ImageView) findViewById(R.id.elevan)) {
            mfunction();
            image.setTag("remingtonaa");
            image.setImageResource(R.drawable.remingtona);
        }

        /// ICON 11
        if (v == (ImageView) findViewById(R.id.thertin)) {
            mfunction();
            image.setTag("steyr_augaa");
            image.setImageResource(R.drawable.steyr_auga);
        }

        /// ICON 12
        if (v == (ImageView) findViewById(R.id.fifteen)) {
            showads();
            mfunction();
            image.setTag("interventionaa");
            image.setImageResource(R.drawable.interventiona);
        }

        /// ICON 13
        if (v == (ImageView) findViewById(R.id.sixteen)) {
            mfunction();
            image.setTag("barrett50_calaa");
            image.setImageResource(R.drawable.barrett_50_cala);
        }

        /// ICON 14
        if (v == (ImageView) findViewById(R.id.sevateen)) {
            mfunction();
            image.setTag("barrett_m82_a1aa");
            image.setImageResource(R.drawable.barrett_m82_a1a);
        }

        /// ICON 15
        if (v == (ImageView) findViewById(R.id.eightiin)) {
            mfunction();
            image.setTag("fn_falaa");
            image.setImageResource(R.drawable.fn_fala);
        }

        /// ICON 16
        if (v == (ImageView) findViewById(R.id.ninteen)) {
            mfunction();
            image.setTag("hkg3a3aa");
            image.setImageResource(R.drawable.hkg3a3a);
        }

        /// ICON 17
        if (v == (ImageView) findViewById(R.id.twinty)) {
            showads();
            mfunction();
            image.setTag("vintorezaa");
            image.setImageResource(R.drawable.vintoreza);

        }
    }

    public void showads() {
        interstitial.show();
        // Create the InterstitialAd and set the adUnitId.

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.interstitial_key));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
    }

    private void initializeAds() {
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);
        // Create the InterstitialAd and set the adUnitId.

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.interstitial_key));


        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

    }

    @Override
    public void onBackPressed() {
        mfunction();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        mfunction();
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
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
