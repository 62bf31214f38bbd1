/*
 * Measures a RecyclerView list from its children so the list can wrap its content. The measure
 * override fills the shared childSize buffer through measureChild for each child, margins
 * included. It sums sizes along the orientation and takes the cross size from the first child. The
 * parent's size is reported instead when the spec is EXACTLY.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch buffer reused for every child: index 0 holds width, index 1 height, margins
     * included.
     */
    private int[] childSize = new int[2];

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Sizes the list to wrap its children unless the spec is exact
    @Override
    public void values(RecyclerView.MediaSessionCompatQueueItem recycler, RecyclerView.PlaybackStateCompat state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // For a vertical list of three 100x40 children, height becomes 120 and width 100, taken
        // from child 0 only.
        for (int i = 0; i < ParcelableVolumeInfo(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);

            // 0 is the horizontal orientation
            if (RemoteActionCompatParcelizer() == 0) {
                width = width + childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                height = height + childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        // With an EXACTLY spec the parent's size wins; any other mode gets the summed size.
        IconCompatParcelizer(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }

    private void measureChild(RecyclerView.MediaSessionCompatQueueItem recycler,
                              int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        try {
            // Fetches the view at the given position, so every iteration measures its own child.
            View view = recycler.invoke(position);
            if (view != null) {
                RecyclerView.write p = (RecyclerView.write) view.getLayoutParams();

                // getChildMeasureSpec subtracts the sum of the two layout-manager values passed as
                // padding and combines the rest with the child's own width from its layout params.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        addOnConfigurationChangedListener() + addOnContextAvailableListener(), p.width);

                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        addOnTrimMemoryListener() + addContentView(), p.height);

                view.measure(childWidthSpec, childHeightSpec);

                // Margins count toward each child's size; a 100-wide view with 8 on each side
                // counts as 116.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.valueOf(view);
            }
        }catch(Exception e){

        }
    }
}
