/*
 * Walks the fields of R.layout once for each resource folder and asks the generated mapper which
 * layouts are bound in that folder. Each of those layouts is inflated, and its binding class name
 * is compared with one derived from the layout name. The sets of null view fields are then
 * intersected per layout name. The fixed totals at the end catch layouts that were added or lost.
 * The second test parses search JSON, binds a presenter built from it to a row and reads back the
 * shown texts.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.DataBinderMapperImpl;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.model.search.ApiSearchResult;
import de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The layouts against their binding classes: every layout that the app's DataBinderMapperImpl
 * registers inflates through DataBindingUtil with its binding class (the sw600dp variants under
 * the sw600dp qualifier with their *Sw600dpImpl class), and a presenter bound to a row shows its
 * values.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Also checks the binding's view fields: each one is set by the layout, or, for a layout with
     * a tablet variant, by at least one of the two variants (a view of one variant only is null in
     * the other).
     */
    @Test
    public void everyRegisteredLayoutInflatesWithItsBindingClass() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        Map<String, Set<String>> nullFields = new TreeMap<>();
        // This counts the layout names met a second time, in the sw600dp pass, which means layouts
        // that have both a default and a tablet variant.
        int tablet = 0;
        for (String folder : new String[]{"layout", "layout-sw600dp"}) {
            // The qualifier is set once and is never reset, so the tablet folder has to come
            // second in the array.
            if (!folder.equals("layout")) {
                RuntimeEnvironment.setQualifiers("sw600dp");
            }
            for (Field field : R.layout.class.getFields()) {
                String name = field.getName();
                int layoutId = field.getInt(null);
                // The mapper is asked for the tag "folder/name_0", for example
                // "layout/search_entry_0". Unless it returns this field's id, the layout has no
                // binding in this folder and is skipped.
                if (mapper.getLayoutId(folder + "/" + name + "_0") != layoutId) {
                    continue;
                }
                String expected = bindingClassName(name, !folder.equals("layout"));
                try {
                    // A parent is passed with attachToRoot false, so the root's layout params
                    // resolve without the view being added to it.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed()), layoutId, new FrameLayout(themed()), false);
                    if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                        failures.add(folder + "/" + name + ": " + (binding == null ? "no binding" : binding.getClass().getSimpleName()) + ", expected " + expected);
                        continue;
                    }
                    Set<String> nulls = new TreeSet<>();
                    // The view fields are public on the generated binding superclass of the Impl
                    // class. getFields also yields inherited public fields, and static ones are
                    // left out here.
                    for (Field view : binding.getClass().getSuperclass().getFields()) {
                        if (!Modifier.isStatic(view.getModifiers()) && view.get(binding) == null) {
                            nulls.add(view.getName());
                        }
                    }
                    // The second time a name is seen, only the fields that were null in both
                    // variants are kept. For example, a view present only in the tablet layout is
                    // null in the first pass, set in the second, and drops out.
                    if (nullFields.containsKey(name)) {
                        nullFields.get(name).retainAll(nulls);
                        tablet++;
                    } else {
                        nullFields.put(name, nulls);
                    }
                } catch (RuntimeException e) {
                    // A failure is recorded instead of ending the loop, so one run reports every
                    // broken layout.
                    failures.add(folder + "/" + name + ": " + e);
                }
            }
        }
        // After both passes, a field left in a set had no view in any variant that was inflated.
        nullFields.forEach((name, nulls) -> {
            if (!nulls.isEmpty()) {
                failures.add(name + ": no view for " + nulls);
            }
        });
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // These are 58 distinct bound layout names, and 22 of them also have a tablet variant.
        assertEquals(58, nullFields.size());
        assertEquals(22, tablet);
    }

    @Test
    public void boundPresenterShowsItsEntry() {
        // The JSON holds one index group with one item; getSearchEntries turns that item into the
        // entry the presenter shows.
        ApiSearchResult result = new Gson().fromJson("{\"indexgroups\":[{\"detail\":{\"totalItems\":1},"
                + "\"items\":[{\"h1\":\"Brahms: Sinfonie Nr. 2\",\"text\":\"Konzertmitschnitt\"}]}]}", ApiSearchResult.class);
        SearchEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed()), R.layout.search_entry, new FrameLayout(themed()), false);

        binding.setVariable(BR.presenter, new SearchEntryPresenter(result.getSearchEntries().get(0)));
        // Without executePendingBindings the bound values would only be applied on the next frame,
        // and the texts below would still be empty.
        binding.executePendingBindings();

        // texts returns every shown, non-blank text trimmed and in layout order, so this equality
        // also asserts that no other text is visible.
        assertEquals(List.of("Brahms: Sinfonie Nr. 2", "Konzertmitschnitt"), AppDriver.texts(binding.getRoot()));
    }

    /** "details_entry_header_ratio_16_9" gives "DetailsEntryHeaderRatio169BindingImpl". */
    private static String bindingClassName(String layout, boolean sw600dp) {
        StringBuilder name = new StringBuilder();
        // Each underscore part gets its first letter upper-cased, so "search_entry" gives
        // "SearchEntry" before the suffix is added.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name + (sw600dp ? "BindingSw600dpImpl" : "BindingImpl");
    }

    private static Context themed() {
        // Each layout is inflated under the app's theme, so the theme attributes it references
        // resolve.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }
}
