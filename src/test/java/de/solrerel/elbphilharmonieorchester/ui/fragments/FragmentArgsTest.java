/*
 * Checks under Robolectric that FragmentArgs.inject copies the string given to
 * SearchFragmentBuilder into the built fragment's mNavId.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentArgsTest {

    @Test
    public void injectHandsTheBuildersArgumentsToTheFragment() {
        SearchFragment fragment = new SearchFragmentBuilder("NAV_SEARCH").build();

        FragmentArgs.inject(fragment);

        assertEquals("NAV_SEARCH", fragment.mNavId);
        // A SearchFragment made with its plain constructor, bypassing the builder, must make
        // inject throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> FragmentArgs.inject(new SearchFragment()));
    }
}
