/*
 * Immutable search request; query and page return changed copies and leave the receiver as it was.
 */
package com.syrimex.watchdone.data.model

/** A search: the typed text and the 1-based page of results asked for. */
data class Query(val query: String? = null, val page: Int = 1) {
    fun query(text: String) = copy(query = text)

    fun page(page: Int) = copy(page = page)
}
