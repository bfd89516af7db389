/*
 * Checks the splash and main screens under Robolectric with fake media info so players can start.
 * The splash plays the bolt sound, then starts MainActivity and finishes. Every icon sets the
 * matching tag and drawable and ends any playing sound, a tap on the picture replaces the player
 * with a new one for the chosen weapon, only four icons swap the interstitial, and pause and back
 * end playback. setUp clears the static MainActivity.mediaPlayer first, because a static field
 * keeps its value from one test's activity to the next.
 */
package org.privovan.simulatormachinegun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SimulatorTest {
    /**
     * The three arrays are matched by index, e.g. index 12 is R.id.sixteen with tag
     * "barrett50_calaa" and drawable barrett_50_cala; all three hold 17 entries.
     */
    static final int[] ICONS = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.sivan, R.id.eight,
            R.id.nine, R.id.ten, R.id.elevan, R.id.thertin, R.id.fifteen, R.id.sixteen, R.id.sevateen,
            R.id.eightiin, R.id.ninteen, R.id.twinty};
    static final String[] TAGS = {"ak47aa", "g36caa", "hkmp5aa", "famasfnaa", "ak102aa", "aa12aa", "m16aa",
            "m870aa", "tar21aa", "remingtonaa", "steyr_augaa", "interventionaa", "barrett50_calaa",
            "barrett_m82_a1aa", "fn_falaa", "hkg3a3aa", "vintorezaa"};
    static final int[] PICTURES = {R.drawable.ak47a, R.drawable.g36ca, R.drawable.hkmp5a, R.drawable.famasfna,
            R.drawable.ak102a, R.drawable.aa12a, R.drawable.m16a, R.drawable.m870a, R.drawable.tar21a,
            R.drawable.remingtona, R.drawable.steyr_auga, R.drawable.interventiona, R.drawable.barrett_50_cala,
            R.drawable.barrett_m82_a1a, R.drawable.fn_fala, R.drawable.hkg3a3a, R.drawable.vintoreza};

    ActivityController<MainActivity> controller;
    MainActivity main;
    ImageView picture;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Cleared before building the activity so a player left by an earlier test cannot satisfy
        // or break this test's checks.
        MainActivity.mediaPlayer = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        picture = main.image;
    }

    /**
     * Taps the main picture and returns whatever player MainActivity stored statically as a
     * result.
     */
    private MediaPlayer fire() {
        picture.performClick();
        return MainActivity.mediaPlayer;
    }

    @Test
    public void splashPlaysBoltThenOpensMain() throws Exception {
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        assertEquals(R.raw.bolt, shadowOf(splash.mediaPlayer).getSourceResId());
        Intent next = null;
        // Waits up to 50 polls of 100 ms for the splash to start MainActivity, since the handover
        // is not immediate.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachIconChoosesItsPictureAndStopsTheSound() {
        for (int i = 0; i < ICONS.length; i++) {
            // Starting a sound first gives each icon tap a live player to stop; END means the
            // player was released, and the static reference must then be null.
            MediaPlayer playing = fire();
            main.findViewById(ICONS[i]).performClick();
            assertEquals(TAGS[i], picture.getTag());
            assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(State.END, shadowOf(playing).getState());
            assertNull(MainActivity.mediaPlayer);
        }
    }

    @Test
    public void tapOnPictureFiresTheChosenWeapon() {
        main.findViewById(R.id.sixteen).performClick();
        MediaPlayer first = fire();
        assertEquals(R.raw.barrett50_cal, shadowOf(first).getSourceResId());
        assertEquals(State.STARTED, shadowOf(first).getState());
        MediaPlayer second = fire();
        // Each picture tap must create a fresh player and end the old one, so overlapping shots
        // never share an instance.
        assertNotSame(first, second);
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
    }

    @Test
    public void iconsFourNineFifteenTwintyShowTheInterstitial() {
        for (int icon : ICONS) {
            // Only the identity of the interstitial field is compared, so "shown" here means a new
            // ad object replaced the old one after the tap.
            Object before = main.interstitial;
            main.findViewById(icon).performClick();
            boolean ad = icon == R.id.four || icon == R.id.nine || icon == R.id.fifteen || icon == R.id.twinty;
            assertEquals(ad, before != main.interstitial);
        }
    }

    @Test
    public void pauseAndBackStopTheSound() {
        MediaPlayer playing = fire();
        // Pausing must end the player; resume then restores the activity so the back path can be
        // tested on the same instance.
        controller.pause();
        assertEquals(State.END, shadowOf(playing).getState());
        controller.resume();
        playing = fire();
        main.onBackPressed();
        assertEquals(State.END, shadowOf(playing).getState());
        assertTrue(main.isFinishing());
        // A second back press on an already finishing activity must not fail, and the full
        // teardown must leave no static player behind.
        main.onBackPressed();
        controller.pause().stop().destroy();
        assertNull(MainActivity.mediaPlayer);
    }
}
