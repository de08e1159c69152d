/*
 * Subclasses LinearLayoutManager, passing a null context to its constructor, and overrides how
 * smooth scrolling to a position is handled.
 */
package com.ellero.app.recyclemanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdjustLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        throw NullPointerException()
    }

}
