/*
 * Adapts the library's text callback to one shared callback. Each handler stores the id it was
 * built with and adds it to every onTextChanged call, so one TextChangeCallback can serve several
 * views and tell them apart by id.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A text-changed listener that reports its source id to the binding that created it.
 */
public class TextChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeHandler(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextChangeCallback {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
