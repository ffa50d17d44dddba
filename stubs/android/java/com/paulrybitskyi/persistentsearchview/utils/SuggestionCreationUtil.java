// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): turns stored queries into suggestion rows.
package com.paulrybitskyi.persistentsearchview.utils;

import com.paulrybitskyi.persistentsearchview.adapters.model.SuggestionItem;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionCreationUtil {
    private SuggestionCreationUtil() {
    }

    public static List<SuggestionItem> asRecentSearchSuggestions(List<String> queries) {
        List<SuggestionItem> items = new ArrayList<>();
        for (String query : queries) {
            items.add(new SuggestionItem(query));
        }
        return items;
    }
}
