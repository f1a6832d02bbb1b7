/*
 * Caches whether the device is a phone and the screen width in pixels for later layout code. It
 * also logs how the width-to-height ratio maps onto a scale between minRatio and maxRatio.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class LayoutUtil {

    private static final String TAG = "ContentValues";

    private static float minRatio = 0.29f;
    private static float maxRatio = 0.37f ;

    public static boolean PHONE = true;
    /**
     * Stays 0 until setScreenValues runs, so getVideoWidth returns 0 before that call.
     */
    public static int SCREEN_WIDTH;

    public static void setScreenValues(Context context) {
        PHONE = DeviceHelper.isPhone(context);
        WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = winManager.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        SCREEN_WIDTH = screenSize.x;
        int heigth = screenSize.y;

        Log.i(TAG, "setScreenValues: width" + SCREEN_WIDTH);
        Log.i(TAG, "setScreenValues:height " + heigth);

        float ratio = (float) SCREEN_WIDTH / heigth;
        float ratioMax = 1.7777778f - 1.33333334f;
        float ratioDiff = ratio - 1.33333334f;
        Log.i(TAG, "setScreenValues: ratio " + ratio);
        Log.i(TAG, "setScreenValues: ratioDifference " + ratioDiff);

        // The difference is clamped to the range 0 to ratioMax, which is about 0.444. For example,
        // 1920x1080 gives ratio 1.7778 and difference 0.444, so faktor is 1 and ratioScreen is
        // 0.37. A 1080x1920 screen gives a negative difference, which is clamped to 0, so
        // ratioScreen is 0.29.
        if (ratioDiff > ratioMax) {
            ratioDiff = ratioMax;
        } else if (ratioDiff < 0) {
            ratioDiff = 0;
        }
        Log.i(TAG, "setScreenValues: ratioDifference " + ratioDiff);

        float faktor = ratioDiff / ratioMax;
        Log.i(TAG, "setScreenValues: normalisedRatioDifference" + faktor);

        float ratioScreen = minRatio + faktor * (maxRatio - minRatio);
        Log.i(TAG, "setScreenValues: ratio" + ratioScreen);
    }

    public static int getVideoWidth() {
        return SCREEN_WIDTH;
    }

}
