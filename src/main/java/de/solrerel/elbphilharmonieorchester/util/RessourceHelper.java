/*
 * Resource helpers: one reads a raw resource into a single string, and the other formats a color
 * resource as a hex code.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RessourceHelper {

    public static String getStringFromRaw(Context context, int ressourceID) {
        try (InputStream inputStream = context.getApplicationContext().getResources().openRawResource(ressourceID);
             BufferedReader r = new BufferedReader(new InputStreamReader(inputStream))) {

            // Read File Line By Line
            StringBuilder total = new StringBuilder();
            String line;
            // readLine drops line endings, so a file with lines "a" and "b" yields "ab". A read
            // failure yields an empty string.
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
            return total.toString();
        } catch (IOException e) {
            return "";
        }
    }

    public static String getHexColor(Context ctx, int colorId) {
        // The mask drops the alpha byte, so 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(ctx, colorId)));
    }
}
