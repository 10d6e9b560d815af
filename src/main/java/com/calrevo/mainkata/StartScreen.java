/*
 * Start menu of a word game: spinners choose game mode, language and difficulty, and the choices
 * are saved in the "SETTINGS" preferences. The start button opens a tutorial or the game itself
 * for the chosen mode, depending on a per-mode flag. A GamesClient built in onCreate links the
 * screen to Google Play games services. onConnected submits cached high scores and unlocks
 * achievements, while the high score and achievements buttons open the Play screens only when
 * signed in. changeUI refreshes the high score label from the "KEY_SCORE" preferences on create,
 * on resume and on each mode change, and onDestroy releases the ad view, the sound pool and the
 * client.
 */
package com.calrevo.mainkata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvilia.Fcontainer.Achievementvariables;
import com.pelvilia.Fcontainer.DataHandler;
import com.github.johnpersano.supertoasts.SuperActivityToast;
import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.Style;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.games.GamesClient;
import com.google.example.games.basegameutils.BaseGameActivity;

public class StartScreen extends BaseGameActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener, GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {

	/**
	 * Holds the "SETTINGS" preferences: LASTMODE, LANGUAGE, DIFFICULTY, the tutorial flags,
	 * ISPREMIUM and isRevealed. Every write goes through the single editor edit and is followed by
	 * commit().
	 */
	private SharedPreferences pref;
	private Button bmode, brateus, boptions, blang, bhighScore, bpremium,
			bstart, bachievements;
	private Intent i;
	private Spinner gameMode, difficultySpinner, languageSpinner;
	/**
	 * The mode strings are matched as literals in changeUI and onClick, so renaming one here needs
	 * the same change there. The order of spinnerLanguage fixes the stored LANGUAGE number, which
	 * is the index plus one.
	 */
	private String[] spinnerItem = { "Arcade", "Time Attack", "Survival",
			"Learn" }, spinnerLanguage = { "Indonesia", "Inggris", "Jawa",
			"Sunda", "Padang" }, difficultyItem = { "Easy", "Hard" },
			soundItem = { "On", "Off" };
	private AdView adView;
	private AdRequest adRequest;
	private GamesClient gamesClient;
	Typeface comic;

	/**
	 * Set only by changeUI for the mode on display and read by submitScoreToLeaderboard. A mode
	 * not shown since the activity started is submitted as 0.
	 */
	private int highScoreArcade, highScoreTime, highScoreSurvival;
	private SharedPreferences prefHighScore;
	private SharedPreferences.Editor edit;
	private Context context = this;
	private String gameModeSelected;
	/**
	 * Leaderboard ids, filled from string resources in onCreate before any submission or
	 * leaderboard intent uses them.
	 */
	private static String leaderBoardTime = "", leaderBoardSurvival = "",
			leaderBoardArcade = "";
	/**
	 * Tap sound pool; soundID is the id that load() returned and Sound() plays.
	 */
	private SoundPool spool;
	private int soundID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startscreen);
		prefHighScore = context.getSharedPreferences("KEY_SCORE", Context.MODE_PRIVATE);
		pref = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
		edit = pref.edit();
		comic = Typeface.createFromAsset(getAssets(), "comicbd.ttf");
		// ISPREMIUM defaults to true when it has never been stored; loadAds and the premium button
		// label below both branch on this flag.
		DataHandler.setPremium(pref.getBoolean("ISPREMIUM", true));
		leaderBoardArcade = getResources().getString(R.string.leaderboard_arcade);
		leaderBoardSurvival = getResources().getString(R.string.leaderboard_survival);
		leaderBoardTime = getResources().getString(R.string.leaderboard_time_attack);
		// finish() only schedules the close, so the rest of onCreate still runs for an activity
		// started with QUIT set.
		if (getIntent().getBooleanExtra("QUIT", false)) {
			this.finish();
		}
		gameMode = findViewById(R.id.spinner1);
		languageSpinner = findViewById(R.id.spinner5);
		difficultySpinner = findViewById(R.id.spinner2);
		bstart = findViewById(R.id.bstart);
		bachievements = findViewById(R.id.bachievements);
		bhighScore = findViewById(R.id.bhighScore);
		bpremium = findViewById(R.id.bpremium);
		boptions = findViewById(R.id.boptions);
		blang = findViewById(R.id.blang);
		bmode = findViewById(R.id.mode);
		brateus = findViewById(R.id.brateus);
		bachievements.setTypeface(comic);
		bstart.setTypeface(comic);
		bhighScore.setTypeface(comic);
		bpremium.setTypeface(comic);
		bpremium.setText("Share");
		boptions.setTypeface(comic);
		blang.setTypeface(comic);
		bmode.setTypeface(comic);
		brateus.setTypeface(comic);
		// The four adapters share one style: centred text in the comic typeface, with grey text in
		// the dropdown rows. The adapter variable is reused for each new adapter.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				R.layout.spinnerlayout, spinnerItem) {
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);
				return v;
			}

			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = super.getDropDownView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTextColor(getResources().getColor(
						R.color.grey));
				((TextView) v).setTypeface(comic);

				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		gameMode.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(context, R.layout.spinnerlayout,
				spinnerLanguage) {

			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);

				return v;
			}

			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = super.getDropDownView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTextColor(getResources().getColor(
						R.color.grey));
				((TextView) v).setTypeface(comic);

				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		languageSpinner.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(context, R.layout.spinnerlayout,
				difficultyItem) {

			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);
				return v;
			}

			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = super.getDropDownView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);
				((TextView) v).setTextColor(getResources().getColor(
						R.color.grey));
				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		difficultySpinner.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(context, R.layout.spinnerlayout,
				soundItem) {

			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);
				return v;
			}

			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = super.getDropDownView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				((TextView) v).setTypeface(comic);
				((TextView) v).setTextColor(getResources().getColor(
						R.color.grey));
				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		gameMode.setOnItemSelectedListener(this);
		languageSpinner.setOnItemSelectedListener(this);
		difficultySpinner.setOnItemSelectedListener(this);
		bstart.setOnClickListener(this);
		bachievements.setOnClickListener(this);
		bhighScore.setOnClickListener(this);
		bpremium.setOnClickListener(this);
		boptions.setOnClickListener(this);
		brateus.setOnClickListener(this);
		// This activity serves as both connection callback and failure listener, so onConnected,
		// onDisconnected and onConnectionFailed below receive this client's events.
		gamesClient = new GamesClient.Builder(getBaseContext(), this, this)
				.create();
		// RESUME defaults to true, so a plain launch opens Howto while SHOWWELCOME is unset or
		// true, and otherwise starts sign-in if the user is not signed in.
		if (getIntent().getBooleanExtra("RESUME", true)) {
			if (pref.getBoolean("SHOWWELCOME", true)) {
				i = new Intent(context, Howto.class);
				startActivity(i);
			} else if (!isSignedIn()) {
				this.beginUserInitiatedSignIn();
			}
		}
		gamesClient.connect();
		if (DataHandler.isPremium())
			loadAds();
		changeUI();
		// This runs after setOnClickListener, which makes a view clickable again; doing it earlier
		// would leave the button active.
		if (DataHandler.isPremium()) {
			bpremium.setText("Siapkan dirimu!!");
			bpremium.setClickable(false);
		}
		// LASTMODE holds 0–3, written by the start button, which matches the index into
		// spinnerItem.
		gameMode.setSelection(pref.getInt("LASTMODE", 0));
		// LANGUAGE is stored as index plus one (1–5), so one is subtracted; the default 1 selects
		// index 0.
		languageSpinner.setSelection(pref.getInt("LANGUAGE", 1) - 1);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Uses the music stream, the same stream the volume keys control after
		// setVolumeControlStream, with room for up to 10 sounds at once.
		spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0); // 10 is the
																	// Max.
																	// streams.
		soundID = spool.load(this, R.raw.tap, 1);

	}

	/**
	 * Plays the tap sound with both channels at the music stream's current value from
	 * getStreamVolume, priority 1, no loop and rate 1. A logged stream id of 0 means SoundPool did
	 * not play it.
	 */
	public void Sound() {
		AudioManager mgrAudio = (AudioManager) this
                .getSystemService(Context.AUDIO_SERVICE);
		float volume = mgrAudio
                .getStreamVolume(AudioManager.STREAM_MUSIC);
		int streamId = spool.play(soundID, volume, volume, 1, 0, 1); 
		Log.v("SOUND", "["+volume+"]["+streamId+"]");
	}

	/**
	 * Builds a request that marks the emulator as a test device and loads it into the layout's ad
	 * view. It is only called when the premium flag is set, so adView can stay null.
	 */
	private void loadAds() {

		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView = this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	/**
	 * Submits the cached scores first, which are the values from the previous refresh. It then
	 * reads the selected mode's score; for example "Time Attack" reads KEY_SCORE_TIME_60 and shows
	 * "HighScore = n". runOnUiThread runs the block at once when already on the UI thread.
	 */
	private void changeUI() {
		submitScoreToLeaderboard();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				gameModeSelected = (String) gameMode.getSelectedItem();
				if (gameModeSelected.contentEquals("Arcade")) {
					highScoreArcade = prefHighScore.getInt("KEY_SCORE_ARCADE_10",
							0);
					bhighScore.setText("HighScore = " + highScoreArcade);
				} else if (gameModeSelected.contentEquals("Time Attack")) {
					highScoreTime = prefHighScore.getInt("KEY_SCORE_TIME_60", 0);
					bhighScore.setText("HighScore = " + highScoreTime);
				} else if (gameModeSelected.contentEquals("Survival")) {
					highScoreSurvival = prefHighScore.getInt("KEY_SCORE_SURVIVAL",
							0);
					bhighScore.setText("HighScore = " + highScoreSurvival);
				} else if (gameModeSelected.contentEquals("Learn")) {
					bhighScore.setText("HighScore tidak ada");
				}

			}
		});

	}

	/**
	 * Any selection other than "Easy" stores "game_difficult".
	 */
	private void changeDifficulty() {
		if (((String) difficultySpinner.getSelectedItem()).contentEquals("Easy")) {
			edit.putString("DIFFICULTY", "game_easy");
			edit.commit();
		} else {
			edit.putString("DIFFICULTY", "game_difficult");
			edit.commit();
		}
	}

	/**
	 * Stores the array index plus one. A value not found in spinnerLanguage writes nothing.
	 */
	private void changeLanguage() {
		// Example: "Jawa" sits at index 2 and stores 3, which onCreate turns back into selection
		// 2.
		String language = (String) languageSpinner.getSelectedItem();
		if (language.contentEquals(spinnerLanguage[0])) {
			edit.putInt("LANGUAGE", 1);
			edit.commit();
		} else if (language.contentEquals(spinnerLanguage[1])) {
			edit.putInt("LANGUAGE", 2);
			edit.commit();
		} else if (language.contentEquals(spinnerLanguage[2])) {
			edit.putInt("LANGUAGE", 3);
			edit.commit();
		} else if (language.contentEquals(spinnerLanguage[3])) {
			edit.putInt("LANGUAGE", 4);
			edit.commit();
		} else if (language.contentEquals(spinnerLanguage[4])) {
			edit.putInt("LANGUAGE", 5);
			edit.commit();
		}
	}

	/**
	 * Dispatches on the id of the tapped view; each case first plays the tap sound.
	 */
	@Override
	public void onClick(View v) {
		String appPackageName;
		switch (v.getId()) {
		// LASTMODE is committed before launching, so the next onCreate restores this mode. Each
		// tutorial flag defaults to true, so the tutorial opens until that flag is stored as
		// false. The final else branch covers "Learn" and any other value.
		case R.id.bstart:
			Sound();
			gameModeSelected = (String) gameMode.getSelectedItem();
			if (gameModeSelected.contentEquals("Arcade")) {
				edit.putInt("LASTMODE", 0);
				edit.commit();
				if (pref.getBoolean("SHOWARCADETUT", true)) {
					i = new Intent(context, ArcadeTutorial.class);
					startActivity(i);
				} else {
					i = new Intent(context, Arcade.class);
					startActivity(i);
				}
			} else if (gameModeSelected.contentEquals("Time Attack")) {
				edit.putInt("LASTMODE", 1);
				edit.commit();
				if (pref.getBoolean("SHOWTIMETUT", true)) {
					i = new Intent(context, TimeAttackTutorial.class);
					startActivity(i);
				} else {
					i = new Intent(context, TimeAttack.class);
					startActivity(i);
				}
			} else if (gameModeSelected.contentEquals("Survival")) {
				edit.putInt("LASTMODE", 2);
				edit.commit();
				if (pref.getBoolean("SHOWASURVIVALTUT", true)) {
					i = new Intent(context, SurvivalTutorial.class);
					startActivity(i);
				} else {
					i = new Intent(context, Survival.class);
					startActivity(i);
				}
			} else {
				edit.putInt("LASTMODE", 3);
				edit.commit();
				if (pref.getBoolean("SHOWLEARNTUT", true)) {
					i = new Intent(context, LearnTutorial.class);
					startActivity(i);
				} else {
					i = new Intent(context, Learn.class);
					startActivity(i);
				}
			}
			break;
		// The leaderboard opens only when the user is signed in and the client is connected. When
		// signed in but not connected nothing happens. When not signed in, a toast shows and
		// sign-in starts.
		case R.id.bhighScore:
			Sound();
			if (isSignedIn() && gamesClient.isConnected()) {
				gameModeSelected = (String) gameMode.getSelectedItem();
				if (gameModeSelected.contentEquals("Arcade"))
					startActivityForResult(
							gamesClient
									.getLeaderboardIntent(leaderBoardArcade), 0);
				else if (gameModeSelected.contentEquals("Time Attack"))
					startActivityForResult(gamesClient
							.getLeaderboardIntent(leaderBoardTime), 0);
				else if (gameModeSelected.contentEquals("Survival"))
					startActivityForResult(gamesClient
							.getLeaderboardIntent(leaderBoardSurvival), 0);
				else
					SuperActivityToast.create(
							this,
							"Highscore tidak ada untuk Mode Learn",
							SuperToast.Duration.LONG,
							Style.getStyle(Style.RED,
									SuperToast.Animations.FLYIN)).show();
			}
			if (!isSignedIn()) {
				SuperActivityToast.create(this,
						"Plase login with your google account", SuperToast.Duration.SHORT,
						Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
				this.beginUserInitiatedSignIn();
			}

			break;
		// Reveals and syncs achievements before opening the list, so local progress is sent first.
		// If the user is not signed in or the client is not connected, a toast shows and sign-in
		// starts.
		case R.id.bachievements:
			Sound();
			if (gamesClient.isConnected() && isSignedIn()) {
				revealHiddenAchievements();
				synchAchievements();
				startActivityForResult(gamesClient.getAchievementsIntent(), 0);
			}

			else {
				SuperActivityToast.create(this,
						"Plase login with your google account", SuperToast.Duration.SHORT,
						Style.getStyle(Style.RED, SuperToast.Animations.FLYIN)).show();
				this.beginUserInitiatedSignIn();
			}
			break;
		case R.id.boptions:
			Sound();
			i = new Intent(context, Options.class);
			startActivity(i);
			break;
		// onCreate relabels this button "Share", and it opens the share chooser.
		case R.id.bpremium:
			Sound();
			shareIt();
			break;
		case R.id.brateus:
			Sound();
			appPackageName = getPackageName();
			// Tries the store app's market URI first; the catch opens the web store page when no
			// app handles it.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				// No market app installed; open the store page in a browser
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri
								.parse("http://play.google.com/store/apps/details?id="
										+ appPackageName)));
			}
			break;
		}
	}

	/**
	 * Loads local progress from Achievementvariables and unlocks each achievement whose condition
	 * holds. The thresholds are strict: 51 games unlocks the fifty-games one, and 600 correct
	 * words unlocks the 100 and 500 ones but not 1000. It runs on every connect and every
	 * achievements tap, so met conditions are sent again each time.
	 */
	private void synchAchievements() {
		if (isSignedIn() && gamesClient.isConnected()) {
			Achievementvariables achieve = new Achievementvariables();

			achieve.getAchievements(context);
			if (achieve.isFull_ten_easy()) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.ten_by_ten_easy));
			}
			if (achieve.isFull_ten_hard()) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.ten_by_ten_hard));
			}
			if (achieve.getNumberOfGamesPlayed() > 50) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.fifty_games_total));
			}
			if (achieve.getNumberOfGamesPlayed() > 100) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.hundred_games_total));
			}
			if (achieve.getNumberOfCorrectWords() > 100) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.hundred_correct_words));
			}
			if (achieve.getNumberOfCorrectWords() > 500) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.five_hundred_correct_words));
			}
			if (achieve.getNumberOfCorrectWords() > 1000) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.thousand_correct_words));
			}
			if (achieve.getNumberOfCorrectWords() > 10000) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.tenthousand_correct_words));
			}
			if (DataHandler.isPremium()) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.premium_user));
			}
			if (achieve.isScreenShare()) {
				gamesClient.unlockAchievement(getResources().getString(
						R.string.screen_share));
			}
		}
	}

	/**
	 * The isRevealed flag makes this run once per install, revealing five achievements; the
	 * correct-word and screen-share ones are not revealed here.
	 */
	private void revealHiddenAchievements() {
		if (!pref.getBoolean("isRevealed", false)) {
			gamesClient.revealAchievement(getResources().getString(
					R.string.ten_by_ten_easy));
			gamesClient.revealAchievement(getResources().getString(
					R.string.ten_by_ten_hard));
			gamesClient.revealAchievement(getResources().getString(
					R.string.fifty_games_total));
			gamesClient.revealAchievement(getResources().getString(
					R.string.hundred_games_total));
			gamesClient.revealAchievement(getResources().getString(
					R.string.premium_user));
			edit.putBoolean("isRevealed", true);
			edit.commit();
		}
	}

	/**
	 * Shares the store link as plain text, with the shareSubject string as subject, through a
	 * chooser titled "Share".
	 */
	private void shareIt() {
		String appPackageName = getPackageName();
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"http://play.google.com/store/apps/details?id="
						+ appPackageName);
		i.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getResources().getString(R.string.shareSubject));
		startActivity(Intent.createChooser(i, "Share"));
	}

	/**
	 * Dispatches by spinner id: spinner1 is mode, spinner2 is difficulty and spinner5 is language.
	 * Selecting the same position again only re-applies it before the label refresh.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent.getId() == R.id.spinner1) {
			gameMode.setSelection(position);
			changeUI();
		} else if (parent.getId() == R.id.spinner2) {
			changeDifficulty();
		} else if (parent.getId() == R.id.spinner5) {
			changeLanguage();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns false even after opening Howto for menu_howto.
		switch (item.getItemId()) {
		case R.id.menu_howto:
			i = new Intent(context, Howto.class);
			startActivity(i);
			break;
		}
		return false;
	}

	/**
	 * Back plays the tap and opens QuitDialog instead of finishing this activity directly.
	 */
	@Override
	public void onBackPressed() {
		Sound();
		Intent i = new Intent(context, QuitDialog.class);
		startActivity(i);
	}

	/**
	 * Refreshing here shows any new high score stored while a game activity was in front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		changeUI();
	}

	@Override
	public void onSignInFailed() {

	}

	/**
	 * Connects the activity's own GamesClient so that onConnected runs the score submission and
	 * achievement sync.
	 */
	@Override
	public void onSignInSucceeded() {
		gamesClient.connect();
	}

	/**
	 * Only sends while signed in and connected; otherwise the cached scores wait for the next
	 * changeUI or onConnected call.
	 */
	private void submitScoreToLeaderboard() {
		if (isSignedIn() && gamesClient.isConnected()) {
			gamesClient.submitScore(leaderBoardArcade, highScoreArcade);
			gamesClient.submitScore(leaderBoardTime, highScoreTime);
			gamesClient.submitScore(leaderBoardSurvival, highScoreSurvival);
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	/**
	 * Each new connection pushes the cached scores and any met achievements.
	 */
	@Override
	public void onConnected(Bundle data) {
		submitScoreToLeaderboard();
		synchAchievements();
	}

	/**
	 * adView is null-checked because loadAds runs only for premium. The sound pool and the client
	 * are released before the superclass teardown.
	 */
	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy();
		spool.release();
		gamesClient.disconnect();
		super.onDestroy();
	}

	@Override
	public void onDisconnected() {

	}
}
