/*
 * Robolectric tests of the path from the main menu through the multiplication list to the mode
 * screen and the difficulty screen. They check which game each mode and difficulty button opens,
 * and the difficulty and memory card count it sets. Without the licence the hard level and memory
 * mode are refused with a dialog. The tests also cover the table list rows for each operator,
 * ModeIndex, and which music plays on menus and in games.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import app.main.AppSettings;
import app.main.GameConstants;

import modes.ModeIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DifficultyTest {

    private static ChoiceGameActivity modes() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.multiplyButton.performClick();
        PracticeActivity list = TestHost.next(menu, PracticeActivity.class);
        // Clicking row 6 of the practice list leads on to the mode screen.
        list.adapter.getView(6, null, list.listView).performClick();
        return TestHost.next(list, ChoiceGameActivity.class);
    }

    private static ChoiceDifficultyActivity open(ChoiceGameActivity m, View mode, int gameMode) {
        mode.performClick();
        // Each mode button must set GameConstants.gameMode before the difficulty screen opens.
        assertEquals(gameMode, GameConstants.gameMode);
        return TestHost.next(m, ChoiceDifficultyActivity.class);
    }

    private static void opens(ChoiceDifficultyActivity d, View b, Class<?> game, int difficulty) {
        b.performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(game.getName(), i.getComponent().getClassName());
        assertEquals(difficulty, GameConstants.difficulty);
    }

    private static void upsell(ChoiceDifficultyActivity d, View b) {
        // The dialog record is reset so an older dialog cannot pass the check. A refused button
        // must show a dialog and start nothing.
        ShadowAlertDialog.reset();
        b.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void modesOpenTheirGamesAtEachDifficultyHardOnlyForPremium() {
        ChoiceGameActivity m = modes();
        ChoiceDifficultyActivity d = open(m, m.defaultButton, 1);
        opens(d, d.easyButton, GameChoiceableActivity.class, 1);
        opens(d, d.mediumButton, GameChoiceableActivity.class, 2);
        upsell(d, d.hardButton);
        d = open(m, m.typeableButton, 2);
        opens(d, d.easyButton, GameTypeableActivity.class, 1);
        opens(d, d.mediumButton, GameTypeableActivity.class, 2);
        upsell(d, d.hardButton);
        d = open(m, m.battleButton, 3);
        opens(d, d.easyButton, BattleActivity.class, 1);
        opens(d, d.mediumButton, BattleActivity.class, 2);
        upsell(d, d.hardButton);
        ShadowAlertDialog.reset();
        // Without the licence, memory mode is refused already on the mode screen.
        m.memoryButton.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void premiumUnlocksHardAndMemoryWithItsCardCounts() throws Exception {
        TestHost.installLicence();
        ChoiceGameActivity m = modes();
        ChoiceDifficultyActivity d = open(m, m.defaultButton, 1);
        opens(d, d.hardButton, GameChoiceableActivity.class, 3);
        d = open(m, m.typeableButton, 2);
        opens(d, d.hardButton, GameTypeableActivity.class, 3);
        d = open(m, m.battleButton, 3);
        opens(d, d.hardButton, BattleActivity.class, 3);
        d = open(m, m.memoryButton, 4);
        View[] b = {d.easyButton, d.mediumButton, d.hardButton};
        // Every memory level sets difficulty 1 and changes only the card count: 12 + 8*k gives 12,
        // 20 and 28.
        for (int k = 0; k < 3; k++) {
            opens(d, b[k], MemoryGameActivity.class, 1);
            assertEquals(12 + 8 * k, GameConstants.cardCount);
        }
    }

    @Test
    public void rowsAreBuiltBackwardsForMinusAndDivide() {
        // These are the expected rows for table 4 with a maximum fact of 3. Plus and times put 4
        // first. Minus and divide put 4 second and start from the sum or product, as in 12 ÷ 4 =
        // 3. The numbers are padded to a fixed width.
        String[][] rows = {
                {" 4  +   1  =    5", " 4  +   2  =    6", " 4  +   3  =    7"},
                {" 5  -   4  =    1", " 6  -   4  =    2", " 7  -   4  =    3"},
                {" 4  x   1  =    4", " 4  x   2  =    8", " 4  x   3  =   12"},
                {" 4  \u00F7   4  =    1", " 8  \u00F7   4  =    2", "12  \u00F7   4  =    3"}};
        GameConstants.gameMode = 1;
        GameConstants.tableNumber = 4;
        GameConstants.maxNumberFact = 3;
        for (int k = 0; k < 4; k++) {
            GameConstants.operator = "+-*/".charAt(k);
            ListAdapter a = Robolectric.setupActivity(ChoiceDifficultyActivity.class).tableList.getAdapter();
            assertEquals(3, a.getCount());
            for (int i = 0; i < 3; i++) assertEquals(rows[k][i], a.getItem(i));
        }
    }

    @Test
    public void modeIndexMapsModesOneToFourOnly() {
        // Only modes 1 to 4 map, so 0 and 5 give -1.
        assertEquals(-1, ModeIndex.indexOf(0));
        for (int mode = 1; mode <= 4; mode++) assertEquals(mode - 1, ModeIndex.indexOf(mode));
        assertEquals(-1, ModeIndex.indexOf(5));
    }

    /**
     * With both flags set, the player must follow the menu flag on the difficulty screen and the
     * in-game flag once easy starts a game. It must follow the menu flag again when the difficulty
     * screen returns.
     */
    private static void music(boolean menus, boolean games) {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPreferences", 0).edit()
                .putBoolean("isMusicEnabled", menus).putBoolean("isInGameMusicEnabled", games).commit();
        AppSettings.loadSettings(RuntimeEnvironment.getApplication());
        TestHost.giveMedia();
        Robolectric.buildService(MusicPlayerService.class).create();
        ChoiceGameActivity m = modes();
        m.defaultButton.performClick();
        ActivityController<ChoiceDifficultyActivity> c = Robolectric.buildActivity(
                ChoiceDifficultyActivity.class, shadowOf(m).getNextStartedActivity()).setup();
        assertEquals(menus, MusicPlayerService.player.isPlaying());
        c.get().easyButton.performClick();
        assertEquals(games, MusicPlayerService.player.isPlaying());
        c.pause().stop().restart().start().resume();
        assertEquals(menus, MusicPlayerService.player.isPlaying());
    }

    @Test
    public void gamesFollowInGameMusicAndTheMenuTheMusicSetting() {
        // The two flags are set opposite to each other in each run, so each check can pass only by
        // following its own setting.
        music(true, false);
        music(false, true);
    }
}
