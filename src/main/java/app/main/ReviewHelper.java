/*
 * Starts an in-app review. It builds a review manager on the application context and gets a
 * review-info task that has either already failed or will be completed by the store service. That
 * task is handed to ReviewFlowListener. The class also resets stored game counts.
 */
package app.main;

import android.content.Context;

import errors.ServiceException;
import inappreview.ReviewCallbackHolder;
import inappreview.ReviewRequestTask;
import inappreview.ReviewManager;
import util.SoundLogger;
import tasks.PlayTask;
import tasks.TaskSource;

public class ReviewHelper {

    public static void requestInAppReview(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when there is no application context.
        if (appContext == null) {
            appContext = context;
        }
        ReviewCallbackHolder manager = new ReviewCallbackHolder(new ReviewManager(appContext));
        ReviewManager client = manager.reviewManager;
        SoundLogger logger = ReviewManager.LOGGER;
        logger.info("requestInAppReview (%s)", client.packageName);
        PlayTask reviewInfoTask;
        if (client.reviewService == null) {
            // No usable store service: fail the request right away
            logger.error("Play Store app is either not installed or not the official version");
            // Without the service the task fails at once, so the listener takes its failure branch
            // and opens the store page.
            ServiceException exception = new ServiceException(-1, 1);
            reviewInfoTask = new PlayTask<>();
            reviewInfoTask.setException(exception);
        } else {
            TaskSource source = new TaskSource<>();
            client.reviewService.execute(new ReviewRequestTask(client, source, source), source);
            reviewInfoTask = source.task;
        }
        // The original context goes to the listener, because its success path casts it to
        // Activity.
        reviewInfoTask.addListener(new ReviewFlowListener(manager, context));
    }

    public static void resetProgress(Context context, int maxLevel) {
        // The range is inclusive: maxLevel 3 zeroes levels 0 to 3, and a negative maxLevel zeroes
        // nothing.
        for (int level = 0; level <= maxLevel; level++) {
            AppSettings.setGameCount(context, level, 0);
        }
    }
}
