// Stand-in for Play Core's listener on the finished review flow: nothing to do afterwards.
package listeners;

import tasks.CompletionListener;
import tasks.PlayTask;

public final class ReviewFlowCompleteListener implements CompletionListener {
    public static final ReviewFlowCompleteListener instance = new ReviewFlowCompleteListener();

    @Override
    public void onComplete(PlayTask task) {
    }
}
