// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview (not served by any registry).
package com.ernestoyaquello.dragdropswiperecyclerview.listener

interface OnItemSwipeListener<T> {
    enum class SwipeDirection { RIGHT_TO_LEFT, LEFT_TO_RIGHT }

    /** Returns true when the swipe was handled; otherwise the item is removed from the adapter. */
    fun onItemSwiped(position: Int, direction: SwipeDirection, item: T): Boolean
}
