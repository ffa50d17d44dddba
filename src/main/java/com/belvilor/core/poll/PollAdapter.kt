/*
 * Drives a drag-reorderable list of poll option rows, each with a text field, an image button and
 * a drag handle, and keeps a blank last row as the footer where the next option is typed. Typing
 * is debounced per row and then written into the option; once the last row gets text,
 * whenTextChange appends a new blank footer with a fresh id. When a field loses focus,
 * checkOneOptionFooter removes the blank rows other than the last and sets isDelete; the next
 * field to gain focus turns that into focusPosition and needFocus so a full rebind puts the cursor
 * back. Image picks go out through ItemListener, and selectImage writes a result back by matching
 * optionId. The read and validity methods treat the last row as the footer and skip it.
 */
package com.belvilor.core.poll

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.sonhvp.utilities.standard.isBlankOrEmpty
import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.R
import com.belvilor.core.utils.MyUtils
import com.belvilor.core.widgets.MyEditText

class PollAdapter(
    var context: Context,
    dataSet: List<PollOption> = emptyList(),
    var itemListener: ItemListener
) : DragDropSwipeAdapter<PollOption, PollAdapter.ViewHolder>(dataSet) {

    /**
     * Row to refocus after blank rows are removed; it is pulled back by one when it falls past the
     * end and range-checked again at bind.
     */
    var focusPosition = 0
    /**
     * Set by checkOneOptionFooter when it removes a row; the next focus gain clears it and turns
     * it into a refocus request.
     */
    var isDelete = false
    /**
     * One-shot flag telling onBindViewHolder to focus the row at focusPosition; the matching bind
     * clears it.
     */
    var needFocus = false


    override fun getViewHolder(itemLayout: View): ViewHolder = ViewHolder(itemLayout)
    /**
     * Current row count, used by the typing timer to skip writes to positions that no longer
     * exist.
     */
    val count: Int
        get() = dataSet.size


    /**
     * Dragging starts only from the img2 handle, so touches on the text field and image do not
     * start a drag.
     */
    override fun getViewToTouchToStartDraggingItem(item: PollOption, viewHolder: ViewHolder, position: Int): View {
        return viewHolder.img2
    }


    /**
     * Requests focus first, then asks MyEditText to show the keyboard, passing the given view.
     */
    fun focus(txt: MyEditText, v: View) {
        txt.requestFocus()
        txt.showKeyboard(v)
    }

    override fun onBindViewHolder(item: PollOption, viewHolder: ViewHolder, position: Int) {
        viewHolder.txt1.setText(item.text)
        // The tag records which position this holder was bound for, so a delayed text write can
        // check that the holder still shows that row.
        viewHolder.txt1.tag = position
        // set on change text; the watcher of an earlier bind is removed first
        viewHolder.txt1.removeTextChangedListener(viewHolder.watcher)
        // Each bind makes a fresh watcher with its own handler and state, stored on the holder so
        // the next bind can remove it.
        viewHolder.watcher = object : TextWatcher {
            private var mTyping = false
            private val TYPING_TIMER_LENGTH = 200L
            // Handler() uses the looper of the thread running onBindViewHolder, so the timer runs
            // there.
            private val mTypingHandler = Handler()
            private var text = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs 200 ms after the last edit: it writes the text into the option and, if the text
            // is not blank, shows the drag handle and lets whenTextChange add a footer; blank text
            // is written but adds nothing.
            private val onTypingTimeout = Runnable {
                if (!mTyping) return@Runnable
                mTyping = false
                // Skips the write when the holder was rebound to another row (tag changed) or the
                // position is past the end after removals; for example tag 1 with position 2 does
                // nothing.
                if (viewHolder.txt1.tag == position && position < count) {
                    dataSet[position].text = text
                    if (text.isNotBlankAndNotEmpty()) {
                        viewHolder.img2.visibility = View.VISIBLE
                        // The first row starts without an id (0); it gets a new one with its text.
                        if (dataSet[position].optionId == 0) dataSet[position].optionId = nextOptionId()
                        whenTextChange()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                text = s.toString()
                if (!mTyping) mTyping = true
                // Cancelling and reposting makes this a debounce: typing "a", "b", "c" 100 ms
                // apart posts three times, but only the last post runs, writing "abc" once 200 ms
                // after "c".
                mTypingHandler.removeCallbacks(onTypingTimeout)
                mTypingHandler.postDelayed(onTypingTimeout, TYPING_TIMER_LENGTH)
            }
        }
        viewHolder.txt1.addTextChangedListener(viewHolder.watcher)
        // handle focus change
        viewHolder.txt1.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Leaving a field removes the blank rows other than the last one.
                checkOneOptionFooter()
            } else {
                // A removal just happened, so the row taking focus is remembered and every row is
                // rebound; the bind for that row then calls focus again.
                if (isDelete) {
                    focusPosition = position
                    isDelete = false
                    // Example: with three rows left and focus landing at stale position 3,
                    // focusPosition becomes 2, the last row.
                    if (focusPosition >= itemCount) {
                        focusPosition--
                    }
                    needFocus = true
                    notifyDataSetChanged()
                }

                // With only one row, that row is focused and the keyboard requested whenever it
                // gains focus.
                if (count == 1) focus(viewHolder.txt1, view)
            }

        }
        // add click image
        viewHolder.img1.setOnClickListener {
            // Clearing focus first runs the blank-row cleanup before the image is picked; that may
            // remove rows, so the bound option is picked, not the one now at its old position.
            viewHolder.txt1.clearFocus()
            itemListener.onPickImage(item)
        }
        // show image from path
        val path = dataSet[position].path
        // TextUtils.isEmpty treats both null and "" as empty, so either shows the add-photo icon.
        if (!TextUtils.isEmpty(path)) {
            // Glide shows the same add-photo icon while loading and when the load fails, and
            // centre-crops the picture into img1.
            Glide.with(context).load(path).centerCrop()
                .placeholder(R.drawable.ic_round_add_photo_alternate_24)
                .error(R.drawable.ic_round_add_photo_alternate_24)
                .into(viewHolder.img1)
        } else {
            // Setting the icon here also clears any picture left from a recycled row.
            viewHolder.img1.setImageResource(R.drawable.ic_round_add_photo_alternate_24)
        }
        // block touches on the last item and hide its drag icon while empty
        if (position == dataSet.size - 1) {
            // Returning true consumes every touch event on the footer's layout, so it is not
            // passed on.
            viewHolder.linearItemPoll.setOnTouchListener { v, event ->
                true
            }
            // The footer shows its handle only once it has text, as the typing timer does.
            if (item.text.isBlankOrEmpty()) {
                viewHolder.img2.visibility = View.GONE
            }
        } else {
            // Rows are recycled, so the handle hidden and the touches blocked on an old footer
            // must be restored.
            viewHolder.img2.visibility = View.VISIBLE
            viewHolder.linearItemPoll.setOnTouchListener(null)
        }
        // restore focus requested after a deletion
        if (focusPosition == position && needFocus) {
            needFocus = false
            if (focusPosition >= 0 && focusPosition < itemCount) {
                focus(viewHolder.txt1, viewHolder.txt1)
            }
        }
    }

    /**
     * The picked option is matched by optionId, not position, since rows may have moved or been
     * removed while picking; only the first match gets its text and path copied and rebound, and
     * no match changes nothing.
     */
    fun selectImage(currentPickImage: PollOption) {
        for (index in 0 until itemCount) {
            if (dataSet[index].optionId == currentPickImage.optionId) {
                dataSet[index].text = currentPickImage.text
                dataSet[index].path = currentPickImage.path
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Called when a row gets non-blank text; a footer is appended only when the last row is no
     * longer blank, so editing a middle row adds nothing.
     */
    fun whenTextChange() {
        if (!isHaveFooter()) {
            // The new footer's id is one past the largest id, so ids stay unique after removals.
            val option = PollOption(nextOptionId(), "", null, "")
            addItem(option)
        }
        printSize()
    }

    /**
     * One past the largest id, or 1 for an empty list; ids 1, 3 and 4 give 5.
     */
    private fun nextOptionId(): Int = (dataSet.maxOfOrNull { it.optionId } ?: 0) + 1

    fun printSize() {
        MyUtils.log("my_size $dataSet")
    }

    /**
     * Collects the non-blank image paths of every row but the last, in list order; a list of one
     * row or none gives an empty array.
     */
    fun getPaths(): Array<String> {
        val paths = ArrayList<String>()
        if (dataSet.size > 1) {
            for (i in 0 until dataSet.size - 1) {
                val option = dataSet[i]
                if (option.path.isNotBlankAndNotEmpty()) {
                    paths.add(option.path)
                }
            }
        }
        return paths.toTypedArray()
    }

    /**
     * Every row except the footer; needs at least one row, since an empty list would ask subList
     * for an end of -1.
     */
    fun getItems(): List<PollOption> {
        return dataSet.subList(0, dataSet.size - 1)
    }

    /**
     * The names from MyUtils.getFileNameAndExtension are joined by ArrayList.toString into
     * bracketed, comma-separated form like "[x, y]"; no paths give "[]".
     */
    fun getFileNames(): String {
        val fileNames = ArrayList<String>()
        val paths = getPaths()
        if (paths.isNotEmpty()) {
            for (name in paths) {
                val fileNameAndExtension = MyUtils.getFileNameAndExtension(name)
                fileNames.add(fileNameAndExtension)
            }
        }
        return fileNames.toString()
    }

    /**
     * Runs only with two or more rows; walking from the end down keeps a removal from shifting
     * rows not yet visited. Example: "A", "", "B", "" becomes "A", "B", "".
     */
    fun checkOneOptionFooter() {
        if (itemCount >= 2) {
            var index = itemCount - 1
            while (index >= 0) {
                if (dataSet[index].text.isBlankOrEmpty()) {
                    if (index != itemCount - 1) {
                        isDelete = true
                        removeItem(index)
                    }
                }
                index--
            }
            printSize()
        }
    }

    /**
     * The last row counts as the footer only while its text is blank; an empty list has none.
     */
    fun isHaveFooter(): Boolean {
        return dataSet.isNotEmpty() && (dataSet[dataSet.size - 1].text.isBlankOrEmpty())
    }

    /**
     * True when every row but the last has text and no image path; with only the footer the count
     * is 0 against 0, so this returns true.
     */
    fun isNoImage(): Boolean {
        if (dataSet.isNotEmpty()) {
            var countText = 0
            // exclude footer
            val itemCount = dataSet.size - 1
            for (i in 0 until itemCount) {
                val option = dataSet[i]
                if (option.text.isNotBlankAndNotEmpty() && option.path.isBlankOrEmpty()) {
                    countText++
                }
            }
            if (countText == dataSet.size - 1) return true
        }
        return false
    }

    /**
     * Same count as isNoImage, but each non-footer row needs both text and a path; also true when
     * only the footer exists.
     */
    fun isFullImage(): Boolean {
        if (dataSet.isNotEmpty()) {
            var countText = 0
            // exclude footer
            val itemCount = dataSet.size - 1
            for (i in 0 until itemCount) {
                val option = dataSet[i]
                if (option.text.isNotBlankAndNotEmpty() && option.path.isNotBlankAndNotEmpty()) {
                    countText++
                }
            }
            if (countText == dataSet.size - 1) return true
        }
        return false
    }

    /**
     * Needs at least one row besides the footer, and every such row must have non-blank text.
     */
    fun isFullText(): Boolean {
        if (dataSet.isNotEmpty() && dataSet.size > 1) {
            var countText = 0
            // exclude footer
            val itemCount = dataSet.size - 1
            for (i in 0 until itemCount) {
                if (dataSet[i].text.isNotBlankAndNotEmpty()) {
                    countText++
                }
            }
            if (countText == dataSet.size - 1) return true
        }
        return false
    }

    /**
     * Valid means all options have text and images are all-or-none: two filled rows with one
     * picture fail both image checks.
     */
    fun isValidData(): Boolean {
        return isFullText() && (isNoImage() || isFullImage())
    }

    class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
        val txt1: MyEditText = itemView.findViewById(belvilor.myxteam.R.id.txt1)
        val img1: ImageView = itemView.findViewById(belvilor.myxteam.R.id.img1)
        val img2: ImageView = itemView.findViewById(R.id.img2)
        val linearItemPoll: LinearLayout = itemView.findViewById(R.id.linearItemPoll)
        /**
         * Last watcher added to txt1, kept so a rebind can remove it before adding a new one.
         */
        var watcher: TextWatcher? = null
    }
}
