/*
 * Wraps the bundled phrase database. The constructor has PhraseDatabaseHelper build it, and each
 * query method then calls openDatabase, takes a readable or writable handle from the helper, keeps
 * it in the shared database field and runs SQL. Query methods hand back an open Cursor that the
 * caller must close. close releases the helper and the last handle, so at least one query must
 * have run before it, because the field stays null until then.
 */
package codepro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public class PhraseDatabase {
    private PhraseDatabaseHelper helper;
    /**
     * Replaced by every query method, so it holds only the handle from the most recent call.
     */
    private SQLiteDatabase database;
    private Context context;

    /**
     * An IOException from createDatabase is rethrown, so construction fails when the database
     * cannot be built.
     */
    public PhraseDatabase(Context context) {
        this.context = context;

        helper = new PhraseDatabaseHelper(this.context);
        try {
            helper.createDatabase();
        } catch (IOException e) {
            throw new IllegalStateException("The phrase database cannot be built", e);
        }
    }

    public Cursor getCategories() {
        helper.openDatabase();
        database = helper.getReadableDatabase();
        String sql = "SELECT * FROM category";
        return database.rawQuery(sql, null);
    }

    public Cursor getAllPhrases() {
        helper.openDatabase();
        database = helper.getReadableDatabase();
        String sql = "SELECT _id, english, pinyin, korean, voice FROM phrase";
        return database.rawQuery(sql, null);
    }

    public Cursor getPhrasesByCategory(String category) {
        // The category text goes straight into the WHERE clause, so callers pass the category id
        // as a number in string form, such as "3".
        String sql = "SELECT * FROM phrase where category_id = " + category;
        helper.openDatabase();
        database = helper.getReadableDatabase();
        return database.rawQuery(sql, null);
    }

    /**
     * Writes number into the favorite column of the phrase row with this _id. getFavorites later
     * picks only the rows where that value is 1.
     */
    public void setFavorite(int id, int number) {
        helper.openDatabase();
        database = helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("favorite", number);
        String whereClause = "_id = " + id;
        database.update("phrase", contentValues, whereClause, null);
    }

    public Cursor getFavorites() {
        helper.openDatabase();
        database = helper.getReadableDatabase();
        String sql = "SELECT * FROM phrase where favorite = 1";
        return database.rawQuery(sql, null);
    }

    public Cursor searchPhrases(String query) {
        // The search word is bound as an argument instead of being pasted into the SQL
        String sql = "SELECT * FROM phrase where english LIKE ?";
        helper.openDatabase();
        database = helper.getReadableDatabase();
        // The % on each side lets LIKE match the word anywhere in english. For "eat" the pattern
        // is "%eat%", which also matches "great".
        return database.rawQuery(sql, new String[]{"%" + query + "%"});
    }

    public Cursor getNoteTitles() {
        helper.openDatabase();
        database = helper.getReadableDatabase();
        String sql = "SELECT _id, title FROM npt";
        return database.rawQuery(sql, null);
    }

    public Cursor getNoteContent(int id) {
        // Returns the content column of the npt row whose _id equals id. GrammarDetailFragment
        // reads only its first row.
        String sql = "SELECT content FROM npt WHERE _id = " + id;
        helper.openDatabase();
        database = helper.getReadableDatabase();
        return database.rawQuery(sql, null);
    }

    /**
     * Closes the helper first, then the handle kept from the last query.
     */
    public void close() {
        helper.close();
        database.close();
    }
}
