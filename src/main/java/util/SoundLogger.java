package util;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

/**
 * Two roles in one class: a short sound from a raw resource (play, release), and a tagged logger
 * (info, error) for the review service.
 */
public class SoundLogger {
    public final String tag;
    public SoundPool soundPool;
    public int soundId;

    public SoundLogger(Context context, int rawResId) {
        this.tag = "SoundLogger";
        soundPool = new SoundPool.Builder().build();
        // SoundPool loads asynchronously; play before the load completes may play nothing.
        soundId = soundPool.load(context, rawResId, 1);
    }

    /**
     * A logger built this way has no sound pool, so play and release throw NullPointerException.
     */
    public SoundLogger(String tag) {
        this.tag = tag;
    }

    public void play() {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        soundPool.release();
    }

    /**
     * args go through String.format; a stray percent sign in format throws.
     */
    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void error(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(format, args), throwable);
    }
}
