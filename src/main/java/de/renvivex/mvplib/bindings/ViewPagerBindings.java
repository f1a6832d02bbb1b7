/*
 * Fills a ViewPager from an ObservableList, creating the adapter by reflection from a class name.
 * The adapter is either a fragment adapter built with a FragmentManager or a view adapter built
 * with a no-argument constructor. Either way, the adapter gets the list and is set on the pager. A
 * callback that refreshes the whole pager on any list change is then tied to the pager's window
 * attachment by bindToAttachState. Only the first call per pager does anything: once an adapter
 * exists, the calls return without touching it, so a later, different list is not applied.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.view.MVPFragmentAdapter;
import de.renvivex.mvplib.view.MVPViewPagerAdapter;

import java.lang.reflect.InvocationTargetException;

public class ViewPagerBindings {
    private final static String TAG = ViewPagerBindings.class.getSimpleName();

    /**
     * Builds the adapter through its constructor that takes a FragmentManager. A missing
     * constructor, a failed construction, an unknown class or a class that is not an
     * MVPFragmentAdapter is logged, and the pager is left without an adapter.
     */
    public static <T> void setItems(final ViewPager pViewPager, final ObservableList<T> pItems, final String pAdapterClass, final FragmentManager pFragmentManger) {
        try {
            MVPFragmentAdapter adapter = (MVPFragmentAdapter) pViewPager.getAdapter();
            if(adapter == null) {
                final MVPFragmentAdapter newAdapter = (MVPFragmentAdapter) Class.forName(pAdapterClass).getConstructor(FragmentManager.class).newInstance(pFragmentManger);
                newAdapter.setItems(pItems);
                pViewPager.setAdapter(newAdapter);
                // Every list change triggers a full notifyDataSetChanged, because a PagerAdapter
                // has no range-level notifications. The callback is removed while the pager is
                // detached from its window and added again when it is attached.
                bindToAttachState(pViewPager, pItems, new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                    @Override
                    public void onChanged(final ObservableList<T> pSender) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(final ObservableList<T> pSender, final int pFromPosition, final int pToPosition, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
        catch (ClassCastException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch(InstantiationException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch(InvocationTargetException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch(NoSuchMethodException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch(IllegalAccessException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
        catch(ClassNotFoundException pE) {
            Log.e(TAG, pE.getMessage(), pE);
        }
    }

    /**
     * Needs a concrete MVPViewPagerAdapter subclass with a public no-argument constructor, because
     * the base class is abstract and Class.newInstance cannot build it. Reflective failures are
     * logged, but a class of the wrong type raises a ClassCastException that is not caught here.
     */
    public static <T> void setItems(final ViewPager pViewPager, final ObservableList<T> pItems, final String pAdapterClass) {
        try {
            MVPViewPagerAdapter adapter = (MVPViewPagerAdapter) pViewPager.getAdapter();
            if(adapter == null) {
                final MVPViewPagerAdapter newAdapter = (MVPViewPagerAdapter) Class.forName(pAdapterClass).newInstance();
                // This must precede setAdapter. The pager reads getCount when the adapter is
                // installed, and MVPViewPagerAdapter.getCount reads the list, which is null until
                // setItems runs.
                newAdapter.setItems(pItems);
                pViewPager.setAdapter(newAdapter);
                // Uses the same whole-pager refresh callback and the same attach-state handling as
                // the FragmentManager overload.
                bindToAttachState(pViewPager, pItems, new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                    @Override
                    public void onChanged(final ObservableList<T> pSender) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(final ObservableList<T> pSender, final int pFromPosition, final int pToPosition, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(final ObservableList<T> pSender, final int pPositionStart, final int pItemCount) {
                        newAdapter.notifyDataSetChanged();
                    }
                });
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

    /**
     * Registers the callback at once and then follows the view's window attachment: detaching
     * unregisters the callback and reattaching registers it again. The attach listener itself
     * stays on the view for the view's lifetime.
     */
    private static <T> void bindToAttachState(final View pView, final ObservableList<T> pItems, final ObservableList.OnListChangedCallback<ObservableList<T>> pCallback) {
        pItems.addOnListChangedCallback(pCallback);
        pView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Starts as true because the callback was just added above. The flag keeps repeated
            // attach or detach events from adding or removing the callback twice.
            private boolean mRegistered = true;

            @Override
            public void onViewAttachedToWindow(final View pV) {
                if(!mRegistered) {
                    pItems.addOnListChangedCallback(pCallback);
                    mRegistered = true;
                    // Changes made while the view was detached were not delivered, so a full
                    // refresh is forced on return.
                    pCallback.onChanged(pItems);
                }
            }

            @Override
            public void onViewDetachedFromWindow(final View pV) {
                if(mRegistered) {
                    pItems.removeOnListChangedCallback(pCallback);
                    mRegistered = false;
                }
            }
        });
    }
}
