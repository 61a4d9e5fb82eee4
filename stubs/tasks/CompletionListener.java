// Stand-in for the Play tasks API's completion listener: called once its task completes.
package tasks;

public interface CompletionListener {
    void onComplete(PlayTask task);
}
