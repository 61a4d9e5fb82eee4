/*
 * Checks premium unlocking through a separate licence package. A licence signed differently from
 * the app leaves premium off. The licence installed by TestHost unlocks premium. The evidence
 * checked is AppSettings.isPremium, the number of AppOpenManager lifecycle callbacks registered on
 * the application, whether the memory game button starts an activity, and whether an alert dialog
 * appeared.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import app.main.AppSettings;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    private static long openManagers() {
        // Reads the framework's callback list by reflection, because Application has no public
        // getter for it. The count rises by one for each registered AppOpenManager.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        return callbacks.stream().filter(c -> c instanceof AppOpenManager).count();
    }

    private static boolean memoryGameOpens() {
        ChoiceGameActivity modes = Robolectric.setupActivity(ChoiceGameActivity.class);
        modes.memoryButton.performClick();
        return shadowOf(modes).getNextStartedActivity() != null;
    }

    @Test
    public void aLicenceSignedOtherwiseUnlocksNothing() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // The app's own signature is set to one value and the licence's to another, so the two
        // never match.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        PackageInfo licence = new PackageInfo();
        licence.packageName = "com.veltano.allinonemathtablesgamepremiumlicense";
        licence.signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(app.getPackageManager()).installPackage(licence);
        // Running onCreate again after the licence is installed makes the app check once more. The
        // count of 2 below shows that this second run also registered an AppOpenManager.
        app.onCreate();

        assertFalse(AppSettings.isPremium());
        assertEquals(2, openManagers());
        // Pausing and resuming the menu must not switch premium on either.
        menu.pause().resume();
        assertFalse(AppSettings.isPremium());
        // Without premium, the memory game button starts nothing and a dialog is shown instead.
        assertFalse(memoryGameOpens());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theLicenceSignedAsTheAppUnlocksWithoutAdCode() throws Exception {
        TestHost.installLicence();
        Robolectric.setupActivity(MainActivity.class);

        assertTrue(AppSettings.isPremium());
        // Here the only callback counted is the one from startup.
        assertEquals(1, openManagers());
        assertTrue(memoryGameOpens());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
