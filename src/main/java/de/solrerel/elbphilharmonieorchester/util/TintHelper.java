/*
 * Decides whether the part of an image lying behind a given view is mostly dark. It maps the
 * view's padded on-screen rectangle into the bitmap's pixel space, crops that region, and counts
 * the pixels whose weighted RGB brightness is below a threshold. Drawables that are not bitmaps,
 * and rectangles that are empty or overrun the bitmap, give false.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import de.solrerel.elbphilharmonieorchester.R;

public class TintHelper {

    public static boolean isDarkBelowView(ImageView imageView, ImageView view) {

        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        // Bitmap pixels per screen pixel across the width. The vertical factor reuses it, so the
        // image is taken as scaled to the full screen width with its aspect ratio kept. Example: a
        // 1080-wide bitmap on a 1440-wide screen gives 0.75, so a 40x40 view at (100, 200) without
        // padding maps to (75, 150)-(105, 180), a 30x30 crop.
        float scaleFactorX_image_to_screen = bitmap.getWidth() / (float) DeviceHelper.getRealScreenWidth (imageView.getContext());
        float scaleFactorY_image_to_screen = scaleFactorX_image_to_screen;

        int statusbar_height = view.getContext().getResources().getDimensionPixelSize(R.dimen.general_statusbar_height);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x1 = (int) ((location[0] + view.getPaddingLeft()) * scaleFactorX_image_to_screen);
        int y1 = (int) ((location[1] + view.getPaddingTop()) * scaleFactorY_image_to_screen);
        int x2 = (int) ((location[0] + view.getWidth() - view.getPaddingRight()) * scaleFactorX_image_to_screen);
        int y2 = (int) ((location[1] + view.getHeight() - view.getPaddingBottom()) * scaleFactorY_image_to_screen);

        int columnWidth = x2 - x1;
        int columnHeight = y2 - y1;
        // These size and extent checks keep createBitmap from throwing for an empty region or one
        // that runs past the bitmap's right or bottom edge.
        if (columnWidth <= 0) return false;
        if (columnHeight <= 0) return false;
        if (x1 + columnWidth > bitmap.getWidth()) return false;
        if (y1 + columnHeight > bitmap.getHeight()) return false;
        Bitmap subsetBitmap = Bitmap.createBitmap(bitmap, x1, y1, columnWidth, columnHeight);

        boolean dark = isDark(subsetBitmap);
        subsetBitmap.recycle();
        return dark;
    }

    /**
     *
     * @param image an image for which it should be detected whether it is dark or not.
     * @return true if at least 45% of the pixels have a brightness lower than 128.
     */
    private static boolean isDark(Bitmap image) {
        double threshold = 128.0;
        float percentageDarkPixelNeeded = 0.45F; // min. percentage of pixels below threshold to consider whole image as dark
        // Example: a 30x30 crop needs at least 405 of its 900 pixels to be dark.
        float numDarkPixelNeeded = image.getWidth() * image.getHeight() * percentageDarkPixelNeeded;
        int numberDarkPixel = 0;
        int[] pixel = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixel, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < pixel.length; i++) {
            int color = pixel[i];
            // Weighted brightness in which green counts most. The weights sum to 1, so the result
            // stays within 0 to 255, and 128 splits that range in half.
            double brightness = Color.red(color) * .299 + Color.green(color) * .587 + Color.blue(color) * .114;
            if (brightness < threshold) {
                ++numberDarkPixel;
            }
        }
        return numberDarkPixel >= numDarkPixelNeeded;
    }
}
