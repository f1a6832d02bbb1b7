package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.solrerel.elbphilharmonieorchester.R;

import java.util.ArrayList;

/**
 * Description: Important Notice: USE ALWAYS THIS BACKSTACK HANDLER TO ADD A FRAGMENT TO THE BACK STACK,
 * unless you use 'popBackStack' in this case it will work either.
 * So, using the commands 'addToBackStack' or 'setTargetFragment' won't work properly
 */

public class BackstackHandler implements Parcelable {

    /**
     * Keeps mFragmentBackstack in step with the fragment manager. With finalBackstackPos -1 the
     * stack grows without limit. Otherwise, once the last position reaches that value, the entry
     * at index 1 is dropped so index 0 stays in place.
     */
    public static void navigateTo(FragmentManager fragmentManager, BackstackHandler backStackHandler, Fragment fragment, String fragmentTag, boolean shouldReplace, int finalBackstackPos) {
        // if shouldReplace == true do not navigate!!!
        if (shouldReplace)
            return;

        if (fragmentManager != null) {
            Fragment topFragment = fragmentManager.findFragmentByTag(fragmentTag);

            // Nothing exists for the tag and nothing was given to show, so no transaction is
            // started.
            if (topFragment == null && fragment == null) {
                return;
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();

            if (topFragment == null) {
                // Only a fragment that is new to the manager gets its own back stack entry.
                ft.addToBackStack(fragmentTag);
            } else {
                if (backStackHandler.containsTag(fragmentTag)) {
                    // Remove fragmTag from the BackStack Handler
                    backStackHandler.removeTag(fragmentTag);

                    // The manager's stack is only popped when no limit is set or the limit is at
                    // least 2. Otherwise only the tag list is trimmed.
                    if (finalBackstackPos == -1 || finalBackstackPos >= 2) {
                        // Pop the back stack back to this entry
                        fragmentManager.popBackStack(fragmentTag, 0);
                    }
                }
            }

            // Show the existing fragment for this tag, otherwise the given one
            ft.replace(R.id.content_view, topFragment != null ? topFragment : fragment, fragmentTag).commit();


            // A tag that is already on top is not pushed twice, so repeated navigation to the same
            // screen leaves the list unchanged.
            if (backStackHandler.isBackStackEmpty() || !backStackHandler.getLastTag().equals(fragmentTag)) {
                // Add fragmTag to the BackStack Handler again
                backStackHandler.addTag(fragmentTag);
                // Drop the entry at position 1 once the final back stack position is reached
                if (finalBackstackPos != -1 && backStackHandler.getLastBackstackPosition() >= finalBackstackPos) {
                    backStackHandler.removeTag(1);
                }
            }
        }
    }

    @MVPIncludeToState
    ArrayList<String> mFragmentBackstack = new ArrayList<>();

    /**
     * @return Returns the position of the last entry in the mFragmentBackStack array list
     */
    public int getLastBackstackPosition() {
        return mFragmentBackstack.size() - 1;
    }

    public boolean isRestored() {
        // True once at least two tags are stored. A single tag counts as a fresh stack.
        return getLastBackstackPosition() > 0;
    }

    private boolean isBackStackEmpty() {
        return mFragmentBackstack.isEmpty();
    }


    public String getLastTag() {
        // Returns "" for an empty stack instead of throwing.
        return mFragmentBackstack.size() > 0 ? mFragmentBackstack.get(getLastBackstackPosition()) : "";
    }

    /**
     * Pops the current tag and returns the one beneath it. Example: [A, B, NAV_HOME] becomes
     * [NAV_HOME, A, B, NAV_HOME], the top is removed, and "B" is returned. On an empty stack,
     * removeTag(-1) throws.
     */
    public String getGoBackTag() {
        final String lastTag = getTagAt(getLastBackstackPosition());
        if ("NAV_HOME".equals(lastTag)) {
            // Keep home at the bottom of the stack
            addTag(0, "NAV_HOME");
        }
        removeTag(getLastBackstackPosition());
        return getTagAt(getLastBackstackPosition());
    }

    private String getTagAt(int pos) {
        return mFragmentBackstack.size() > pos ? mFragmentBackstack.get(pos) : "";
    }

    private void addTag(String tag) {
        mFragmentBackstack.add(tag);
    }

    private void addTag(int pos, String tag) {
        mFragmentBackstack.add(pos, tag);
    }

    private void removeTag(int pos) {
        mFragmentBackstack.remove(pos);
    }

    private void removeTag(String tag) {
        // Removes only the first occurrence of the tag.
        mFragmentBackstack.remove(tag);
    }

    private boolean containsTag(String tag) {
        return mFragmentBackstack.contains(tag);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BackstackHandlerParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<BackstackHandler> CREATOR = new Parcelable.Creator<BackstackHandler>() {
        public BackstackHandler createFromParcel(Parcel source) {
            BackstackHandler target = new BackstackHandler();
            BackstackHandlerParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public BackstackHandler[] newArray(int size) {
            return new BackstackHandler[size];
        }
    };
}
