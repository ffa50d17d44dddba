// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): called when a suggestion is picked (tap) or removed (long press).
package com.paulrybitskyi.persistentsearchview.listeners;

import com.paulrybitskyi.persistentsearchview.adapters.model.SuggestionItem;

public interface OnSuggestionChangeListener {
    void onSuggestionPicked(SuggestionItem suggestion);

    void onSuggestionRemoved(SuggestionItem suggestion);
}
