/*
 * Thin wrapper over the private test_progress preferences file. apply() writes in the background,
 * and clear() drops every stored question value at once.
 */
package codepro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps a value for each test question, keyed by the question's position, in SharedPreferences.
 */
public class TestProgressStore {
    private static final String NAME = "test_progress";

    private SharedPreferences preferences;

    public TestProgressStore(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
