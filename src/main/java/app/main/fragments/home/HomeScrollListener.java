/*
 * Remembers how far the home list was scrolled. Whenever scrolling comes to rest, the first
 * visible item index is written under "fscccccc_size_va" in the "SAMPLE.CO.SP" preferences.
 */
package app.main.fragments.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import malayalam.kerala.likhil.chalikal.ui.home.HomeFragment;

public class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment homeFragment) {
        fragment=homeFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Saving only in the idle state writes once per drag or fling instead of on every scrolled
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            Context ctx = fragment.requireActivity();
            // The cast requires the list to use a LinearLayoutManager, and the result is -1 when
            // no item is visible.
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            String key = "fscccccc_size_va";
            Log.d("Prefer", key);
            SharedPreferences sharedpreferences = ctx.getSharedPreferences("SAMPLE.CO.SP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(key, first);
            editor.commit();

        }
    }
}
