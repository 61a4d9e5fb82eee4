/*
 * Robolectric tests of the ad flow. They cover SDK initialisation at app start, the app-open ad
 * held by AppOpenManager, and the interstitials of the choice, typed and battle game screens. They
 * check how the ads pause and resume the music, and that a premium licence or a failed load leaves
 * no ad to show. setUp resets shared static game state and creates the music service before each
 * test, since several tests read MusicPlayerService.player.
 */
package com.veltano.allinonemathtablesgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.main.AppOpenAdCallback;
import app.main.AppSettings;
import app.main.GameConstants;
import app.main.InterstitialLoadCallback;
import app.main.TypeableInterstitialListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.time.Duration;
import java.util.List;

import openad.OpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // isShowingAd is static, so a true left by one test would carry into the next one.
        AppOpenManager.isShowingAd = false;
        GameConstants.selectOperator(RuntimeEnvironment.getApplication(), '+');
        GameConstants.tableNumber = 2;
        GameConstants.difficulty = 1;
        TestHost.giveMedia();
        Robolectric.buildService(MusicPlayerService.class).create();
    }

    private static AppOpenManager openManager() {
        // AppOpenManager is found among the application's registered lifecycle callbacks, read by
        // reflection from the private field mActivityLifecycleCallbacks. get() throws if none is
        // registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    private static void music(boolean music, boolean inGame) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so loadSettings then reloads the static music flags from
        // the new values.
        app.getSharedPreferences("myPreferences", 0).edit().putBoolean("isMusicEnabled", music)
                .putBoolean("isInGameMusicEnabled", inGame).commit();
        AppSettings.loadSettings(app);
    }

    private static void endRound() {
        // Advancing the main looper by the whole game duration lets each running round timer reach
        // its finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(AppSettings.gameDurationTime));
    }

    private static boolean playingAfter(Runnable showAd) {
        // The music is started first, so the return value shows whether showing the ad left it
        // paused or resumed it.
        MusicPlayerService.playMusic();
        showAd.run();
        return MusicPlayerService.player.isPlaying();
    }

    @Test
    public void startRunsTheAdSdkInitialisationToItsEnd() {
        MobileAdsSettingManager sdk = MobileAdsSettingManager.getInstance();
        // The flag is reset first, so a true afterwards can only come from the application's
        // onCreate run here.
        sdk.initialized = false;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(sdk.initialized);
        assertFalse(sdk.initializing);
        assertTrue(sdk.listeners.isEmpty());
    }

    @Test
    public void appOpenAdLoadsAtFirstStartAndShowsOnReturn() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager manager = openManager();
        OpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // After leaving and returning to the menu, the held ad is gone at once. A new, different
        // one is there only after the looper idles.
        menu.pause().stop();
        menu.restart();
        assertNull(manager.appOpenAd);
        shadowOf(getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void whileAnAppOpenAdShowsAReturnShowsAndLoadsNothing() {
        Robolectric.setupActivity(MainActivity.class);
        AppOpenManager manager = openManager();
        OpenAd ad = manager.appOpenAd;
        // An ad is marked as showing through its callback. A following onStart must then neither
        // replace nor reload the held ad.
        new AppOpenAdCallback(manager).onShown();
        assertTrue(AppOpenManager.isShowingAd);

        manager.onStart();
        shadowOf(getMainLooper()).idle();
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void typedGameShowsItsInterstitialOnceWhenTheRoundEnds() {
        GameConstants.gameMode = 2;
        ChoiceDifficultyActivity difficulty = Robolectric.setupActivity(ChoiceDifficultyActivity.class);
        difficulty.easyButton.performClick();
        GameTypeableActivity game = TestHost.next(difficulty, GameTypeableActivity.class);
        // Idling lets the interstitial load finish before the round ends.
        shadowOf(getMainLooper()).idle();
        assertNotNull(game.interstitialAd);

        // Once the timer runs out the score screen opens and the game finishes. The field is null
        // again, so the ad cannot be shown twice.
        endRound();
        TestHost.next(game, ScoreActivity.class);
        assertTrue(game.isFinishing());
        assertNull(game.interstitialAd);
    }

    @Test
    public void gameAdsPauseTheMusicAndResumeItByTheirOwnSetting() {
        // Results are in the order choice, typed, battle. With only in-game music on, the first
        // two ads resume it and the battle ad does not. With only menu music on, it is the
        // reverse.
        music(false, true);
        assertArrayEquals(new boolean[]{true, true, false}, playingAfterEachGameAd());
        music(true, false);
        assertArrayEquals(new boolean[]{false, false, true}, playingAfterEachGameAd());
    }

    private static boolean[] playingAfterEachGameAd() {
        GameChoiceableActivity choice = Robolectric.setupActivity(GameChoiceableActivity.class);
        GameTypeableActivity typed = Robolectric.setupActivity(GameTypeableActivity.class);
        BattleActivity battle = Robolectric.setupActivity(BattleActivity.class);
        shadowOf(getMainLooper()).idle();
        boolean[] playing = {
                playingAfter(() -> choice.interstitialAd.show(choice)),
                playingAfter(() -> typed.interstitialAd.show(typed)),
                playingAfter(() -> battle.interstitialAd.show(battle))};
        // Each shown ad has cleared its own screen's field.
        assertNull(choice.interstitialAd);
        assertNull(typed.interstitialAd);
        assertNull(battle.interstitialAd);
        return playing;
    }

    @Test
    public void aFailedLoadLeavesNoAdToShowAtRoundEnd() {
        music(true, false);
        GameChoiceableActivity choice = Robolectric.setupActivity(GameChoiceableActivity.class);
        GameTypeableActivity typed = Robolectric.setupActivity(GameTypeableActivity.class);
        shadowOf(getMainLooper()).idle();
        // A failure is passed straight to each callback, so the field is cleared even though a
        // load had already succeeded after idling.
        LoadAdError error = new LoadAdError();
        error.message = "No fill";
        new InterstitialLoadCallback(choice).onAdFailedToLoad(error);
        new TypeableInterstitialListener(typed).onAdFailedToLoad(error);
        assertNull(choice.interstitialAd);
        assertNull(typed.interstitialAd);

        // Both rounds still end without an ad, and the music is still playing afterwards.
        endRound();
        assertTrue(choice.isFinishing() && typed.isFinishing());
        assertTrue(MusicPlayerService.player.isPlaying());
    }

    @Test
    public void premiumGamesLoadNoInterstitial() throws Exception {
        // With the licence installed, no game screen holds an interstitial even after the looper
        // idles.
        TestHost.installLicence();
        GameChoiceableActivity choice = Robolectric.setupActivity(GameChoiceableActivity.class);
        GameTypeableActivity typed = Robolectric.setupActivity(GameTypeableActivity.class);
        BattleActivity battle = Robolectric.setupActivity(BattleActivity.class);
        shadowOf(getMainLooper()).idle();
        assertNull(choice.interstitialAd);
        assertNull(typed.interstitialAd);
        assertNull(battle.interstitialAd);
    }
}
