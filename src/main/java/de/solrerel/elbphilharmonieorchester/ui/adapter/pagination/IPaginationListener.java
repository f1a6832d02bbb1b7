/*
 * Lets BasePaginationAdapter request the next page and ask whether paging is enabled.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

public interface IPaginationListener {
    void onLoadNextPage(BasePaginationAdapter adapter);

    boolean isPagingEnabled();
}
