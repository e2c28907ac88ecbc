/*
 * Holds shared state for the home list: the messages, a ready flag the loader clears after
 * filling, and the RecyclerView and adapter that show them.
 */
package app.main.fragments.home;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModel;

import app.main.messages.MessageAdapter;
import app.main.model.Message;

import java.util.ArrayList;

public class HomeViewModel extends ViewModel {
    public ArrayList<Message> messages = new ArrayList<Message>();
    public boolean ready = true;
    public RecyclerView recyclerView;
    public MessageAdapter adapter;
}
