/*
 * Robolectric tests of navigation between screens. Each step clicks a real button or menu item,
 * then next builds whatever activity was started from that exact intent, so extras such as "QUIT"
 * reach it. The tests cover Howto on first launch, each mode's one-time tutorial before its game,
 * Options to Stats, and the quit dialog on Back.
 */
package com.calrevo.mainkata;

import static com.calrevo.mainkata.StartScreenTest.prefs;
import static com.calrevo.mainkata.StartScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Builds the screen that the activity started last, from the intent it started it with. */
    private static Activity next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call to next consumes one
        // start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so no test method has to declare
            // it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstLaunchOpensHowtoUntilItsButtonIsPressed() {
        // With empty preferences StartScreen opens Howto first; its button saves SHOWWELCOME false
        // and closes without starting anything.
        StartScreen screen = start();
        Activity howto = next(screen);
        assertTrue(howto instanceof Howto);
        howto.findViewById(R.id.bnext).performClick();
        assertFalse(prefs("SETTINGS").getBoolean("SHOWWELCOME", true));
        assertTrue(howto.isFinishing());
        assertNull(shadowOf(howto).getNextStartedActivity());

        // A second StartScreen now starts nothing and is signed in, yet the menu can still open
        // Howto.
        screen = start();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isSignedIn());
        shadowOf(screen).clickMenuItem(R.id.menu_howto);
        assertTrue(next(screen) instanceof Howto);
    }

    @Test
    public void startOpensEachModesTutorialOnceThenTheGame() {
        // SHOWWELCOME is cleared so Howto does not take the first started intent.
        prefs("SETTINGS").edit().putBoolean("SHOWWELCOME", false).commit();
        StartScreen screen = start();
        Class<?>[] tutorials = { ArcadeTutorial.class, TimeAttackTutorial.class, SurvivalTutorial.class, LearnTutorial.class };
        Class<?>[] games = { Arcade.class, TimeAttack.class, Survival.class, Learn.class };
        String[] keys = { "SHOWARCADETUT", "SHOWTIMETUT", "SHOWASURVIVALTUT", "SHOWLEARNTUT" };
        // For each spinner1 index the first start saves LASTMODE and shows the tutorial, whose
        // button clears its flag and opens the game; the second start goes straight to the game.
        for (int mode = 0; mode < 4; mode++) {
            ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(mode);
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.bstart).performClick();
            assertEquals(mode, prefs("SETTINGS").getInt("LASTMODE", -1));
            Activity tutorial = next(screen);
            assertEquals(tutorials[mode], tutorial.getClass());
            tutorial.findViewById(R.id.bnext).performClick();
            assertFalse(prefs("SETTINGS").getBoolean(keys[mode], true));
            assertTrue(tutorial.isFinishing());
            assertEquals(games[mode], next(tutorial).getClass());

            screen.findViewById(R.id.bstart).performClick();
            assertEquals(games[mode], next(screen).getClass());
        }
    }

    @Test
    public void optionsOpensStats() {
        StartScreen screen = start();
        // Drains the Howto intent of a first launch, so next sees Options.
        shadowOf(screen).getNextStartedActivity();
        screen.findViewById(R.id.boptions).performClick();
        Activity options = next(screen);
        options.findViewById(R.id.bstatistik).performClick();
        assertTrue(next(options) instanceof Stats);
    }

    @Test
    public void backAsksBeforeQuitting() {
        prefs("SETTINGS").edit().putBoolean("SHOWWELCOME", false).commit();
        StartScreen screen = start();
        // Back opens QuitDialog; "Tidak" closes it and starts nothing.
        screen.onBackPressed();
        Activity dialog = next(screen);
        dialog.findViewById(R.id.btidak).performClick();
        assertTrue(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());

        screen.onBackPressed();
        dialog = next(screen);
        dialog.findViewById(R.id.bya).performClick();
        assertTrue(dialog.isFinishing());
        // Setting SHOWWELCOME back to true shows that "QUIT" with "RESUME" false makes the
        // relaunched StartScreen finish itself without opening Howto or signing in.
        prefs("SETTINGS").edit().putBoolean("SHOWWELCOME", true).commit();
        Activity again = next(dialog);
        assertTrue(again instanceof StartScreen);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(((StartScreen) again).isSignedIn());
    }
}
