// Stand-in for the push service SDK's tag set (com.pushwoosh.tags.TagsBundle); written from the app's callers.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An immutable set of named tag values, as sent to the push service.
 */
public class TagsBundle {

    private final Map<String, Object> mTags;

    TagsBundle(Map<String, Object> tags) {
        mTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    /**
     * The value of a list tag, or null if this bundle has no list tag with that name.
     */
    @SuppressWarnings("unchecked")
    public List<String> getList(String name) {
        Object value = mTags.get(name);
        return value instanceof List ? (List<String>) value : null;
    }

    /**
     * All tags by name; list tags are unmodifiable lists of strings.
     */
    public Map<String, Object> getMap() {
        return mTags;
    }

    /**
     * A bundle holding this bundle's tags with those of {@code other} replacing any of the same name.
     */
    public TagsBundle merge(TagsBundle other) {
        Map<String, Object> merged = new LinkedHashMap<>(mTags);
        merged.putAll(other.mTags);
        return new TagsBundle(merged);
    }

    static TagsBundle empty() {
        return new TagsBundle(new LinkedHashMap<>());
    }

    static TagsBundle single(String name, List<String> values) {
        Map<String, Object> tags = new LinkedHashMap<>();
        tags.put(name, Collections.unmodifiableList(new ArrayList<>(values)));
        return new TagsBundle(tags);
    }

    @Override
    public String toString() {
        return mTags.toString();
    }
}
