/*
 * Holds one index group of the search response: Gson puts the "items" array into the entry list
 * and "detail" into the paging data. The list starts empty, so a group whose JSON lacks "items"
 * yields no entries.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

class ApiSearchEntryContainer {

    @SerializedName("detail")
    private Detail mDetail;

    @SerializedName("items")
    private ArrayList<ApiSearchEntry> mApiSearchEntryList = new ArrayList<>();

    public ArrayList<ApiSearchEntry> getApiSearchEntryList() {
        return mApiSearchEntryList;
    }

    public Detail getDetail() {
        return mDetail;
    }
}
