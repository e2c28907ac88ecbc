/*
 * Base class for the Robolectric tests. start() takes MainActivity through its launch, records the
 * controller and runs the main looper, so posted work such as fragment commits has finished before
 * the test looks. After each test, every recorded activity still alive is torn down. The static
 * helpers open a preferences file, run pending main-thread work, get a list row's view and switch
 * screens through the bottom bar.
 */
package malayalam.kerala.likhil.chalikal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the host launches it, and reaches its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final SharedPreferences prefs = preferences("SAMPLE.CO.SP");

    protected static SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    protected ActivityController<MainActivity> start() {
        // setup() runs create, start and resume, so onStart has already tried to show the ad.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        started.add(controller);
        idle();
        return controller;
    }

    /** A night mode change recreates every live activity, so none is left over for the next test. */
    @After
    public void destroyActivities() {
        for (ActivityController<MainActivity> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.msg_recycler);
        // Only rows the RecyclerView has laid out have a view holder; for a position off screen
        // this lookup gives null and the dereference throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Fragment open(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        idle();
        // Read after idle because the replace commit only takes effect once the looper runs.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }
}
