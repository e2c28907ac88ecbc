/*
 * Takes the result of a Firestore query, turns each document's "msg" field into a Message and
 * fills the HomeViewModel shared through MainActivity. On success, remote messages come first and
 * FontSizePrefs' local ones follow; on failure only local ones are added. Both paths notify the
 * adapter, clear the ready flag and scroll to the saved position if it lies inside the list.
 */
package app.main;

import android.util.Log;

import app.main.messages.FontSizePrefs;
import app.main.model.Message;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import malayalam.kerala.likhil.chalikal.MainActivity;

public class MessageLoadListener implements OnCompleteListener<QuerySnapshot> {
    public final MainActivity activity;
    /**
     * Collects this query's messages and is only appended to, never cleared, so a list passed in
     * with entries carries them into the view model.
     */
    public final ArrayList msgArr;

    public MessageLoadListener(MainActivity activity, ArrayList msgArr) {
        this.activity = activity;
        this.msgArr = msgArr;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        int savedPosition = 0;
        String msg = "";

        if (task.isSuccessful()) {
            for (QueryDocumentSnapshot document : task.getResult()) {
                Log.d("Myr", document.getId() + " => " + document.getData());

                // Read the "msg" field; when present it has to be a string.
                Object value = document.get("msg");
                // A document without "msg" still adds a Message, with empty text.
                msg = "";
                if (value != null) {
                    if (!(value instanceof String)) {
                        // A non-string "msg", such as a number, throws and stops the remaining
                        // documents from being added.
                        throw new RuntimeException("Field 'msg' is not a " + String.class.getName());
                    }
                    msg = (String) value;
                }
                msgArr.add(new Message(0, 0, msg));

            }

            Log.d("Myr", msgArr.size() + " jj");


            // Remote messages go in before local ones, so index 0 is the first query document.
            activity.homeViewModel.messages.addAll(msgArr);
            activity.homeViewModel.messages.addAll(FontSizePrefs.getLocalMessages());
            activity.homeViewModel.adapter.notifyDataSetChanged();
            activity.homeViewModel.ready = false;
            savedPosition = FontSizePrefs.getSavedPosition(activity);
            // Skips scrolling when the saved index is past the end; with 3 messages loaded, a
            // saved position of 5 leaves the scroll position unchanged.
            if (savedPosition >= activity.homeViewModel.messages.size()) return;
            activity.homeViewModel.recyclerView.scrollToPosition(savedPosition);


        } else {
            Log.d("Myr", "Error getting documents: ", task.getException());
            activity.homeViewModel.messages.addAll(FontSizePrefs.getLocalMessages());
            activity.homeViewModel.adapter.notifyDataSetChanged();
            activity.homeViewModel.ready = false;
            savedPosition = FontSizePrefs.getSavedPosition(activity);
            if (savedPosition >= activity.homeViewModel.messages.size()) return;
            activity.homeViewModel.recyclerView.scrollToPosition(savedPosition);
        }
    }
}
