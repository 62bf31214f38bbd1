/*
 * Both fields are fixed at construction, so a handler keeps the same source id for as long as it
 * is attached to a view.
 */
package unnamed;

import android.view.View;

/**
 * A click listener that reports its source id to the binding that created it, so one onClick
 * method in the binding serves all of its clickable views.
 */
public class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view passed on is the one that was clicked, together with this handler's id.
        mListener.onClick(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
