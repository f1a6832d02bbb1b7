/*
 * Paging data of a search index group: the next page URL and the total item count. Both stay null
 * when their keys are absent.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.search;

import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("nextPage")
    public String nextPage;
    @SerializedName("totalItems")
    public Integer totalItems;

    public String getNextPage() {
        return nextPage;
    }

    public Integer getTotalItems() {
        return totalItems;
    }
}
