/*
 * Robolectric tests of the two-player battle screen, its score screen and the memory card game.
 * start sets the operator, table 7 and the mode, clicks one difficulty button and returns the
 * intent that click started; battle and memory then launch that intent. right reads a player's
 * half of the screen to find the button showing the answer, so the tests play as a user would.
 * They then check counts, colours, dialogs and card states.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.main.GameConstants;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BattleMemoryTest {

    private static Intent start(char op, int mode, int level) {
        GameConstants.selectOperator(RuntimeEnvironment.getApplication(), op);
        GameConstants.tableNumber = 7;
        GameConstants.gameMode = mode;
        ChoiceDifficultyActivity d = Robolectric.setupActivity(ChoiceDifficultyActivity.class);
        // Level 0, 1 and 2 pick the easy, medium and hard button.
        new Button[]{d.easyButton, d.mediumButton, d.hardButton}[level].performClick();
        return shadowOf(d).getNextStartedActivity();
    }

    private static ActivityController<BattleActivity> battle(char op, int level) {
        return Robolectric.buildActivity(BattleActivity.class, start(op, 3, level)).setup();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    // Checks one half (one part asked, the answer among its four choices) and returns the right button.
    private static Button right(BattleActivity b, boolean far) {
        // Each half is found as the parent of its own timer text. Child 0 is skipped, child 1 must
        // show exactly one "?", and children 2 and 3 are searched for the button with the answer.
        ViewGroup half = (ViewGroup) (far ? b.invertedTimerText : b.timerText).getParent();
        String answer = "" + (far ? b.invertedQuestion : b.currentQuestion).getValueForLeftSide();
        int asked = 0;
        Button found = null;
        for (int r = 1; r < 4; r++) {
            ViewGroup row = (ViewGroup) half.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (r == 1 && text(row.getChildAt(i)).equals("?")) asked++;
                if (r > 1 && text(row.getChildAt(i)).equals(answer)) found = (Button) row.getChildAt(i);
            }
        }
        assertEquals(1, asked);
        assertNotNull(found);
        return found;
    }

    private static int color(View v) {
        // A view without a background gives 0, so a plain layout can be told from a coloured one,
        // and two plain layouts sum to 0.
        return v.getBackground() == null ? 0 : ((ColorDrawable) v.getBackground()).getColor();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void battleRoundEndsOnScoresAndClosingShowsTheInterstitial() {
        ActivityController<BattleActivity> c = battle('*', 1);
        BattleActivity b = c.get();
        // After two idle seconds both timers show the same value, 57 or 58, and the far half is
        // turned by 180 degrees.
        idle(2);
        assertEquals(180f, ((View) b.invertedTimerText.getParent()).getRotation(), 0);
        assertTrue(text(b.timerText).matches("5[78]"));
        assertEquals(text(b.timerText), text(b.invertedTimerText));
        assertNotNull(b.interstitialAd);

        Object far = b.invertedQuestion, top = b.currentQuestion;
        // A right answer on the near half replaces only the near question. A wrong click on the
        // far half replaces the far one; the button clicked is whichever of its first two buttons
        // is not the right one.
        right(b, false).performClick();
        assertNotSame(top, b.currentQuestion);
        assertSame(far, b.invertedQuestion);
        Button r = right(b, true);
        (r == b.invertedChoiceButton1 ? b.invertedChoiceButton2 : b.invertedChoiceButton1).performClick();
        assertNotSame(far, b.invertedQuestion);

        // Sixty more seconds end the round. The score screen shows near 1 right and 0 wrong, and
        // far 0 right and 1 wrong, so near is green and far is red.
        idle(60);
        BattleScoreActivity s = TestHost.next(b, BattleScoreActivity.class);
        assertEquals("Right: 1", text(s.rightAnswersText));
        assertEquals("Wrong: 0", text(s.wrongAnswersText));
        assertEquals("Right: 0", text(s.rightInvertedAnswersText));
        assertEquals("Wrong: 1", text(s.wrongInvertedAnswersText));
        assertEquals(s.getColor(R.color.lightGreen2), color(s.playerLayout));
        assertEquals(s.getColor(R.color.lightRed2), color(s.invertedPlayerLayout));

        // After the screen is destroyed the interstitial field is null, and exactly two entries
        // are logged under "TAG".
        c.pause().stop().destroy();
        assertNull(b.interstitialAd);
        assertEquals(2, ShadowLog.getLogsForTag("TAG").size());
    }

    @Test
    public void battleButtonsScoreTheirValueAtEveryOperatorAndLevel() throws Exception {
        // The licence is installed because the hard level is refused without it.
        TestHost.installLicence();
        for (char op : "+-*/".toCharArray()) {
            for (int level = 0; level < 3; level++) {
                BattleActivity b = battle(op, level).get();
                // Twenty right clicks per side must give 20 right on each side and none wrong, at
                // every operator and level.
                for (int i = 0; i < 20; i++) {
                    right(b, false).performClick();
                    right(b, true).performClick();
                }
                assertEquals(op + " " + level, 20, b.rightAnswers);
                assertEquals(20, b.rightInvertedAnswers);
                assertEquals(0, b.wrongAnswers + b.wrongInvertedAnswers);
            }
        }
    }

    private static BattleScoreActivity score(int r, int w, int farR, int farW) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BattleScoreActivity.class)
                .putExtra("countRightAnswersPlayer", r).putExtra("countWrongAnswersPlayer", w)
                .putExtra("countRightAnswersPlayerInverted", farR)
                .putExtra("countWrongAnswersPlayerInverted", farW);
        return Robolectric.buildActivity(BattleScoreActivity.class, i).setup().get();
    }

    @Test
    public void betterIsRightPerWrongPlusOneAndATieStaysPlain() {
        // Scores are compared as right/(wrong+1). Near is 6/(2+1)=2 and far is 3/(0+1)=3, so far
        // is green and near red. Next, 4/(1+1)=2 ties with 2/(0+1)=2, and both layouts stay
        // without a background.
        BattleScoreActivity s = score(6, 2, 3, 0);
        assertEquals(s.getColor(R.color.lightRed2), color(s.playerLayout));
        assertEquals(s.getColor(R.color.lightGreen2), color(s.invertedPlayerLayout));
        s = score(4, 1, 2, 0);
        assertEquals(0, color(s.playerLayout) + color(s.invertedPlayerLayout));
    }

    private static MemoryGameActivity memory(int level) {
        return Robolectric.buildActivity(MemoryGameActivity.class, start('*', 4, level)).setup().get();
    }

    private static String tap(MemoryGameActivity m, int i) {
        m.gridView.getChildAt(i).performClick();
        // One idle second after each tap lets delayed card changes take effect before the text is
        // read.
        idle(1);
        return text(m.gridView.getChildAt(i));
    }

    @Test
    public void memoryCardsArePairedAndAllPairsEndInCongratulations() {
        // The three levels give 12, 20 and 28 cards.
        assertEquals(12, memory(0).gridView.getCount());
        assertEquals(20, memory(1).gridView.getCount());
        MemoryGameActivity m = memory(2);
        assertEquals(28, m.gridView.getChildCount());
        int questions = 0, atEven = 0;
        for (int i = 0; i < 28; i++) {
            String label = m.cardLabels[i];
            // Question cards read "7 x n" and hold the value 7*n, while answer cards hold their
            // own label. Each pair therefore shares one value, and all 28 start blank.
            boolean question = label.startsWith("7 x ");
            questions += question ? 1 : 0;
            atEven += question && i % 2 == 0 ? 1 : 0;
            assertEquals(question ? 7 * Integer.parseInt(label.substring(4)) + "" : label, m.cardValues[i]);
            assertEquals("", text(m.gridView.getChildAt(i)));
        }
        assertEquals(14, questions);
        // All 14 questions at even places would mean an unshuffled, alternating layout; the test
        // only demands that this is not the case.
        assertNotEquals("shuffled", 14, atEven);

        boolean[] done = new boolean[28];
        // Pairs are found by equal value and tapped one after the other. No dialog may show before
        // the last pair, and after it a "Congratulations!" dialog is showing.
        for (int i = 0; i < 28; i++) {
            for (int j = i + 1; j < 28 && !done[i]; j++) {
                if (done[j] || !m.cardValues[i].equals(m.cardValues[j])) continue;
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
                assertEquals(m.cardLabels[i], tap(m, i));
                assertEquals(m.cardLabels[j], tap(m, j));
                done[i] = done[j] = true;
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Congratulations!", shadowOf(dialog).getTitle());
    }

    @Test
    public void mismatchStaysOpenUntilRetappedAndMatchedCardsStayUpDimmedAndDeaf() {
        MemoryGameActivity m = memory(0);
        String[] v = m.cardValues, l = m.cardLabels;
        // other has a different value from card 0, same has card 0's value, and third also differs
        // from card 0 and is not other.
        int other = 1, same = 1, third = 1;
        while (v[other].equals(v[0])) other++;
        while (same == other || !v[same].equals(v[0])) same++;
        while (third == other || v[third].equals(v[0])) third++;

        // After the mismatch of card 0 and other, both stay face up and a tap on third shows
        // nothing. Tapping other again leaves it blank.
        tap(m, 0);
        assertEquals(l[other], tap(m, other));
        assertEquals("", tap(m, third));
        assertEquals(l[0], text(m.gridView.getChildAt(0)));
        assertEquals(l[other], text(m.gridView.getChildAt(other)));
        assertEquals("", tap(m, other));

        // Opening same then dims cards 0 and same to alpha 0.6, while other stays at 1. Tapping
        // card 0 again keeps its label, and third and other can now be opened.
        assertEquals(l[same], tap(m, same));
        for (int i : new int[]{0, same}) assertEquals(0.6f, m.gridView.getChildAt(i).getAlpha(), 0.01f);
        assertEquals(1f, m.gridView.getChildAt(other).getAlpha(), 0);
        assertEquals(l[0], tap(m, 0));
        assertEquals(l[third], tap(m, third));
        assertEquals(l[other], tap(m, other));
    }
}
