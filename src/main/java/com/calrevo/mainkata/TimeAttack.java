package com.calrevo.mainkata;

import android.os.Bundle;
import android.os.Handler;

/**
 * As many words as possible in 60 seconds from the first word. Leaving the screen before the end
 * stops the clock, closes the game and records nothing.
 */
public class TimeAttack extends Game {

    private final Handler handler = new Handler();
    private int seconds = 60;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            if (seconds == 0) {
                end(null);
            } else {
                tinfo.setText(info());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimeAttack() {
        super("KEY_SCORE_TIME_60");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected String info() {
        return super.info() + "   Waktu: " + seconds;
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
        finish();
    }
}
