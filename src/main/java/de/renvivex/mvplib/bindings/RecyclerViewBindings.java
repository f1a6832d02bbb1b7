/*
 * Connects an ObservableList to a RecyclerView through an MVPRecyclerAdapter by one of three
 * routes: an adapter class named by string and built by reflection, a fixed
 * MVPMultiTypeRecyclerAdapter, or an adapter instance passed in. On the first call, each route
 * gives the view a LinearLayoutManager if it has none, hands the list to the adapter and then
 * installs the adapter. Later calls only swap the list when a different list instance arrives.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;

import java.util.List;

public class RecyclerViewBindings {
    private static final String TAG = RecyclerViewBindings.class.getSimpleName();

    @SuppressWarnings("unchecked")
    public static <T> void setItemsWithClass(final RecyclerView pRecyclerView, final ObservableList<T> pItems, final String pAdapterClass) {
        try {
            MVPRecyclerAdapter adapter = (MVPRecyclerAdapter) pRecyclerView.getAdapter();
            if(adapter == null) {
                // Needs a public no-argument constructor. The reflective failures caught below are
                // only logged, which leaves the view without an adapter. A class that is not an
                // MVPRecyclerAdapter fails the cast with a ClassCastException, which is not caught
                // here.
                adapter = (MVPRecyclerAdapter) Class.forName(pAdapterClass).newInstance();
                
                if(pRecyclerView.getLayoutManager() == null) {
                    pRecyclerView.setLayoutManager(new LinearLayoutManager(pRecyclerView.getContext()));
                }
                // Items go in before setAdapter because setItems registers the list callback. The
                // attach callback fired by setAdapter then finds the callback registered and adds
                // no second one.
                adapter.setItems(pItems);
                pRecyclerView.setAdapter(adapter);
            }
            else {
                final List oldItems = adapter.getItems();
                
                // This is a reference comparison. Rebinding the same list instance skips setItems,
                // which would otherwise unregister, re-register and trigger a full
                // notifyDataSetChanged.
                if(oldItems != pItems) {
                    adapter.setItems(pItems);
                }
            }
        }
        catch (ClassNotFoundException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (InstantiationException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (IllegalAccessException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
    }

    public static <T extends MVPRecyclerItem> void setItems(final RecyclerView pRecyclerView, final ObservableList<T> pItems) {
        MVPRecyclerAdapter adapter = (MVPRecyclerAdapter) pRecyclerView.getAdapter();
        if(adapter == null) {
            adapter = new MVPMultiTypeRecyclerAdapter<>();
            
            if(pRecyclerView.getLayoutManager() == null) {
                pRecyclerView.setLayoutManager(new LinearLayoutManager(pRecyclerView.getContext()));
            }
            adapter.setItems(pItems);
            pRecyclerView.setAdapter(adapter);
        }
        else {
            final List oldItems = adapter.getItems();

            if(oldItems != pItems) {
                adapter.setItems(pItems);
            }
        }
    }

    public static <T> void setItemsWithAdapter(final RecyclerView pRecyclerView, final ObservableList<T> pItems, final MVPRecyclerAdapter<T> pAdapter) {
        if(pAdapter != null) {
            if(pRecyclerView.getAdapter() == null) {
                if(pRecyclerView.getLayoutManager() == null) {
                    pRecyclerView.setLayoutManager(new LinearLayoutManager(pRecyclerView.getContext()));
                }
                pAdapter.setItems(pItems);
                pRecyclerView.setAdapter(pAdapter);
            }
            else {
                // The comparison uses the passed adapter's list, not the list of whatever adapter
                // the view currently holds.
                final List<T> oldItems = pAdapter.getItems();

                if(oldItems != pItems) {
                    pAdapter.setItems(pItems);
                }
            }
        }
    }
}
