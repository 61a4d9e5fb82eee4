package com.veltano.allinonemathtablesgame;

import app.dispatch.MultiTaskRunner;
import app.main.GameConstants;
import app.main.MemoryCardAdapter;
import app.main.EquationGenerator;

import android.os.Bundle;
import android.widget.GridView;

import java.util.Random;

/**
 * Memory game: each problem makes two cards, the question and its answer, both carrying the answer
 * as their match value.
 */
public class MemoryGameActivity extends FullScreenActivity {
  public int
    tableNumber,
    difficulty,
    cardCount;
  public String[]
    cardLabels,
    cardValues;
  
  public Random random;
  public char operationType;
  // Memory Game UI elements
  public GridView gridView;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView( R.layout.game_memory );
    gridView = findViewById( R.id.gridview );
    
    // Configure the problem factory
    EquationGenerator.setMaxNumber(GameConstants.maxNumberFact);
    
    random = new Random();
    operationType = GameConstants.operator;
    tableNumber = GameConstants.tableNumber;
    difficulty = GameConstants.difficulty;
    cardCount = GameConstants.cardCount;
    // Two arrays: one for card questions, another for card answers
    cardLabels = new String[cardCount];
    cardValues = new String[cardCount];
    
    // Generate math equations and populate lists
    for (int i = 0; i < cardCount / 2; i++) {
      MultiTaskRunner question =
        EquationGenerator.createEquation(difficulty, tableNumber, operationType);
        // Assign card label (question) and value (answer)
      cardLabels[i * 2] = question.describeLeft() + " "
        + question.getOperator()+ " "
        + question.describeRight();
      String answer = question.getValueForLeftSide() + "";
      cardLabels[i * 2 + 1] = answer;
      // Both cards of a pair hold the same value, e.g. "7 x 6" and "42" both hold "42", which is
      // how matches are found.
      cardValues[i * 2 + 1] = cardValues[i * 2] = answer;
    }
    
    // Shuffle the cards, swapping each one with a randomly chosen card
    for (int i = 0; i < cardCount; i++) {
      // Any index may be chosen, including i itself, which leaves that card in place.
      int j = random.nextInt( cardCount );
      // Swap cards
      String temp1 = cardLabels[i];
      cardLabels[i] = cardLabels[j];
      cardLabels[j] = temp1;
      String temp2 = cardValues[i];
      cardValues[i] = cardValues[j];
      cardValues[j] = temp2;
    }
    
    // Set the adapter on the GridView
    MemoryCardAdapter cardAdapter = new MemoryCardAdapter( this, R.layout.item_gridview, cardLabels, cardValues );
    gridView.setAdapter( cardAdapter );
  }
}
