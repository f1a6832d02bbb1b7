/*
 * Static helpers for layouts. One sets a LinearLayout's width to a fraction of the screen width,
 * which is read once and cached in a static field. Others give a layout the theme's selectable
 * background or a foreground ripple, together with its clickable state.
 */
package de.solrerel.elbphilharmonieorchester.bindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.solrerel.elbphilharmonieorchester.R;

public class LayoutBindings {
    /**
     * Screen width in pixels, shared by all calls; 0 means not read yet. Once set it is never read
     * again, so after a rotation the first width stays in use.
     */
    private static int mScreenWidth = 0;

    public static void setOnEnterMethod(LinearLayout layoutPlayer, int divisor) {
        if (mScreenWidth == 0) {
            setScreenWidth(layoutPlayer.getContext());
        }
        // Integer division, e.g. a width of 1080 with divisor 3 gives 360 px; a divisor of 0
        // throws ArithmeticException.
        int progressWidth = mScreenWidth / divisor;
        // Replaces the layout params with new ones, so any weight or margins from the earlier
        // params are lost.
        layoutPlayer.setLayoutParams(new LinearLayout.LayoutParams(progressWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Internal methods
    private static void setScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mScreenWidth = size.x;
    }

    public static void setSelectable(LinearLayout linearLayout, boolean selectable) {
        if (selectable) {
            // Resolves the theme attribute to a drawable resource id, with 0 as the fallback if
            // the theme lacks it.
            int[] attrs = {R.attr.selectableItemBackground};
            TypedArray typedArray = linearLayout.getContext().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            // Only this branch changes the background; passing false just turns clicking off and
            // leaves the background as it was.
            linearLayout.setBackgroundResource(backgroundResource);
            linearLayout.setClickable(true);
        } else {
            ((LinearLayout) linearLayout).setClickable(false);
        }
    }


    public static void setForegroundRipple(LinearLayout view, boolean bool) {
        if (bool) {
            view.setClickable(true);
            // View.setForeground needs API 23, so on older devices only the clickable state
            // changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(view.getContext().getResources()
                        .getDrawable(R.drawable.borderless_ripple_dark, null));
            }
        } else {
            view.setClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(null);
            }
        }
    }

    /**
     * Same logic as the LinearLayout overload, for ConstraintLayout.
     */
    public static void setForegroundRipple(ConstraintLayout view, boolean bool) {
        if (bool) {
            view.setClickable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(view.getContext().getResources()
                        .getDrawable(R.drawable.borderless_ripple_dark, null));
            }
        } else {
            view.setClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(null);
            }
        }
    }
}
