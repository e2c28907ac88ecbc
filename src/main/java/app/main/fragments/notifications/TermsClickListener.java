/*
 * On click, shows the terms string from resources in a dialog built by FontSizePrefs.showDialog,
 * with both buttons labelled OK. The callback does nothing for either choice.
 */
package app.main.fragments.notifications;

import android.view.View;

import app.main.messages.FontSizePrefs;

import malayalam.kerala.likhil.chalikal.R;
import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

public class TermsClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public TermsClickListener(NotificationsFragment notificationsFragment) {
        fragment=notificationsFragment;
    }

    @Override
    public void onClick(View view) {

        FontSizePrefs.showDialog(fragment.requireActivity(), fragment.getString(R.string.tc), "Terms & Conditions", "OK", "OK", new FontSizePrefs.MessageHelperCallback() {

            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {

            }
        });
    }
}
