/*
 * Shows a swipeable full-screen image gallery. showImage starts the activity with the image list
 * as an intent extra. onCreate binds the layout, sets a custom page animation and hands the pager
 * and an observable copy of the images to the presenter. The presenter's share callback opens the
 * system chooser. GalleryPageTransformer keeps the incoming page in place while it fades and grows
 * in, and slides the outgoing page at half speed.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.ActivityGalleryBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter;

import java.util.ArrayList;

public class GalleryActivity extends ATrackingActivity<GalleryPresenter> {

    public static void showImage(Context context, ArrayList<IImage> images) {
        // Does nothing for a null context or list.
        if (context == null || images == null) {
            return;
        }

        // The key must match the one read in onCreate.
        Intent galleryIntent = new Intent(context, GalleryActivity.class)
                .putExtra("GALLERY_IMAGE_URL_EXTRA", images);

        context.startActivity(galleryIntent);
    }

    @Override
    public GalleryPresenter createPresenter() {
        return new GalleryPresenter((intent, title) -> {
            // The title argument is ignored; the share intent is always wrapped in a chooser
            // titled "share".
            startActivity(Intent.createChooser(intent, "share"));
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityGalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        binding.setPresenter(mPresenter);

        // Reverse drawing order draws the left page above the right one, so the incoming page
        // stays underneath.
        binding.mainPager.setPageTransformer(true, new GalleryPageTransformer());

        // Without extras the presenter never receives the pager or images.
        if (getIntent() != null && getIntent().getExtras() != null) {

            final ArrayList<IImage> imageParcels = getIntent().getParcelableArrayListExtra(
                    "GALLERY_IMAGE_URL_EXTRA");

            // Copied into an observable list for the presenter.
            ObservableArrayList<IImage> images = new ObservableArrayList<>();

            images.addAll(imageParcels);

            mPresenter.setNecessaryObjects(binding.mainPager, images);
        }
    }

    public class GalleryPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            float alpha = 0f;
            float scaleXY = 0f;
            float translation = 0f;

            // Only pages with position strictly between -1 and 1 are animated.
            if ((position < 1) && !(position <= -1)) {
                // View is at least partly visible on screen
                if (position >= 0) { // page is centered or right of center
                    // Cancelling the pager's own offset keeps the right page in place. Example:
                    // position 0.5 gives translation -0.5×width, alpha 0.5 and scale 0.9.
                    translation = -view.getWidth() * position;
                    alpha = 1 - position;
                    alpha = Math.max(alpha, 0);
                    scaleXY = 1 - (0.2f * position);
                } else { // page is left of center
                    // The left page moves at half speed and barely fades. Example: position -0.5
                    // gives translation -0.25×width, alpha 0.95 and scale 1.
                    translation = view.getWidth() * 0.5f * position;
                    alpha = 1 + position * 0.1f;
                    alpha = Math.max(alpha, 0);
                    scaleXY = 1;
                }
            } else {
                // View is off screen
                alpha = 1;
                // Off-screen pages are reset so reused views are not left faded or scaled.
                scaleXY = 1;
            }

            view.setTranslationX(translation);
            view.setScaleX(scaleXY);
            view.setScaleY(scaleXY);
            view.setAlpha(alpha);
        }
    }

}
