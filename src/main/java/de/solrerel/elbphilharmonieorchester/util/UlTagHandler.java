package de.solrerel.elbphilharmonieorchester.util;

import android.text.Editable;

import com.pixplicity.htmlcompat.HtmlCompat;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Helper to support a custom tag <custom_li> which acts as an unordered list in the HTML renderer.
 */
public class UlTagHandler implements HtmlCompat.TagHandler {

    private static String HTML_TAG_LI = "custom_li";
    public static String HTML_TAG_LI_OPENING = "<custom_li>";
    public static String HTML_TAG_LI_CLOSING = "</custom_li>";

    @Override
    public void handleTag(boolean opening, String tag, Attributes attributes, Editable output, XMLReader xmlReader) {
        // Opening tag writes a tab and a bullet; closing tag ends the item with a blank line.
        if(tag.equals(HTML_TAG_LI) && opening) {
            output.append("\t\u2022 ");
        }
        else if(tag.equals(HTML_TAG_LI) && !opening) {
            output.append("\n\n");
        }
    }
}
