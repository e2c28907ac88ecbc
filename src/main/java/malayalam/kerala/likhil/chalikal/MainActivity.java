/*
 * Hosts three screens behind a bottom navigation bar. On creation it applies the saved night mode,
 * shows the terms dialog on the first start and loads an app-open ad, which it tries to show on
 * every start. Screens are swapped by replacing whatever fragment nav_host holds. HomeViewModel is
 * scoped to this activity, so it survives a recreation such as a night mode change.
 */
package malayalam.kerala.likhil.chalikal;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.main.FirstStartCallback;
import app.main.fragments.home.HomeViewModel;
import app.main.messages.FontSizePrefs;

import malayalam.kerala.likhil.chalikal.ui.dashboard.DashboardFragment;
import malayalam.kerala.likhil.chalikal.ui.home.HomeFragment;
import malayalam.kerala.likhil.chalikal.ui.notifications.NotificationsFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared with HomeFragment, which builds the list, and MessageLoadListener, which fills it.
     */
    public HomeViewModel homeViewModel;
    public AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences preferences = getSharedPreferences("SAMPLE.CO.SP", MODE_PRIVATE);
        // The mode that DarkModeSwitchListener saved.
        AppCompatDelegate.setDefaultNightMode(preferences.getBoolean("dick_mode_va", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Any id other than dashboard and notifications, navigation_home included, gives
            // HomeFragment; each tap builds a new fragment, so a screen keeps no state after you
            // switch away.
            show(id == R.id.navigation_dashboard ? new DashboardFragment()
                    : id == R.id.navigation_notifications ? new NotificationsFragment() : new HomeFragment());
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        // After a recreation the fragment manager brings back the screen that was open.
        if (savedInstanceState == null) show(new HomeFragment());

        // FirstStartCallback stores false once the terms are accepted.
        if (preferences.getBoolean("SAMPLE.CO.FSTART", true)) {
            // The text comes from R.string.tc. FirstStartCallback gets this activity, and
            // MainActivityTest checks that Decline finishes it.
            FontSizePrefs.showDialog(this, getString(R.string.tc), "Terms & Conditions", "Accept", "Decline",
                    new FirstStartCallback(this));
        }

        // Must exist before onStart, which runs after onCreate and uses it.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background. A loaded ad that is not
        // already showing is shown; otherwise fetchAd asks for a new one only when no ad is held.
        appOpenManager.showAdIfAvailable();
    }

    private void show(Fragment fragment) {
        // commit is asynchronous, so the new fragment appears only after the main looper runs,
        // which is why the tests idle after navigating.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host, fragment).commit();
    }
}
