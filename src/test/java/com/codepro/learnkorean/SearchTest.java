/*
 * Drives MainActivity's search field under Robolectric and checks the result rows, each row's
 * hidden panel, voice playback and the favourite toggle. start() hooks ShadowMediaPlayer before
 * the activity is built, so every data source it plays lands in played and every player it creates
 * lands in players. search() types a word, fires the search action and waits for the list to get a
 * new adapter; after that, shown() and panel() read the rows on screen. voice() builds the
 * DataSource an asset would give, so that tests can compare it with what was played.
 */
package com.codepro.learnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.codepro.learnkorean.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codepro.PhraseDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity activity;
    private final List<DataSource> played = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void start() {
        // A voice file is known by its place in the app's resources package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        // Each media source is recorded in play order and reported with a 500 ms duration and no
        // preparation delay, so playback can reach STARTED within settle()'s 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        // players.get(0) is therefore the first player the activity created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView search(String word) throws InterruptedException {
        // The adapter in place before the search is kept so that the loop below waits for a
        // replacement; before any search the list may not exist yet, which gives null.
        RecyclerView.Adapter before = results() == null ? null : results().getAdapter();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // At most 500 rounds of about 10 ms, so roughly 5 s, before giving up. Robolectric's
        // paused main looper runs posted work only when idled, so each round idles it and then
        // waits, letting results that are delivered later arrive.
        for (int i = 0; i < 500 && (results() == null || results().getAdapter() == before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        settle();
        return results();
    }

    private RecyclerView results() {
        return (RecyclerView) activity.findViewById(R.id.detail_recyclerview);
    }

    private void settle() {
        // Advances the paused looper clock by 100 ms, running any work posted with a delay inside
        // that window, such as layout after a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Only child views that are laid out are read, so rows scrolled off screen are missing; that
     * is why the first test asks for a tall screen.
     */
    private static List<String> shown(RecyclerView rows) {
        List<String> english = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            english.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_english)).getText().toString());
        }
        return english;
    }

    private static View panel(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this line would then throw a NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_hide);
    }

    private DataSource voice(String file) throws Exception {
        try (AssetFileDescriptor descriptor = activity.getAssets().openFd(file)) {
            // Because of the transform set in start(), two DataSources from the same asset compare
            // equal, so the result can be matched against played.
            return DataSource.toDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough to show every result row
    public void searchShowsTheMatchingRowsAndANewWordReplacesThem() throws Exception {
        RecyclerView rows = search("please");
        assertEquals(Arrays.asList("Water, please", "The menu, please", "The bill, please",
                "To the airport, please", "Please speak slowly", "Please help me"), shown(rows));
        // A search with results also hides the home view.
        assertEquals(View.GONE, activity.findViewById(R.id.home).getVisibility());

        rows = search("eat");
        assertEquals(Arrays.asList("I don't eat meat", "Let's eat"), shown(rows));
        // Row 1 for "eat" is "Let's eat".
        TextView pinyin = (TextView) rows.getChildAt(1).findViewById(R.id.tv_pinyin);
        TextView korean = (TextView) rows.getChildAt(1).findViewById(R.id.tv_korean);
        assertEquals("meogeupsida", pinyin.getText().toString());
        assertEquals("먹읍시다", korean.getText().toString());
    }

    @Test
    public void aWordWithNoMatchLeavesTheEarlierResults() throws Exception {
        search("eat");
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("xyz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // search() is not used here because it waits for a new adapter, and no new adapter comes
        // for a word with no match; the loop would run its full 5 s. A fixed wait is used instead.
        Thread.sleep(300);
        settle();
        assertEquals(Arrays.asList("I don't eat meat", "Let's eat"), shown(results()));
    }

    @Test
    public void aTapPlaysTheVoiceAndOpensOnlyThatRowsPanel() throws Exception {
        RecyclerView rows = search("please");
        assertEquals(View.GONE, panel(rows, 0).getVisibility());

        // The first tap plays row 0's voice and opens its panel.
        rows.getChildAt(0).performClick();
        settle();
        assertEquals(Arrays.asList(voice("water_please.wav")), played);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(View.VISIBLE, panel(rows, 0).getVisibility());

        rows.getChildAt(1).performClick();
        settle();
        assertEquals(voice("the_menu_please.wav"), played.get(1));
        // Opening row 1 closes row 0, so at most one panel is open at a time.
        assertEquals(View.GONE, panel(rows, 0).getVisibility());
        assertEquals(View.VISIBLE, panel(rows, 1).getVisibility());
        // Scrolled away and back, every row still shows.
        rows.scrollToPosition(5);
        // Scrolling to position 5 and back makes the list recycle row views, which the check below
        // covers.
        settle();
        rows.scrollToPosition(0);
        settle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).isShown());
        }

        // A second tap on the open row replays its voice and leaves it open.
        rows.getChildAt(1).performClick();
        settle();
        assertEquals(voice("the_menu_please.wav"), played.get(2));
        assertEquals(View.VISIBLE, panel(rows, 1).getVisibility());
    }

    @Test
    public void aNewWordClearsTheSelectionSoItsFirstTapOpensThatRow() throws Exception {
        // Opens row 0 of an earlier search, leaving a selection behind.
        search("you").getChildAt(0).performClick();
        settle();

        RecyclerView rows = search("eat");
        rows.getChildAt(0).performClick();
        settle();
        // played.get(1) is the second voice, after the one from "you"; it shows that the tap on
        // the new row 0 opened it instead of treating it as the old selection.
        assertEquals(voice("i_dont_eat_meat.wav"), played.get(1));
        assertEquals(View.VISIBLE, panel(rows, 0).getVisibility());
    }

    @Test
    public void theFavouriteToggleMarksThePhrase() throws Exception {
        RecyclerView rows = search("thank");
        rows.getChildAt(0).performClick();
        settle();
        View toggle = panel(rows, 0).findViewById(R.id.cb_favorite);
        toggle.performClick();

        // A separate PhraseDatabase reads what the toggle stored.
        PhraseDatabase database = new PhraseDatabase(activity);
        Cursor favorites = database.getFavorites();
        assertTrue(favorites.moveToFirst());
        assertEquals("Thank you", favorites.getString(favorites.getColumnIndex("english")));
        // Exactly one phrase is marked after one click.
        assertEquals(1, favorites.getCount());

        toggle.performClick();
        // A second click on the same toggle removes the mark, leaving no favourites.
        assertFalse(database.getFavorites().moveToFirst());
    }
}
