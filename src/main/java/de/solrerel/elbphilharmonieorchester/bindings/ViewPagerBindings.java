package de.solrerel.elbphilharmonieorchester.bindings;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.view.MVPFragmentAdapter;

import java.lang.reflect.InvocationTargetException;

/**
 * App variant of the mvplib ViewPagerBindings: the adapter created from the class name also gets
 * the phone flag.
 */
public class ViewPagerBindings {
    private final static String TAG = ViewPagerBindings.class.getSimpleName();

    /**
     * The adapter class needs a public constructor taking a FragmentManager and a Boolean (like
     * HomeAdapter). Nothing happens when the pager already has an adapter, so later item lists are
     * ignored.
     */
    public static <T> void setItems(final ViewPager pViewPager, final ObservableList<T> pItems, final String pAdapterClass, final FragmentManager pFragmentManger, final boolean pIsPhone) {
        // Reflection failures are only logged; the pager then stays without an adapter.
        try {
            MVPFragmentAdapter adapter = (MVPFragmentAdapter) pViewPager.getAdapter();
            if (adapter == null) {
                // getConstructor matches exact parameter types, so the constructor must declare
                // Boolean, not boolean; pIsPhone is boxed for it.
                MVPFragmentAdapter newAdapter = (MVPFragmentAdapter) Class.forName(pAdapterClass).getConstructor(FragmentManager.class, Boolean.class).newInstance(pFragmentManger, pIsPhone);
                // Items are set before setAdapter, so the pager sees the full count on attach.
                // Null items throw IllegalArgumentException, which is not caught here.
                newAdapter.setItems(pItems);
                pViewPager.setAdapter(newAdapter);
            }
        }
        catch (ClassCastException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (InstantiationException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (InvocationTargetException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (NoSuchMethodException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (IllegalAccessException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch (ClassNotFoundException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
    }
}
