/*
 * Empties the remote config defaults by reflection, launches the main menu and expects the four
 * medal thresholds back. This shows that starting the menu reloads the XML defaults. The score
 * screen then uses those thresholds to award a medal.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;

import app.main.GameConstants;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void startFetchKeepsTheXmlDefaultsThatTheScoreScreenReads() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        ReflectionHelpers.<Map<?, ?>>getField(config, "defaults").clear();
        Robolectric.setupActivity(MainActivity.class);

        // Defaults of 10, 15, 20 and 25 right answers mark bronze, silver, gold and diamond.
        assertEquals(10, config.getLong("bronze_medal_r_answers"));
        assertEquals(15, config.getLong("silver_medal_r_answers"));
        assertEquals(20, config.getLong("gold_medal_r_answers"));
        assertEquals(25, config.getLong("diamond_medal_r_answers"));
        GameConstants.operator = '+';
        GameConstants.tableNumber = 2;
        GameConstants.correctCount = 19;
        GameConstants.wrongCount = 0;
        // 19 right is at least 15 but below 20, so addition table 2 with no mistakes earns medal
        // 2.
        assertEquals(2, Robolectric.setupActivity(ScoreActivity.class).medal);
    }
}
