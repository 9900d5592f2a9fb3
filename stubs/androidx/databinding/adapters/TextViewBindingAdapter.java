// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served on
// Maven Central): the text setter that generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (!TextUtils.equals(text, old)) {
            view.setText(text);
        }
    }
}
