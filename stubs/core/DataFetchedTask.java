// Stand-in for the task posted when data was fetched; nothing listens in this app.
package core;

import app.dispatch.MultiTaskRunner;

public class DataFetchedTask implements Runnable {
    public DataFetchedTask(MultiTaskRunner runner, int count, long elapsed) {
    }

    public DataFetchedTask(MultiTaskRunner runner, int count, long elapsed, Object unused) {
    }

    @Override
    public void run() {
    }
}
