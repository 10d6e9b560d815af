/*
 * Survival's tutorial: its button clears "SHOWASURVIVALTUT", then opens Survival.
 */
package com.calrevo.mainkata;

public class SurvivalTutorial extends Tutorial {

    public SurvivalTutorial() {
        super(R.string.tut_survival, "SHOWASURVIVALTUT", Survival.class);
    }
}
