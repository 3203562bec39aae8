/*
 * Wires the start screen. The search field opens or refreshes a SearchFragment, the test button
 * starts TestActivity, and a tapped note title opens a GrammarDetailFragment. Every fragment goes
 * into the container through show, which always adds a back-stack entry. The back-stack listener
 * hides the home section while any entry exists and shows it again once Back empties the stack.
 */
package com.codepro.learnkorean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.codepro.learnkorean.R;

import codepro.GrammarDetailFragment;
import codepro.PhraseDatabase;
import codepro.SearchFragment;

/**
 * The start screen: the phrase search field, the test control and the grammar note titles.
 * Search results and notes show in its container, Back returns to the titles.
 */
public class MainActivity extends AppCompatActivity {
    private static final String SEARCH = "search";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final View home = findViewById(R.id.home);
        final FragmentManager fragments = getSupportFragmentManager();
        fragments.addOnBackStackChangedListener(() ->
                home.setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));

        EditText searchField = findViewById(R.id.et_search);
        // Returns true for every editor action, so the keyboard action is always consumed. An
        // empty trimmed word is still searched.
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });

        findViewById(R.id.btn_test).setOnClickListener(view -> startActivity(new Intent(this, TestActivity.class)));

        ListView notes = findViewById(R.id.lv_grammar);
        // SimpleCursorAdapter needs the cursor to carry an _id column, and that _id arrives as id
        // in the click listener below.
        notes.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                new PhraseDatabase(this).getNoteTitles(), new String[]{"title"}, new int[]{android.R.id.text1}, 0));
        notes.setOnItemClickListener((parent, view, position, id) -> {
            String title = ((TextView) view).getText().toString();
            Bundle arguments = new Bundle();
            // The note's row id is passed as a string, so id 2 becomes "2".
            arguments.putString("grammer_id", String.valueOf(id));
            arguments.putString("grammer_title", title);
            show(new GrammarDetailFragment(), arguments, null);
            getSupportActionBar().setTitle(title);
        });
    }

    /**
     * A new word while results show goes to the search that shows them.
     */
    private void search(String word) {
        SearchFragment shown = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SEARCH);
        // isVisible is false once another fragment has replaced this one, so a search made from a
        // note screen pushes a new SearchFragment instead.
        if (shown != null && shown.isVisible()) {
            shown.setSearchWord(word);
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("search_word", word);
        show(new SearchFragment(), arguments, SEARCH);
    }

    private void show(Fragment fragment, Bundle arguments, String tag) {
        fragment.setArguments(arguments);
        // The tag lets search find the results fragment again; notes are shown with a null tag and
        // cannot be found that way.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }
}
