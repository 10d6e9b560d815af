// Stand-in for Google Play Games' GamesClient: connects at once, logs each score and achievement
// under the tag "GamesClient" instead of sending it, and names the screens it would open.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesClient;

public class GamesClient {

    private static final String TAG = "GamesClient";

    private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
    private boolean connected;

    private GamesClient(GooglePlayServicesClient.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void connect() {
        connected = true;
        // Calls onConnected synchronously inside connect(), unlike the real client, which connects
        // asynchronously and calls back later.
        callbacks.onConnected(null);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void submitScore(String leaderboardId, long score) {
        Log.i(TAG, "submitScore " + leaderboardId + " " + score);
    }

    public void unlockAchievement(String id) {
        Log.i(TAG, "unlockAchievement " + id);
    }

    public void revealAchievement(String id) {
        Log.i(TAG, "revealAchievement " + id);
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
    }

    public Intent getAchievementsIntent() {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }

    public static class Builder {
        private final GooglePlayServicesClient.ConnectionCallbacks callbacks;

        public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
                GooglePlayServicesClient.OnConnectionFailedListener listener) {
            // The context and failure listener are dropped, so onConnectionFailed never fires
            // here, unlike the real client.
            this.callbacks = callbacks;
        }

        public GamesClient create() {
            return new GamesClient(callbacks);
        }
    }
}
