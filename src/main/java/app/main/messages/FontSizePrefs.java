/*
 * Reads two integers saved in the "SAMPLE.CO.SP" preferences, builds the fixed list of messages
 * that come with the app, and shows a two-button AlertDialog that reports the pressed button
 * through MessageHelperCallback. Every method is static and keeps no state, so each call reads the
 * preferences again.
 */
package app.main.messages;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.main.model.Message;

import java.util.ArrayList;

public class FontSizePrefs {

    /**
     * Each button press runs one of these; closing the dialog another way, such as with the back
     * key, runs neither, since no cancel listener is set.
     */
    public interface MessageHelperCallback {
        void onNegative();

        void onPositive();
    }

    /**
     * The size in sp that FontSizeSeekListener saved, or 18.
     */
    public static int getFontSize(Context c) {
        return c.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE).getInt("f_size_va", 18);
    }

    /**
     * The first visible position that HomeScrollListener saved, or 0.
     */
    public static int getSavedPosition(Context c) {
        return c.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE).getInt("fscccccc_size_va", 0);
    }

    /**
     * The messages that come with the app, shown after the remote ones.
     */
    public static ArrayList<Message> getLocalMessages() {
        ArrayList<Message> messages = new ArrayList<Message>();
        messages.add(new Message(0, 0, "A smile is the shortest distance between two people."));
        // The backslash is escaped, so the string holds a backslash and an n, not a line break;
        // HomeTest shows a remote message with the same pair drawn as a real break in its row.
        messages.add(new Message(0, 0, "Why did the cat sit on the computer?\\nTo keep an eye on the mouse."));
        return messages;
    }

    public static void showDialog(Context context, String message, String title, String positive, String negative,
                                  final MessageHelperCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> callback.onPositive())
                .setNegativeButton(negative, (dialog, which) -> callback.onNegative())
                .show();
    }
}
