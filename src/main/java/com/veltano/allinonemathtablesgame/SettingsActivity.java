/*
 * Hosts a settings screen whose fragment builds its preferences from XML, enables premium-only
 * entries for premium users, and turns taps on action entries into mail, store, FAQ or
 * restart-dialog actions. The fragment also listens to its own SharedPreferences while resumed; it
 * copies each changed value into the "myPreferences" file and, for some keys, into AppSettings
 * fields that the rest of the game reads. The listener is registered in onResume and removed in
 * onPause, so only changes made while the screen is showing are handled.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.PremiumClickListener;
import app.main.RestartClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;


public class SettingsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_activity);

		FragmentManager fragmentManager = getSupportFragmentManager();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		// operation 2 replaces the content of the container
		transaction.doAddOp(R.id.settings, new SettingsFragment(), null, 2);
		transaction.commit();

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// Shows the up arrow in the action bar.
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	public static class SettingsFragment extends PreferenceFragmentCompat
			implements
			    SharedPreferences.OnSharedPreferenceChangeListener {

		@Override
		public void onPause() {
			// Setting mCalled meets the fragment framework's check that the superclass method ran;
			// without it the framework throws SuperNotCalledException.
			mCalled = true;
			mPreferenceManager.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onResume() {
			mCalled = true;
			// Starts listening again when resumed; this pairs with the unregister in onPause().
			mPreferenceManager.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

			final PreferenceManager preferenceManager = this.mPreferenceManager;
			Context context = getContext();
			// A null manager means this ran before the fragment's onCreate.
			if (preferenceManager == null) {
				throw new RuntimeException("This should be called after super.onCreate.");
			}
			
			// inflate the preference hierarchy without committing each change
			preferenceManager.mNoCommit = true;
			PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
			XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);
			
			PreferenceScreen screen;
			try {
				// The parser is closed in the finally block even when inflation throws.
				screen = (PreferenceScreen) inflater.inflate(parser, null);
			} finally {
				parser.close();
			}
			
			// Attaching gives every preference its manager; any edits gathered during inflation
			// are then written with a single apply().
			screen.onAttachedToHierarchy(preferenceManager);
			SharedPreferences.Editor editor = preferenceManager.mEditor;
			if (editor != null) {
				editor.apply();
			}
			
			// Cleared so that later changes are committed normally again.
			preferenceManager.mNoCommit = false;
			
			// A rootKey picks a nested screen; a key that names any other kind of preference
			// throws.
			if (rootKey != null) {
				Preference preference = screen.findPreference(rootKey);
				if (!(preference instanceof PreferenceScreen)) {
					throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
				}
				screen = (PreferenceScreen) preference;
			}
			
			PreferenceManager currentManager = this.mPreferenceManager;
			PreferenceGroup oldScreen = currentManager.mPreferenceScreen;
			boolean attached = false;
			// The old screen is detached only when a different one replaces it; setting the same
			// screen again posts nothing.
			if (screen != oldScreen) {
				if (oldScreen != null) {
					oldScreen.onDetached();
				}
				
				currentManager.mPreferenceScreen = screen;
				attached = true;
			}
			
			if (attached && screen != null) {
				mHavePrefs = true;
				// Message 1 is queued at most once, and only after setup is done.
				if (mInitDone && !mHandler.hasMessages(1)) {
					mHandler.obtainMessage(1).sendToTarget();
				}
			}

			// unlock the premium settings
			if (AppSettings.isPremium() == true) {
				// Non-premium users keep these entries in the state they were inflated with.
				PreferenceGroup root = this.mPreferenceManager.mPreferenceScreen;
				root.findPreference("game_duration_time").setEnabled(true);
				root.findPreference("max_addition_number_fact").setEnabled(true);
				root.findPreference("max_subtraction_number_fact").setEnabled(true);
				root.findPreference("max_multiplication_number_fact").setEnabled(true);
				root.findPreference("max_division_number_fact").setEnabled(true);
				root.findPreference("premium_theme").setEnabled(true);
				root.findPreference("restart_progress").setEnabled(true);
			}
		}

		@Override
		public boolean onPreferenceTreeClick(Preference preference) {

			Intent preferencesIntent = null;
			switch (preference.mKey) {
			case "feedback":
				preferencesIntent = new Intent(android.content.Intent.ACTION_SEND);
				preferencesIntent.setType("message/rfc822");
				preferencesIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
				preferencesIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"[feedback] " + getResources().getString(R.string.app_name));
				try {
					// Offers a chooser; with no app able to send, a short toast is shown instead.
					startActivity(Intent.createChooser(preferencesIntent, "Send mail..."));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT)
							 .show();
				}
				break;
			case "restart_progress":
				Context context = getContext();
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
				AlertDialog dialog = dialogBuilder.create();

				LayoutInflater inflater = LayoutInflater.from(context);
				View customDialogView = inflater.inflate(R.layout.custom_dialog, null);
				// Not cancelable, so the user must pick one of the two buttons.
				dialog.setCancelable(false);
				dialog.setView(customDialogView);

				TextView customDialogTitle = customDialogView.findViewById(R.id.custom_dialog_title);
				TextView customDialogMessage = customDialogView.findViewById(R.id.custom_dialog_message);
				Button customDialogNegativeAnswer = customDialogView.findViewById(R.id.custom_dialog_negative_answer);
				Button customDialogPositiveAnswer = customDialogView.findViewById(R.id.custom_dialog_positive_answer);

				customDialogTitle.setText(context.getString(R.string.restart_dialog_title));
				customDialogMessage.setText(context.getString(R.string.restart_dialog_question));
				customDialogNegativeAnswer.setText(context.getString(R.string.restart_dialog_negative));
				customDialogPositiveAnswer.setText(context.getString(R.string.restart_dialog_positive));

				customDialogNegativeAnswer.setOnClickListener(new PremiumClickListener(dialog));
				customDialogPositiveAnswer.setOnClickListener(new RestartClickListener(this, dialog, context));
				dialog.show();
				break;
			case "rate_us":
				// Tries the market: link first and falls back to the web store page when no app
				// handles it.
				Intent appStorePage = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + requireContext().getPackageName()));
				try {
					startActivity(appStorePage);
				} catch (android.content.ActivityNotFoundException ex) {
					// no store app installed, fall back to the web store
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
				}
				break;
			case "more_apps":
				try {
					appStorePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Sample Studio"));
					startActivity(appStorePage);
					// On success this break leaves the switch; the break after the catch ends the
					// fallback path.
					break;
				} catch (android.content.ActivityNotFoundException ex2) {
					// no store app installed, fall back to the web store
					appStorePage = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/search?q=pub:" + "Sample Studio"));
					startActivity(appStorePage);
				}
				break;
			case "faq":
				preferencesIntent = new Intent(getContext(), FaqActivity.class);
				startActivity(preferencesIntent);
				break;
			default:
				break;
			}
			// Every branch ends here, so the result is always the superclass's.
			return super.onPreferenceTreeClick(preference);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			switch (key) {
			case "premium_theme":
				// Changes to premium_theme are ignored for non-premium users; premium users fall
				// through into the theme case.
				if (AppSettings.isPremium() == false) {
					return;
				}
				// premium users continue with the theme handling
			case "theme":
				// Reads whichever key fired, so the premium theme is read from "premium_theme";
				// the theme name is turned into a style id and saved, and recreate() reapplies it.
				String theme = sharedPreferences.getString(key, "Theme.App.Cyan");
				int styleId = getResources().getIdentifier(theme, "style", requireContext().getPackageName());
				AppSettings.saveTheme(getContext(), styleId);
				requireActivity().recreate();
				break;
			case "game_duration_time":
				// Copied to "gameDurationTime" and to AppSettings.gameDurationTime, which
				// ScoreActivity uses to scale its medal thresholds; the default is 60.
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putInt("gameDurationTime", sharedPreferences.getInt(key, 60))
						.apply();
				AppSettings.gameDurationTime = sharedPreferences.getInt(key, 60);
				break;
			case "max_addition_number_fact":
				// The max number values are only copied to the settings file, with a default of
				// 10; no static field is updated here.
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putInt("maxAdditionNumberFact", sharedPreferences.getInt(key, 10))
						.apply();
				break;
			case "max_subtraction_number_fact":
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putInt("maxSubtractionNumberFact", sharedPreferences.getInt(key, 10))
						.apply();
				break;
			case "max_multiplication_number_fact":
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putInt("maxMultiplicationNumberFact", sharedPreferences.getInt(key, 10))
						.apply();
				break;
			case "max_division_number_fact":
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putInt("maxDivisionNumberFact", sharedPreferences.getInt(key, 10))
						.apply();
				break;
			case "audio":
				// Sound effects default to on and are mirrored into AppSettings.soundEnabled.
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putBoolean("isSoundEffectEnabled", sharedPreferences.getBoolean(key, true))
						.apply();
				AppSettings.soundEnabled = sharedPreferences.getBoolean(key, true);
				break;
			case "music":
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putBoolean("isMusicEnabled", sharedPreferences.getBoolean(key, true))
						.apply();
				AppSettings.musicEnabled = sharedPreferences.getBoolean(key, true);
				// Music starts or pauses at once to match the new setting.
				if (AppSettings.musicEnabled == true) {
					MusicPlayerService.playMusic();
				} else {
					MusicPlayerService.pauseMusic();
				}
				break;
			case "in_game_music":
				// In-game music defaults to off.
				getContext().getSharedPreferences("myPreferences", Activity.MODE_PRIVATE)
						.edit()
						.putBoolean("isInGameMusicEnabled", sharedPreferences.getBoolean(key, false))
						.apply();
				AppSettings.inGameMusicEnabled = sharedPreferences.getBoolean(key, false);
				break;
			}
		}
	}
}
