/*
 * Builds one AgpsConfig when the object is constructed. A pull parser walks every event of the
 * bundled XML asset and turns each slp start tag into a SuplProfile. The profiles are appended in
 * document order to the config's list, which getAgpsConfig hands out.
 */
package com.mediatek.lbs.em2.utils;

import android.content.Context;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the SLP templates that ship with the app (assets/slp_templates.xml): one
 * {@code <slp name= addr= port= tls=/>} element each, kept in file order.
 */
public class AgpsXml {
    static final String FILE_NAME = "slp_templates.xml";
    private final AgpsConfig mConfig = new AgpsConfig();

    public AgpsXml(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "slp".equals(parser.getName())) {
                    // getAttributeValue returns null for an absent attribute, so a missing port
                    // makes parseInt throw and stops parsing. tls is true only for a
                    // case-insensitive "true", and name or addr can be stored as null.
                    mConfig.getSuplProfiles().add(new SuplProfile(
                            parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "addr"),
                            Integer.parseInt(parser.getAttributeValue(null, "port")),
                            Boolean.parseBoolean(parser.getAttributeValue(null, "tls"))));
                }
            }
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            // Errors are only logged, so profiles read before the failure stay and the list may be
            // partial or empty.
            Log.e("AgpsXml", "cannot read " + FILE_NAME + ": " + e);
        }
    }

    public AgpsConfig getAgpsConfig() {
        // Every call returns the same instance.
        return mConfig;
    }
}
