package de.solrerel.elbphilharmonieorchester.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Device facts: phone or tablet, bar heights, screen width, keyboard.
 */
public class DeviceHelper {

    /**
     * Smallest screen width from which the tablet layouts (layout-sw600dp) apply.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    /**
     * A tablet is a device whose smallest screen width is at least 600dp, the same rule that
     * picks the sw600dp layouts.
     */
    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with orientation, so rotating the device never
        // switches between the phone and tablet layouts.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    /**
     * Hides the soft keyboard of the activity behind the context; does nothing for a context
     * without an activity.
     */
    public static void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view so there is still a window token when no view has
            // focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Height of the system status bar in pixels (the platform's "status_bar_height" dimension),
     * 0 if the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the action bar in pixels from the theme's actionBarSize, 0 if the theme has none.
     */
    public static int getActionbarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the theme's dimension (usually in dp) into pixels for this display.
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Full width of the display in pixels, including areas taken by system decorations.
     */
    public static int getRealScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getRealSize includes the areas used by system bars, unlike getSize.
        windowManager.getDefaultDisplay().getRealSize(size);
        return size.x;
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper around an activity. An application
        // context ends at a non-wrapper base and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
