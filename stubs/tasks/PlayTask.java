// Stand-in for the Play tasks API's task: completes once with a result or an exception and
// calls its listeners (at once for a listener added after completion).
package tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PlayTask<T> {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T result) {
        this.result = result;
        complete();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete();
    }

    /** The result, or null when the task is not complete; throws, as the real task does, when it failed. */
    public T getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public void addListener(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    /** The activity is not tracked; the listener is added as by addListener. */
    public void addOnCompleteListener(Activity activity, CompletionListener listener) {
        addListener(listener);
    }

    /**
     * A second completion overwrites the outcome here; the Play tasks API throws instead.
     */
    private void complete() {
        complete = true;
        for (CompletionListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
