/*
 * Checks the review request made when the history screen opens, with and without the Play Store
 * package installed. With the store present, mode 1 and a saved game count of 3, building the
 * history screen binds the store's in-app review service. Once the looper runs, it starts a view
 * intent for the app's market listing. With no store app and mode 4, it starts neither a service
 * nor an activity.
 */
package com.veltano.allinonemathtablesgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.main.AppSettings;
import app.main.GameConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @Test
    public void withThePlayStoreTheRequestBindsTheReviewServiceThenFallsBackToTheListing() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        GameConstants.gameMode = 1;
        // A saved count of 3 makes this opening the fourth mode 1 session, the one that asks for a
        // review.
        AppSettings.setGameCount(app, 1, 3);
        // Empty arrays for the three extras let the history screen build with no rows.
        String[] none = {};
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent().putExtra("equations", none)
                .putExtra("answers", none).putExtra("selectedAnswers", none)).setup().get();

        Intent bind = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE", bind.getAction());
        assertEquals("com.android.vending", bind.getPackage());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // The listing intent appears only after pending main looper work runs, so the binding
        // alone does not start it.
        shadowOf(getMainLooper()).idle();
        Intent listing = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, listing.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), listing.getDataString());
    }

    @Test
    public void withNoStoreAppTheReviewIsSkippedAndTheHistoryStillOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, an intent that nothing resolves is not recorded as started,
        // so a null below means nothing reachable was launched.
        shadowOf(app).checkActivities(true);
        GameConstants.gameMode = 4;
        String[] none = {};
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent().putExtra("equations", none)
                .putExtra("answers", none).putExtra("selectedAnswers", none)).setup().get();

        assertNull(shadowOf(history).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
