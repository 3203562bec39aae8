/*
 * Creates learnkorean.db once by running a SQL script read from the assets inside one transaction;
 * otherwise it only opens the database.
 */
package codepro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Opens the app's phrase database, building it on first use from the schema and sample data
 * shipped as SQL text in the assets.
 */
public class PhraseDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "learnkorean.db";
    private static final String SCRIPT = "learnkorean.sql";

    private Context context;

    public PhraseDatabaseHelper(Context context) {
        // Version 1 and an empty onUpgrade mean that raising the version would change nothing in
        // an existing file.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Runs the shipped script when the database does not exist yet. An existing database is left
     * as it is, so marked favourites stay.
     */
    public void createDatabase() throws IOException {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            return;
        }
        String script;
        try (InputStream in = context.getAssets().open(SCRIPT);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            script = scanner.next();
        }
        // This first open creates the file and calls the empty onCreate, so the script alone fills
        // the database.
        SQLiteDatabase db = getWritableDatabase();
        // A failing statement throws before setTransactionSuccessful, so endTransaction rolls back
        // every statement run so far.
        db.beginTransaction();
        try {
            // Each statement of the script ends with a semicolon at the end of its line.
            for (String statement : script.split(";\n")) {
                // Skips the whitespace-only piece left after the final semicolon.
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Opens the database read-write, so the handle that the next query asks for is ready and
     * serves reads and writes alike.
     */
    public void openDatabase() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come from the shipped script in createDatabase.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
