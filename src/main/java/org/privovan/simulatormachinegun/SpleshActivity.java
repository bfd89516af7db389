/*
 * Splash screen that plays the bolt sound for two seconds, then hands over to MainActivity.
 */
package org.privovan.simulatormachinegun;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class SpleshActivity  extends Activity {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        mediaPlayer = MediaPlayer.create(this,R.raw.bolt);
        // The wait runs on a separate thread so the UI thread can draw the splash layout
        // meanwhile.
        Thread t = new Thread(){
            @Override
            public void run() {
                try{
                    mediaPlayer.start();
                    sleep(2000);
                    // Finishing before starting MainActivity keeps the splash off the back stack,
                    // so Back from the main screen does not return here.
                    finish();
                    startActivity(new Intent(SpleshActivity.this,MainActivity.class));
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }
}
