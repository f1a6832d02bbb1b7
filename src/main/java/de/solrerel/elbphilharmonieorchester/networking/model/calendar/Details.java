package de.solrerel.elbphilharmonieorchester.networking.model.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging data for a calendar response; nextPage is the link to the following page and is null on
 * the last page.
 */
public class Details {

    @SerializedName("nextPage")
    @Expose
    private String nextPage;
    @SerializedName("totalItems")
    @Expose
    private Object totalItems;
    @SerializedName("itemsPerPage")
    @Expose
    private Object itemsPerPage;

    /**
     *
     * @return
     * The totalItems
     */
    public Object getTotalItems() {
        // Gson maps JSON numbers in an Object field to Double, so numbers are returned as Integer.
        return totalItems instanceof Number ? Integer.valueOf(((Number) totalItems).intValue()) : totalItems;
    }

    /**
     *
     * @param totalItems
     * The totalItems
     */
    public void setTotalItems(Object totalItems) {
        this.totalItems = totalItems;
    }

    /**
     *
     * @return
     * The itemsPerPage
     */
    public Object getItemsPerPage() {
        return itemsPerPage instanceof Number ? Integer.valueOf(((Number) itemsPerPage).intValue()) : itemsPerPage;
    }

    /**
     *
     * @param itemsPerPage
     * The itemsPerPage
     */
    public void setItemsPerPage(Object itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    /**
     *
     * @return
     * The nextPage
     */
    public String getNextPage() {
        return nextPage;
    }

    /**
     *
     * @param nextPage
     * The nextPage
     */
    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

}
