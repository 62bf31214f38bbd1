/*
 * Each instance pairs a callback with a fixed id; onFocusChange forwards the view and the focus
 * state together with that id, so one callback can serve many views and tell them apart.
 */
package unnamed;

import android.view.View;

/**
 * A focus listener that reports its source id to the binding that created it.
 */
public class FocusHandler implements View.OnFocusChangeListener {
    final FocusCallback mListener;
    final int mSourceId;

    public FocusHandler(FocusCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener.onFocusChanged(mSourceId, view, hasFocus);
    }

    public interface FocusCallback {
        void onFocusChanged(int sourceId, View view, boolean hasFocus);
    }
}
