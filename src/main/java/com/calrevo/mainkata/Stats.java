/*
 * Shows a player's word and game totals, the correct-answer percentage and three saved high
 * scores, and can share a screenshot of that panel. onCreate styles the buttons, reads counts from
 * an Achievementvariables after getAchievements(this), and fills the labels. The share button
 * calls shareit, which writes the panel as a JPEG to external storage and opens a share chooser. A
 * successful write sets isShared, and onResume then unlocks the screen-share achievement if it is
 * not already set.
 */
package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.pelvilia.Fcontainer.Achievementvariables;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.Style;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

public class Stats extends Activity {

    Achievementvariables achievementVariables;

    private Button bshare, bstats, bstats1, bstats2, bstats3, bstats4, bstats5, bstats6, bstats7,bstats8;
    private Typeface comic;

    SharedPreferences prefHighScore;

    /**
     * Holds the last screenshot file written; it is set to null when writing fails so that shareit
     * stops before building the intent.
     */
    File picFile;

    /**
     * Set to true only after the JPEG is compressed successfully; onResume reads it when the user
     * comes back from the chooser.
     */
    private boolean isShared = false;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.stats);

        comic = Typeface.createFromAsset(getAssets(),"comicbd.ttf");

        // Each high score below is read from this file with a default of 0, so a mode never played
        // shows 0.
        prefHighScore = getSharedPreferences("KEY_SCORE", Context.MODE_PRIVATE);

        bstats = findViewById(R.id.bstats);
        bstats1 = findViewById(R.id.bstats1);
        bstats2 = findViewById(R.id.bstats2);
        bstats3 = findViewById(R.id.bstats3);
        bstats4 = findViewById(R.id.bstats4);
        bstats5 = findViewById(R.id.bstats5);
        bstats6 = findViewById(R.id.bstats6);
        bstats7 = findViewById(R.id.bstats7);
        bstats8 = findViewById(R.id.bstats8);
        bshare = findViewById(R.id.bshare);

        bstats.setTypeface(comic);
        bstats1.setTypeface(comic);
        bstats2.setTypeface(comic);
        bstats3.setTypeface(comic);
        bstats4.setTypeface(comic);
        bstats5.setTypeface(comic);
        bstats6.setTypeface(comic);
        bstats7.setTypeface(comic);
        bstats8.setTypeface(comic);
        bshare.setTypeface(comic);

        achievementVariables = new Achievementvariables();
        // Counts must be loaded before the labels below read them.
        achievementVariables.getAchievements(this);

        findViewById(R.id.bshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before shareit runs, because the capture and file write
                // happen on this thread before the chooser opens.
                SuperActivityToast.create(Stats.this, "Sharing....", SuperToast.Duration.SHORT, Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
                shareit();
            }
        });

        // The total is the sum of correct and wrong words, for example 3 correct plus 1 wrong
        // gives 4.
        bstats1.setText("Total Kata:\t\t" + totalWords());
        bstats2.setText("Kata Benar:\t\t" + achievementVariables.getNumberOfCorrectWords());
        bstats3.setText("Kata Salah:\t\t" + achievementVariables.getNumberOfWrongWords());
        bstats4.setText("Efisiensi:\t\t" + calculateEfficiency() + "%");
        bstats5.setText("Total Memainkan Game:\t\t" + achievementVariables.getNumberOfGamesPlayed());
        bstats6.setText("HighScore Arcade:\t\t" + prefHighScore.getInt("KEY_SCORE_ARCADE_10", 0));
        bstats7.setText("HighScore Survival:\t\t" + prefHighScore.getInt("KEY_SCORE_SURVIVAL", 0));
        bstats8.setText("HighScore Time Attack:\t\t" + prefHighScore.getInt("KEY_SCORE_TIME_60", 0));
    }

    private int totalWords() {
        int correct = achievementVariables.getNumberOfCorrectWords();
        int wrong = achievementVariables.getNumberOfWrongWords();

        return correct + wrong;
    }

    /**
     * Returns the share of correct words as a percentage with two decimals, for example 3 correct
     * and 1 wrong gives 3 / 4 * 100 = "75.00". With no words the total is 0, so the division is
     * skipped and the result is "0.00". The decimal separator follows the device's default locale.
     */
    private String calculateEfficiency() {
        double correct = achievementVariables.getNumberOfCorrectWords();
        double wrong = achievementVariables.getNumberOfWrongWords();

        double total = correct + wrong;
        double eff;

        if (total == 0) {
            eff = 0;
        } else {
            eff = (correct / total) * 100;
        }
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(eff);
    }

    private void shareit() {
        final View rootView = findViewById(R.id.rlscreenshot);
        // The background is set on the panel so that it appears in the captured image.
        rootView.setBackgroundResource(R.drawable.background);
        String filename = "Stats.jpg";
        rootView.getRootView();

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File picDirectory = new File(Environment.getExternalStorageDirectory() + "/word complete");
            if (picDirectory.exists() == false) {
                // mkdir creates only this last folder and relies on the storage root already
                // existing.
                picDirectory.mkdir();
            }

            // The drawing cache must be enabled and built before getDrawingCache returns the
            // rendered panel, and it is released at the end of this step.
            rootView.setDrawingCacheEnabled(true);
            rootView.buildDrawingCache(true);
            Bitmap bitmap = rootView.getDrawingCache();

            // Every share uses the same name, so a later share overwrites the earlier image.
            picFile = new File(picDirectory + "/" + filename);
            try {
                // If the file already exists this returns false, and the stream below truncates
                // and rewrites it.
                picFile.createNewFile();
                FileOutputStream pictureOutputFile = new FileOutputStream(picFile);
                try {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, pictureOutputFile)) {
                        isShared = true;
                    } else {
                        SuperActivityToast.create(Stats.this, "Error... Please Try Again", SuperToast.Duration.LONG, Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
                        // The file is empty or broken, so it is not shared.
                        picFile = null;
                    }
                } finally {
                    // Closing in finally releases the stream even if compress throws; any
                    // exception from close is caught by the outer catch.
                    pictureOutputFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SuperActivityToast.create(Stats.this, "Error... Please Try Again", SuperToast.Duration.LONG, Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
                picFile = null;
            }

            rootView.destroyDrawingCache();

        } else {
            SuperActivityToast.create(this, "Media Not Mounted", SuperToast.Duration.LONG, Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
        }

        // No screenshot has been saved, or writing it failed, so there is nothing to share
        if (picFile == null) {
            return;
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        // The chooser receives a file Uri that points at the saved JPEG.
        Uri screenshotUri = Uri.fromFile(picFile);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShared is never cleared, so this check runs on every resume after a successful share.
        // Once isScreenShare reads true, the unlock toast is not shown again.
        if (isShared) {
            Achievementvariables achievementVariables = new Achievementvariables();
            achievementVariables.getAchievements(context);
            if (achievementVariables.isScreenShare() == false) {
                achievementVariables.setAchievements(context, "screenShare");

                SuperCardToast superCardToast = new SuperCardToast(this);
                superCardToast.setText("Achievement Unlocked - " + getResources().getString(R.string.achieve_screen_share));
                superCardToast.setDuration(SuperToast.Duration.LONG);
                superCardToast.setBackground(SuperToast.Background.RED);
                superCardToast.setTextColor(getResources()
                        .getColor(R.color.white));
                superCardToast.setSwipeToDismiss(true);
                superCardToast.show();
            }
        }
    }

}
