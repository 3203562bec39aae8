/*
 * Checks the quiz reached from the start screen's test button: 20 ViewPager pages, each a
 * TestFragment whose arguments hold its position, the question phrase, four answers, row_true (the
 * 0-based right option) and row_user_selected. page() turns the pager and finds the fragment that
 * has a view for that position; choose() and text() act on that view. Answers are stored in the
 * "test_progress" SharedPreferences, keyed by question position, and the finish, retry and swipe
 * tests read them there.
 */
package com.codepro.learnkorean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.codepro.learnkorean.activity.MainActivity;
import com.codepro.learnkorean.activity.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import codepro.PhraseDatabase;
import codepro.TestFragment;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * OPTIONS and MARKS are indexed 0 to 3, the same way as row_true.
     */
    private static final int[] OPTIONS = {R.id.rb_answer1, R.id.rb_answer2, R.id.rb_answer3, R.id.rb_answer4};
    private static final int[] MARKS = {R.id.iv_answer1, R.id.iv_answer2, R.id.iv_answer3, R.id.iv_answer4};

    private TestActivity activity;

    @Before
    public void startFromTheStartScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_test).performClick();
        // The intent MainActivity started is reused, so TestActivity gets the same extras as in
        // the app.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    /** Shows question i and returns its page. */
    private TestFragment page(int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // setCurrentItem only schedules the fragment work; idling runs it, so the page's view
        // exists before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments held without a view are skipped; only a page with a live view can be
            // clicked or read.
            if (fragment.getView() != null && fragment.getArguments().getInt("position") == position) {
                return (TestFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static int right(TestFragment page) {
        // 0-based, while the answer keys are answer1 to answer4, so the right answer is "answer" +
        // (right + 1).
        return page.getArguments().getInt("row_true");
    }

    private static void choose(TestFragment page, int option) {
        page.getView().findViewById(OPTIONS[option]).performClick();
    }

    private static String text(TestFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void questionsComeFromThePhrasesWithTheRightAnswerAmongFour() {
        Set<String> asked = new HashSet<>();
        // All 20 pages must have a distinct question, start with no selection (-1) and offer four
        // different answers.
        for (int i = 0; i < 20; i++) {
            Bundle question = page(i).getArguments();
            assertEquals(i, question.getInt("position"));
            assertEquals(-1, question.getInt("row_user_selected"));
            assertTrue(asked.add(question.getString("ques_row1")));
            Set<String> options = new HashSet<>();
            for (int k = 1; k <= 4; k++) {
                options.add(question.getString("answer" + k));
            }
            assertEquals(4, options.size());
        }
        // A question's right option is the Korean of the phrase it asks for.
        TestFragment first = page(0);
        Bundle question = first.getArguments();
        // The question text is searched as a phrase, and the first match is taken as the phrase
        // being asked for.
        Cursor phrase = new PhraseDatabase(activity).searchPhrases(question.getString("ques_row1"));
        assertTrue(phrase.moveToFirst());
        assertEquals(phrase.getString(phrase.getColumnIndex("korean")), question.getString("answer" + (right(first) + 1)));
        assertEquals(phrase.getString(phrase.getColumnIndex("pinyin")), text(first, R.id.tv_test_reading_ques_chinese));
        assertEquals(phrase.getString(phrase.getColumnIndex("english")), text(first, R.id.tv_test_reading_ques_en));
    }

    @Test
    public void finishingShowsTheCountsAndMarksAndRetryRestarts() {
        // Question 0: a wrong option first, then the right one, which replaces it.
        TestFragment page = page(0);
        // Adding 1 modulo 4 always gives another option; for example, right 3 gives 0.
        int wrong = (right(page) + 1) % 4;
        choose(page, wrong);
        choose(page, right(page));
        RadioButton wrongOption = page.getView().findViewById(OPTIONS[wrong]);
        assertFalse(wrongOption.isChecked());
        assertTrue(((RadioButton) page.getView().findViewById(OPTIONS[right(page)])).isChecked());
        // Question 1 wrong, question 2 right, the other 17 left empty.
        page = page(1);
        // Likewise +2 modulo 4 is never the right option; for example, right 2 gives 0.
        int wrongAnswer = (right(page) + 2) % 4;
        choose(page, wrongAnswer);
        page = page(2);
        choose(page, right(page));

        // Tally: questions 0 and 2 right, question 1 wrong, 17 of the 20 unanswered, which the
        // counts below expect.
        page.getView().findViewById(R.id.btn_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The page is fetched again after the finish step has been handled.
        page = page(2);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.cardview_row2).getVisibility());
        assertEquals("Correct 2", text(page, R.id.tv_true));
        assertEquals("Empty 17", text(page, R.id.tv_empty));
        assertEquals("Failed 1", text(page, R.id.tv_false));
        assertEquals("Retry", text(page, R.id.btn_finish));
        // With the chosen option equal to the right one, only one mark shows, ic_true.
        assertMarks(page, right(page), right(page));

        page = page(1);
        assertEquals("Failed 1", text(page, R.id.tv_false));
        assertMarks(page, right(page), wrongAnswer);

        Context context = activity.getApplicationContext();
        // Before retrying, progress is stored; the retry click must clear all of it and restart
        // TestActivity with FLAG_ACTIVITY_CLEAR_TOP.
        assertFalse(context.getSharedPreferences("test_progress", Context.MODE_PRIVATE).getAll().isEmpty());
        // After finishing, this button acts as Retry.
        page.getView().findViewById(R.id.btn_finish).performClick();
        assertTrue(context.getSharedPreferences("test_progress", Context.MODE_PRIVATE).getAll().isEmpty());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), restart.getComponent().getClassName());
        assertNotEquals(0, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void answersStayStoredWhenTheirPagesAreSwipedAwayAndBack() {
        TestFragment page = page(0);
        choose(page, right(page));
        page = page(1);
        choose(page, (right(page) + 1) % 4);
        // At question 3 the pager drops the views of questions 0 and 1; back at 0 it makes them again.
        page(3);
        page(0);
        SharedPreferences progress = activity.getSharedPreferences("test_progress", Context.MODE_PRIVATE);
        // The stored value is 1 for a right choice and 0 for a wrong one, not the option index.
        // The -2 default tells a missing key apart from both.
        assertEquals(1, progress.getInt("0", -2));
        assertEquals(0, progress.getInt("1", -2));
    }

    /** The right option shows ic_true, a wrong choice ic_false, and the other marks are hidden. */
    private static void assertMarks(TestFragment page, int right, int chosen) {
        for (int k = 0; k < 4; k++) {
            ImageView mark = page.getView().findViewById(MARKS[k]);
            // When chosen equals right, both conditions name the same mark, so a single ic_true
            // shows.
            if (k == right || k == chosen) {
                assertEquals(View.VISIBLE, mark.getVisibility());
                // getCreatedFromResId tells which drawable resource the mark was built from.
                assertEquals(k == right ? R.drawable.ic_true : R.drawable.ic_false,
                        shadowOf(mark.getDrawable()).getCreatedFromResId());
            } else {
                assertEquals(View.INVISIBLE, mark.getVisibility());
            }
        }
    }
}
