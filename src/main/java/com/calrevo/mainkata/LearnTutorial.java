/*
 * Learn's tutorial: its button clears "SHOWLEARNTUT", then opens Learn.
 */
package com.calrevo.mainkata;

public class LearnTutorial extends Tutorial {

    public LearnTutorial() {
        super(R.string.tut_learn, "SHOWLEARNTUT", Learn.class);
    }
}
