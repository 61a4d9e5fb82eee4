package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.InitializationListener;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.g0_2;

import logging.Logger;

import wrapper.ValueHolder;

import adsinternal.AdapterFactory;
import adsinternal.AdsClient;
import adsinternal.AdsConfig;
import adsinternal.AdsRuntime;
import adsinternal.ConfigKey;
import adsinternal.InitializationStatusListener;
import adsinternal.UiHandler;

import adsinit.InitializationTask;

/**
 * Application entry point: loads settings, detects the premium license app, and starts ad
 * initialization only for non-premium users.
 */
public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppSettings.loadSettings(this);
	
		PackageManager pm = getPackageManager();
		boolean premiumLicenseInstalled;
	
		try {
			// Throws NameNotFoundException when the license app is absent, which the catch turns
			// into false.
			pm.getPackageInfo("com.veltano.allinonemathtablesgamepremiumlicense", 0);
			// Presence alone is not enough; the license app must be signed with the same
			// certificate as this app.
			premiumLicenseInstalled = pm.checkSignatures(getPackageName(),
					"com.veltano.allinonemathtablesgamepremiumlicense") == PackageManager.SIGNATURE_MATCH;
		} catch (PackageManager.NameNotFoundException e) {
			premiumLicenseInstalled = false;
		}

		// Set before isPremium() is checked below, so the ad decision sees the license result.
		AppSettings.premiumTrial = premiumLicenseInstalled;
		
		if (AppSettings.isPremium() == false) {
			InitializationListener listener = InitializationListener.instance;
			g0_2 settingManager = g0_2.a();
			// All three branches read or change the initialization state under this lock, so a
			// listener is added or notified exactly once.
			synchronized (settingManager.b) {
				if (settingManager.d_4) {
					// initialization already running, just wait for it
					g0_2.a().a.add(listener);
				} else if (settingManager.e) {
					// already initialized
					listener.onInitialized(settingManager.c());
				} else {
					// Marked as running before the work starts so a concurrent caller takes the
					// waiting branch instead of starting a second initialization.
					settingManager.d_4 = true;
					g0_2.a().a.add(listener);
					try {
						if (AdsRuntime.instance == null) {
							// Created lazily and only once; later calls reuse the existing
							// instance.
							AdsRuntime.instance = new AdsRuntime(13);
						}
						AdsRuntime.instance.initialize(this, null);
						settingManager.d(this);
						settingManager.c.u3(new InitializationStatusListener(settingManager));
						settingManager.c.L3(new AdapterFactory());
						settingManager.c.b();
						settingManager.c.W2(null, new ValueHolder<>(null));
						AdsConfig.initialize(this);
						ConfigKey<Boolean> initializationFlag = AdsConfig.initializationFlag;
						// The fallback runs only when the flag is off and b() does not end in "0";
						// the listener is then completed on the UI handler.
						if (!AdsClient.instance.flags.get(initializationFlag).booleanValue()
								&& !settingManager.b().endsWith("0")) {
							Logger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
							settingManager.g = new AdsRuntime(settingManager);
							UiHandler.handler.post(new InitializationTask(settingManager, listener));
						}
					} catch (RemoteException e) {
						// A RemoteException leaves the in-progress flag set, so later callers are
						// queued rather than retrying.
						Logger.error("MobileAdsSettingManager initialization failed", e);
					}
				}
			}
		
			// Only built for non-premium users.
			new AppOpenManager(MyApplication.this);
		}
	}
}
