/*
 * Holds a player's achievement progress in memory, mirrored from the private "SETTINGS"
 * SharedPreferences file. getAchievements opens that file and copies three counters and nine of
 * the twenty flags into fields. The getters and setters then read and change only those fields.
 * Saving goes through setIntegerAchievements and setAchievements, which write straight to the file
 * and leave the fields untouched, so written values show up in the getters only after
 * getAchievements runs again.
 */
package com.pelvilia.Fcontainer;

import android.content.Context;
import android.content.SharedPreferences;

public class Achievementvariables {

    /**
     * Assigned only by getAchievements and reused by both write methods; Functions reads its
     * LANGUAGE key from this same file.
     */
    private SharedPreferences pref;
    /**
     * Replaced with a fresh editor on every write call, so pending edits never carry from one call
     * to the next.
     */
    private SharedPreferences.Editor edit;

    /**
     * Counters start at 0 and are overwritten on each load from the stored keys of the same names.
     */
    private int numberOfGamesPlayed;
    private int numberOfCorrectWords;
    private int numberOfWrongWords;

    /**
     * Every flag starts false. Only full_ten_easy, full_ten_hard, played_fifty, played_hundred,
     * screenShare and the four words_correct flags are reloaded from storage. The successive,
     * wrong, zero_in_time and efficiency flags keep whatever a setter last gave this instance.
     */
    private boolean full_ten_easy = false;
    private boolean full_ten_hard = false;
    private boolean five_successive_easy = false;
    private boolean ten_successive_easy = false;
    private boolean fifty_successive_easy = false;
    private boolean hundred_words_correct = false;
    private boolean five_hundred_words_correct = false;
    private boolean thousands_words_correct = false;
    private boolean tenthousands_words_correct = false;
    private boolean five_successive_hard = false;
    private boolean ten_successive_hard = false;
    private boolean fifty_successive_hard = false;
    private boolean five_wrong_survival = false;
    private boolean five_wrong_time = false;
    private boolean zero_in_time = false;
    private boolean good_efficiency = false;
    private boolean very_good_efficiency = false;
    private boolean played_fifty = false;
    private boolean played_hundred = false;
    private boolean screenShare = false;


    /**
     * This must run before setIntegerAchievements or setAchievements, because it is the only place
     * pref is assigned; calling either of them first throws a NullPointerException. Missing keys
     * read as 0 or false, so a fresh install starts with no progress.
     */
    public void getAchievements(Context ctx) {
        // MODE_PRIVATE keeps the file readable only by this app. Calling this again swaps in a new
        // handle and refreshes the loaded fields.
        pref = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

        // The keys are spelled like the fields, so callers of setIntegerAchievements must pass
        // these exact strings for the values to reload here.
        numberOfGamesPlayed = pref.getInt("numberOfGamesPlayed", 0);
        numberOfCorrectWords = pref.getInt("numberOfCorrectWords", 0);
        numberOfWrongWords = pref.getInt("numberOfWrongWords", 0);


        // A flag missing from this block is never read back, so it is false again in every new
        // instance.
        full_ten_easy = pref.getBoolean("full_ten_easy", false);
        full_ten_hard = pref.getBoolean("full_ten_hard", false);
        played_fifty = pref.getBoolean("played_fifty", false);

        screenShare = pref.getBoolean("screenShare", false);

        played_hundred = pref.getBoolean("played_hundred", false);
        hundred_words_correct = pref.getBoolean("hundred_words_correct", false);
        five_hundred_words_correct = pref.getBoolean("five_hundred_words_correct", false);
        thousands_words_correct = pref.getBoolean("thousands_words_correct", false);
        tenthousands_words_correct = pref.getBoolean("tenthousands_words_correct", false);

    }

    public boolean isScreenShare() {
        return screenShare;
    }

    /**
     * Like every setter here, this changes only the field. To keep the value across launches, also
     * call setAchievements with the key "screenShare".
     */
    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }

    public int getNumberOfWrongWords() {
        return numberOfWrongWords;
    }

    public void setNumberOfWrongWords(int numberOfWrongWords) {
        this.numberOfWrongWords = numberOfWrongWords;
    }

    public boolean isHundred_words_correct() {
        return hundred_words_correct;
    }

    public void setHundred_words_correct(boolean hundred_words_correct) {
        this.hundred_words_correct = hundred_words_correct;
    }

    public boolean isFive_hundred_words_correct() {
        return five_hundred_words_correct;
    }

    public void setFive_hundred_words_correct(boolean five_hundred_words_correct) {
        this.five_hundred_words_correct = five_hundred_words_correct;
    }

    public boolean isThousands_words_correct() {
        return thousands_words_correct;
    }

    public void setThousands_words_correct(boolean thousands_words_correct) {
        this.thousands_words_correct = thousands_words_correct;
    }

    public boolean isTenthousands_words_correct() {
        return tenthousands_words_correct;
    }

    public void setTenthousands_words_correct(boolean tenthousands_words_correct) {
        this.tenthousands_words_correct = tenthousands_words_correct;
    }

    /**
     * Stores value under key, replacing any earlier int, and commit writes it synchronously before
     * returning. For example, passing "numberOfGamesPlayed" and 3 saves 3, but
     * getNumberOfGamesPlayed keeps returning the old field value until getAchievements reloads.
     */
    public void setIntegerAchievements(Context ctx, String key, int value) {
        edit = pref.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * Can only store true, and no method here clears a flag, so an earned flag stays earned. Any
     * key string is accepted. A key that getAchievements does not read is saved but never loaded
     * back.
     */
    public void setAchievements(Context ctx, String key) {
        edit = pref.edit();
        edit.putBoolean(key, true);
        edit.commit();

    }


    /**
     * Returns the value from the last getAchievements or setNumberOfGamesPlayed call, whichever
     * came later.
     */
    public int getNumberOfGamesPlayed() {
        return numberOfGamesPlayed;
    }

    public int getNumberOfCorrectWords() {
        return numberOfCorrectWords;
    }

    /**
     * Memory only; the stored count changes only through setIntegerAchievements with
     * "numberOfCorrectWords".
     */
    public void setNumberOfCorrectWords(int numberOfCorrectWords) {
        this.numberOfCorrectWords = numberOfCorrectWords;
    }

    public void setNumberOfGamesPlayed(int numberOfGamesPlayed) {
        this.numberOfGamesPlayed = numberOfGamesPlayed;
    }

    public boolean isFull_ten_easy() {
        return full_ten_easy;
    }

    public void setFull_ten_easy(boolean full_ten_easy) {
        this.full_ten_easy = full_ten_easy;
    }

    public boolean isFull_ten_hard() {
        return full_ten_hard;
    }

    public void setFull_ten_hard(boolean full_ten_hard) {
        this.full_ten_hard = full_ten_hard;
    }

    /**
     * This flag is never loaded from storage, so it is true only after
     * setFive_successive_easy(true) on this same instance.
     */
    public boolean isFive_successive_easy() {
        return five_successive_easy;
    }

    public void setFive_successive_easy(boolean five_successive_easy) {
        this.five_successive_easy = five_successive_easy;
    }

    public boolean isTen_successive_easy() {
        return ten_successive_easy;
    }

    public void setTen_successive_easy(boolean ten_successive_easy) {
        this.ten_successive_easy = ten_successive_easy;
    }

    public boolean isFifty_successive_easy() {
        return fifty_successive_easy;
    }

    public void setFifty_successive_easy(boolean fifty_successive_easy) {
        this.fifty_successive_easy = fifty_successive_easy;
    }

    public boolean isFive_successive_hard() {
        return five_successive_hard;
    }

    public void setFive_successive_hard(boolean five_successive_hard) {
        this.five_successive_hard = five_successive_hard;
    }

    public boolean isTen_successive_hard() {
        return ten_successive_hard;
    }

    public void setTen_successive_hard(boolean ten_successive_hard) {
        this.ten_successive_hard = ten_successive_hard;
    }

    public boolean isFifty_successive_hard() {
        return fifty_successive_hard;
    }

    public void setFifty_successive_hard(boolean fifty_successive_hard) {
        this.fifty_successive_hard = fifty_successive_hard;
    }

    public boolean isFive_wrong_survival() {
        return five_wrong_survival;
    }

    public void setFive_wrong_survival(boolean five_wrong_survival) {
        this.five_wrong_survival = five_wrong_survival;
    }

    public boolean isFive_wrong_time() {
        return five_wrong_time;
    }

    public void setFive_wrong_time(boolean five_wrong_time) {
        this.five_wrong_time = five_wrong_time;
    }

    public boolean isZero_in_time() {
        return zero_in_time;
    }

    public void setZero_in_time(boolean zero_in_time) {
        this.zero_in_time = zero_in_time;
    }

    /**
     * Not reloaded by getAchievements, like very_good_efficiency below.
     */
    public boolean isGood_efficiency() {
        return good_efficiency;
    }

    public void setGood_efficiency(boolean good_efficiency) {
        this.good_efficiency = good_efficiency;
    }

    public boolean isVery_good_efficiency() {
        return very_good_efficiency;
    }

    public void setVery_good_efficiency(boolean very_good_efficiency) {
        this.very_good_efficiency = very_good_efficiency;
    }

    /**
     * Reloaded from the "played_fifty" key on every getAchievements call.
     */
    public boolean isPlayed_fifty() {
        return played_fifty;
    }

    public void setPlayed_fifty(boolean played_fifty) {
        this.played_fifty = played_fifty;
    }

    public boolean isPlayed_hundred() {
        return played_hundred;
    }

    /**
     * Changes memory only; the stored "played_hundred" key is set to true through setAchievements.
     */
    public void setPlayed_hundred(boolean played_hundred) {
        this.played_hundred = played_hundred;
    }
}
