package de.solrerel.elbphilharmonieorchester.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its image into the view and lets the user zoom it with a pinch or a
 * double tap and pan it while zoomed. A single tap performs a normal click.
 * <p>
 * The fitted position is kept in a base matrix and the user's zoom and pan in a second matrix on
 * top of it, so resetZoom only has to clear the second one.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * The zoom is relative to the fitted base matrix, so 1 means exactly the fitted size.
     */
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    /**
     * Scratch array reused on every zoom query to avoid allocating during touch handling.
     */
    private final float[] mValues = new float[9];

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the MATRIX scale type applies setImageMatrix. Any other type would ignore the zoom.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    /**
     * Back to the fitted image without zoom or pan.
     */
    public void resetZoom() {
        mZoomMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the fields exist.
        if (mBaseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size. The zoom matrix is kept, and applyMatrix re-clamps its
        // pan to the new size.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector runs first, so isInProgress is already current when onScroll checks
        // it.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // A pinch or a pan of the zoomed image must not be taken over by a scrolling parent
        // (the gallery's ViewPager); at the image's edge canScrollHorizontally hands it back.
        if (getParent() != null && (event.getPointerCount() > 1 || mScaleDetector.isInProgress())) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // At fitted zoom, no horizontal scroll is claimed, so the parent pager can swipe to the
        // next image.
        if (getZoom() <= MIN_ZOOM || !updateDisplayRect()) {
            return false;
        }
        if (direction < 0) {
            // The half-pixel tolerance keeps rounding errors from blocking the pager at the edge.
            return mDisplayRect.left < -0.5f;
        }
        return mDisplayRect.right > getContentWidth() + 0.5f;
    }

    private float getZoom() {
        mZoomMatrix.getValues(mValues);
        // Scaling is always uniform and unrotated, so MSCALE_X equals the zoom.
        return mValues[Matrix.MSCALE_X];
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Fits the drawable centred into the view (like FIT_CENTER).
     */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getContentWidth();
        int viewHeight = getContentHeight();
        mBaseMatrix.reset();
        // With no drawable, no intrinsic size or a view not laid out yet, the base stays the
        // identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private boolean updateDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        mDisplayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(mDisplayRect);
        return true;
    }

    /**
     * Keeps the image on screen: centred along an axis where it is smaller than the view,
     * otherwise without a gap at either edge. Then shows base and zoom matrix together.
     */
    private void applyMatrix() {
        if (updateDisplayRect()) {
            // The correction goes into the zoom matrix, so it persists into later gestures.
            mZoomMatrix.postTranslate(getCorrection(mDisplayRect.left, mDisplayRect.right, getContentWidth()),
                    getCorrection(mDisplayRect.top, mDisplayRect.bottom, getContentHeight()));
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private static float getCorrection(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            // For example, an image spanning 10 to 210 in a 300 wide view gives (300 − 200) / 2 −
            // 10 = 40, which moves it to 50 to 250.
            return (viewSize - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = getZoom();
        // The factor is limited so the zoom stays between MIN_ZOOM and MAX_ZOOM.
        factor = Math.max(MIN_ZOOM / zoom, Math.min(factor, MAX_ZOOM / zoom));
        // The focus is shifted by the padding because the image matrix works in content
        // coordinates.
        mZoomMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        applyMatrix();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double tap timeout, so a double tap never also clicks.
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A zoomed image goes back to fit; a fitted one zooms in around the tap.
            if (getZoom() > MIN_ZOOM) {
                resetZoom();
            } else {
                zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Pans only while zoomed and not pinching. Returning false leaves the fitted image to
            // the parent.
            if (getZoom() <= MIN_ZOOM || mScaleDetector.isInProgress()) {
                return false;
            }
            // The distances are the previous position minus the current one, so they are negated
            // to follow the finger.
            mZoomMatrix.postTranslate(-distanceX, -distanceY);
            applyMatrix();
            return true;
        }
    }
}
