/*
 * Wraps one XmlResourceParser, opened from an XML resource id or passed in, with helpers for a
 * pull-parsing loop. readElementByName reads a text-only element, and skip passes over an element
 * and its children. Both expect the parser on a START_TAG and leave it on that element's END_TAG,
 * so the caller's loop continues with next().
 */
package com.meldalia.bedbooking.helpers;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParserHelper {

    private final Context mContext;
    private final XmlResourceParser mParser;
    private final int mResourceXmlId;

    public XmlParserHelper(Context pContext, int pResourceXmlId) {
        mContext = pContext;
        mResourceXmlId = pResourceXmlId;
        mParser = pContext.getResources().getXml(pResourceXmlId);
    }

    public XmlParserHelper(Context pContext, XmlResourceParser pParser) {
        mContext = pContext;
        // -1 marks a helper built from a parser rather than from a resource id.
        mResourceXmlId = -1;
        mParser = pParser;
    }

    public String readElementByName(String pName, String pNameSpace) throws IOException, XmlPullParserException {
        // require does not check a null namespace, so the one-argument form matches the name in
        // any namespace. For <name>Ann</name>, the result is "Ann" and the parser is left on
        // </name>. An element holding a child tag fails the END_TAG check with
        // XmlPullParserException.
        XmlParserHelper.this.mParser.require(XmlPullParser.START_TAG, pNameSpace, pName);
        String data = readText();
        XmlParserHelper.this.mParser.require(XmlPullParser.END_TAG, pNameSpace, pName);
        return data;
    }

    public String readElementByName(String pName) throws IOException, XmlPullParserException {
        return readElementByName(pName, null);
    }

    private String readText() throws IOException, XmlPullParserException {
        String result = "";
        // When the next event is not TEXT, as in an empty <name/>, the parser already sits on the
        // end tag and "" is returned.
        if (XmlParserHelper.this.mParser.next() == XmlPullParser.TEXT) {
            result = XmlParserHelper.this.mParser.getText();
            XmlParserHelper.this.mParser.nextTag();
        }
        return result;
    }

    public XmlResourceParser getParser() {
        return mParser;
    }

    public void skip() throws XmlPullParserException, IOException {
        if (XmlParserHelper.this.mParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // depth counts the tags open since the current one; for <a><b/></a> it goes 1, 2, 1, 0 and
        // stops on </a>.
        int depth = 1;
        while (depth != 0) {
            switch (XmlParserHelper.this.mParser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
