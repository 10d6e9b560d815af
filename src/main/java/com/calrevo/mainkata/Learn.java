package com.calrevo.mainkata;

/**
 * Practice with no end, no score and no counters: each answer is judged and the whole word shown.
 */
public class Learn extends Game {

    private String feedback = "";

    public Learn() {
        super(null);
    }

    @Override
    protected String info() {
        return feedback;
    }

    @Override
    protected void answered(boolean right) {
        feedback = (right ? "Benar! " : "Salah! ") + "Katanya: " + word;
        nextWord();
    }
}
