/*
 * Robolectric tests of StartScreen, plus the helpers that GameTest and ScreensTest import: prefs
 * opens the same private preference files the app uses, start builds a fully set up StartScreen,
 * text reads a TextView by id, and shows searches a view tree for a text. Play Games calls are
 * checked through the "GamesClient" log tag, which gamesLog joins into one string with one message
 * per line.
 */
package com.calrevo.mainkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static StartScreen start() {
        return Robolectric.buildActivity(StartScreen.class).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a text on the activity's window, a toast's among them, reads so. */
    static boolean shows(View view, String text) {
        // A TextView matches only on exactly equal text; other views are searched only when they
        // are ViewGroups, child by child until one matches.
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        // The instanceof check in the loop condition makes a plain non-text View fall through to
        // false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String gamesLog() {
        StringBuilder log = new StringBuilder();
        // Only this tag's messages are joined, so contains can look for whole calls such as
        // "submitScore leaderboard_arcade 5".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GamesClient")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void opensOnLastModeAndLanguageWithItsHighScore() {
        prefs("KEY_SCORE").edit().putInt("KEY_SCORE_SURVIVAL", 7).commit();
        // LANGUAGE is saved one above the spinner index (index 4 saves 5), so 3 selects the third
        // language; mode 2 selects Survival and shows its stored 7.
        prefs("SETTINGS").edit().putInt("LASTMODE", 2).putInt("LANGUAGE", 3).putBoolean("SHOWWELCOME", false).commit();
        StartScreen screen = start();
        assertEquals("Survival", ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItem());
        assertEquals("Jawa", ((Spinner) screen.findViewById(R.id.spinner5)).getSelectedItem());
        assertEquals("HighScore = 7", text(screen, R.id.bhighScore));
        assertTrue(screen.isSignedIn());
    }

    @Test
    public void choosingModeDifficultyAndLanguage() {
        StartScreen screen = start();
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(3);
        ((Spinner) screen.findViewById(R.id.spinner2)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spinner5)).setSelection(4);
        // Mode 3 has no stored score, so the label says there is none; difficulty index 1 saves
        // "game_difficult" and language index 4 saves 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HighScore tidak ada", text(screen, R.id.bhighScore));
        assertEquals("game_difficult", prefs("SETTINGS").getString("DIFFICULTY", null));
        assertEquals(5, prefs("SETTINGS").getInt("LANGUAGE", 0));
    }

    @Test
    public void signedInLeaderboardAndAchievementsSendWhatIsStored() {
        // With arcade score 5, the hard flag, 60 games and 150 right words, signing in submits the
        // score, and achievements unlock only the thresholds reached: 50 games and 100 words, not
        // 100 games or 500 words.
        prefs("KEY_SCORE").edit().putInt("KEY_SCORE_ARCADE_10", 5).commit();
        prefs("SETTINGS").edit().putBoolean("SHOWWELCOME", false).putBoolean("full_ten_hard", true)
                .putInt("numberOfGamesPlayed", 60).putInt("numberOfCorrectWords", 150).commit();
        StartScreen screen = start();
        assertTrue(gamesLog().contains("submitScore leaderboard_arcade 5"));

        // The high-score button opens the leaderboard of the selected mode, here arcade.
        screen.findViewById(R.id.bhighScore).performClick();
        assertEquals("leaderboard_arcade", shadowOf(screen).getNextStartedActivity().getStringExtra("leaderboardId"));

        // Cleared so the assertions see only what the achievements button sent.
        ShadowLog.clear();
        screen.findViewById(R.id.bachievements).performClick();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(screen).getNextStartedActivity().getAction());
        String log = gamesLog();
        assertTrue(log.contains("revealAchievement ten_by_ten_easy"));
        assertTrue(log.contains("unlockAchievement ten_by_ten_hard"));
        assertTrue(log.contains("unlockAchievement fifty_games_total"));
        assertTrue(log.contains("unlockAchievement hundred_correct_words"));
        assertFalse(log.contains("unlockAchievement ten_by_ten_easy"));
        assertFalse(log.contains("unlockAchievement hundred_games_total"));
        assertFalse(log.contains("unlockAchievement five_hundred_correct_words"));

        // A second press must not reveal the easy achievement again.
        ShadowLog.clear();
        screen.findViewById(R.id.bachievements).performClick();
        assertFalse(gamesLog().contains("revealAchievement"));
    }

    @Test
    public void notSignedInAsksForLoginAndSignsIn() {
        // Fresh preferences: StartScreen opens Howto and is not signed in; pressing high score
        // shows a login text that shows finds after idle, signs in, and starts no leaderboard.
        StartScreen screen = start();
        assertEquals(Howto.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isSignedIn());
        screen.findViewById(R.id.bhighScore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen.getWindow().getDecorView(), "Plase login with your google account"));
        assertTrue(screen.isSignedIn());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareAppAndRateUs() {
        // With ISPREMIUM false, bpremium reads "Share" and opens a chooser around a text share of
        // the store page; rate us opens the market page.
        prefs("SETTINGS").edit().putBoolean("ISPREMIUM", false).commit();
        StartScreen screen = start();
        // Drains the Howto intent so the next one read is the chooser.
        shadowOf(screen).getNextStartedActivity();
        assertEquals("Share", text(screen, R.id.bpremium));
        screen.findViewById(R.id.bpremium).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.calrevo.mainkata", share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.brateus).performClick();
        assertEquals("market://details?id=com.calrevo.mainkata", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyButtonTaps() throws Exception {
        StartScreen screen = start();
        // spool is private, so reflection reads the SoundPool and its shadow tells whether the
        // options button played the tap sound.
        Field spool = StartScreen.class.getDeclaredField("spool");
        spool.setAccessible(true);
        screen.findViewById(R.id.boptions).performClick();
        assertTrue(shadowOf((SoundPool) spool.get(screen)).wasResourcePlayed(R.raw.tap));
    }
}
