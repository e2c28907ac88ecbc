package app.main.fragments.dashboard;

import b.o.q;
import b.o.z;

public class DashboardViewModel extends z {

    public q<String> text;

    public DashboardViewModel() {
        text = new q<>();
        // Initial value seen by observers.
        text.g("This is dashboard fragment");
    }
}
