/*
 * A Gson-mapped hot button entry that answers IHotButtonEntry from its inherited general result
 * fields. When a direct field is empty, it falls back to its own hot lists or to the typed entries
 * in getContent(). Header text and body each prefer the direct value. The body and form action URL
 * scan the content entries, and a later matching entry overwrites an earlier one.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.hotbutton;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IHotButtonEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.ApiGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;

import java.util.ArrayList;
import java.util.List;

public class HotButtonResult extends ApiGeneralResult implements IHotButtonEntry {

    @SerializedName("mHotImages")
    private List<Image> mHotImages = new ArrayList<>();

    @SerializedName("mHotContent")
    private List<Content> mHotContent = new ArrayList<>();

    @Override
    public String getHeaderText() {
        String headerText;
        if (TextUtils.isEmpty(getH1())) {
            // With no H1 of its own, the first hot content's H1 is used; a null or empty list
            // gives an empty string.
            headerText = (mHotContent != null && mHotContent.size() > 0) ? mHotContent.get(0).getH1() : "";
        } else {
            headerText = getH1();
        }
        return headerText;
    }


    @Override
    public String getBody() {
        String body;
        if (TextUtils.isEmpty(getText())) {
            body = "";
            // Every entry is scanned with no break, so with two "text" entries the second one's
            // content wins.
            for (GeneralDetailEntry entry : getContent()) {
                if (entry.getType().equals("text")) {
                    body = entry.getContent();
                }
            }
        } else {
            body = getText();
        }

        Log.i(ContentValues.TAG, "getBody: "+ body);
        return body;
    }


    @Override
    public IImage getImage() {
        if (!mHotImages.isEmpty()) {
            mHotImages.get(0);
        }
        return null;
    }

    @Override
    public String getFormActionUrl() {
        String formActionUrl = "";
        // The last "form" entry's action wins; with none, the result stays an empty string.
        for (GeneralDetailEntry entry : getContent()) {
            if (entry.getType().equals("form")) {
                formActionUrl = entry.getAction();
            }
        }
        return formActionUrl;
    }


    @Override
    public String getDeadline() {
        return "15.12.1994";
    }

}
