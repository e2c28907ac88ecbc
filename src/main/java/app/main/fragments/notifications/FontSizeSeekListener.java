/*
 * Drives the font-size setting from a SeekBar. While the user drags, the sample text is resized to
 * the current progress, and when the touch ends that progress is saved once under "f_size_va" in
 * "SAMPLE.CO.SP".
 */
package app.main.fragments.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;
import android.widget.SeekBar;

import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

public class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NotificationsFragment fragment;

    public FontSizeSeekListener(NotificationsFragment notificationsFragment) {
        fragment=notificationsFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Progress is used directly as scale-independent pixels, so progress 18 shows the sample
        // at 18sp and progress 0 gives zero-size text.
        fragment.fontSample.setTextSize(TypedValue.COMPLEX_UNIT_SP, seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        Context ctx = fragment.requireActivity();

        int prog = seekBar.getProgress();

        String key = "f_size_va";
        Log.d("Prefer", key);

        SharedPreferences sharedpreferences = ctx.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Only the released value is stored, so a drag from 12 to 20 writes 20 once.
        editor.putInt(key, prog);
        editor.commit();
    }
}
