/*
 * Answers a first-start prompt shown through FontSizePrefs. Declining closes the MainActivity, and
 * accepting stores false under the first-start key in the "SAMPLE.CO.SP" preferences.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.main.messages.FontSizePrefs;

import malayalam.kerala.likhil.chalikal.MainActivity;

public class FirstStartCallback implements FontSizePrefs.MessageHelperCallback {
    public final MainActivity activity;

    public FirstStartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {
        Log.d("Sample", "In seT");
        SharedPreferences sharedpreferences = activity.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("SAMPLE.CO.FSTART", false);
        // commit writes synchronously, so the flag is on disk before this method returns.
        editor.commit();
    }
}
