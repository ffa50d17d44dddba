/*
 * Keeps a most-recent-first list of search queries stored in TinyDB under one key, loads it on
 * construction and offers case-insensitive prefix suggestions from it. saveSearchQuery and
 * removeSearchQuery change only memory, so save must be called afterwards to persist them.
 */
package com.belvilor.core.chat.search

import com.belvilor.core.database.TinyDB
import com.belvilor.core.utils.MyUtils
import java.io.Serializable
import java.util.Locale

class DataProvider(
    val db: TinyDB
) : Serializable {

    private var initialSearchQueries: ArrayList<String> = ArrayList()

    private val LIST_SUGGESTION_LOG = "LIST_SUGGESTION_LOG"

    init {
        restore()
    }

    fun save() {
        db.putArrayListString(LIST_SUGGESTION_LOG, initialSearchQueries)
        MyUtils.log("ok")
    }

    fun restore() {
        initialSearchQueries = db.getArrayListString(LIST_SUGGESTION_LOG)
        MyUtils.log("ok")
    }


    /**
     * Returns the backing list itself, so later saves or removals show through it.
     */
    fun getInitialSearchQueries(): List<String> = initialSearchQueries


    fun getSuggestionsForQuery(query: String): List<String> {
        val suggestions = ArrayList<String>()

        // An empty query returns every stored query; otherwise "ca" matches "Cats" but not "Scar".
        if (query.isEmpty()) {

            suggestions.addAll(initialSearchQueries)

        } else {

            for (searchQuery in initialSearchQueries) {
                if (searchQuery.lowercase(Locale.getDefault())
                        .startsWith(query.lowercase(Locale.getDefault()))
                ) {
                    suggestions.add(searchQuery)
                }
            }

        }

        return suggestions
    }


    fun saveSearchQuery(searchQuery: String) {
        // Removing first keeps each query once and moves a repeated one to the front.
        initialSearchQueries.remove(searchQuery)
        initialSearchQueries.add(0, searchQuery)
    }


    fun removeSearchQuery(searchQuery: String) {
        initialSearchQueries.remove(searchQuery)
    }
}
