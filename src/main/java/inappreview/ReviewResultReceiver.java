/*
 * Completes the task with a null result on any reply, ignoring the result code and data. It runs
 * on the handler given to the constructor.
 */
package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompletion;

public final class ReviewResultReceiver extends ResultReceiver {
  public final TaskCompletion callback;

  public ReviewResultReceiver(Handler handler, TaskCompletion callback) {
    super(handler);
    this.callback = callback;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    callback.setResult(null);
  }
}
