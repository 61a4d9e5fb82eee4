/*
 * Checks a fresh start without the licence. The main menu opens, the app is not premium and the
 * default theme is Theme_App_LightTeal. The premium, four operator and settings buttons are all
 * visible and have click listeners.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import app.main.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToTheMainMenuWithoutTheLicence() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);

        assertFalse(AppSettings.isPremium());
        assertEquals(R.style.Theme_App_LightTeal, AppSettings.theme);
        for (Button button : new Button[]{menu.premiumButton, menu.addButton, menu.subtractButton,
                menu.multiplyButton, menu.divideButton, menu.settingsButton}) {
            assertEquals(View.VISIBLE, button.getVisibility());
            // This only proves that a listener is attached, not what it does.
            assertTrue(button.hasOnClickListeners());
        }
    }
}
