// Stand-in for the push service SDK's tag factory (com.pushwoosh.tags.Tags); written from the app's callers.
package com.pushwoosh.tags;

import java.util.List;

/**
 * Builds tag bundles for {@code Pushwoosh.sendTags}.
 */
public final class Tags {

    private Tags() {
    }

    /**
     * A bundle with one list tag; the list is copied, so later changes to it are not sent.
     */
    public static TagsBundle listTag(String name, List<String> values) {
        return TagsBundle.single(name, values);
    }

    /**
     * A bundle without tags.
     */
    public static TagsBundle empty() {
        return TagsBundle.empty();
    }
}
