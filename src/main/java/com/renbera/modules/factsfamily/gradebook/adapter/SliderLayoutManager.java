/*
 * Makes a horizontal list act like a slider: each child shrinks the farther its center is from the
 * list's middle, and the nearest item is reported once scrolling stops. scrollHorizontallyBy does
 * the real scroll through the superclass and then rescales every attached child. onLayoutChildren
 * calls it with a zero offset so fresh layouts get the same scaling. onScrollStateChanged keeps
 * selectedPosition and calls the listener only when the nearest item differs from it.
 */
package com.renbera.modules.factsfamily.gradebook.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SliderLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onSliderItemSelected(int pos);
    }

    /**
     * Receives the layout position chosen in onScrollStateChanged; it is dereferenced without a
     * null check, so it must be set.
     */
    OnItemSelectedListener callback;

    private RecyclerView recyclerView;

    private final float mShrinkAmount = 0.35f;
    /**
     * Fraction of half the width over which shrinking grows; beyond it the scale stays at its
     * minimum.
     */
    private final float mShrinkDistance = 0.9f;
    /**
     * Starts at 0, so settling on the first item after a layout does not call the listener.
     */
    private int selectedPosition = 0;

    public SliderLayoutManager(Context context, RecyclerView recyclerView, OnItemSelectedListener callback, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int recyclerViewCenterX = getRecyclerViewCenterX();
            // Starting at the full width means only a child whose center lies less than one width
            // from the center can be picked.
            int minDistance = recyclerView.getWidth();
            int position = -1;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                if (newDistance < minDistance) {
                    minDistance = newDistance;
                    position = recyclerView.getChildLayoutPosition(child);
                }
            }
            // Repeated idle events on the same item do not fire the callback again.
            if (position != selectedPosition) {
                callback.onSliderItemSelected(position);
                selectedPosition = position;
            }
        }
    }

    private int getRecyclerViewCenterX() {
        return (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected int getHorizontalSnapPreference() {
                        // Targets after the first visible item line up with the list's start, and
                        // other targets with its end.
                        return position > findFirstVisibleItemPosition() ?
                                LinearSmoothScroller.SNAP_TO_START :
                                LinearSmoothScroller.SNAP_TO_END;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public int scrollHorizontallyBy(int dx,
                                    RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        // In vertical orientation nothing is scrolled or rescaled and 0 is reported as consumed.
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = mShrinkDistance * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - mShrinkAmount;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                // Linear interpolation from 1 at the center to 0.65 at the clamp, e.g. width 1000:
                // midpoint 500, d1 450, a child centered at 275 has d 225 and scale 1 - 0.35 * 225
                // / 450 = 0.825.
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero scroll moves nothing but applies the scaling to the newly laid out children.
        scrollHorizontallyBy(0, recycler, state);
    }
}
