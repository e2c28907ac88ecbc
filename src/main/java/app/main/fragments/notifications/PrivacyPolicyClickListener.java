/*
 * On click, opens a fixed privacy-policy web page by starting an ACTION_VIEW intent from the
 * fragment.
 */
package app.main.fragments.notifications;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public PrivacyPolicyClickListener(NotificationsFragment notificationsFragment) {
        fragment=notificationsFragment;
    }

    @Override
    public void onClick(View view) {

        Uri url = Uri.parse("https://app-policy.example/privacy-policy.html");

        Intent intent = new Intent(Intent.ACTION_VIEW, url);

        // Android throws ActivityNotFoundException if no installed app can view the address.
        fragment.startActivity(intent);
    }
}
