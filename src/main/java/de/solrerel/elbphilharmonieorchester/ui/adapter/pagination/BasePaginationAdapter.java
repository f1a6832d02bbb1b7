/*
 * Drives paged loading for a recycler list by appending one shared footer item to the item list
 * while a page loads or has failed. setIsLoading marks the footer LOADING, appends it if absent
 * and asks the IPaginationListener for the next page. The caller then reports back with
 * setSuccess, which removes the footer, or setError, which keeps it showing the retry layout.
 * Tapping retry re-enters setIsLoading.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.databinding.ItemPaginationFooterBinding;

public class BasePaginationAdapter extends MVPMultiTypeRecyclerAdapter<Pagable> {

    /**
     * One instance is reused for every load, so its status carries over between pages and
     * setIsLoading adds at most one footer.
     */
    private final PaginationFooter mFooter = new PaginationFooter();
    private static final int VIEW_TYPE_FOOTER_NOT_FOUND_POSITION = -1;

    private IPaginationListener mPaginationListener;

    @Override
    public void onBindViewHolder(MVPRecyclerAdapter.MVPViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewDataBinding binding = holder.mBinding;
        // The retry listener is reattached on each bind of the footer row; in the ERROR state a
        // tap passes the LOADING guard in setIsLoading and retries.
        if (binding instanceof ItemPaginationFooterBinding) {
            ItemPaginationFooterBinding footerBinding = (ItemPaginationFooterBinding) binding;
            footerBinding.loadingRetry.retryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setIsLoading();
                }
            });
        }

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;

            // In a staggered grid the footer spans all columns, and any other row is reset to a
            // single span because holders are reused.
            params.setFullSpan(isItemViewTypeFooter(position));
        }

    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * True while LOADING or ERROR; the scroll listener checks this so it does not trigger another
     * load.
     */
    public boolean isFooterVisible() {
        return mFooter.getFooterStatus().get() != PaginationFooter.FooterStatus.IDLE;
    }


    private boolean isItemViewTypeFooter(int position) {
        return position > VIEW_TYPE_FOOTER_NOT_FOUND_POSITION && getItems().size() > position && getItems().get(position) instanceof PaginationFooter;
    }

    public void setIsLoading() {
        // A missing listener counts as enabled, so the footer still appears even when nothing
        // loads the next page.
        boolean isEnabled = mPaginationListener == null || mPaginationListener.isPagingEnabled();
        if (isEnabled && mFooter.getFooterStatus().get() != PaginationFooter.FooterStatus.LOADING) {
            mFooter.setFooterStatus(PaginationFooter.FooterStatus.LOADING);
            if (getFooterPosition() == VIEW_TYPE_FOOTER_NOT_FOUND_POSITION) {
                getItems().add(mFooter);
            }

            if (mPaginationListener != null) {
                mPaginationListener.onLoadNextPage(this);
            }
        }
    }

    public void setSuccess() {
        mFooter.setFooterStatus(PaginationFooter.FooterStatus.IDLE);
        if (getFooterPosition() >= 0 && getItems().size() > getFooterPosition()) {
            getItems().remove(getFooterPosition());
        }
    }

    public void setError() {
        mFooter.setFooterStatus(PaginationFooter.FooterStatus.ERROR);
    }

    /**
     * Returns the index of the first footer found, or -1 when none is in the list.
     */
    private int getFooterPosition() {
        for (Pagable pagable : getItems()) {
            if (pagable instanceof PaginationFooter) {
                return getItems().indexOf(pagable);
            }
        }

        return VIEW_TYPE_FOOTER_NOT_FOUND_POSITION;
    }


    public IPaginationListener getPaginationListener() {
        return mPaginationListener;
    }

    public void setPaginationListener(IPaginationListener paginationListener) {
        mPaginationListener = paginationListener;
    }
}
