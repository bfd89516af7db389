/*
 * Drives the app end to end under Robolectric and prints a readable trace to standard output
 * instead of asserting anything. It builds whichever activity the package's launch intent names,
 * waits for that splash activity to start its successor, then builds MainActivity and replays the
 * comma-separated names in the "taps" system property against it. After each tap it prints the
 * picture tag, the drawable's entry name and the current sound, and at the end it pauses and tears
 * the activity down. Every sound report goes through the sound helper.
 */
package org.privovan.simulatormachinegun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays the phone's part: opens the launcher activity, then taps the views named in -Dtaps and reports. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Gives every media source a fake 1000 ms duration with no preparation delay, so shadow
        // players can prepare and start instead of rejecting unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher).get();
        Intent next = null;
        // Polls up to 100 times at 100 ms, roughly ten seconds, for the splash to start its next
        // activity; if none appears, next stays null when passed to start.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("splash: sound=" + sound(((SpleshActivity) splash).mediaPlayer));
        ActivityController<? extends Activity> controller = start(next);
        MainActivity main = (MainActivity) controller.get();
        // An unset property splits to a single empty string, which the isEmpty check skips; "back"
        // presses back, and any other name is looked up as a view id, e.g.
        // -Dtaps=sixteen,image,back.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            if (tap.equals("back")) {
                main.onBackPressed();
            } else {
                // getIdentifier returns 0 for an unknown name, so that case is treated like a
                // missing view rather than passed to findViewById.
                int id = main.getResources().getIdentifier(tap, "id", main.getPackageName());
                View view = id == 0 ? null : main.findViewById(id);
                if (view == null) {
                    System.out.println(tap + ": no such view in activity_main");
                    continue;
                }
                view.performClick();
            }
            // The shadow records which drawable resource the image was last set from, so the
            // report shows the actual picture rather than trusting the tag.
            int drawable = shadowOf(main.image.getDrawable()).getCreatedFromResId();
            System.out.println(tap + ": picture=" + main.image.getTag() + " image="
                    + main.getResources().getResourceEntryName(drawable) + " sound=" + sound(MainActivity.mediaPlayer));
        }
        controller.pause();
        System.out.println("pause: sound=" + sound(MainActivity.mediaPlayer));
        controller.stop().destroy();
    }

    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("start " + name);
        // The class is resolved from the intent's component by name so any launcher target can be
        // built with its intent; setup drives it through create, start and resume.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Formats a player as its raw resource entry name and shadow state, e.g. "bolt STARTED", or
     * "none" when no player exists.
     */
    private String sound(MediaPlayer player) {
        if (player == null) return "none";
        int raw = shadowOf(player).getSourceResId();
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(raw) + " " + shadowOf(player).getState();
    }
}
