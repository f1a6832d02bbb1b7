/*
 * String helpers for links found in content. They normalize links into https URLs, fill stream URL
 * templates, swap image size variants, and build tracking names and a sign-up URL with query
 * parameters. cleanUrl runs three steps in order: cut the link down to the host part, turn pipes
 * into slashes, then prepend the scheme.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class UrlUtil {

    private static final String TAG = "UrlUtil";

    public static String cleanUrl (String link) {
        String result;
        result = removeUrlPrefix (link);
        result = replacePipes (result);
        result = https (result);
        return result;
    }

    public static String removeUrlPrefix (String link) {
        String result;
        int pos;
        pos = link.indexOf("www.");
        if (pos >= 0) {
            result = link.substring(pos);
        }
        else if (link.startsWith("/get/extern/")) {
            result = link.replace("/get/extern/", "");
        }
        else {
            result = link;
        }
        return result;
    }

    public static String replacePipes (String link) {
        String result = "";
        char[] c;

        // Example: "a|b|c" becomes "a/b/c". Null and pipe-free links are returned as given.
        if (link != null && link.contains("|")) {
            c = link.toCharArray();
            for (char aC : c) {
                if (aC == '|') {
                    result = result + "/";
                }
                else {
                    result = result + aC;
                }
            }
        }
        else {
            result = link;
        }

        return result;
    }

    public static String https (String link) {
        if (link.contains("https://")) {
            return link;
        }
        else {
            return "https://" + link;
        }
    }

    public static String removeWWWPrefix (String url) {

        String result = "";

        if (url.contains("www")){
            int index = url.indexOf("www");
            result = url.substring(index);
        } else {
            result = url;
        }

        return result;
    }

    public static String generateVideoStreamUrl(String arrayItem, String item) {

        String[] result = item.split("-");
        String yearString = result[1].substring(0, 4);
        String dateString = result[1].substring(4);
        arrayItem = "http:" + arrayItem.replace ("%{YYYY}", yearString).replace ("%{MMDD}", dateString).replace ("%{FILENAME}", item);
        return arrayItem;
    }

    public static String generateAudioStreamUrl(String arrayItem, String item) {

        // This fills the template exactly as the video variant does.
        String[] result = item.split("-");
        String yearString = result[1].substring(0, 4);
        String dateString = result[1].substring(4);
        arrayItem = "http:" + arrayItem.replace ("%{YYYY}", yearString).replace ("%{MMDD}", dateString).replace ("%{FILENAME}", item);
        return arrayItem;
    }

    public static String fillNum(int i) {
        if (i<10) {
            return "0"+i;
        } else {
            return i+"";
        }
    }

    public static String imageVariant (String imageUrl, String variant) {
        int pos = imageUrl.indexOf("_v-");
        if (pos >= 0) {
            String sub = imageUrl.substring(0, pos + 3);
            Log.i(TAG, "imageVariant: sub: " + sub);
            imageUrl = sub + variant + ".jpg";
            Log.i(TAG, "imageVariant: final: " + imageUrl);
        }
        imageUrl = https(imageUrl);

        return imageUrl;
    }

    public static String trackingUrl (String url) {
        String result = "";

        if (!TextUtils.isEmpty(url)) {
            url = url.replace("-app.json", "");
            // The steps are: drop "-app.json", split on pipes, skip the first segment, and join
            // the rest with dots. Example: "x|news|item-app.json" gives "news.item". Input with a
            // single segment, or that is null or empty, gives "".
            String[] parts = url.split("\\|");
            StringBuilder concatBuffer = new StringBuilder();
            String concatBufferInner;

            for (int i = 1; i < parts.length; i++) {
                if (i == 1) {
                    concatBufferInner = "";
                } else {
                    concatBufferInner = ".";
                }
                concatBuffer.append(concatBufferInner).append(parts[i]);
            }

            result = concatBuffer.toString();
        }

        return result;
    }

    public static String extractRoute(String route) {

        // A route with no slash is returned whole, because lastIndexOf gives -1 and the substring
        // starts at 0.
        String pin = route.substring(route.lastIndexOf("/") + 1, route.length());
        Log.i(TAG, "extractRoute: pin is " + pin);
        return pin;
    }

    public static String createHotButtonUrl(String singleEventSignupUrl, String firstName, String lastName, String email,String appUserUuid) {

        // Parameter values are URL encoded.
        String hotButtonUrl = UrlUtil.cleanUrl (singleEventSignupUrl)+"?vorname="+Uri.encode(firstName)+"&nachname="+Uri.encode(lastName)+"&email="+Uri.encode(email)+"&appuseridstring="+Uri.encode(appUserUuid)+"&privacy_policy=accept";

        Log.i(TAG, "createHotButtonUrl: " + hotButtonUrl);

        return hotButtonUrl;
    }

}
