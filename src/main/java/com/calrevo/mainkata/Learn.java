package com.calrevo.mainkata;

/**
 * Practice with no end, no score and no counters: each answer is judged and the whole word shown.
 */
public class Learn extends Game {

    public Learn() {
        super(null);
    }

    @Override
    protected void answered(boolean right) {
        tinfo.setText((right ? "Benar! " : "Salah! ") + "Katanya: " + word);
        nextWord();
    }
}
