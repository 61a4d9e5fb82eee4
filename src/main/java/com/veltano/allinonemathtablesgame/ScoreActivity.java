/*
 * Grades a finished round from the right and wrong answer counts and keeps the grade only if it
 * beats the stored medal. The medal is the lower of a speed grade (total answers against remote
 * thresholds) and an accuracy grade. It then shows a face image, a praise message on improvement
 * or else a random tip, and a congratulations dialog when the medal went up.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.GameConstants;
import app.main.PracticeAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.SecureRandom;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ScoreActivity extends BaseActivity {

	public TextView messageView;
	public int medal;
	public int previousMedal;
	public int messageResource;
	public int imageResource;
	public ImageView expertiseImage;
	public TextView rightAnswerView;
	public TextView wrongAnswerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.score);

		rightAnswerView = findViewById(R.id.score_textview_right_answer);
		wrongAnswerView = findViewById(R.id.score_textview_wrong_answer);
		messageView = findViewById(R.id.score_textview_message);
		expertiseImage = findViewById(R.id.score_imageview_expertise);

		int wrongAnswers = GameConstants.wrongCount;
		int rightAnswers = GameConstants.correctCount;
		int totalAnswers = rightAnswers + wrongAnswers;
		double score;

		// With no answers at all this is 0.0 / 0.0, which is NaN; every accuracy test below is
		// then false and the medal is capped at 0.
		score = ((double) rightAnswers / totalAnswers);
			
		int medal = 0;
		int bronzeMedal = (int) FirebaseRemoteConfig.getInstance().getLong("bronze_medal_r_answers");
		int silverMedal = (int) FirebaseRemoteConfig.getInstance().getLong("silver_medal_r_answers");
		int goldMedal = (int) FirebaseRemoteConfig.getInstance().getLong("gold_medal_r_answers");
		int diamondMedal = (int) FirebaseRemoteConfig.getInstance().getLong("diamond_medal_r_answers");

		// medal thresholds are answers per minute, scaled to the game duration
		if (totalAnswers >= (double) diamondMedal * AppSettings.gameDurationTime / 60.0) {
			// For example, a remote value of 30 with a 120 second game needs 30 * 120 / 60 = 60
			// answers.
			medal = 4;
		} else if (totalAnswers >= (double) goldMedal * AppSettings.gameDurationTime / 60.0) {
			medal = 3;
		} else if (totalAnswers >= (double) silverMedal * AppSettings.gameDurationTime / 60.0) {
			medal = 2;
		} else if (totalAnswers >= (double) bronzeMedal * AppSettings.gameDurationTime / 60.0) {
			medal = 1;
		}

		// Accuracy caps the speed grade: 38 right out of 40 gives 0.95 and a cap of 3, so a speed
		// grade of 4 becomes 3.
		medal = Math.min(medal, score == 1.0 ? 4 : (score >= 0.95 ? 3 : (score >= 0.9 ? 2 : (score >= 0.8 ? 1 : 0))));

		// Read before the save below, so the comparisons that follow use the old medal.
		previousMedal = AppSettings.getMedal(this, GameConstants.operator, GameConstants.tableNumber);
		this.medal = medal;
		GameConstants.lastMedal = this.medal;

		// Only an upgrade is written, under the operator character followed by the table number,
		// for example "+3".
		if (AppSettings.getMedal(this, GameConstants.operator, GameConstants.tableNumber) < medal) {
			SharedPreferences medalRepository = getSharedPreferences("myPreferences", Activity.MODE_PRIVATE);
			medalRepository.edit()
						   .putInt(GameConstants.operator + "" + GameConstants.tableNumber, medal)
						   .apply();
		}

		// The message is set here only on improvement; otherwise the tip below supplies it.
		switch (medal) {
		case 1:
			imageResource = R.drawable.img_happy_vg;
			if (medal > previousMedal) {
				messageResource = R.string.score_img_happy_vg;
			}
			break;
		case 2:
			imageResource = R.drawable.img_cool;
			if (medal > previousMedal) {
				messageResource = R.string.score_img_cool;
			}
			break;
		case 3:
			imageResource = R.drawable.img_in_love;
			if (medal > previousMedal) {
				messageResource = R.string.score_img_excellent;
			}
			break;
		case 4:
			imageResource = R.drawable.img_shocked;
			if (medal > previousMedal) {
				messageResource = R.string.score_img_shocked;
			}
			break;
		default:
			imageResource = R.drawable.img_sick;
			if (medal > previousMedal) {
				messageResource = R.string.score_img_sick;
			}
			break;
		}

		// no improvement: show a random tip instead
		if (medal <= previousMedal) {
			int minNoTips = 1;
			int maxNoTips = 10;
			int range = maxNoTips - minNoTips + 1;
			SecureRandom rand = new SecureRandom();
			// nextInt(10) gives 0 to 9, so the tip number runs from 1 to 10, naming "tip_1" to
			// "tip_10"; getIdentifier returns 0 when no such string exists.
			int tipNumber = rand.nextInt(range) + minNoTips;
			int tipId = getResources().getIdentifier("tip_" + tipNumber, "string", getPackageName());
			Log.d(getClass().toString(), "tip id = " + tipId);

			messageResource = tipId;
		}

		// Appended, so the text already in each view stays in front of the count.
		rightAnswerView.append(rightAnswers + "");
		wrongAnswerView.append(wrongAnswers + "");
		messageView.setText(messageResource);
		expertiseImage.setImageResource(imageResource);

		if (this.medal > previousMedal) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			AlertDialog nestedDialog = dialogBuilder.create();

			LayoutInflater inflater = LayoutInflater.from(this);
			View nestedDialogView = inflater.inflate(R.layout.dialog_congratulations, null);
			nestedDialog.setCancelable(true);
			nestedDialog.setView(nestedDialogView);

			TextView nestedDialogTitle = nestedDialogView.findViewById(R.id.dialog_congratulations_title);
			ImageView nestedDialogImage = nestedDialogView.findViewById(R.id.dialog_congratulations_image);

			nestedDialogTitle.setText(getString(R.string.dialog_congratulations_title));
			// The dialog uses the same medal image as the practice list.
			nestedDialogImage.setBackgroundResource(PracticeAdapter.getImageResource(medal));
			nestedDialog.show();
		}
	}
}
