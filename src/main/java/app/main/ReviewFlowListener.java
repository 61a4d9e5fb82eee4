/*
 * Continues an in-app review request once the review-info task completes. On success, a no-op
 * review gets a task completed at once, while a real one launches the Play Core dialog activity
 * with a result receiver that completes a task later; either task reports to
 * ReviewFlowCompleteListener. On failure it opens the app's store page instead.
 */
package app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import inappreview.ReviewCallbackHolder;
import inappreview.ReviewResultReceiver;
import listeners.ReviewFlowCompleteListener;
import tasks.CompletionListener;
import tasks.PlayTask;
import tasks.TaskSource;

public final class ReviewFlowListener implements CompletionListener {

    public final ReviewCallbackHolder reviewManager;
    public final Context context;

    public ReviewFlowListener(ReviewCallbackHolder reviewManager, Context context) {
        this.reviewManager = reviewManager;
        this.context = context;
    }

    @Override
    public void onComplete(PlayTask task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The context must be an Activity for this cast; ReviewHelper passes the caller's
            // original context here, not the application context.
            Activity activity = (Activity) context;
            PlayTask launchFlowTask;
            // A no-op review info has nothing to show, so a task completed with a null result
            // takes the place of the launched flow.
            if (reviewInfo.isNoOp()) {
                launchFlowTask = new PlayTask<>();
                launchFlowTask.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource completionTask = new TaskSource<>();
                // The receiver posts through the manager's handler and completes completionTask
                // when the review activity reports back.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, completionTask));
                activity.startActivity(intent);
                launchFlowTask = completionTask.task;
            }
            // Whichever task was chosen, the same shared listener is told when the flow finishes.
            launchFlowTask.addListener(ReviewFlowCompleteListener.instance);
        } else {
            // The review info could not be obtained, open the market app instead
            try {
                // This path uses the context as given, so no Activity cast is needed; the page is
                // the app's own store listing.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No store app either: the review is skipped.
            }
        }
    }
}
