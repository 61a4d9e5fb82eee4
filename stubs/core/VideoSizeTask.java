// Stand-in for the task posted with a video size; nothing listens in this app.
package core;

import app.dispatch.MultiTaskRunner;

public class VideoSizeTask implements Runnable {
    public VideoSizeTask(MultiTaskRunner runner, int width, int height, int rotation, float ratio) {
    }

    @Override
    public void run() {
    }
}
