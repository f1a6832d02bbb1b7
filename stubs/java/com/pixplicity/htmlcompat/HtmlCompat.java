// Stand-in for the pixplicity HtmlCompat library (com.pixplicity.htmlcompat.HtmlCompat); written from the app's callers.
// The parsing is Android's own android.text.Html; this class only adapts the handler and callback types.
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * HTML to styled text through {@link Html#fromHtml(String, int, Html.ImageGetter, Html.TagHandler)}.
 */
public final class HtmlCompat {

    private HtmlCompat() {
    }

    /**
     * Handles the tags Android's Html does not know (it also hands over "html" and "body").
     * {@code attributes} are those of the tag's start; null for the first tag of the text.
     */
    public interface TagHandler {
        void handleTag(boolean opening, String tag, Attributes attributes, Editable output, XMLReader xmlReader);
    }

    /**
     * Returns the drawable for an img tag's source, or null.
     */
    public interface ImageGetter {
        Drawable getDrawable(String source, Attributes attributes);
    }

    /**
     * Sees each span made for a closed tag and returns the span to keep in its place (the same,
     * another, or null to drop it).
     */
    public interface SpanCallback {
        Object onSpanCreated(String tag, Object span);
    }

    /**
     * @param context     unused by this stand-in; Android's Html needs none
     * @param flags       the {@code Html.FROM_HTML_*} flags
     * @param imageGetter may be null
     * @param tagHandler  may be null
     * @param spanCallback may be null
     */
    public static Spanned fromHtml(Context context, String source, int flags, ImageGetter imageGetter,
                                   TagHandler tagHandler, SpanCallback spanCallback) {
        final Adapter adapter = new Adapter(tagHandler, imageGetter, spanCallback);
        return Html.fromHtml(source, flags, imageGetter != null ? adapter : null, adapter);
    }

    /**
     * Android's Html hands no attributes to its tag handler and has no span callback. On its first
     * call (the "html" tag) this adapter puts itself between the parser and Html's content handler,
     * so it sees each tag's attributes and the spans made while a tag closes.
     */
    private static final class Adapter implements Html.TagHandler, Html.ImageGetter, ContentHandler {

        private final TagHandler mTagHandler;
        private final ImageGetter mImageGetter;
        private final SpanCallback mSpanCallback;
        private ContentHandler mTarget;
        private Editable mOutput;
        private Attributes mCurrentAttributes;

        Adapter(TagHandler tagHandler, ImageGetter imageGetter, SpanCallback spanCallback) {
            mTagHandler = tagHandler;
            mImageGetter = imageGetter;
            mSpanCallback = spanCallback;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (mTarget == null) {
                mOutput = output;
                mTarget = xmlReader.getContentHandler();
                xmlReader.setContentHandler(this);
            }
            if (mTagHandler != null) {
                mTagHandler.handleTag(opening, tag, opening ? mCurrentAttributes : null, output, xmlReader);
            }
        }

        @Override
        public Drawable getDrawable(String source) {
            return mImageGetter.getDrawable(source, mCurrentAttributes);
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            mCurrentAttributes = atts;
            try {
                mTarget.startElement(uri, localName, qName, atts);
            } finally {
                mCurrentAttributes = null;
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (mSpanCallback == null) {
                mTarget.endElement(uri, localName, qName);
                return;
            }
            Set<Object> before = Collections.newSetFromMap(new IdentityHashMap<>());
            Collections.addAll(before, mOutput.getSpans(0, mOutput.length(), Object.class));
            mTarget.endElement(uri, localName, qName);
            for (Object span : mOutput.getSpans(0, mOutput.length(), Object.class)) {
                if (before.contains(span)) {
                    continue;
                }
                Object replacement = mSpanCallback.onSpanCreated(localName, span);
                if (replacement != span) {
                    int start = mOutput.getSpanStart(span);
                    int end = mOutput.getSpanEnd(span);
                    int spanFlags = mOutput.getSpanFlags(span);
                    mOutput.removeSpan(span);
                    if (replacement != null) {
                        mOutput.setSpan(replacement, start, end, spanFlags);
                    }
                }
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            mTarget.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            mTarget.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            mTarget.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            mTarget.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            mTarget.endPrefixMapping(prefix);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            mTarget.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            mTarget.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            mTarget.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            mTarget.skippedEntity(name);
        }
    }
}
