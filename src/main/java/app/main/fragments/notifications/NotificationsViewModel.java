package app.main.fragments.notifications;

import b.o.q;
import b.o.z;

public class NotificationsViewModel extends z {

    public q<String> text;

    public NotificationsViewModel() {
        text = new q<>();
        // Initial value seen by observers.
        text.g("This is notifications fragment");
    }
}
