// Stand-in for the task posted with a playback event; nothing listens in this app.
package core;

import app.dispatch.MultiTaskRunner;

public class EventTask implements Runnable {
    public EventTask(MultiTaskRunner runner, Object event, long time) {
    }

    @Override
    public void run() {
    }
}
