// Stand-in for the task posted with progress; nothing listens in this app.
package core;

import app.dispatch.MultiTaskRunner;

public class ProgressTask implements Runnable {
    public ProgressTask(MultiTaskRunner runner, String name, long first, long second) {
    }

    @Override
    public void run() {
    }
}
