/*
 * Static data binding adapters that turn layout attributes into direct changes on the view they
 * receive: visibility by device class, background colours, heights, margins and a slide animation.
 * The binding framework calls each adapter again whenever its bound expression changes. The height
 * adapters also drive visibility, so binding a height of zero hides the view.
 */
package de.solrerel.elbphilharmonieorchester.bindings;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

import java.util.ArrayList;

/**
 * Static helper functions used as data binding adapters.
 *
 * In this class you can implement helper-function you need for view-modifications calculations
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class ViewBindings {

    static final ArrayList viewsToTint = new ArrayList<>();

    /**
     * Sets view visibility if device is no Smartphone
     * @param view View
     * @param onlyTablet Boolean
     */
    @BindingAdapter("visibilityOnlyTablet")
    public static void setVivibilityOnlyTablet(View view, boolean onlyTablet) {
        // When onlyTablet is false nothing is changed, so whatever visibility the view already has
        // stays in place.
        if (onlyTablet) {
            if (!DeviceHelper.isPhone(view.getContext()))
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("color")
    public static void setColor(View v, String color) {
        // Null or empty strings leave the background unchanged, and Color.parseColor throws for
        // any string it cannot parse.
        if (color != null && !color.isEmpty())
            v.setBackgroundColor(Color.parseColor(color));
    }

    @BindingAdapter("colorRes")
    public static void setColorResource(View v, int colorRes) {
        v.setBackgroundResource(colorRes);
    }

    @BindingAdapter("android:layout_height")
    public static void setHeight(View view, int height) {
        // Changes the layout params in place and requests a new layout so the height is applied.
        // A view without layout params throws here.
        view.getLayoutParams().height = height;
        view.requestLayout();
        // A height of 0 collapses the view to GONE so it takes no space. Any other value makes it
        // VISIBLE, including negative layout constants such as MATCH_PARENT (-1).
        if (height == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("android:layout_height")
    public static void setHeight(View view, float height) {
        // Math.round turns a dimension such as 12.6f into 13 before delegating, so both overloads
        // share the same visibility rule.
        setHeight(view, Math.round(height));
    }

    @BindingAdapter("android:background")
    public static void setBackgroundColor(View view, int value) {
        // The transparent colour resource acts as a marker: a value equal to it shows the gradient
        // drawable instead of a plain transparent background.
        if (value == ContextCompat.getColor(view.getContext(), R.color.transparent)) {
            view.setBackgroundResource(R.drawable.navbar_gradient);
        } else {
            view.setBackgroundColor(value);
        }
    }

    @BindingAdapter("app:layout_marginTop")
    public static void setMarginTop(View view, float topValue) {
        // Views whose layout params carry no margins are left untouched. The cast truncates toward
        // zero, so 7.9f becomes 7, and no layout request is made here.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = (int)topValue;
        }
    }

    @BindingAdapter("app:layout_marginLeft")
    public static void setMarginLeft(View view, float leftValue) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = (int)leftValue;
        }
    }

    @BindingAdapter("app:layout_marginRight")
    public static void setMarginRight(View view, float rightValue) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin = (int)rightValue;
        }
    }

    @BindingAdapter("animateInt")
    public static void setAnimateInt(View view, boolean animateIn) {
        if (animateIn) {
            ViewCompat.animate(view).translationY(0).setDuration(200);
        } else {
            // Slides the view up by twice its measured height; for example, 80 px measured gives
            // translationY -160. Before the first measure the height is 0, so the view does not
            // move.
            int measuredHeight = view.getMeasuredHeight()*2;
            ViewCompat.animate(view).translationY(-measuredHeight).setDuration(200);
        }
    }

    @BindingAdapter("isVisible")
    public static void isVisibleBinding(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
