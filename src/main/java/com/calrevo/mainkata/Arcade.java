package com.calrevo.mainkata;

import android.os.Bundle;

/**
 * Ten words; ten of ten correct also unlocks full_ten_easy or full_ten_hard.
 */
public class Arcade extends Game {

    public Arcade() {
        super("KEY_SCORE_ARCADE_10");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinfo.setText("Skor: 0   Sisa Kata: 10");
    }

    @Override
    protected void answered(boolean right) {
        int left = 10 - correct - wrong;
        if (left == 0) {
            end(correct == 10 ? (hard ? "full_ten_hard" : "full_ten_easy") : null);
        } else {
            tinfo.setText("Skor: " + correct + "   Sisa Kata: " + left);
            nextWord();
        }
    }
}
