/*
 * Turns an HTML snippet into content for the iframe layout. If it contains an iframe, numeric
 * width and height attributes are replaced with 100% values. The snippet is then wrapped in a div
 * whose minimum size is a 16:9 box derived from LayoutUtil's video width. Content without an
 * iframe is stored unchanged.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import static android.content.ContentValues.TAG;

import android.util.Log;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.util.LayoutUtil;

public class DetailsEntryIFramePresenter extends DetailsEntryPresenter {

    static String IFRAME = "<iframe";
    static String WIDTH = "width";
    static String HEIGHT = "height";

    public ObservableString mContent = new ObservableString("");

    public DetailsEntryIFramePresenter(String content) {

        if (content.contains(IFRAME)) {
            // On a phone with video width 1080, the width becomes 1080 - 112 = 968 and the height
            // 968 / 16 * 9 = 544.5, truncated to 544. On a non-phone, 1600 is halved to 800,
            // giving a height of 450.
            int width = LayoutUtil.getVideoWidth();
            if (!LayoutUtil.PHONE) {
                width = width / 2;
            }
            Log.i(TAG, "DetailsEntryIFramePresenter: width " + width);
            if (LayoutUtil.PHONE) {
                width = width - 112;
            }
            int height = (int) (width / 16f * 9f);
            Log.i(TAG, "DetailsEntryIFramePresenter: height " + height);

            Log.i(TAG, "DetailsEntryIFramePresenter: width " + width);
            // The pattern matches a width attribute with optional backslash-escaped quotes and a
            // digits-only value, such as width="640" or width=\"640\". A value like width="50%"
            // does not match and stays as it is.
            if (content.contains(WIDTH)) {
                content = content.replaceAll("(width=\\\\?\"{1}\\d*\\\\?\"{1})", "width=\"100%\"");
                Log.i(TAG, "DetailsEntryIFramePresenter: " + content);
            }
            if (content.contains(HEIGHT)) {
                content = content.replaceAll("(height=\\\\?\"{1}\\d*\\\\?\"{1})", "\" height=\"100%\"");
                Log.i(TAG, "DetailsEntryIFramePresenter: " + content);
            }

            content = "<div style=\"min-height:" + height + "px;min-width:" + width + ";\">" + content + "</div>";

        }

        mContent.set(content);
        Log.i(TAG, "DetailsEntryIFramePresenter: " + mContent.get());
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_service_box_iframe;
    }

    @Override
    public int getPresenterType() {
        return 4;
    }
}
