package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays looping background music; the player lives in a static field so other screens can pause or
 * resume it.
 */
public class MusicPlayerService extends Service {
	
	public static MediaPlayer player;
	
	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		player.setLooping(true);
		// Started then paused at once when music is off, so playMusic can resume it later.
		playMusic();
		// Pause music if it is disabled in settings
		if(!AppSettings.musicEnabled) {
			pauseMusic();
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Started only, never bound.
		return null;
	}
	
	@Override
	public void onDestroy() {
		// Stop playing music when the service is destroyed
		player.stop();
		player.release();
		// Cleared so that pauseMusic and playMusic skip the released player.
		player = null;
	}
	
	@Override
	public void onLowMemory() {
        // Do nothing
	}

	/**
	 * The null check covers calls before the service has created the player or after it is destroyed.
	 */
	public static void pauseMusic() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
    }
    
	public static void playMusic() {
		
		if (player != null && !player.isPlaying()) {
			player.start();
		}
	}
}
