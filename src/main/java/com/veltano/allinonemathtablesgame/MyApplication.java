/*
 * Runs once at app start: loads saved settings, then treats the app as a premium trial only when a
 * companion license package is installed and signed with the same certificate as this app. When
 * the app is not premium, it starts the Google Mobile Ads SDK setup under the setting manager's
 * lock and then creates an AppOpenManager. The lock plus the initializing/initialized flags decide
 * whether the shared listener waits for a running setup, is told of a finished one at once, or
 * starts a new one.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.InitializationListener;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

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

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppSettings.loadSettings(this);
	
		PackageManager pm = getPackageManager();
		boolean premiumLicenseInstalled;
	
		try {
			// getPackageInfo throws NameNotFoundException when the license package is absent,
			// which leads to the catch below; when it is present, the signature must also match,
			// so a package with the same name but another signing certificate does not count.
			pm.getPackageInfo("com.veltano.allinonemathtablesgamepremiumlicense", 0);
			premiumLicenseInstalled = pm.checkSignatures(getPackageName(),
					"com.veltano.allinonemathtablesgamepremiumlicense") == PackageManager.SIGNATURE_MATCH;
		} catch (PackageManager.NameNotFoundException e) {
			premiumLicenseInstalled = false;
		}

		// Stored before isPremium() is read on the next line.
		AppSettings.premiumTrial = premiumLicenseInstalled;
		
		if (AppSettings.isPremium() == false) {
			InitializationListener listener = InitializationListener.instance;
			MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
			// The flag checks and the change of state happen under one lock, so two callers cannot
			// both start setup.
			synchronized (settingManager.lock) {
				if (settingManager.initializing) {
					// initialization already running, just wait for it
					MobileAdsSettingManager.getInstance().listeners.add(listener);
				} else if (settingManager.initialized) {
					// already initialized
					listener.onInitialized(settingManager.initializationStatus());
				} else {
					// Set before the setup work, so a caller arriving meanwhile takes the waiting
					// branch; the listener is queued so it hears of completion.
					settingManager.initializing = true;
					MobileAdsSettingManager.getInstance().listeners.add(listener);
					try {
						if (AdsRuntime.instance == null) {
							AdsRuntime.instance = new AdsRuntime(13);
						}
						AdsRuntime.instance.initialize(this, null);
						settingManager.connect(this);
						settingManager.client.u3(new InitializationStatusListener(settingManager));
						settingManager.client.L3(new AdapterFactory());
						settingManager.client.b();
						settingManager.client.W2(null, new ValueHolder<>(null));
						AdsConfig.initialize(this);
						ConfigKey<Boolean> initializationFlag = AdsConfig.initializationFlag;
						// The fallback runs only when the flag is off and the version does not end in "0";
						// the listener is then completed on the UI handler.
						if (!AdsClient.instance.flags.get(initializationFlag).booleanValue()
								&& !settingManager.getVersionString().endsWith("0")) {
							Logger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
							settingManager.fallbackStatus = new AdsRuntime(settingManager);
							UiHandler.handler.post(new InitializationTask(settingManager, listener));
						}
					} catch (RemoteException e) {
						Logger.error("MobileAdsSettingManager initialization failed", e);
					}
				}
			}
		
			// Created only for non-premium users, after ad setup has been started; the instance is
			// not kept here.
			new AppOpenManager(MyApplication.this);
		}
	}
}
