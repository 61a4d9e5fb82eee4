package com.veltano.allinonemathtablesgame;

import app.main.FaqExpandableAdapter;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FaqActivity extends BaseActivity {
    // layout elements
    public ExpandableListView faqListView;
    // FAQ view model
    public HashMap<String, List<String>> answersByQuestion; // Map<question, answer>
    public List<String> questions; // List<question>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.faq );

        // Find the expandable list view
        faqListView = findViewById( R.id.faq_expandableListView );

        // Create a map of questions and answers
        answersByQuestion = new HashMap<>();
        // Questions and answers are paired by index, so both arrays must have the same order; a
        // shorter answers array throws here.
        String[] faqQuestions = getResources().getStringArray(R.array.faq_questions);
        String[] faqAnswers = getResources().getStringArray(R.array.faq_answers);

        // Iterate through the questions and answers, adding them to the map
        for (int i = 0; i < faqQuestions.length; i++) {
            List<String> answerList = new ArrayList<>();
            answerList.add(faqAnswers[i]);
            // A repeated question text replaces the earlier entry, leaving only the last answer
            // for it.
            answersByQuestion.put(faqQuestions[i], answerList);
        }

        // Create adapter for expandable list view that shows questions
        questions = new ArrayList<>( Arrays.asList( getResources().getStringArray( R.array.faq_questions ) ) );
        FaqExpandableAdapter faqAdapter = new FaqExpandableAdapter( this, questions, answersByQuestion );
        faqListView.setAdapter( faqAdapter );
    }
}
