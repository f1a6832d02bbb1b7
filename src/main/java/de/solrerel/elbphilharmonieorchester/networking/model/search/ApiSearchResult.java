/*
 * Top-level search response. Entries, the next-page URL and the total count are all taken from the
 * first element of "indexgroups", and any further groups are ignored.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.search;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchResult;

import java.util.ArrayList;
import java.util.List;

public class ApiSearchResult implements ISearchResult {

    @SerializedName("indexgroups")
    private List<ApiSearchEntryContainer> indexgroups = new ArrayList<>();

    @Override
    public List<ISearchEntry> getSearchEntries() {
        // Copies into a new List<ISearchEntry>, because a List<ApiSearchEntry> is not assignable
        // to that type in Java generics. The caller gets its own list, not the container's.
        List<ISearchEntry> apiSearchEntryList = new ArrayList<>();
        apiSearchEntryList.addAll(indexgroups.get(0).getApiSearchEntryList());
        return apiSearchEntryList;
    }

    @Override
    public String getNextPageUrl() {
        return indexgroups.get(0).getDetail().getNextPage();
    }

    @Override
    public int getTotalItems() {
        // Returns 0 when the group list is null or empty, or when the first group or its detail is
        // null.
        if (indexgroups == null || indexgroups.size() <= 0 || indexgroups.get(0) == null ||
                indexgroups.get(0).getDetail() == null) {
            return 0;
        }
        // An absent "totalItems" is treated as zero.
        Integer totalItems = indexgroups.get(0).getDetail().getTotalItems();
        return totalItems != null ? totalItems : 0;
    }
}
