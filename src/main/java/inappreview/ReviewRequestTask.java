/*
 * Sends one in-app review request over the connected service, passing the package name, the
 * request extras and a ReviewInstallCallback that carries the completion. A RemoteException is
 * logged and delivered to that completion as a RuntimeException.
 */
package inappreview;

import android.os.RemoteException;

import playcore.ServiceTask;

import requests.RequestExtras;

import tasks.TaskCompletion;

/** Task that asks the review service for an in-app review. */
public final class ReviewRequestTask extends ServiceTask {
  public final ReviewManager manager;
  public final TaskCompletion callback;

  /**
   * superCallback goes to ServiceTask, while callback is the completion that receives this
   * request's outcome.
   */
  public ReviewRequestTask(
      ReviewManager reviewManager,
      TaskCompletion superCallback,
      TaskCompletion callback) {
    super(superCallback);
    this.manager = reviewManager;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      // Needs reviewService and its connected service to be non-null when execute runs.
      manager.reviewService.service.requestReview(
          manager.packageName,
          RequestExtras.build("review"),
          new ReviewInstallCallback(manager, callback, manager.packageName));
    } catch (RemoteException e) {
      ReviewManager.LOGGER.error(e, "error requesting in-app review for %s", manager.packageName);
      callback.setException(new RuntimeException(e));
    }
  }
}
