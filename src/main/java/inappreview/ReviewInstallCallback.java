package inappreview;

import playcore.ReviewCallbackStub;

import tasks.TaskCompletion;

import util.SoundLogger;

/** Callback passed to the review service along with a review request. */
public final class ReviewInstallCallback extends ReviewCallbackStub {

  /**
   * Own log tag, separate from the manager's logger.
   */
  public final SoundLogger logger = new SoundLogger("OnRequestInstallCallback");
  public final TaskCompletion callback;
  public final ReviewManager manager;

  /**
   * The package name argument is not stored; the manager's own field holds it.
   */
  public ReviewInstallCallback(ReviewManager manager, TaskCompletion callback, String packageName) {
    this.manager = manager;
    this.callback = callback;
  }
}
