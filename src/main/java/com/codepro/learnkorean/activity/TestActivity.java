/*
 * Builds all 20 questions once in onCreate from a shuffled copy of every phrase, then serves them
 * through a pager whose pages are rebuilt from Bundles. Pages report choices through
 * onAnswerSelected into answers. onFinishClicked scores them, sets finished and forces every page
 * to be recreated with the user's answer and the totals.
 */
package com.codepro.learnkorean.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.codepro.learnkorean.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import codepro.PhraseDatabase;
import codepro.TestFragment;

/**
 * The 20-question test: a page for each question, made from the shipped phrases. Each asks for the
 * Korean of an English phrase among four options.
 */
public class TestActivity extends AppCompatActivity implements TestFragment.FinishListener, TestFragment.AnswerListener {
    private static final int QUESTIONS = 20;

    /**
     * questions and answers are indexed by question position, 0 to 19. A -1 in answers means the
     * question was not answered.
     */
    private final Bundle[] questions = new Bundle[QUESTIONS];
    private final int[] answers = new int[QUESTIONS];
    private boolean finished;
    private int correctCount;
    private int emptyCount;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        List<String[]> phrases = new ArrayList<>();
        PhraseDatabase database = new PhraseDatabase(this);
        Cursor cursor = database.getAllPhrases();
        while (cursor.moveToNext()) {
            phrases.add(new String[]{cursor.getString(cursor.getColumnIndex("english")),
                    cursor.getString(cursor.getColumnIndex("pinyin")), cursor.getString(cursor.getColumnIndex("korean"))});
        }
        cursor.close();
        database.close();

        Random random = new Random();
        Collections.shuffle(phrases, random);
        // Needs at least 20 phrases, or phrases.get(i) throws. With fewer than four phrases, a
        // wrong option can repeat the right one.
        for (int i = 0; i < QUESTIONS; i++) {
            // The right option goes to a random place among the Korean of the next three phrases.
            List<String> options = new ArrayList<>();
            for (int k = 1; k <= 3; k++) {
                // Wrong options wrap around the shuffled list: with 24 phrases, question 22 takes
                // the Korean of phrases 23, 0 and 1.
                options.add(phrases.get((i + k) % phrases.size())[2]);
            }
            int right = random.nextInt(4);
            // Insertion shifts later options right. With right = 2 the list becomes wrong1,
            // wrong2, right, wrong3, stored as answer1 to answer4.
            options.add(right, phrases.get(i)[2]);

            Bundle question = new Bundle();
            question.putInt("position", i);
            question.putString("ques_row1", phrases.get(i)[0]);
            question.putString("ques_row2", phrases.get(i)[1]);
            for (int k = 0; k < 4; k++) {
                question.putString("answer" + (k + 1), options.get(k));
            }
            // This index is 0-based, so a reported answer scores only if it uses the same 0-based
            // order.
            question.putInt("row_true", right);
            questions[i] = question;
        }
        Arrays.fill(answers, -1);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle(questions[position]);
                // The answers and the counts are handed on once the test is finished.
                arguments.putInt("row_user_selected", finished ? answers[position] : -1);
                arguments.putInt("mark_correct", correctCount);
                // Passed negated: three unanswered questions give -3.
                arguments.putInt("mark_empty", -emptyCount);
                TestFragment fragment = new TestFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return QUESTIONS;
            }

            @Override
            public int getItemPosition(Object object) {
                // Marks every page as changed, so notifyDataSetChanged makes the pager drop every
                // page and rebuild it through getItem.
                return PagerAdapter.POSITION_NONE;
            }
        });
    }

    @Override
    public void onAnswerSelected(int testId, int userAnswer) {
        answers[testId] = userAnswer;
    }

    /**
     * Counts the answers, remakes the pages with them and has the live pages show the result.
     */
    @Override
    public void onFinishClicked() {
        // The counts are rebuilt from scratch, so clicking finish again gives the same totals
        // rather than doubled ones.
        correctCount = 0;
        emptyCount = 0;
        for (int i = 0; i < QUESTIONS; i++) {
            if (answers[i] == -1) {
                emptyCount++;
            } else if (answers[i] == questions[i].getInt("row_true")) {
                correctCount++;
            }
        }
        finished = true;
        // finished and the counts are set first, so the rebuilt pages see them.
        pager.getAdapter().notifyDataSetChanged();
        sendBroadcast(new Intent("com.codepro.learnchinese.fragment.ACTION_SHOW_RESULT"));
    }
}
