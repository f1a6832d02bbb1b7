package de.solrerel.elbphilharmonieorchester.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A custom layout that allows its content to span the whole screen, but it keeps
 * the insets inside a member variable in case the children want them.
 */
public class CustomInsetsFrameLayout extends FrameLayout {

    private int[] mInsets = new int[4];

    public CustomInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns an array containing the last left, top and right insets seen by
     * {@link #fitSystemWindows(Rect)}; the fourth entry is never written.
     */
    public final int[] getInsets() {
        return mInsets;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Below KitKat the insets are passed on unchanged and the stored array is not updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;
            // The bottom inset is left unchanged.
            insets.left = 0;
            // Zeroing the consumed sides lets the content extend under the system bars while
            // children can still read the values from getInsets.
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }
}
