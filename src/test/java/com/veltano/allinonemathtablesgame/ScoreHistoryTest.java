/*
 * Checks how the score screen calculates a medal, saves it and congratulates the player, and
 * checks the review prompt counted over history openings. Each test uses multiplication table 7
 * with the XML remote config defaults loaded. score() sets the shared right and wrong counts
 * before launching the score activity.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import app.main.AppSettings;
import app.main.GameConstants;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        GameConstants.selectOperator(app, '*');
        GameConstants.tableNumber = 7;
    }

    private static ScoreActivity score(int right, int wrong) {
        GameConstants.correctCount = right;
        GameConstants.wrongCount = wrong;
        return Robolectric.setupActivity(ScoreActivity.class);
    }

    private static int resId(ImageView view, boolean background) {
        return shadowOf(background ? view.getBackground() : view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void betterMedalIsSavedListedAndCongratulated() {
        // 20 right with no mistakes earns gold, level 3, shown in a congratulations dialog.
        ScoreActivity s = score(20, 0);
        assertTrue(s.rightAnswerView.getText().toString().endsWith("20"));
        assertTrue(s.wrongAnswerView.getText().toString().endsWith("0"));
        assertEquals(s.getString(R.string.score_img_excellent), s.messageView.getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.medal_gold, resId(dialog.findViewById(R.id.dialog_congratulations_image), true));

        PracticeActivity list = Robolectric.setupActivity(PracticeActivity.class);
        // Index 6 is table 7, whose row now shows the saved gold medal.
        ImageView row = list.adapter.getView(6, null, list.listView).findViewById(R.id.practice_list_itemImageView_multiply);
        assertEquals(R.drawable.medal_gold, resId(row, false));
    }

    @Test
    public void noBetterMedalKeepsTheSavedOneAndGivesATip() {
        // After a gold, scores of 10 (bronze) and 20 (an equal gold) are no better. The saved
        // medal stays 3, only the first dialog is ever shown, and each message resource name
        // starts with "tip_".
        score(20, 0);
        for (int right : new int[]{10, 20}) {
            ScoreActivity s = score(right, 0);
            assertEquals(3, AppSettings.getMedal(app, '*', 7));
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertTrue(s.getResources().getResourceEntryName(s.messageResource).startsWith("tip_"));
        }
    }

    @Test
    public void medalFollowsScaledThresholdsCappedByAccuracy() {
        // Each case is right, wrong and the expected medal. Mistakes lower the result: 24 right
        // with 1 wrong earns gold, not diamond, and 15 right with 5 wrong earns nothing.
        int[][] cases = {{9, 0, 0}, {10, 0, 1}, {15, 0, 2}, {20, 0, 3}, {25, 0, 4}, {24, 1, 3},
                {19, 1, 3}, {18, 2, 2}, {16, 4, 1}, {15, 5, 0}, {0, 0, 0}};
        for (int[] c : cases) {
            assertEquals(c[0] + "/" + c[1], c[2], score(c[0], c[1]).medal);
        }
        // A 30 second round halves the thresholds. 5 right earns bronze, 10 earns gold, and 13
        // passes half of 25 for diamond.
        AppSettings.gameDurationTime = 30;
        assertEquals(1, score(5, 0).medal);
        assertEquals(3, score(10, 0).medal);
        assertEquals(4, score(13, 0).medal);
    }

    @Test
    public void fourthChoiceSessionAsksForReviewAndResetsTheCount() {
        GameConstants.gameMode = 1;
        String[] none = new String[0];
        Intent started = null;
        // Four mode 1 history openings take the count to 1, 2, 3 and then back to 0. Only the
        // fourth starts the market intent; the null check at the top of the loop shows the earlier
        // openings started nothing.
        for (int i = 1; i <= 4; i++) {
            assertNull(started);
            Robolectric.buildActivity(HistoryActivity.class, new Intent(app, HistoryActivity.class)
                    .putExtra("equations", none).putExtra("answers", none)
                    .putExtra("selectedAnswers", none)).setup();
            started = shadowOf(app).getNextStartedActivity();
            assertEquals(i % 4, AppSettings.getGameCount(app, 1));
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), started.getDataString());
    }
}
