/*
 * Supplies a RecyclerView adapter base over a mutable list: a subclass returns a layout id as the
 * view type and fills each row in configure, while the base inflates that layout into a plain
 * holder and keeps the list and the change notifications in step. The constructor reads the screen
 * size and a corner radius once. rootList starts as the very same list object, so in-place edits
 * reach both until update or a subclass assigns a new list.
 */
package com.garrato.acv.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.belvilor.R

abstract class BaseAdapter<T>(
    var context: Context,
    var list: ArrayList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var inflater: LayoutInflater
    var corners = 8
    var rootList: ArrayList<T> = arrayListOf()
    var screenWidth = 0
    var screenHeight = 0

    init {
        inflater = LayoutInflater.from(context)

        val displayMetrics = DisplayMetrics()
        val windowsManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowsManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        corners = context.resources.getDimensionPixelOffset(R.dimen.corner_radius)

        rootList = list
    }

    override fun getItemCount(): Int = list.size

    /**
     * The view type is used directly as the layout resource to inflate, so a subclass's
     * getItemViewType must return a layout id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        configure(position, holder)
    }

    fun update(items: ArrayList<T>) {
        this.list = items
        notifyDataSetChanged()
    }

    fun add(item: T) {
        this.list.add(item)
        notifyItemInserted(this.list.size - 1)
    }

    /**
     * Inserts are announced from the old size: adding 3 items to a list of 5 notifies positions 5
     * to 7.
     */
    fun addAll(items: ArrayList<T>) {
        val currentSize = this.list.size
        this.list.addAll(items)
        notifyItemRangeInserted(currentSize, this.list.size - currentSize)
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }

    fun addPosition(item: T, position: Int) {
        this.list.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * An item not in the list gives index -1, which the bounds check in removerPosition turns into
     * no change.
     */
    fun removerItem(item: T) {
        val p = this.list.indexOf(item)
        this.removerPosition(p)
    }

    fun removerPosition(position: Int) {
        if (this.list.size > 0 && position >= 0 && position < this.list.size) {
            this.list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun updatePosition(item: T, position: Int) {
        if (position < this.list.size) {
            this.list[position] = item
            notifyItemChanged(position)
        }
    }

    fun getData(): ArrayList<T> {
        return list
    }

    abstract fun configure(position: Int, holder: RecyclerView.ViewHolder)
}
