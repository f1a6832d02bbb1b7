/*
 * Shows a swipeable pager of IImage items, each inflated from the gallery_item layout through data
 * binding. Each gallery item bind resets the zoom of its touch image view, and each instantiated
 * page view is tagged with its position so it can be looked up later.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.view.MVPViewPagerAdapter;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.GalleryItemBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;

public class GalleryAdapter extends MVPViewPagerAdapter<IImage> {

    public GalleryAdapter() {
        // 27 is the data binding variable id of the item
        super(27, R.layout.gallery_item);
    }

    @Override
    public void onBindView(ViewDataBinding binding) {
        super.onBindView(binding);
        // Only gallery_item bindings hold the zoomable view, so other bindings are left untouched.
        if (binding instanceof GalleryItemBinding) {
            ((GalleryItemBinding) binding).touchImageView.resetZoom();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) super.instantiateItem(container, position);
        // Example: position 3 gets the tag GALLERY_IMAGE3, which findViewWithTag can match.
        view.setTag("GALLERY_IMAGE" + position);
        return view;
    }
}
