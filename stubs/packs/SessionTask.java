// Stand-in for the task run when a session ends; nothing follows in this app.
package packs;

public class SessionTask implements Runnable {
    public SessionTask(PackSessionManager manager, int sessionId, int step) {
    }

    @Override
    public void run() {
    }
}
