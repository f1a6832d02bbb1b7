/*
 * Sets a presenter's toolbar alpha from how far the first item of a RecyclerView has moved above
 * the list's top. The alpha is 0 while that item is fully in place, rises as it scrolls up, and is
 * 1 once it has scrolled away. A scroll listener recomputes the value on every scroll. The resume
 * path computes it once, deferring through a one-shot layout listener when no layout manager is
 * attached yet. Both paths cast the layout manager to LinearLayoutManager, so the list must use
 * one.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public class ToolbarHelper {


    /**
     * Helper to handle the toolbar progressively change its alpha from 0 to 1 when the
     * recyclerview is scrolling.
     * @param recyclerView Recyclerview which is located behind the toolbar
     * @param presenter Presenter using this ScrollListener. Neccessary for setting the toolbar alpha
     */
    public static void setTransparentToolbarRecyclerView(RecyclerView recyclerView, ABasePresenter presenter) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    ToolbarHelper.setToolbarAlpha(recyclerView.getContext(), layoutManager, presenter);
                }
            });
        }
    }

    private static void setToolbarAlpha(Context context, LinearLayoutManager layoutManager, ABasePresenter presenter) {
        if (layoutManager != null && context != null && presenter != null) {
            // This is null when the item at adapter position 0 is not laid out, which happens once
            // it has scrolled out of view. That case counts as full opacity below.
            View firstChild = layoutManager.findViewByPosition(0);

            if (firstChild != null) {
                int top = firstChild.getTop();
                int width = firstChild.getWidth();

                if (top < 0) {

                    // The offset is measured against the item's width. Example: top -270 with
                    // width 1080 gives 0.25, and from top -1080 onward the value is clamped to 1.
                    float alpha = Math.abs((float) top / (float) width);
                    if (alpha > 1) {
                        presenter.setToolBarAlpha(1f);
                    }
                    else {
                        presenter.setToolBarAlpha(alpha);
                    }
                }
                else {
                    presenter.setToolBarAlpha(0);
                }
            }
            else {
                presenter.setToolBarAlpha(1f);
            }
         }
    }

    public static void onResumeTransparentToolbar(RecyclerView recyclerView, ABasePresenter presenter) {
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() != null) {
                setToolbarAlpha(recyclerView.getContext(), (LinearLayoutManager) recyclerView.getLayoutManager(), presenter);
            }
            else {
                // Wait until a layout manager is available
                recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (recyclerView.getLayoutManager() != null) {
                            // The listener is removed so the update runs only once, not on every
                            // later layout pass.
                            view.removeOnLayoutChangeListener(this);
                            setToolbarAlpha(recyclerView.getContext(), (LinearLayoutManager) recyclerView.getLayoutManager(), presenter);                        }
                    }
                });
            }
        }
    }
}
