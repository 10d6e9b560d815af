/*
 * Robolectric tests of the Stats screen: its labels come from the SETTINGS counters and the
 * KEY_SCORE high scores, and its share button writes a JPEG screenshot to external storage and
 * offers it through a chooser. A successful share sets screenShare, which the tests see after the
 * next resume; a failed write starts nothing and leaves the flag unset.
 */
package com.calrevo.mainkata;

import static com.calrevo.mainkata.StartScreenTest.prefs;
import static com.calrevo.mainkata.StartScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    @Test
    public void showsCountersEfficiencyAndEachModesHighScore() {
        // 3 right and 1 wrong give 4 words and an efficiency of 3 / 4 = 75.00%, printed with two
        // decimals.
        prefs("SETTINGS").edit().putInt("numberOfCorrectWords", 3).putInt("numberOfWrongWords", 1)
                .putInt("numberOfGamesPlayed", 2).commit();
        prefs("KEY_SCORE").edit().putInt("KEY_SCORE_ARCADE_10", 4).putInt("KEY_SCORE_TIME_60", 9)
                .putInt("KEY_SCORE_SURVIVAL", 6).commit();
        Stats stats = Robolectric.buildActivity(Stats.class).setup().get();
        assertEquals("Total Kata:\t\t4", text(stats, R.id.bstats1));
        assertEquals("Kata Benar:\t\t3", text(stats, R.id.bstats2));
        assertEquals("Kata Salah:\t\t1", text(stats, R.id.bstats3));
        assertEquals("Efisiensi:\t\t75.00%", text(stats, R.id.bstats4));
        assertEquals("Total Memainkan Game:\t\t2", text(stats, R.id.bstats5));
        // Labels six to eight go Arcade, Survival, Time Attack, so distinct stored scores show
        // that each label reads its own key.
        assertEquals("HighScore Arcade:\t\t4", text(stats, R.id.bstats6));
        assertEquals("HighScore Survival:\t\t6", text(stats, R.id.bstats7));
        assertEquals("HighScore Time Attack:\t\t9", text(stats, R.id.bstats8));
    }

    @Test
    public void shareWritesTheJpegAndUnlocksScreenShareOnce() {
        // External storage must be mounted for the screenshot to be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<Stats> controller = Robolectric.buildActivity(Stats.class).setup();
        Stats stats = controller.get();
        stats.findViewById(R.id.bshare).performClick();
        // The screenshot is expected under a "word complete" folder at the storage root.
        File jpeg = new File(Environment.getExternalStorageDirectory(), "word complete/Stats.jpg");
        assertTrue(jpeg.length() > 0);
        Intent chooser = shadowOf(stats).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(jpeg), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The container is taken before resuming; it must hold one child after the first resume
        // and still one after a second, so the share unlock shows only once.
        ViewGroup cards = stats.findViewById(R.id.card_container);
        controller.pause().resume();
        assertTrue(prefs("SETTINGS").getBoolean("screenShare", false));
        assertEquals(1, cards.getChildCount());
        controller.pause().resume();
        assertEquals(1, cards.getChildCount());
    }

    @Test
    public void shareSendsNothingWhenTheScreenshotCannotBeWritten() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file where the folder should be, so the JPEG cannot be created.
        new File(Environment.getExternalStorageDirectory(), "word complete").createNewFile();
        // With no JPEG written, no chooser is started and screenShare stays false even after
        // resuming.
        ActivityController<Stats> controller = Robolectric.buildActivity(Stats.class).setup();
        controller.get().findViewById(R.id.bshare).performClick();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().resume();
        assertFalse(prefs("SETTINGS").getBoolean("screenShare", false));
    }
}
