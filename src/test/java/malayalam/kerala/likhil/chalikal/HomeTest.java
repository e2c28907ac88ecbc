/*
 * Checks the home list, which holds the remote documents followed by the messages that come with
 * the app, and the share, copy and saved scroll position of its rows. Before each test the
 * firestore.data property names a sample JSON file for the Firestore query to read, and the
 * first-start flag is set to false so no terms dialog opens. Message texts are read from the
 * activity's HomeViewModel and row views from the RecyclerView.
 */
package malayalam.kerala.likhil.chalikal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.model.Message;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    /**
     * Added after a line break to each shared or copied message.
     */
    private static final String LINK = "\nhttps://play.google.com/store/apps/details?id=org.example.messages";

    @Before
    public void sampleData() {
        System.setProperty("firestore.data", "stubs/firestore-sample.json");
        // commit writes at once, so the flag is in place before start() reads it.
        prefs.edit().putBoolean("SAMPLE.CO.FSTART", false).commit();
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (Message message : activity.homeViewModel.messages) texts.add(message.text);
        return texts;
    }

    @Test
    public void documentsAboveTheLastIndexComeBeforeTheLocalMessages() {
        // Stores 1 as "wtfggggg" in "EXAMPLE.CO.SP"; going by the test name, this is the last
        // index, and only the sample documents above it are expected, ahead of the two local
        // messages.
        preferences("EXAMPLE.CO.SP").edit().putInt("wtfggggg", 1).commit();
        MainActivity activity = start().get();
        // The model keeps the backslash-n pair as stored; only the row's text view shows a real
        // line break, as the next check asserts.
        assertEquals(Arrays.asList("Two lines:\\nthis is the second.", "The fish said to the cat: catch me if you can.",
                "A smile is the shortest distance between two people.",
                "Why did the cat sit on the computer?\\nTo keep an eye on the mouse."), texts(activity));
        TextView text = row(activity, 0).findViewById(R.id.msg_text);
        assertEquals("Two lines:\nthis is the second.", text.getText().toString());
    }

    @Test
    public void aFailedReadShowsTheLocalMessagesAlone() {
        // With the property cleared the query's read fails, so only the local messages remain.
        System.clearProperty("firestore.data");
        MainActivity activity = start().get();
        assertEquals(Arrays.asList("A smile is the shortest distance between two people.",
                "Why did the cat sit on the computer?\\nTo keep an eye on the mouse."), texts(activity));
    }

    @Test
    public void aDocumentWithoutTextShowsAnEmptyRow() throws Exception {
        Path data = Files.createTempFile("firestore", ".json");
        data.toFile().deleteOnExit();
        // One document with an id field but no text field; its row must show an empty string.
        Files.write(data, "{\"chali_list\": {\"a\": {\"id\": 1}}}".getBytes());
        System.setProperty("firestore.data", data.toString());
        MainActivity activity = start().get();
        assertEquals("", ((TextView) row(activity, 0).findViewById(R.id.msg_text)).getText().toString());
    }

    @Test
    public void shareSendsTheMessageWithTheStoreLink() {
        MainActivity activity = start().get();
        // With no saved index, the second row (position 1) holds the two-line message, while the
        // first holds the one that the copy test expects.
        row(activity, 1).findViewById(R.id.share_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The shared text keeps the backslash-n pair as is, not a line break, and ends with LINK.
        assertEquals("Two lines:\\nthis is the second." + LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheMessageWithTheStoreLinkOnTheClipboard() {
        MainActivity activity = start().get();
        row(activity, 0).findViewById(R.id.copy_to_clip).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Good morning! Have a cup of tea." + LINK, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePositionSavedWhenScrollingStopsIsRestoredOnTheNextStart() {
        MainActivity activity = start().get();
        RecyclerView list = activity.findViewById(R.id.msg_recycler);
        // Smooth scrolling is animated, so the looper is advanced two seconds to let it finish and
        // let the position be saved when scrolling stops.
        list.smoothScrollToPosition(4);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // A position above 0 shows the list really moved, so the restore check can't pass on the
        // default of 0.
        assertTrue(first > 0);

        // A second activity in the same test must open its list at the same first visible item.
        MainActivity next = start().get();
        RecyclerView restored = next.findViewById(R.id.msg_recycler);
        assertEquals(first, ((LinearLayoutManager) restored.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
