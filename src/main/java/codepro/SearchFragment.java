/*
 * Searches phrases whose english text contains a word and lists the matches. onCreateView reads
 * the word from the "search_word" argument and starts a SearchTask, and setSearchWord restarts the
 * search with a new word. Each task reads rows through PhraseDatabase off the main thread, turns
 * them into Phrase objects, and on the main thread places them in both the RecyclerView, through
 * PhraseAdapter, and the ListView. Tapping a list row plays its voice file and calls AppController
 * expand on that row's rl_hide layout and collapse on the one tapped before. The tracked selection
 * is reset whenever new results arrive.
 */
package codepro;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.codepro.learnkorean.R;
import com.codepro.learnkorean.utils.AppController;

import java.util.ArrayList;

/**
 * SearchFragment Class
 */
public class SearchFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The framework needs a public no-argument constructor, so the search word comes through the
     * arguments Bundle.
     */
    public SearchFragment(){

    }

    /**
     * Opened in onCreateView and shared with each SearchTask and each PhraseAdapter. Its close is
     * queued in onDestroyView.
     */
    private PhraseDatabase database;
    private PhraseAdapter adapter;
    private SearchTask searchTask;
    private ListView listView;
    private RecyclerView recyclerView;

    private String searchWord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);

        this.listView = rootView.findViewById(R.id.lv);
        listView.setOnItemClickListener(this);

        this.recyclerView = rootView.findViewById(R.id.detail_recyclerview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        database = new PhraseDatabase(getActivity());
        // The fragment must be created with arguments, because a null getArguments would throw
        // here.
        searchWord = getArguments().getString("search_word");

        // A cancelled AsyncTask goes to onCancelled instead of onPostExecute, so an older search
        // cannot replace the rows of a newer one.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }

        searchTask = new SearchTask();
        searchTask.execute();

        return rootView;
    }

    /**
     * Needs onCreateView to have run first, since the task reads the database field and
     * showPhrases writes to the views.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;

        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }

        searchTask = new SearchTask();
        searchTask.execute();
    }

    /**
     * The row view whose panel was expanded last. It is collapsed when another row is tapped.
     */
    private View selectedView = null;
    /**
     * Position of the selected row, with -1 meaning none. It keeps a second tap on the same row
     * from toggling again.
     */
    private int selectedPosition = -1;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Phrase phrase = (Phrase)parent.getItemAtPosition(position);

        // Spaces around the stored file name are removed before it is passed to playSound.
        String voiceFile = phrase.getVoice().trim();
        AppController.getInstance().playSound(getActivity(), voiceFile);
        RelativeLayout buttonsLayout = view.findViewById(R.id.rl_hide);

        // A repeat tap on the selected row only replays its sound. Checking, panel changes and the
        // adapter refresh happen only for a new position.
        if (selectedPosition != position) {
            listView.setItemChecked(position, true);

            if (selectedView != null) {
                AppController.getInstance().collapse(getActivity(), selectedView.findViewById(R.id.rl_hide));
            }
            AppController.getInstance().expand(getActivity(), buttonsLayout);
            selectedPosition = position;
            // The adapter is set here whenever the list has rows, because showPhrases creates the
            // PhraseAdapter in the same step that fills the ListView.
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();

            selectedView = view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The close waits on the serial executor behind a search that is still running, so the
        // database is not closed under it.
        if (database != null) {
            AsyncTask.SERIAL_EXECUTOR.execute(database::close);
        }
        // Cancelling after the queued close does not undo it. A task already running still
        // finishes its query before the close runs.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            searchTask.cancel(true);
        }
    }

    /**
     * doInBackground runs loadPhrases on a worker thread, and onPostExecute then calls showPhrases
     * on the main thread with its result.
     */
    class SearchTask extends AsyncTask<Void, Void, ArrayList<Phrase>> {
        @Override
        protected ArrayList<Phrase> doInBackground(Void... params) {
            return loadPhrases();
        }

        @Override
        protected void onPostExecute(ArrayList<Phrase> phrases) {
            showPhrases(phrases);
        }

        protected ArrayList<Phrase> loadPhrases() {
            // Columns are looked up by name, which works because searchPhrases selects every
            // column of phrase. When no row matches, this returns null.
            Cursor cursor = database.searchPhrases(searchWord);
            if (cursor != null && cursor.moveToFirst()) {
                ArrayList<Phrase> phrases = new ArrayList<>();
                do {
                    int category = cursor.getInt(cursor.getColumnIndex("category_id"));
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String english = cursor.getString(cursor.getColumnIndex("english"));
                    String pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
                    String korean = cursor.getString(cursor.getColumnIndex("korean"));
                    String voice = cursor.getString(cursor.getColumnIndex("voice"));
                    int favorite = cursor.getInt(cursor.getColumnIndex("favorite"));
                    // The Phrase constructor takes english, voice, korean, pinyin, favorite, id,
                    // which is not the order the columns are read in.
                    phrases.add(new Phrase(english, voice, korean, pinyin, favorite, id));
                } while (cursor.moveToNext());

                cursor.close();
                return phrases;
            }

            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

        protected void showPhrases(ArrayList<Phrase> phrases) {
            super.onPostExecute(phrases);
            // A null or empty result changes nothing, so the previous search's rows stay on
            // screen.
            if (phrases != null && phrases.size() > 0) {
                // New rows have none selected, so the old row's place must not count as selected.
                selectedPosition = -1;
                selectedView = null;
                if (phrases != null && phrases.size() > 0) {
                    // Both views receive the same list. The RecyclerView gets a PhraseAdapter that
                    // also holds the database, and the ListView gets a plain ArrayAdapter that
                    // shows each Phrase's toString.
                    adapter = new PhraseAdapter(phrases, getActivity(), database);
                    recyclerView.setAdapter(adapter);
                    listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, phrases));
                } else {
                    phrases = new ArrayList<>();
                    adapter = new PhraseAdapter(phrases, getActivity(), database);
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }
}
