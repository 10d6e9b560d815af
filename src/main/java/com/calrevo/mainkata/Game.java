package com.calrevo.mainkata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvilia.Fcontainer.Achievementvariables;
import com.pelvilia.Fcontainer.Functions;

import java.util.List;
import java.util.Random;

/**
 * The game screen that every mode shares: a word from the chosen language's list is shown with
 * one letter ("game_easy") or two ("game_difficult") replaced by "_", and the player types the
 * whole word. Each mode decides what an answer leads to and when its game ends.
 */
public abstract class Game extends Activity implements View.OnClickListener {

    private final String scoreKey;
    private List<String> words;
    private final Random random = new Random();
    protected boolean hard;
    protected TextView tinfo;
    private TextView tword;
    private EditText eanswer;
    String word;
    protected int correct, wrong;

    /**
     * @param scoreKey the mode's key in "KEY_SCORE", or null for a mode that keeps no score
     */
    protected Game(String scoreKey) {
        this.scoreKey = scoreKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        Typeface comic = Typeface.createFromAsset(getAssets(), "comicbd.ttf");
        SharedPreferences pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        hard = pref.getString("DIFFICULTY", "game_easy").contentEquals("game_difficult");
        words = Functions.getWordFromFile(this, pref.getInt("LANGUAGE", 1));
        tinfo = findViewById(R.id.tinfo);
        tword = findViewById(R.id.tword);
        eanswer = findViewById(R.id.eanswer);
        Button bcek = findViewById(R.id.bcek);
        tinfo.setTypeface(comic);
        tword.setTypeface(comic);
        bcek.setTypeface(comic);
        bcek.setOnClickListener(this);
        nextWord();
    }

    protected void nextWord() {
        word = words.get(random.nextInt(words.size()));
        char[] shown = word.toCharArray();
        for (int hidden = 0; hidden < (hard ? 2 : 1);) {
            int at = random.nextInt(shown.length);
            if (shown[at] != '_') {
                shown[at] = '_';
                hidden++;
            }
        }
        tword.setText(new String(shown));
        eanswer.setText("");
        tinfo.setText(info());
    }

    /**
     * The label under which the mode shows its score and what it counts down.
     */
    protected String info() {
        return "Skor: " + correct;
    }

    @Override
    public void onClick(View v) {
        boolean right = eanswer.getText().toString().trim().equalsIgnoreCase(word);
        if (right) {
            correct++;
        } else {
            wrong++;
        }
        answered(right);
    }

    /**
     * Called after each answer, once the counts are updated; by default the next word follows.
     */
    protected void answered(boolean right) {
        nextWord();
    }

    /**
     * Adds this game to the counters, keeps the score when it beats the mode's high score, stores
     * the given achievement flag (if any) and closes the screen.
     */
    protected void end(String achievement) {
        Achievementvariables achieve = new Achievementvariables();
        achieve.getAchievements(this);
        achieve.setIntegerAchievements(this, "numberOfGamesPlayed", achieve.getNumberOfGamesPlayed() + 1);
        achieve.setIntegerAchievements(this, "numberOfCorrectWords", achieve.getNumberOfCorrectWords() + correct);
        achieve.setIntegerAchievements(this, "numberOfWrongWords", achieve.getNumberOfWrongWords() + wrong);
        if (achievement != null) {
            achieve.setAchievements(this, achievement);
        }
        SharedPreferences prefHighScore = getSharedPreferences("KEY_SCORE", Context.MODE_PRIVATE);
        if (correct > prefHighScore.getInt(scoreKey, 0)) {
            prefHighScore.edit().putInt(scoreKey, correct).commit();
        }
        Toast.makeText(getApplicationContext(), "Skor akhir: " + correct, Toast.LENGTH_LONG).show();
        finish();
    }
}
