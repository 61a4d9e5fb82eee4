/*
 * Drives the main menu: the premium dialog's texts, where its yes button leads with and without a
 * licence, and the four operator buttons that open the practice list of tables. The practice test
 * seeds the shared preferences file with per-operator maximum facts and with medal levels keyed as
 * the operator followed by the table number. It then checks the row count and the medal image on
 * each row. It also checks that a row's image refreshes after the list activity is restarted.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import app.main.GameConstants;
import app.main.PracticeAdapter.PracticeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Looks up a TextView by id inside a shown dialog and returns its text.
     */
    static String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void premiumDialogClosesOnNoAndOpensTheLicenceStorePageOnYes() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.premiumButton.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(menu.getString(R.string.premium_features_dialog_title), text(d, R.id.custom_dialog_title));
        assertEquals(menu.getString(R.string.premium_features_dialog_message), text(d, R.id.custom_dialog_message));
        assertEquals(menu.getString(R.string.premium_features_dialog_negative_answer), text(d, R.id.custom_dialog_negative_answer));
        assertEquals(menu.getString(R.string.premium_features_dialog_positive_answer), text(d, R.id.custom_dialog_positive_answer));
        // No closes the dialog without starting anything.
        d.findViewById(R.id.custom_dialog_negative_answer).performClick();
        assertFalse(d.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.premiumButton.performClick();
        // With activity checks off, yes opens the licence's market URI directly.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_positive_answer).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.veltano.allinonemathtablesgamepremiumlicense", store.getDataString());

        // With activity checks on, the market URI resolves to nothing, so the menu opens the web
        // listing instead, which store() makes resolvable.
        shadowOf(menu.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.veltano.allinonemathtablesgamepremiumlicense";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), SettingsTest.store());
        menu.premiumButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_positive_answer).performClick();
        assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumUserIsToldInsteadOfSentToTheStore() throws Exception {
        TestHost.installLicence();
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.premiumButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_positive_answer).performClick();
        // A premium user gets the already_premium toast and no store page.
        assertEquals(menu.getString(R.string.already_premium), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void operatorButtonsListTheirTablesWithMedalsAndOpenTheModeChoice() {
        Context c = RuntimeEnvironment.getApplication();
        // Addition is given a maximum of 12 and division a maximum of 3; subtraction and
        // multiplication keep 10. Levels 1 to 4 sit on each operator's last table and should show
        // bronze, silver, gold and diamond. The value 9 on multiplication table 7 is expected to
        // show no medal.
        c.getSharedPreferences("myPreferences", 0).edit().putInt("maxAdditionNumberFact", 12)
                .putInt("maxDivisionNumberFact", 3).putInt("+12", 1).putInt("-10", 2)
                .putInt("*10", 3).putInt("/3", 4).putInt("*7", 9).commit();
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        Button[] buttons = {menu.addButton, menu.subtractButton, menu.multiplyButton, menu.divideButton};
        String ops = "+-*/";
        int[] max = {12, 10, 10, 3};
        int[] img = {R.drawable.medal_bronze, R.drawable.medal_silver, R.drawable.medal_gold, R.drawable.medal_diamond};
        for (int k = 0; k < 4; k++) {
            buttons[k].performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            ActivityController<PracticeActivity> ctl = Robolectric.buildActivity(PracticeActivity.class, intent).setup();
            PracticeActivity list = ctl.get();
            assertEquals(ops.charAt(k), GameConstants.operator);
            // The list has one row per table, from 1 up to that operator's maximum.
            assertEquals(max[k], list.listView.getCount());
            for (int i = 0; i < max[k]; i++) {
                PracticeViewHolder row = (PracticeViewHolder) list.adapter.getView(i, null, list.listView).getTag();
                assertEquals(String.valueOf(i + 1), row.button.getText().toString());
                assertEquals(i == max[k] - 1 ? img[k] : R.drawable.medal_none, shadowOf(row.imageView.getDrawable()).getCreatedFromResId());
            }
            // Clicking the second row picks table 2 and opens the game mode choice.
            list.adapter.getView(1, null, list.listView).performClick();
            assertEquals(2, GameConstants.tableNumber);
            TestHost.next(list, ChoiceGameActivity.class);
            // Writing level 3 for table 2 and then cycling the lifecycle shows the list rereads
            // medals on return, turning row 2 gold.
            c.getSharedPreferences("myPreferences", 0).edit().putInt(ops.charAt(k) + "2", 3).commit();
            ctl.pause().stop().restart().start().resume();
            PracticeViewHolder row = (PracticeViewHolder) list.adapter.getView(1, null, list.listView).getTag();
            assertEquals(R.drawable.medal_gold, shadowOf(row.imageView.getDrawable()).getCreatedFromResId());
        }
    }
}
