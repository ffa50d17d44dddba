/*
 * No-argument click callback; the search screen uses one to close itself.
 */
package com.belvilor.core.chat.search;

public interface ItemClick {
    void onItemClick();
}
