/*
 * Static helpers that act on ImageViews. One loads a URL through Glide into a custom target that
 * sets the drawable and notifies a tint listener. Others apply a colour filter from an int or a
 * hex string, animate the tint from the previous colour to a new one, and set the scale type. The
 * tint animation keeps the last requested colour in the view's tag, so on a view that uses it the
 * tag must hold an Integer or be null.
 */
package de.solrerel.elbphilharmonieorchester.bindings;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class ImageViewBindings {

    /**
     * set imageview from url
     *
     * @param imageView   imageview instance
     * @param url         url
     * @param placeHolder placeholder id
     * @param listener    Tint interface
     */
    public static void setImageWithUrlString(final ImageView imageView, String url, Integer placeHolder, final RefreshTintListener listener) {

        // With a null placeholder id, no placeholder is shown while loading.
        RequestOptions requestOptions = new RequestOptions();
        if (placeHolder != null) {
            requestOptions = requestOptions.placeholder(placeHolder);
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        imageView.setImageDrawable(drawable);
                        if (listener != null) {
                            // Called after setImageDrawable so the listener works on the newly
                            // loaded drawable.
                            listener.onRefresh(imageView);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Without a placeholder, the previous drawable is left in the view.
                        if (placeholder != null) {
                            imageView.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeHolderDrawable) {
                        // The listener is also notified at load start, so it runs once for the
                        // placeholder stage and again when the image arrives.
                        super.onLoadStarted(placeHolderDrawable);
                        if (listener != null) {
                            listener.onRefresh(imageView);
                        }
                    }
                });
    }

    /**
     * set tint of Icon Pictures
     */
    public static void setTint(ImageView imageView, int color) {
        // With no drawable yet, the tint is skipped, so tinting before an image loads has no
        // effect.
        if (imageView.getDrawable() != null) {
            imageView.setColorFilter(color);
        }
    }

    /**
     * if color hex code as string
     */
    public static void setTint(ImageView imageView, String color) {
        if (imageView.getDrawable() != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse.
            imageView.setColorFilter(Color.parseColor(color));
        }
    }

    /**
     * light action bar use dark icons
     *
     * @param target
     * @param colorTo
     */
    public static void setTintAnimation(final ImageView target, int colorTo) {
        int previousTint;
        // On the first call the animation starts from the dark menu tint colour.
        if (target.getTag() == null) {
            previousTint = ContextCompat.getColor(target.getContext(), R.color.tint_menu_dark);
        } else {
            // A non-Integer tag set elsewhere on this view makes this cast throw.
            previousTint = (Integer) target.getTag();
        }
        // Saved before the early return, so the tag always holds the latest requested colour.
        target.setTag(colorTo);

        // Same colour as before: no animation runs and the filter is not reapplied.
        if (previousTint == colorTo) {
            return;
        }

        // ArgbEvaluator blends each channel separately, e.g. halfway from black to white gives a
        // mid grey.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), previousTint, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {


                int color = (int) animator.getAnimatedValue();
                target.setColorFilter(color);

            }

        });
        // Runs the colour change over 250 ms.
        colorAnimation.setDuration(250);
        colorAnimation.start();
    }

    /**
     * The scaletype of the image decides the level of fill
     *
     * @param imageView to change scaletype
     */
    public static void setScaleType(ImageView imageView, boolean changeImageViewScaleType) {
        // When the flag is false, the scale type set in the layout stays unchanged.
        if (changeImageViewScaleType) {
            if (DeviceHelper.isPhone(imageView.getContext())) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

}
