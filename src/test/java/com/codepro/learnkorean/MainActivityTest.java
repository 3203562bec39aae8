/*
 * Drives MainActivity under Robolectric. The tests click real views and idle the main looper after
 * each click, so queued fragment transactions run before the checks.
 */
package com.codepro.learnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.codepro.learnkorean.activity.MainActivity;
import com.codepro.learnkorean.activity.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codepro.HtmlFormatter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView notes;

    @Before
    public void start() {
        // setup() creates, starts and resumes the activity, so the note list is laid out and can
        // be clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        notes = activity.findViewById(R.id.lv_grammar);
    }

    @Test
    public void theStartScreenShowsSearchTestAndNoteTitles() {
        EditText search = activity.findViewById(R.id.et_search);
        assertTrue(search.isShown());
        assertEquals("Search phrases", search.getHint().toString());
        Button test = activity.findViewById(R.id.btn_test);
        assertTrue(test.isShown());
        assertEquals("Test", test.getText().toString());

        List<String> titles = new ArrayList<>();
        // Reads only the laid-out rows, so all four titles must fit on screen to be counted.
        for (int i = 0; i < notes.getChildCount(); i++) {
            titles.add(((TextView) notes.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Sentence order", "Topic particle 은/는", "Subject particle 이/가",
                "Polite ending 아요/어요"), titles);

        test.performClick();
        // Robolectric records the started intent instead of launching TestActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aNoteOpensFormattedAndBackRestoresTheSection() {
        // Clicks row 1 with its cursor id, the same path MainActivity's item listener takes to
        // open a note.
        notes.performItemClick(notes.getChildAt(1), 1, notes.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.webview);
        // The note page's HTML, as last handed to loadDataWithBaseURL.
        String loaded = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(loaded.contains("<p>은 follows a consonant, 는 a vowel. It marks what the sentence is about.</p>"));
        assertTrue(loaded.contains(HtmlFormatter.DEFAULT));
        assertEquals("Topic particle 은/는", activity.getSupportActionBar().getTitle().toString());
        // Hidden because opening the note added a back-stack entry.
        assertEquals(View.GONE, activity.findViewById(R.id.home).getVisibility());

        activity.onBackPressed();
        // Idles again so the pop completes and the back-stack listener has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grammar", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home).getVisibility());
    }
}
