// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): called when the typed query changes.
package com.paulrybitskyi.persistentsearchview.listeners;

import com.paulrybitskyi.persistentsearchview.PersistentSearchView;

public interface OnSearchQueryChangeListener {
    void onSearchQueryChanged(PersistentSearchView searchView, String oldQuery, String newQuery);
}
