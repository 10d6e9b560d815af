package com.calrevo.mainkata;

/**
 * Ten words; ten of ten correct also unlocks full_ten_easy or full_ten_hard.
 */
public class Arcade extends Game {

    public Arcade() {
        super("KEY_SCORE_ARCADE_10");
    }

    @Override
    protected String info() {
        return super.info() + "   Sisa Kata: " + (10 - correct - wrong);
    }

    @Override
    protected void answered(boolean right) {
        if (correct + wrong == 10) {
            end(correct == 10 ? (hard ? "full_ten_hard" : "full_ten_easy") : null);
        } else {
            nextWord();
        }
    }
}
