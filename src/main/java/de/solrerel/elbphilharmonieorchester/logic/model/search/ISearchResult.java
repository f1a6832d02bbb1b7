/*
 * One page of search hits, plus the total count and the next page's URL.
 */
package de.solrerel.elbphilharmonieorchester.logic.model.search;

import java.util.List;

public interface ISearchResult {
    String getNextPageUrl();
    List<ISearchEntry> getSearchEntries();
    int getTotalItems();
}
