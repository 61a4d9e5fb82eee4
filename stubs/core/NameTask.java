// Stand-in for the task posted with a name; nothing listens in this app.
package core;

import app.dispatch.MultiTaskRunner;

public class NameTask implements Runnable {
    public NameTask(MultiTaskRunner runner, String name) {
    }

    @Override
    public void run() {
    }
}
