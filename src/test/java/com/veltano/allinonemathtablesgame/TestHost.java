package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part that Robolectric leaves to the tests: media, the licence app, started screens. */
public final class TestHost {

    /** Lets MediaPlayer.create find the app's raw sounds; an hour long, so looping stays quiet. */
    public static void giveMedia() {
        // 3,600,000 ms is one hour; the 0 is the preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /** Installs the licence app signed as this app, then starts the application again. */
    public static void installLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both packages get this same signature, so a signature match between the app and the
        // licence succeeds.
        Signature signature = new Signature("0102");
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo licence = new PackageInfo();
        licence.packageName = "com.veltano.allinonemathtablesgamepremiumlicense";
        licence.signatures = new Signature[]{signature};
        shadowOf(pm).installPackage(licence);
        // Runs the application's onCreate again so it sees the new package; tests call this before
        // open().
        app.onCreate();
    }

    /** Creates and shows the screen that {@code from} started last, which must be of type {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails when from started nothing: the intent is then null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
