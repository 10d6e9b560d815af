package com.calrevo.mainkata;

import android.os.Bundle;

/**
 * Goes on until the first wrong word.
 */
public class Survival extends Game {

    public Survival() {
        super("KEY_SCORE_SURVIVAL");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinfo.setText("Skor: 0");
    }

    @Override
    protected void answered(boolean right) {
        if (right) {
            tinfo.setText("Skor: " + correct);
            nextWord();
        } else {
            end(null);
        }
    }
}
