package com.belvilor.core.adapters;

/**
 * Called with the position and the item of a tapped row.
 */
public interface ItemClickListener {
    void onItemClick(int position, Object object);
}
