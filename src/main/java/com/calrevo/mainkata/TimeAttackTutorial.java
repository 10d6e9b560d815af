/*
 * Time Attack's tutorial: its button clears "SHOWTIMETUT", then opens TimeAttack.
 */
package com.calrevo.mainkata;

public class TimeAttackTutorial extends Tutorial {

    public TimeAttackTutorial() {
        super(R.string.tut_time, "SHOWTIMETUT", TimeAttack.class);
    }
}
