/*
 * Plays whole timed rounds under Robolectric, entering through the difficulty menu with easy
 * chosen. Mode 1 with table 7 opens the choice game and mode 2 with table 10 opens the typed game.
 * Each answer is computed from the shown right operand. Advancing the main looper clock lets the
 * 60 second timer end the round. The tests check the countdown, the correct-answer sound and the
 * interstitial ad being loaded and then cleared. They also check that the score and history
 * screens started afterwards carry the counts and the per-question rows recorded in the game's
 * lists.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.main.GameConstants;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {

    @Before
    public void setUp() {
        // Every test plays multiplication; clearing the static music player keeps a player from an
        // earlier test out of this one.
        GameConstants.selectOperator(RuntimeEnvironment.getApplication(), '*');
        MusicPlayerService.player = null;
    }

    private static ChoiceDifficultyActivity difficulty(int mode, int table) {
        GameConstants.gameMode = mode;
        GameConstants.tableNumber = table;
        return Robolectric.setupActivity(ChoiceDifficultyActivity.class);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(View v) {
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    private static void tap(GameChoiceableActivity game, boolean right) {
        // The answer is 7 times the shown right operand, so this helper fits only table 7
        // multiplication rounds. A right operand of 4 gives "28".
        String answer = "" + 7 * Integer.parseInt(text(game.rightOperandView));
        int found = 0;
        for (Button b : new Button[]{game.choiceButton1, game.choiceButton2, game.choiceButton3, game.choiceButton4}) {
            if (text(b).equals(answer)) found++;
        }
        // Exactly one button must show the answer, or picking a right or a wrong button below
        // would be ambiguous.
        assertEquals(1, found);
        for (Button b : new Button[]{game.choiceButton1, game.choiceButton2, game.choiceButton3, game.choiceButton4}) {
            // With right set to true, the first button showing the answer is clicked. With right
            // set to false, the first button not showing it is clicked. Either way each call
            // answers exactly once.
            if (text(b).equals(answer) == right) {
                b.performClick();
                return;
            }
        }
    }

    @Test
    public void choiceRoundScoresTapsAndEndsOnHistoryAndScore() {
        ChoiceDifficultyActivity menu = difficulty(1, 7);
        menu.easyButton.performClick();
        GameChoiceableActivity game = TestHost.next(menu, GameChoiceableActivity.class);
        // The timer reads 59 right after launch and drops by one for each idled second.
        assertEquals("59", text(game.timerView));
        idle(1);
        assertEquals("58", text(game.timerView));
        assertNotNull("ad loaded", game.interstitialAd);
        assertEquals("?", text(game.resultView));

        tap(game, true);
        assertTrue(shadowOf(game.correctSound.soundPool).wasResourcePlayed(R.raw.game_sound_correct));
        tap(game, false);
        tap(game, true);
        // Three taps record three equations, and the result field going back to "?" shows a fresh
        // question after each answer.
        assertEquals(3, game.equations.size());
        assertEquals("?", text(game.resultView));

        // The 1 second idled earlier plus these 59 make the full 60 second round.
        idle(59);
        assertTrue(game.isFinishing());
        assertNull("ad shown", game.interstitialAd);
        ScoreActivity score = TestHost.next(game, ScoreActivity.class);
        // Right, wrong, right gives 2 right and 1 wrong, and the history rows are coloured green,
        // red, green in that same order.
        assertTrue(text(score.rightAnswerView).endsWith("2"));
        assertTrue(text(score.wrongAnswerView).endsWith("1"));
        HistoryActivity history = TestHost.next(game, HistoryActivity.class);
        int[] colours = {R.color.lightGreen2, R.color.lightRed2, R.color.lightGreen2};
        for (int i = 0; i < 3; i++) {
            View row = history.historyListView.getAdapter().getView(i, null, history.historyListView);
            assertEquals(game.equations.get(i), text(row.findViewById(R.id.item_history_equation)));
            assertEquals(game.userAnswers.get(i), text(row.findViewById(R.id.item_history_right_answer)));
            assertEquals(game.selectedAnswers.get(i), text(row.findViewById(R.id.item_history_selected_answer)));
            assertEquals(history.getColor(colours[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    @Test
    public void typedRoundTakesTheTypedAnswerAndEndsOnScore() {
        ChoiceDifficultyActivity menu = difficulty(2, 10);
        menu.easyButton.performClick();
        GameTypeableActivity game = TestHost.next(menu, GameTypeableActivity.class);
        Button[] keys = {game.digitButton0, game.digitButton1, game.digitButton2, game.digitButton3,
                game.digitButton4, game.digitButton5, game.digitButton6, game.digitButton7,
                game.digitButton8, game.digitButton9};
        // Typing a digit twice shows two digits, and one delete removes only the last one. The
        // second delete empties the field, so the real answer typed afterwards starts clean.
        for (int d = 0; d < 10; d++) {
            keys[d].performClick();
            keys[d].performClick();
            assertEquals("" + d + d, text(game.resultView));
            game.deleteButton.performClick();
            assertEquals("" + d, text(game.resultView));
            game.deleteButton.performClick();
        }
        // For table 10, an operand of 6 gives "60", typed digit by digit. correctCount is 1
        // straight after the last digit, with no submit key pressed.
        String answer = "" + 10 * Integer.parseInt(text(game.rightOperandView));
        for (char c : answer.toCharArray()) {
            keys[c - '0'].performClick();
        }
        assertEquals(1, game.correctCount);
        assertEquals("?", text(game.resultView));

        // No time has been idled yet in this round, so the whole 60 seconds is advanced at once.
        idle(60);
        assertTrue(game.isFinishing());
        assertTrue(text(TestHost.next(game, ScoreActivity.class).rightAnswerView).endsWith("1"));
    }
}
