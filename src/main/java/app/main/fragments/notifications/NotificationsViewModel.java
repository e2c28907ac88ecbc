/*
 * Exposes a LiveData text, preset at construction to a fixed notifications string, for an observer
 * to display.
 */
package app.main.fragments.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    public MutableLiveData<String> text;

    public NotificationsViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is notifications fragment");
    }
}
