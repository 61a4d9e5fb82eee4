/*
 * Checks the background music service. Launching the main menu starts it. Creating it prepares a
 * looping player on the music resource and plays it. Destroying the menu stops the service, and
 * once the service is destroyed the player stays ended even if pause or play is called. A second
 * test saves music as off before creation and expects the player to wait paused until playMusic is
 * called.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.main.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Test
    public void mainMenuPlaysTheMusicLoopingAndStopsItWhenDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.giveMedia();
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<MusicPlayerService> service =
                Robolectric.buildService(MusicPlayerService.class, shadowOf(app).getNextStartedService()).create();
        ShadowMediaPlayer player = shadowOf(MusicPlayerService.player);

        assertEquals(R.raw.music, player.getSourceResId());
        assertTrue(MusicPlayerService.player.isLooping());
        assertEquals(State.STARTED, player.getState());

        menu.pause().stop().destroy();
        assertEquals(MusicPlayerService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(State.END, player.getState());
        MusicPlayerService.pauseMusic();
        MusicPlayerService.playMusic();
        // After END, neither pause nor play moves the player out of that state.
        assertEquals(State.END, player.getState());
    }

    @Test
    public void musicOffAtCreationLeavesThePlayerPausedToResumeLater() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("myPreferences", 0).edit().putBoolean("isMusicEnabled", false).commit();
        // loadSettings copies the value just written into AppSettings before the service is
        // created and reads it.
        AppSettings.loadSettings(app);
        TestHost.giveMedia();
        Robolectric.buildService(MusicPlayerService.class).create();

        assertEquals(State.PAUSED, shadowOf(MusicPlayerService.player).getState());
        MusicPlayerService.playMusic();
        assertTrue(MusicPlayerService.player.isPlaying());
    }
}
