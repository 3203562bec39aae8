/*
 * Checks PhraseDatabase queries against the shipped script data under Robolectric: row counts,
 * column names, substring search and a favourite mark that survives a reopen. Each query result is
 * drained and closed through column, so every cursor is used only once.
 */
package codepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {
    private Context context;
    private PhraseDatabase database;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        database = new PhraseDatabase(context);
    }

    /**
     * Reads one named column from every row, then closes the cursor. A column missing from the
     * result gives index -1, and getString then fails.
     */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndex(name)));
        }
        cursor.close();
        return values;
    }

    @Test
    public void everyQueryReadsTheShippedData() throws Exception {
        assertEquals(Arrays.asList("Greetings", "Dining", "Travel"), column(database.getCategories(), "name"));

        Cursor phrases = database.getAllPhrases();
        assertEquals(Arrays.asList("_id", "english", "pinyin", "korean", "voice"), Arrays.asList(phrases.getColumnNames()));
        assertEquals(24, phrases.getCount());
        // Every phrase's voice file ships with the app.
        for (String voice : column(phrases, "voice")) {
            // openFd throws for a voice name that has no asset, and that exception fails the test.
            try (AssetFileDescriptor file = context.getAssets().openFd(voice)) {
                assertTrue(voice, file.getLength() > 44);
            }
        }

        // The category id goes in as a string, and category_id comes back from getString as the
        // text "1".
        Cursor greetings = database.getPhrasesByCategory("1");
        assertEquals(10, greetings.getCount());
        for (String category : column(greetings, "category_id")) {
            assertEquals("1", category);
        }

        assertEquals(Arrays.asList("Sentence order", "Topic particle 은/는", "Subject particle 이/가",
                "Polite ending 아요/어요"), column(database.getNoteTitles(), "title"));
        // Note ids are passed as ints here, unlike the string category id above.
        List<String> content = column(database.getNoteContent(4), "content");
        assertEquals(1, content.size());
        assertTrue(content.get(0).contains("가다 → 가요, 먹다 → 먹어요"));
        database.close();
    }

    @Test
    public void searchMatchesInsideWords() {
        // Matches anywhere inside the English: "ank" finds "Thank you", and "eat" finds two
        // phrases in this order.
        assertEquals(Arrays.asList("Thank you"), column(database.searchPhrases("ank"), "english"));
        assertEquals(Arrays.asList("I don't eat meat", "Let's eat"), column(database.searchPhrases("eat"), "english"));
        assertEquals(Arrays.asList(), column(database.searchPhrases("xyz"), "english"));
    }

    @Test
    public void aFavouriteStaysMarkedUntilUnmarked() {
        // moveToFirst returning false means an empty result, so the test expects the database to
        // start with no marks.
        assertFalse(database.getFavorites().moveToFirst());
        database.setFavorite(13, 1);
        assertEquals(Arrays.asList("It is delicious"), column(database.getFavorites(), "english"));
        database.close();

        // A new PhraseDatabase opens the same database and does not build it again.
        PhraseDatabase reopened = new PhraseDatabase(context);
        assertEquals(Arrays.asList("It is delicious"), column(reopened.getFavorites(), "english"));
        reopened.setFavorite(13, 0);
        // The mark has been cleared, so a third instance finds no favourites.
        assertEquals(Arrays.asList(), column(new PhraseDatabase(context).getFavorites(), "english"));
    }
}
