/*
 * Robolectric tests that play each game mode through its real views. Answers are typed into
 * eanswer and checked with bcek, and each outcome is read from tinfo, the latest toast, and the
 * "KEY_SCORE" and "SETTINGS" preferences where end() leaves the score and counters. Each test
 * begins with empty preferences, so a counter reads -1 until a finished game records it.
 */
package com.calrevo.mainkata;

import static com.calrevo.mainkata.StartScreenTest.prefs;
import static com.calrevo.mainkata.StartScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Sets the answer and clicks the check button, which runs Game.onClick synchronously, so the
     * counts and the next word are already in place when this returns.
     */
    private static void type(Game game, String answer) {
        ((EditText) game.findViewById(R.id.eanswer)).setText(answer);
        game.findViewById(R.id.bcek).performClick();
    }

    /**
     * Reads a game counter from "SETTINGS"; -1 means end() never stored it, which is how a test
     * shows that no game was recorded.
     */
    private static int counter(String key) {
        return prefs("SETTINGS").getInt(key, -1);
    }

    @Test
    public void arcadeTenOfTenOnHard() {
        // Clearing both flags keeps StartScreen from opening Howto or the Arcade tutorial, so
        // bstart leads straight to Arcade.
        prefs("SETTINGS").edit().putBoolean("SHOWWELCOME", false).putBoolean("SHOWARCADETUT", false).commit();
        ActivityController<StartScreen> start = Robolectric.buildActivity(StartScreen.class).setup();
        ((Spinner) start.get().findViewById(R.id.spinner2)).setSelection(1);
        // Index 1 of spinner2 saves "game_difficult" once the main looper delivers the selection,
        // which idle() makes happen.
        shadowOf(Looper.getMainLooper()).idle();
        start.get().findViewById(R.id.bstart).performClick();
        // The game is built from the intent StartScreen fired, and it reads the same preferences,
        // so it starts in hard mode.
        Game arcade = Robolectric.buildActivity(Arcade.class, shadowOf(start.get()).getNextStartedActivity()).setup().get();
        String shown = text(arcade, R.id.tword);
        // Hard mode hides two letters: the count of "_" is the length lost by removing them, e.g.
        // 7 - 5 = 2 for a seven-letter word.
        assertEquals(2, shown.length() - shown.replace("_", "").length());
        // Turning each "_" into a regex dot makes the mask match the real word, showing that only
        // the hidden letters changed.
        assertTrue(arcade.word.matches(shown.replace('_', '.')));

        // Spaces and upper case still count as right because onClick trims and ignores case; after
        // one answer 10 - 1 - 0 = 9 words remain.
        type(arcade, " " + arcade.word.toUpperCase() + " ");
        assertEquals("Skor: 1   Sisa Kata: 9", text(arcade, R.id.tinfo));
        // Answers two to ten: the game must stay open before each, and the tenth makes correct +
        // wrong == 10, so end receives full_ten_hard.
        for (int i = 1; i < 10; i++) {
            assertFalse(arcade.isFinishing());
            type(arcade, arcade.word);
        }
        assertTrue(arcade.isFinishing());
        assertEquals("Skor akhir: 10", ShadowToast.getTextOfLatestToast());
        // Ten beats the absent high score of 0, so it is stored; only the hard flag is set,
        // because hard was true.
        assertEquals(10, prefs("KEY_SCORE").getInt("KEY_SCORE_ARCADE_10", 0));
        assertEquals(1, counter("numberOfGamesPlayed"));
        assertEquals(10, counter("numberOfCorrectWords"));
        assertEquals(0, counter("numberOfWrongWords"));
        assertTrue(prefs("SETTINGS").getBoolean("full_ten_hard", false));
        assertFalse(prefs("SETTINGS").getBoolean("full_ten_easy", false));

        // Pausing and resuming StartScreen lets the assertion see its high-score label after the
        // game has ended.
        start.pause().resume();
        assertEquals("HighScore = 10", text(start.get(), R.id.bhighScore));
    }

    @Test
    public void wrongAndEmptyAnswersCountAsWrong() {
        // A prior high score of 9 must survive a game that ends with 8.
        prefs("KEY_SCORE").edit().putInt("KEY_SCORE_ARCADE_10", 9).commit();
        Game arcade = Robolectric.buildActivity(Arcade.class).setup().get();
        // An extra letter and an empty answer both count as wrong, so eight right answers make 8 +
        // 2 = 10 and end the game.
        type(arcade, arcade.word + "x");
        type(arcade, "");
        for (int i = 2; i < 10; i++) {
            type(arcade, arcade.word);
        }
        assertEquals("Skor akhir: 8", ShadowToast.getTextOfLatestToast());
        assertEquals(8, counter("numberOfCorrectWords"));
        assertEquals(2, counter("numberOfWrongWords"));
        // 8 does not beat 9, so the stored score is unchanged, and with two wrong no flag is set.
        assertEquals(9, prefs("KEY_SCORE").getInt("KEY_SCORE_ARCADE_10", 0));
        assertFalse(prefs("SETTINGS").getBoolean("full_ten_easy", false));
    }

    @Test
    public void timeAttackEndsAfterSixtySecondsOrWhenLeft() {
        // Pausing a freshly built TimeAttack finishes it at once and removes its tick.
        Game left = Robolectric.buildActivity(TimeAttack.class).setup().pause().get();
        assertTrue(left.isFinishing());
        // Idling past the whole minute proves the removed tick never reaches end(), so no game is
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(-1, counter("numberOfGamesPlayed"));

        Game game = Robolectric.buildActivity(TimeAttack.class).setup().get();
        type(game, game.word);
        type(game, game.word);
        // The empty answer adds to wrong but not to the score.
        type(game, "");
        // Fifty-nine one-second ticks take seconds from 60 to 1, so the label shows "Waktu: 1" and
        // the game is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("Skor: 2   Waktu: 1", text(game, R.id.tinfo));
        assertFalse(game.isFinishing());
        // The sixtieth tick reaches zero and calls end, storing 2 as the high score and 1 wrong
        // word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(game.isFinishing());
        assertEquals(2, prefs("KEY_SCORE").getInt("KEY_SCORE_TIME_60", 0));
        assertEquals(1, counter("numberOfWrongWords"));
    }

    @Test
    public void survivalEndsAtTheFirstWrongWord() {
        Game game = Robolectric.buildActivity(Survival.class).setup().get();
        type(game, game.word);
        type(game, game.word);
        assertFalse(game.isFinishing());
        // Two right answers keep Survival going; the first wrong one ends it with a score of 2.
        type(game, "salah");
        assertTrue(game.isFinishing());
        assertEquals(2, prefs("KEY_SCORE").getInt("KEY_SCORE_SURVIVAL", 0));
        assertEquals(1, counter("numberOfGamesPlayed"));
    }

    @Test
    public void learnShowsTheWordAndKeepsNothing() {
        // Learn passes a null score key and never calls end, so no counter or score is stored.
        Game game = Robolectric.buildActivity(Learn.class).setup().get();
        // The word is kept before answering because answered draws a new one, while the feedback
        // names the old one.
        String word = game.word;
        type(game, "salah");
        assertEquals("Salah! Katanya: " + word, text(game, R.id.tinfo));
        type(game, game.word);
        assertTrue(text(game, R.id.tinfo).startsWith("Benar!"));
        assertFalse(game.isFinishing());
        assertEquals(-1, counter("numberOfGamesPlayed"));
        assertTrue(prefs("KEY_SCORE").getAll().isEmpty());
    }

    @Test
    public void wordsComeFromTheStoredLanguage() throws Exception {
        // With LANGUAGE 2, every drawn word must appear among the space-separated words on the
        // first line of english.txt.
        prefs("SETTINGS").edit().putInt("LANGUAGE", 2).commit();
        Game game = Robolectric.buildActivity(Learn.class).setup().get();
        try (InputStream in = game.getAssets().open("english.txt")) {
            // Padding both ends lets the first and last words match the " word " pattern too.
            String english = " " + new Scanner(in).nextLine() + " ";
            for (int i = 0; i < 5; i++) {
                assertTrue(english.contains(" " + game.word + " "));
                // An empty answer only advances, so each loop pass checks another draw.
                type(game, "");
            }
        }
    }
}
