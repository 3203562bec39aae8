/*
 * Shows one grammar note in a WebView. onCreateView takes a note id from the fragment arguments,
 * reads that note's content column through PhraseDatabase, runs it through HtmlFormatter and loads
 * the HTML it returns. The database opened there is closed in onDestroyView, which also sets the
 * action bar title back to the grammar list string.
 */
package codepro;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.codepro.learnkorean.R;

public class GrammarDetailFragment extends Fragment {

    /**
     * Set only when arguments are present, so onDestroyView closes it only if onCreateView opened
     * it.
     */
    private PhraseDatabase database;

    /**
     * The framework recreates fragments through a public no-argument constructor, so data arrives
     * through the arguments Bundle instead.
     */
    public GrammarDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_grammer_detail, container, false);
        WebView webView = rootView.findViewById(R.id.webview);
        Bundle bundle = this.getArguments();

        if (bundle != null){
            database = new PhraseDatabase(getActivity());
            String grammarId = bundle.getString("grammer_id");
            String grammarTitle = bundle.getString("grammer_title");

            // The id arrives as a string, and parseInt throws when it is null or not a number.
            Cursor cursor = database.getNoteContent(Integer.parseInt(grammarId));
            if (cursor != null && cursor.moveToFirst()) {
                String result = cursor.getString(cursor.getColumnIndex("content"));

                HtmlFormatter formatter = new HtmlFormatter(HtmlFormatter.DEFAULT);

                // With a null base URL, the formatted string is loaded as the whole page. Only the
                // first row of the cursor is used.
                webView.loadDataWithBaseURL(null, formatter.format(result), "text/html", "utf-8", null);
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (database != null) {
            database.close();
        }
        // A host that is not an AppCompatActivity, or has no action bar, makes this throw. The
        // catch lets teardown finish anyway.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar()
                    .setTitle(getString(R.string.item_nav_grammer));
        }catch (Exception e){
            //Just catch the exception
        }
    }
}
