// Stand-in for persistentsearchview (its dependency adapster is not served, so the library can't
// load): called when the user confirms the typed query.
package com.paulrybitskyi.persistentsearchview.listeners;

import com.paulrybitskyi.persistentsearchview.PersistentSearchView;

public interface OnSearchConfirmedListener {
    void onSearchConfirmed(PersistentSearchView searchView, String query);
}
