/*
 * Shows one four-option test question built from its fragment arguments. When an earlier answer is
 * passed in, it marks the chosen option and the correct one with true and false images. Each tap
 * on an option reports the position and choice to the host through AnswerListener and stores 1 or
 * 0 under that position in TestProgressStore. The question at position 19 holds the result card: a
 * broadcast fills in the correct, empty and failed counts. The finish button either calls
 * FinishListener or, once its label has changed to retry, clears the stored progress and restarts
 * TestActivity. The host activity must implement both listener interfaces.
 */
package codepro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.codepro.learnkorean.R;
import com.codepro.learnkorean.activity.TestActivity;
import com.codepro.learnkorean.utils.AppController;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * TestFragment Class
 */
public class TestFragment extends Fragment implements View.OnClickListener {
    /**
     * Called when the finish button is tapped while it still shows the btn_finish label.
     */
    public interface FinishListener {
        void onFinishClicked();
    }

    /**
     * Receives the question position and the chosen option index, 0 to 3 for rb_answer1 to
     * rb_answer4, on every option tap.
     */
    public interface AnswerListener {
        void onAnswerSelected(int testId, int userAnswer);
    }

    /**
     * Hold the two question lines taken from "ques_row1" and "ques_row2".
     */
    private TextView tv_quesE;
    private TextView tv_quesC;
    private Button btn_finish;

    private RadioButton rb_answer1;
    private RadioButton rb_answer2;
    private RadioButton rb_answer3;
    private RadioButton rb_answer4;

    /**
     * Mark beside each option: ic_true on the correct one, ic_false on a wrong choice, and hidden
     * otherwise.
     */
    private ImageView iv_answer1;
    private ImageView iv_answer2;
    private ImageView iv_answer3;
    private ImageView iv_answer4;

    /**
     * Count lines on the result card, filled in only by the result broadcast.
     */
    private TextView tv_markTrue;
    private TextView tv_markFalse;
    private TextView tv_markEmpty;

    // model
    private int trueAnswer;
    /**
     * -1 means no answer. Otherwise it is the 0-based index of the chosen option, matching
     * trueAnswer's numbering.
     */
    private int selectedAnswer = -1;
    /**
     * Copied from "mark_correct" and shown on the result card.
     */
    private int correctCount;
    /**
     * Stored with its sign flipped from "mark_empty".
     */
    private int emptyCount;
    /**
     * Index of this question in the test, used as the TestProgressStore key and as the testId
     * passed to AnswerListener.
     */
    private int position;

    CardView cardview;

    /**
     * Static, so every instance shares one reference. It is reassigned each time a view is
     * created.
     */
    private static AppController appController;

    // Listener
    private FinishListener finishListener;
    private AnswerListener answerListener;
    private TestProgressStore progressStore;

    public TestFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts throw ClassCastException when the host activity lacks either interface, so
        // attaching fails at once instead of at the first tap.
        finishListener = (FinishListener) context;
        answerListener = (AnswerListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_test, container, false);

        // Created for each view, so onClick and onDestroyView use the store of the current view.
        progressStore = new TestProgressStore(getActivity());

        tv_quesE = rootView.findViewById(R.id.tv_test_reading_ques_en);
        tv_quesC = rootView.findViewById(R.id.tv_test_reading_ques_chinese);

        btn_finish = rootView.findViewById(R.id.btn_finish);
        btn_finish.setOnClickListener(this);

        rb_answer1 = rootView.findViewById(R.id.rb_answer1);
        rb_answer1.setOnClickListener(this);
        rb_answer2 = rootView.findViewById(R.id.rb_answer2);
        rb_answer2.setOnClickListener(this);
        rb_answer3 = rootView.findViewById(R.id.rb_answer3);
        rb_answer3.setOnClickListener(this);
        rb_answer4 = rootView.findViewById(R.id.rb_answer4);
        rb_answer4.setOnClickListener(this);

        iv_answer1 = rootView.findViewById(R.id.iv_answer1);
        iv_answer2 = rootView.findViewById(R.id.iv_answer2);
        iv_answer3 = rootView.findViewById(R.id.iv_answer3);
        iv_answer4 = rootView.findViewById(R.id.iv_answer4);

        tv_markTrue = rootView.findViewById(R.id.tv_true);
        tv_markFalse = rootView.findViewById(R.id.tv_false);
        tv_markEmpty = rootView.findViewById(R.id.tv_empty);

        cardview = rootView.findViewById(R.id.cardview_row2);

        appController = AppController.getInstance();
        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Transmitted data
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            // This local shadows the field until it is copied into it further down. The code
            // between uses the argument value.
            int position = bundle.getInt("position");
            // Bundle.getInt gives 0 for a missing key, which reads as the first option, so the
            // sender must put -1 to mean no answer.
            selectedAnswer = bundle.getInt("row_user_selected");
            // A handed-on answer is stored as onClick stores it, 1 for correct and 0 for wrong, and
            // none leaves the stored value as it is.
            if (selectedAnswer != -1) {
                progressStore.save(String.valueOf(position),
                        selectedAnswer == bundle.getInt("row_true") ? 1 : 0);
            }
            this.trueAnswer = bundle.getInt("row_true");
            String en = bundle.getString("ques_row1");
            String cn = bundle.getString("ques_row2");
            String an1 = bundle.getString("answer1");
            String an2 = bundle.getString("answer2");
            String an3 = bundle.getString("answer3");
            String an4 = bundle.getString("answer4");

            tv_quesE.setText(en);
            tv_quesC.setText(cn);
            rb_answer1.setText(an1);
            rb_answer2.setText(an2);
            rb_answer3.setText(an3);
            rb_answer4.setText(an4);

            // Only the last question, index 19, shows the result card. Every other question hides
            // it.
            if (position == 19) {
                cardview.setVisibility(View.VISIBLE);
            } else {
                cardview.setVisibility(View.GONE);
            }

            this.position = position;
            this.correctCount = bundle.getInt("mark_correct");
            // The sign flip turns a bundle value of -3 into emptyCount 3.
            this.emptyCount = bundle.getInt("mark_empty") * (-1);
            // Marks appear only when an answer was passed in. On question 19 the button is also
            // renamed to retry, so its next tap restarts the test instead of calling
            // finishListener.
            if (selectedAnswer != -1) {
                if (position == 19) {
                    btn_finish.setText(getString(R.string.btn_retry_title));
                }

                // The outer switch picks the correct option and the inner one the chosen option.
                // The correct option always gets ic_true, a wrong choice gets ic_false, and the
                // other images are hidden. For trueAnswer 2 and selectedAnswer 0, iv_answer1 shows
                // false, iv_answer3 shows true, and iv_answer2 and iv_answer4 are hidden. Values
                // outside 0 to 3 leave the images as inflated.
                switch (this.trueAnswer) {
                    case 0:
                        switch (selectedAnswer) {
                            case 0:
                                iv_answer1.setImageResource(R.drawable.ic_true);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                iv_answer2.setImageResource(R.drawable.ic_false);
                                iv_answer2.setVisibility(View.VISIBLE);

                                iv_answer1.setImageResource(R.drawable.ic_true);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                iv_answer3.setImageResource(R.drawable.ic_false);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer1.setImageResource(R.drawable.ic_true);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                iv_answer4.setImageResource(R.drawable.ic_false);
                                iv_answer4.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer1.setImageResource(R.drawable.ic_true);
                                iv_answer1.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;

                    case 1:
                        switch (selectedAnswer) {
                            case 0:
                                iv_answer1.setImageResource(R.drawable.ic_false);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer2.setImageResource(R.drawable.ic_true);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                iv_answer2.setImageResource(R.drawable.ic_true);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                iv_answer3.setImageResource(R.drawable.ic_false);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer2.setImageResource(R.drawable.ic_true);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                iv_answer4.setImageResource(R.drawable.ic_false);
                                iv_answer4.setVisibility(View.VISIBLE);
                                iv_answer2.setImageResource(R.drawable.ic_true);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;

                    case 2:
                        switch (selectedAnswer) {
                            case 0:
                                iv_answer1.setImageResource(R.drawable.ic_false);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setImageResource(R.drawable.ic_true);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                iv_answer2.setImageResource(R.drawable.ic_false);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer3.setImageResource(R.drawable.ic_true);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                iv_answer3.setImageResource(R.drawable.ic_true);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer4.setVisibility(View.INVISIBLE);
                                break;
                            case 3:
                                iv_answer4.setImageResource(R.drawable.ic_false);
                                iv_answer4.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setImageResource(R.drawable.ic_true);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;

                    case 3:
                        switch (selectedAnswer) {
                            case 0:
                                iv_answer1.setImageResource(R.drawable.ic_false);
                                iv_answer1.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setImageResource(R.drawable.ic_true);
                                iv_answer4.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                iv_answer2.setImageResource(R.drawable.ic_false);
                                iv_answer2.setVisibility(View.VISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer4.setImageResource(R.drawable.ic_true);
                                iv_answer4.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                iv_answer3.setImageResource(R.drawable.ic_false);
                                iv_answer3.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                iv_answer4.setImageResource(R.drawable.ic_true);
                                iv_answer4.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                iv_answer4.setImageResource(R.drawable.ic_true);
                                iv_answer4.setVisibility(View.VISIBLE);
                                iv_answer2.setVisibility(View.INVISIBLE);
                                iv_answer3.setVisibility(View.INVISIBLE);
                                iv_answer1.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;
                }
            }
        }

        // Registered each time the view is created and balanced by the unregister call in
        // onDestroyView, since a pager can create this fragment's view more than once.
        registerResultReceiver();
        return rootView;
    }

    FirebaseAnalytics analytics;

    @Override
    public void onClick(View v) {
        // Each option case unchecks the other three buttons itself, so only the tapped option
        // stays checked.
        switch (v.getId()) {
            case R.id.rb_answer1:
                rb_answer2.setChecked(false);
                rb_answer3.setChecked(false);
                rb_answer4.setChecked(false);

                // The listener hears about every tap, even a repeat of the same option, and the
                // stored value is overwritten each time.
                selectedAnswer = 0;
                if (answerListener != null) {
                    answerListener.onAnswerSelected(position, selectedAnswer);
                }
                // The store keeps only right or wrong for this position. For trueAnswer 0 this tap
                // saves 1, and any other answer saves 0.
                if (trueAnswer != selectedAnswer) {
                    progressStore.save(String.valueOf(position), 0);
                } else {
                    progressStore.save(String.valueOf(position), 1);
                }
                break;
            case R.id.rb_answer2:
                rb_answer1.setChecked(false);
                rb_answer3.setChecked(false);
                rb_answer4.setChecked(false);

                selectedAnswer = 1;
                if (answerListener != null) {
                    answerListener.onAnswerSelected(position, selectedAnswer);
                }
                if (trueAnswer != selectedAnswer) {
                    progressStore.save(String.valueOf(position), 0);
                } else {
                    progressStore.save(String.valueOf(position), 1);
                }
                break;
            case R.id.rb_answer3:
                rb_answer2.setChecked(false);
                rb_answer1.setChecked(false);
                rb_answer4.setChecked(false);

                selectedAnswer = 2;
                if (answerListener != null) {
                    answerListener.onAnswerSelected(position, selectedAnswer);
                }
                if (trueAnswer != selectedAnswer) {
                    progressStore.save(String.valueOf(position), 0);
                } else {
                    progressStore.save(String.valueOf(position), 1);
                }
                break;
            case R.id.rb_answer4:
                rb_answer2.setChecked(false);
                rb_answer3.setChecked(false);
                rb_answer1.setChecked(false);

                selectedAnswer = 3;
                if (answerListener != null) {
                    answerListener.onAnswerSelected(position, selectedAnswer);
                }
                if (trueAnswer != selectedAnswer) {
                    progressStore.save(String.valueOf(position), 0);
                } else {
                    progressStore.save(String.valueOf(position), 1);
                }
                break;
            case R.id.btn_finish:
                // The action is chosen by comparing the label text. Only the exact btn_finish
                // string calls finishListener. Any other label, such as the retry title set on
                // review or by the result broadcast, restarts.
                if (btn_finish.getText().toString().equals(getString(R.string.btn_finish))) {
                    if (finishListener != null) {
                        finishListener.onFinishClicked();
                    }
                } else {
                    // Progress is cleared before the restart, so the new test begins with no
                    // stored answers.
                    progressStore.clear();

                    Intent intent = new Intent(getActivity(), TestActivity.class);
                    // CLEAR_TOP closes the activities above an existing TestActivity in the task
                    // and starts it afresh, with NEW_TASK added to the launch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Result Text
     */
    private String resultLabel;

    public void setResultLabel(String result) {
        this.resultLabel = result;
    }

    /**
     * The receiver is registered on the activity, not the fragment, so it keeps receiving until it
     * is explicitly unregistered.
     */
    private void registerResultReceiver() {
        if (resultReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.codepro.learnchinese.fragment.ACTION_SHOW_RESULT");
            getActivity().registerReceiver(resultReceiver,  intentFilter);
        }
    }

    private void unregisterResultReceiver() {
        if (resultReceiver != null) {
            getActivity().unregisterReceiver(resultReceiver);
        }
    }

    /**
     * Runs on the main thread when the show-result action arrives, and uses the counts read from
     * this fragment's arguments.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.codepro.learnchinese.fragment.ACTION_SHOW_RESULT".equals(action)) {
                String trueCount = getString(R.string.correct) + " " + String.valueOf(correctCount);
                String empty_count = getString(R.string.empty) + " " + String.valueOf(emptyCount);
                // Failed is whatever remains of 20 questions. For example, 14 correct and 3 empty
                // give 20 - 17 = 3 failed.
                String false_count = getString(R.string.failed) + " " + String.valueOf(20 - (correctCount + emptyCount));
                tv_markTrue.setText(trueCount);
                tv_markEmpty.setText(empty_count);
                tv_markFalse.setText(false_count);

                // After results are shown, the button reads retry, so its next tap clears progress
                // and restarts TestActivity.
                btn_finish.setText(getString(R.string.btn_retry_title));
                cardview.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stored progress is cleared when the test screen is left, not when the pager drops a
        // question's view, before the superclass teardown.
        unregisterResultReceiver();
        // getActivity is still attached during onDestroyView, so both the unregister and this
        // check reach the host.
        if (getActivity().isFinishing()) {
            progressStore.clear();
        }

        super.onDestroyView();
    }

}
