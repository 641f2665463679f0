package com.PelvoVia.CallRecorder.Activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ElmeRen.R;

/**
 * One help answer of the recorder. The help lists (app.callrecords.ui.HelpListFragment,
 * CRHelpListFragment) start it with the question number 1 to 3 in EXT_QUESTION_ID; without a
 * known number it shows the list of questions' first topic, question 1.
 */
public class CRHelpActivity extends AppCompatActivity {
    public static final String EXT_QUESTION_ID = "EXT_QUESTION_ID";

    /** Question titles, in the order of the help lists (question n is at n - 1). */
    private static final int[] TITLES = {
            R.string.title_item_list_SettingsRecord,
            R.string.title_item_list_AfterUpdateClearRecords,
            R.string.title_item_list_TransferDataToFullVersion,
    };
    private static final int[] ANSWERS = {
            R.string.help_answer_SettingsRecord,
            R.string.help_answer_AfterUpdateClearRecords,
            R.string.help_answer_TransferDataToFullVersion,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int question = getIntent().getIntExtra(EXT_QUESTION_ID, 1);
        int index = question >= 1 && question <= TITLES.length ? question - 1 : 0;
        setTitle(TITLES[index]);

        TextView answer = new TextView(this);
        answer.setId(R.id.help_answer);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        answer.setPadding(padding, padding, padding, padding);
        answer.setText(ANSWERS[index]);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(answer);
        setContentView(scroll);
    }
}
