// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview (not served by any registry): a
// RecyclerView whose rows (layout from the item_layout attribute) are reordered by dragging their
// handle and removed by swiping, through androidx's ItemTouchHelper; only the members the app calls.
package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener

class DragDropSwipeRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * This stub has only one orientation, while the library also offers horizontal and grid lists;
     * setting orientation here changes nothing.
     */
    enum class ListOrientation { VERTICAL_LIST_WITH_VERTICAL_DRAGGING }

    /** The row layout, from app:item_layout. */
    val itemLayoutId: Int = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "item_layout", 0) ?: 0
    var orientation: ListOrientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
    var dragListener: OnItemDragListener<*>? = null
    var swipeListener: OnItemSwipeListener<*>? = null

    private var dragFrom = NO_POSITION
    private var dragTo = NO_POSITION

    internal val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Every row here can always be dragged up or down and swiped either way, while the library
        // lets drag and swipe directions be disabled.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (dragFrom == NO_POSITION) dragFrom = from
            dragTo = to
            val adapter = adapter as DragDropSwipeAdapter<*, *>
            adapter.moveItem(from, to)
            @Suppress("UNCHECKED_CAST")
            (dragListener as OnItemDragListener<Any?>?)?.onItemDragged(from, to, adapter.dataSet[to])
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (dragFrom != NO_POSITION) {
                val item = (adapter as DragDropSwipeAdapter<*, *>).dataSet[dragTo]
                @Suppress("UNCHECKED_CAST")
                (dragListener as OnItemDragListener<Any?>?)?.onItemDropped(dragFrom, dragTo, item)
            }
            dragFrom = NO_POSITION
            dragTo = NO_POSITION
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            val adapter = adapter as DragDropSwipeAdapter<*, *>
            val side = if (direction == ItemTouchHelper.LEFT) OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
            else OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT
            @Suppress("UNCHECKED_CAST")
            val handled = (swipeListener as OnItemSwipeListener<Any?>?)?.onItemSwiped(position, side, adapter.dataSet[position]) ?: false
            if (!handled) adapter.removeItem(position)
        }
    })

    init {
        touchHelper.attachToRecyclerView(this)
    }
}
