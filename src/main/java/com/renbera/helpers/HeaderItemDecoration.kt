/*
 * Draws a copy of the current section's header over the top of a RecyclerView after its items are
 * drawn. onDrawOver takes the adapter position of the first visible child and finds the nearest
 * header at or above it. It draws that header from a detached holder, bound and measured once and
 * kept in currentHeader. When the next header row reaches the drawn header's bottom edge, the copy
 * is shifted up by the overlap and, if asked, faded.
 */
package com.renbera.helpers

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list drawn over the list (a sticky header), pushed up by the
 * next section's header as it scrolls in; optionally fading out as it goes.
 */
class HeaderItemDecoration(
        parent: RecyclerView,
        private val shouldFadeOutHeader: Boolean = false,
        private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // A full dataset change clears the cache so the header is bound again; only the adapter
        // present at construction is observed.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerView = getHeaderViewForItem(topChildPosition, parent) ?: return

        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = getChildInContact(parent, contactPoint)
        // With a 48 px header and no top padding, a header row whose top is at 30 starts the copy
        // at 30 − 48 = −18, pushing it 18 px off the top.
        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
            drawHeader(c, headerView, parent.paddingTop, childInContact.top - headerView.height)
        } else {
            drawHeader(c, headerView, parent.paddingTop, parent.paddingTop)
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter ?: return null
        // Scans backward: a top item at 7 with headers at 0 and 5 picks 5. With no header at or
        // above the top item, nothing is drawn.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: return null
        val cached = currentHeader
        if (cached != null && cached.first == headerPosition) {
            return cached.second.itemView
        }
        val headerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(headerHolder, headerPosition)
        fixLayoutSize(parent, headerHolder.itemView)
        currentHeader = headerPosition to headerHolder
        return headerHolder.itemView
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int, top: Int) {
        c.save()
        if (shouldFadeOutHeader && top < paddingTop) {
            // In that case alpha is 1 − 18/48 = 0.625. It reaches 0 when the copy is pushed out by
            // its whole height.
            header.alpha = 1f - (paddingTop - top).toFloat() / header.height
        } else {
            header.alpha = 1f
        }
        c.translate(0f, top.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // Measured as a child of the list: a match_parent header is exactly the list's width minus
        // side padding, and its height follows its own layout params with no limit. It is laid out
        // at the origin because drawHeader places it by translating the canvas.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
