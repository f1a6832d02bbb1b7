/*
 * Supplies one fragment per IGeneralEntry to a pager, built by HomePagerItemFragmentBuilder with
 * the string NAV_HOME_ITEM plus the position. On phones pages keep the default width; otherwise
 * each page takes a fraction of the screen width computed from fixed dip sizes. Which width rule
 * applies is fixed at construction.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.renvivex.mvplib.view.MVPFragmentAdapter;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.ui.fragments.HomePagerItemFragmentBuilder;

public class HomeAdapter extends MVPFragmentAdapter<IGeneralEntry> {

    private static final String TAG = "HomeAdapter";

    private int screenWidth = 0;
    private int screenHeight = 0;

    private boolean mIsPhone;

    /**
     * Leaves mIsPhone false, so this adapter always uses the fitted page width.
     */
    public HomeAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * isPhone is unboxed here, so passing null throws a NullPointerException.
     */
    public HomeAdapter(FragmentManager fm, Boolean isPhone) {
        super(fm);
        mIsPhone = isPhone;
    }

    @Override
    public Fragment getItem(IGeneralEntry data, int position) {
        return HomePagerItemFragmentBuilder.newHomePagerItemFragment("NAV_HOME_ITEM" + String.valueOf(position), data);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public float getPageWidth(int position) {
        if (mIsPhone) {
            return super.getPageWidth(position);
        } else {
            return getFittedPageWidth();
        }
    }

    /**
     * Returns the page width as a fraction of the screen width: 330dp is used unless twice that
     * exceeds the display height in pixels, then 280dp. Example at density 2 on a 1920x1200
     * display: 660px doubled is 1320 > 1200, so 560px is used, giving 560 / 1920 ≈ 0.29.
     */
    private float getFittedPageWidth() {
        float pageMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330,
                Resources.getSystem().getDisplayMetrics());
        float pageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float cardWidth = 2 * pageMarginPx;
        float parentWidth = Resources.getSystem().getDisplayMetrics().heightPixels;

        if (cardWidth > parentWidth) {
            pageMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                    Resources.getSystem().getDisplayMetrics());
        }

        pageWidth = pageMarginPx / pageWidth;

        return pageWidth;
    }

    /**
     * Always reports POSITION_NONE so every page is recreated on data changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
