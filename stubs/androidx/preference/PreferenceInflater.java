// Stand-in for AndroidX's preference inflater: builds the preference tree of an XML resource;
// each tag names a preference kind, groups hold the tags inside them.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PreferenceInflater {
    private final Context context;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
    }

    /** Returns the root preference of the XML (the root argument is not used). */
    public Preference inflate(XmlResourceParser parser, PreferenceGroup root) {
        try {
            while (parser.next() != XmlPullParser.START_TAG) {
                // skip to the root tag
            }
            return read(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException(e);
        }
    }

    private Preference read(XmlResourceParser parser) throws XmlPullParserException, IOException {
        Preference preference = switch (parser.getName()) {
            case "PreferenceScreen" -> new PreferenceScreen(context, parser);
            case "SwitchPreference" -> new SwitchPreference(context, parser);
            case "ListPreference" -> new ListPreference(context, parser);
            case "IntListPreference" -> new IntListPreference(context, parser);
            // Unknown tags give a plain Preference here; AndroidX throws InflateException for a
            // class it cannot find.
            default -> new Preference(context, parser);
        };
        for (int type; (type = parser.next()) != XmlPullParser.END_TAG; ) {
            if (type == XmlPullParser.START_TAG) {
                ((PreferenceGroup) preference).children.add(read(parser));
            }
        }
        return preference;
    }
}
