/*
 * Drives the settings screen reached from the main menu's settings button, finding each preference
 * by its position among the 15 list rows. The menu and settings controllers are kept in fields so
 * that open() and back() can walk the lifecycle as a device would. Each click is followed by
 * idling the main looper, so posted work such as activity recreation finishes before any
 * assertion. The tests cover row texts and defaults, and theme changes that recreate both screens.
 * They also cover premium rows without a licence, switches and choices written to preferences and
 * to AppSettings, and intents with their fallbacks. The FAQ screen and the reset of progress are
 * covered too.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.compat.Compatibility;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.main.AppSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Row positions of the premium-only preferences: premium theme, game duration, the four
     * maximum facts and restart progress.
     */
    private static final int[] PREMIUM = {1, 2, 3, 4, 5, 6, 14};
    private ActivityController<MainActivity> menu;
    private ActivityController<SettingsActivity> settings;

    @Before
    public void reset() {
        // Music tests create the static player, so each test starts with it cleared.
        MusicPlayerService.player = null;
    }

    private SettingsActivity open() {
        menu = Robolectric.buildActivity(MainActivity.class).setup();
        menu.get().settingsButton.performClick();
        // Stopping the menu before settings launches mirrors the menu going to the background, so
        // back() can restart it later.
        menu.pause().stop();
        Intent intent = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        idle();
        return settings.get();
    }

    private void back() {
        // The up button must be handled and must finish settings. The menu is then brought back in
        // the order restart, start, resume.
        assertTrue(shadowOf(settings.get()).clickMenuItem(android.R.id.home));
        assertTrue(settings.get().isFinishing());
        settings.pause().stop().destroy();
        menu.restart().start().resume();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup list() {
        ViewGroup box = settings.get().findViewById(R.id.settings);
        // The rows sit two levels inside the settings container, so this reads the list that holds
        // them.
        return (ViewGroup) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
    }

    private TextView row(int i) {
        return (TextView) list().getChildAt(i);
    }

    private String rows(int from, int to) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < to; i++) texts.add(row(i).getText().toString());
        return String.join("|", texts);
    }

    private void click(int i) {
        row(i).performClick();
        idle();
    }

    /**
     * Opens the list dialog of row i and clicks its item at index item.
     */
    private void pick(int i, int item) {
        click(i);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static SharedPreferences app() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPreferences", 0);
    }

    @Test
    public void showsEveryPreferenceAndUpGoesBackToMenu() {
        open();
        assertEquals(15, list().getChildCount());
        // Each row's text is its title, followed by a newline and the summary where the row has
        // one.
        assertEquals("Theme\nLight teal|Premium theme|Game duration (seconds)\n60|Max addition number fact\n10"
                + "|Max subtraction number fact\n10|Max multiplication number fact\n10|Max division number fact\n10"
                + "|Sound effects\nOn|Music\nOn|Music during games\nOn|Send feedback|Rate us|More apps|FAQ"
                + "|Restart progress", rows(0, 15));
        assertTrue(AppSettings.soundEnabled && AppSettings.musicEnabled && AppSettings.inGameMusicEnabled);
        assertEquals(60, AppSettings.gameDurationTime);
        assertTrue((settings.get().getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        back();
    }

    @Test
    public void themeRecreatesSettingsAndThenTheMenuInIt() {
        SettingsActivity old = open();
        // Picking item 1 of the theme list saves Cyan and replaces the settings activity with a
        // new instance in that theme. On return the menu is recreated in the new theme too.
        pick(0, 1);
        assertEquals(R.style.Theme_App_Cyan, AppSettings.theme);
        assertEquals(R.style.Theme_App_Cyan, app().getInt("currentTheme", 0));
        assertNotSame(old, settings.get());
        assertEquals(R.style.Theme_App_Cyan, (int) shadowOf(settings.get()).callGetThemeResId());
        assertEquals("Theme\nCyan", row(0).getText().toString());
        MainActivity oldMenu = menu.get();
        back();
        assertNotSame(oldMenu, menu.get());
        assertEquals(R.style.Theme_App_Cyan, (int) shadowOf(menu.get()).callGetThemeResId());
    }

    @Test
    public void premiumPreferencesDoNothingWithoutLicence() {
        open();
        // Disabled rows are clicked anyway to show that no dialog opens and the theme stays light
        // teal.
        for (int i : PREMIUM) {
            assertFalse(row(i).isEnabled());
            click(i);
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.style.Theme_App_LightTeal, AppSettings.theme);
    }

    @Test
    public void licenceEnablesPremiumPreferencesAndTheme() throws Exception {
        TestHost.installLicence();
        open();
        for (int i : PREMIUM) assertTrue(row(i).isEnabled());
        // Item 0 of the premium theme list is Indigo, applied straight away to the recreated
        // settings screen.
        pick(1, 0);
        assertEquals(R.style.Theme_App_Indigo, AppSettings.theme);
        assertEquals(R.style.Theme_App_Indigo, (int) shadowOf(settings.get()).callGetThemeResId());
    }

    @Test
    public void switchesWriteTheAppsSettingsAndMusicFollowsAtOnce() {
        TestHost.giveMedia();
        Robolectric.buildService(MusicPlayerService.class).create();
        open();
        assertTrue(MusicPlayerService.player.isPlaying());
        // Rows 7, 8 and 9 are sound effects, music and music during games. Turning music off
        // pauses the running player at once, and turning it on again resumes it.
        click(7);
        click(8);
        click(9);
        assertEquals("Sound effects\nOff|Music\nOff|Music during games\nOff", rows(7, 10));
        assertFalse(MusicPlayerService.player.isPlaying());
        // Joining the stored value and the static flag with || fails if either one is still on.
        assertFalse(app().getBoolean("isSoundEffectEnabled", true) || AppSettings.soundEnabled);
        assertFalse(app().getBoolean("isMusicEnabled", true) || AppSettings.musicEnabled);
        assertFalse(app().getBoolean("isInGameMusicEnabled", true) || AppSettings.inGameMusicEnabled);
        click(8);
        assertTrue(MusicPlayerService.player.isPlaying());
        assertTrue(app().getBoolean("isMusicEnabled", false) && AppSettings.musicEnabled);
    }

    @Test
    public void durationAndMaxFactsReachTheAppAndThePracticeList() throws Exception {
        TestHost.installLicence();
        open();
        // The picks give a duration of 30 and maximum facts of 5, 15, 20 and 15 for addition,
        // subtraction, multiplication and division.
        pick(2, 0);
        pick(3, 0);
        pick(4, 2);
        pick(5, 3);
        pick(6, 2);
        assertEquals(30, AppSettings.gameDurationTime);
        assertEquals("5 15 20 15 30", app().getInt("maxAdditionNumberFact", 0) + " "
                + app().getInt("maxSubtractionNumberFact", 0) + " " + app().getInt("maxMultiplicationNumberFact", 0)
                + " " + app().getInt("maxDivisionNumberFact", 0) + " " + app().getInt("gameDurationTime", 0));
        back();
        menu.get().addButton.performClick();
        // The addition practice list then has 5 rows, one per table up to the new maximum.
        assertEquals(5, TestHost.next(menu.get(), PracticeActivity.class).listView.getAdapter().getCount());
    }

    @Test
    public void feedbackRateUsAndMoreAppsStartTheirIntents() {
        SettingsActivity s = open();
        click(10);
        // With nothing resolving the chooser, a toast reports no email clients. Once the chooser
        // resolves, it wraps a message/rfc822 intent.
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), store());
        click(10);
        Intent mail = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        String market = "market://details?id=" + s.getPackageName();
        String web = "https://play.google.com/store/search?q=pub:Sample Studio";
        String listing = "https://play.google.com/store/apps/details?id=" + s.getPackageName();
        // Rate us opens the web listing when only that resolves, and prefers the market URI once
        // it resolves too.
        resolve(listing);
        click(11);
        assertEquals(listing, shadowOf(s).getNextStartedActivity().getDataString());
        resolve(market);
        resolve(web);
        click(11);
        assertEquals(market, shadowOf(s).getNextStartedActivity().getDataString());
        // More apps opens the web search while the market search is unresolved, and the market
        // search once it resolves.
        click(12);
        assertEquals(web, shadowOf(s).getNextStartedActivity().getDataString());
        resolve("market://search?q=pub:Sample Studio");
        click(12);
        assertEquals("market://search?q=pub:Sample Studio", shadowOf(s).getNextStartedActivity().getDataString());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void faqFromSettingsExpandsAQuestionToItsAnswer() {
        open();
        click(13);
        FaqActivity faq = TestHost.next(settings.get(), FaqActivity.class);
        ExpandableListView questions = faq.faqListView;
        assertEquals(4, questions.getCount());
        // Clicking question 1 expands it, adding its answer as the row just below. The count goes
        // from 4 to 5, and row 2 holds faq_answers[1].
        questions.performItemClick(questions.getChildAt(1), 1, 1);
        idle();
        assertEquals(5, questions.getCount());
        assertEquals(faq.getResources().getStringArray(R.array.faq_answers)[1],
                ((TextView) questions.getChildAt(2)).getText().toString());
    }

    private void resolve(String uri) {
        shadowOf(settings.get().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), store());
    }

    /**
     * Builds a default ResolveInfo so the shadow package manager resolves the intent it is
     * registered for. The package and class names only need to be set.
     */
    static ResolveInfo store() {
        ResolveInfo info = new ResolveInfo();
        info.isDefault = true;
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        return info;
    }

    @Test
    public void restartProgressAsksThenClearsAllButPremium() throws Exception {
        // Marks one change id as disabled for this test; clearOverrides in the @After removes it.
        Compatibility.setOverrides(new Compatibility.ChangeConfig(new HashSet<>(), new HashSet<>(Set.of(119147584L))));
        TestHost.installLicence();
        open();
        // Before resetting: Cyan theme, sound effects off and a game count of 3, so each can be
        // checked afterwards.
        pick(0, 1);
        click(7);
        AppSettings.setGameCount(settings.get(), 1, 3);
        SettingsActivity before = settings.get();
        click(14);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering no changes nothing: the same activity remains, the count stays 3 and the theme
        // stays Cyan.
        dialog.findViewById(R.id.custom_dialog_negative_answer).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(before, settings.get());
        assertEquals(3, AppSettings.getGameCount(before, 1));
        assertEquals(R.style.Theme_App_Cyan, AppSettings.theme);
        click(14);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive_answer).performClick();
        idle();
        assertNotSame(before, settings.get());
        // After yes, the file holds only isPremium, still true, and currentTheme. The theme is
        // light teal again and the recreated screen shows default rows.
        assertEquals(Set.of("isPremium", "currentTheme"), app().getAll().keySet());
        assertTrue(app().getBoolean("isPremium", false));
        assertEquals(R.style.Theme_App_LightTeal, AppSettings.theme);
        assertEquals(R.style.Theme_App_LightTeal, (int) shadowOf(settings.get()).callGetThemeResId());
        assertEquals("Theme\nLight teal", row(0).getText().toString());
        assertEquals("Sound effects\nOn", row(7).getText().toString());
    }

    @After
    public void clearOverrides() {
        // An IllegalStateException from clearing is swallowed so that cleanup never fails a test.
        try {
            Compatibility.clearOverrides();
        } catch (IllegalStateException noneSet) {
        }
    }
}
