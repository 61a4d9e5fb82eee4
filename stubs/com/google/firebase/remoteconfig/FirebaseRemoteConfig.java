// Stand-in for Firebase Remote Config: defaults read from the XML resource (the <key>/<value>
// pairs of <entry>); there is no server, so a fetch completes with nothing new and getLong
// returns the default (0 for a key without one).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import tasks.PlayTask;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Reads at once; the Firebase version returns a Task.
     */
    public void setDefaultsAsync(int xmlResId) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId);
        try {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (parser.getName().equals("value")) {
                    defaults.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    /** Completes at once with false: nothing new was fetched. */
    public PlayTask<Boolean> fetchAndActivate() {
        PlayTask<Boolean> task = new PlayTask<>();
        task.setResult(false);
        return task;
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        // A non-numeric default throws NumberFormatException here; Firebase returns 0 instead.
        return value == null ? 0 : Long.parseLong(value.trim());
    }
}
