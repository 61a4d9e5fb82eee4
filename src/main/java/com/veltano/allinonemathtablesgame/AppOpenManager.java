/*
 * Shows an app-open ad each time the whole app comes to the foreground, and loads one when none is
 * cached. Activity lifecycle callbacks keep currentActivity pointing at the latest started or
 * resumed activity. Process lifecycle ON_START calls onStart, which shows the cached appOpenAd on
 * that activity if no ad is marked as showing. Otherwise it starts a load. loadAd builds a request
 * and an ad manager, and its listener stores the loaded ad in appOpenAd for the next foreground
 * event. So the first foreground only loads, and a later one shows.
 */
package com.veltano.allinonemathtablesgame;

import adbase.LoadError;

import adinternal.AdClients;
import adinternal.AdManager;
import adinternal.AdManagerCreator;
import adinternal.AdapterSource;
import adinternal.LoadListenerWrapper;
import adinternal.ManagerFactory;
import adinternal.ManagerOption;
import adinternal.RequestBuilder;
import adinternal.RequestConverter;
import adinternal.RequestData;
import adinternal.SizeSpec;

import adlog.AdLog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import app.main.AppOpenAdCallback;

import openad.OpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static flag read by onStart so a second ad is not shown while one is on screen; nothing in
     * this class sets it.
     */
    public static boolean isShowingAd = false;
    /**
     * Null until a load succeeds; loadAd returns early while it is set, so at most one ad is
     * cached at a time, and this class never clears it.
     */
    public OpenAd appOpenAd = null;
    public final MyApplication application;
    public Activity currentActivity;

    /**
     * Registers for activity callbacks, which track the foreground activity, and for process
     * lifecycle events, which drive onStart; both must be in place before onStart or loadAd can
     * work.
     */
    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        OpenAd.LoadCallback loadCallback =
                new OpenAd.LoadCallback() {
                    @Override
                    public void onLoaded(Object ad) {
                        appOpenAd = (OpenAd) ad;
                    }

                    @Override
                    public void onFailed(LoadError loadAdError) {
                    }
                };

        RequestBuilder requestConfiguration = new RequestBuilder();
        requestConfiguration.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestData request = new RequestData(requestConfiguration);
        // The ad unit id is read through currentActivity, so loadAd must only run after an
        // activity has started; a null activity throws here, before any request is made.
        String adUnitId = currentActivity.getString(R.string.ADMOB_APP_OPEN_ID);
        Preconditions.checkNotNull(application, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        AdapterSource adapterSource = new AdapterSource();
        RequestConverter converter = RequestConverter.INSTANCE;
        // Create the ad manager directly and request the app-open ad through it.
        try {
            SizeSpec size = SizeSpec.forAppOpen();
            ManagerFactory factory = AdClients.instance.managerFactory;
            Objects.requireNonNull(factory);
            AdManager adManager = (AdManager) new AdManagerCreator(
                    factory, application, size, adUnitId, adapterSource, 1).create(application, false);
            ManagerOption option = new ManagerOption(1);
            // When the creator returns null, no load starts and loadCallback is never called.
            if (adManager != null) {
                adManager.setOption(option);
                adManager.setLoadListener(new LoadListenerWrapper(loadCallback, adUnitId));
                adManager.loadAd(converter.convert(application, request));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; appOpenAd stays null and the next foreground event
            // retries.
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Either shows or loads, never both: after an ad is shown no new load starts here, and
        // after a load starts nothing is shown until the next ON_START.
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            appOpenAd.setCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume so it follows the newest visible activity, which is
        // where show and getString act.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity itself is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
