/*
 * Horizontal LinearLayoutManager for a picker of TextView items that scales each visible child by
 * its distance from the horizontal center and, once scrolling stops, marks the largest child as
 * selected. After every layout and horizontal scroll, updateChildren recomputes scale and alpha
 * for all attached children. onScrollStateChanged later reads those scales back to find the
 * centered item, restyles every child and reports the pick to the listener. Each child is cast to
 * TextView, so the adapter must supply TextView item views.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.R;

public class PickerLayoutManager extends LinearLayoutManager {

    //0.0f represents that no shrinking will be occurred if item is in 0 offset from center
    private float shrinkFactor = 0.5f;

    //0.0f-1.0f represents area in percentage - how large is offset, smaller offset == larger scaling
    private float threshold = 0.9f;

    //should items change alpha with currently its size
    private boolean alphaEnabled = true;

    /**
     * Called only when scrolling goes idle; while it is null the idle pass skips selection and
     * restyling entirely.
     */
    private OnItemSelectedListener listener;
    /**
     * Text of the child picked at the last idle pass; stays null until a listener is set and
     * scrolling first stops.
     */
    String selectedText;

    private Context context;

    /**
     * Lets updateChildren apply the selected style once, to the child at index 0 of the first pass
     * that has any children.
     */
    private boolean firstPass = true;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling must come after the superclass layout because it reads the decorated edges of
        // the views just placed.
        super.onLayoutChildren(recycler, state);
        updateChildren();
    }

    /**
     * Returns the pixel distance super consumed, after rescaling every child for its new position;
     * in vertical orientation it consumes nothing.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int orientation = super.scrollHorizontallyBy(dx, recycler, state);
            updateChildren();
            return orientation;
        }
        return 0;
    }

    /**
     * Scale falls linearly from 1.3 at the center to 1.3 - shrinkFactor at threshold * half the
     * width and stays there beyond. Example: width 1000 gives center 500 and limit 450; a child
     * centered at 275 is 225 off, ratio 0.5, scale 1.3 - 0.25 = 1.05; one centered at 20 is 480
     * off, clamped to 450, scale 0.8.
     */
    private void updateChildren() {
        final float parentMiddle = getWidth() / 2.0f;
        final float offsetToChangeScaling = threshold * parentMiddle;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            //get middle of currently iterating child, to compare it with the center of recycler view
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;

            if(firstPass) {
                TextView textView = (TextView) getChildAt(i);

                textView.setTextColor(ContextCompat.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_selected);

                firstPass = false;
            }
            final float maxOffset = Math.abs(parentMiddle - childMiddle);
            final float offsetToUse;

            //change maximum offset
            if (maxOffset > offsetToChangeScaling) {
                offsetToUse = offsetToChangeScaling;
            } else {
                offsetToUse = maxOffset;
            }
            final float offsetRatio = offsetToUse / offsetToChangeScaling;
            final float scaleToUse = 1.3f + shrinkFactor * offsetRatio * -1 ;
            child.setScaleX(scaleToUse);
            child.setScaleY(scaleToUse);
            // Alpha takes the same value as the scale, so the centered child is the most opaque.
            if (alphaEnabled) {
                child.setAlpha(scaleToUse);
            }
        }
    }

    /**
     * position is compared with the child index among attached views, not an adapter position;
     * every child gets the same text color and only the background marks the selection.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);

            if(i == position) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_selected);
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_unselected);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // The child with the largest scaleY, as set by updateChildren, is the selected one; the
        // strict comparison keeps the lowest index on ties, and index 0 is used if no scale
        // exceeds 0.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            float d0 = 0.0f;
            int childCount = 0;
            // the largest child is the one closest to the center
            for (int i = 0; i < this.getChildCount(); i++) {
                if(d0 < getChildAt(i).getScaleY()) {
                    d0 = getChildAt(i).getScaleY();
                    childCount = i;
                }
            }

            for (int i = 0; i < this.getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);

                if(i == childCount) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.picker_text));
                    textView.setBackgroundResource(R.drawable.picker_selected);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.picker_text));
                    textView.setBackgroundResource(R.drawable.picker_unselected);
                }
            }
            // The position reported is the index among attached children, matching the restyling
            // loop above.
            listener.onItemSelected(this.getChildAt(childCount), childCount, selectedText);
        }
    }

    /**
     * Fraction of half the width over which items shrink; takes effect on the next layout or
     * scroll pass.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    /**
     * Turning it off leaves alpha already set on children; only later passes skip it.
     */
    public void setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the idle selection: the child view, its index among attached children and its text.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(View view, int position, String selectedText);
    }
}
