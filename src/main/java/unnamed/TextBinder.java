/*
 * Exposes the library TextViewBindingAdapter's getTextString and setTextWatcher under extra static
 * names. getText and getTextValue return the same result, and bindTextWatcher passes its four
 * listeners on unchanged, so the behaviour is the library adapter's.
 */
package unnamed;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapters the bindings call: the library's TextViewBindingAdapter, with the
 * other names its getter and watcher go by.
 */
public class TextBinder extends TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    public static void bindTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
