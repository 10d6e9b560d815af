package com.calrevo.mainkata;

/**
 * Goes on until the first wrong word.
 */
public class Survival extends Game {

    public Survival() {
        super("KEY_SCORE_SURVIVAL");
    }

    @Override
    protected void answered(boolean right) {
        if (right) {
            nextWord();
        } else {
            end(null);
        }
    }
}
