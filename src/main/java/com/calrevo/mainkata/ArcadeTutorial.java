/*
 * Arcade's tutorial: its button clears "SHOWARCADETUT", then opens Arcade.
 */
package com.calrevo.mainkata;

public class ArcadeTutorial extends Tutorial {

    public ArcadeTutorial() {
        super(R.string.tut_arcade, "SHOWARCADETUT", Arcade.class);
    }
}
