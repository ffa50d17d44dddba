/*
 * Adapts a list of Movie rows into one layout and filters them by text the user types. The filter
 * searches rootList, the list given at construction, and publishResults replaces the shown list
 * with the matches, so later queries still start from the full set rather than the previous
 * result.
 */
package com.garrato.acv.adapters

import android.content.Context
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.belvilor.R
import com.belvilor.core.adapters.ItemClickListener
import com.belvilor.core.adapters.Movie
import com.belvilor.core.utils.MyUtils

import java.util.Locale

class MH00_TemplateAdapter(
    context: Context,
    list: ArrayList<Movie>,
    val listener: ItemClickListener
) : BaseAdapter<Movie>(context, list), Filterable {

    override fun configure(position: Int, holder: RecyclerView.ViewHolder) {
        val data: Movie = list[position]
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.activity_00_template
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // Runs on a worker thread, so the shown list is left alone until publishResults.
                val filterResults = FilterResults()
                // An empty query hands back rootList itself as the shown list.
                if (charString.isEmpty()) {
                    filterResults.values = rootList
                } else {
                    val filterList = ArrayList<Movie>()
                    // Matching is a case-insensitive substring test on the genre, or on the title
                    // after MyUtils.getUnsignedString; the query "act" matches the genre "Action".
                    val charFilter = charString.toLowerCase(Locale.ROOT)
                    for (p in rootList) {
                        val unSign = MyUtils.getUnsignedString(p.title)
                        val title = unSign.toLowerCase(Locale.ROOT)
                        val genre = p.genre.toLowerCase(Locale.ROOT)
                        if (genre.contains(charFilter) || title.contains(charFilter)) {
                            filterList.add(p)
                        }
                    }
                    filterResults.values = filterList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Assigning list changes what getItemCount and configure read, while rootList
                // stays as it was.
                this@MH00_TemplateAdapter.list = filterResults?.values as ArrayList<Movie>
                notifyDataSetChanged()
            }
        }
    }

}
