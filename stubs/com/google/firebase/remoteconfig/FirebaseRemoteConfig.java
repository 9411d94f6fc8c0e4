// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves
// here. There is no server: values come from the defaults XML given to setDefaultsAsync, a fetch
// completes at once without network and activates nothing new, so every value's source is the
// default (or static, for an unknown key).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static volatile FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here, since no fetch happens; the real client applies the fetch
        // interval and timeout.
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML of entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Parsed at once on the calling thread, and added to defaults from earlier calls; the real
        // setDefaultsAsync works in the background and replaces the whole default set.
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String key = null, value = null, tag = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** No server answers, so nothing new is activated: the task succeeds with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = defaults.get(key);
        return value != null ? new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT)
                : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }
}
