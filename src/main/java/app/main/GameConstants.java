/*
 * Holds the current game's setup and results in static fields shared between screens.
 * selectOperator stores the chosen operator and loads that operator's maximum number fact from the
 * "myPreferences" store.
 */
package app.main;

import android.content.Context;

public abstract class GameConstants {
    public static int tableNumber;
    public static char operator;
    public static int maxNumberFact;
    public static int cardCount;
    public static int lastMedal, correctCount, wrongCount, sessionCount, difficulty, gameMode;

    public static void selectOperator(Context context, char operatorIn) {
        operator = operatorIn;
        String keyForOperator;
        switch (operatorIn) {
            case '+':
                keyForOperator = "maxAdditionNumberFact";
                break;
            case '-':
                keyForOperator = "maxSubtractionNumberFact";
                break;
            case '*':
                keyForOperator = "maxMultiplicationNumberFact";
                break;
            case '/':
                keyForOperator = "maxDivisionNumberFact";
                break;
            default:
                // An unknown operator is still stored in operator above, but maxNumberFact keeps
                // its previous value.
                return;
        }
        try {
            // For example '-' reads "maxSubtractionNumberFact"; an absent key gives 10, and a
            // NumberFormatException during the read also falls back to 10.
            maxNumberFact = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).getInt(keyForOperator, 10);
        } catch (NumberFormatException e) {
            maxNumberFact = 10;
        }
    }

}
