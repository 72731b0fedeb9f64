/*
 * Stand-in under the shortened name of an R8-merged static holder: core-ktx's bundleOf (d) and
 * SparseArray valueIterator (d0), and data binding's TextViewBindingAdapter (T = setText,
 * G = getTextString, V = setTextWatcher). databinding-adapters is not served, so the three
 * binding adapters are written here from what the generated bindings need of them.
 */
package w.j.b;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.util.SparseArrayKt;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

public final class e_2 {
    /** The watcher V() installed on each view, so that a new one replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private e_2() {
    }

    /** androidx.core.os.bundleOf(pairs): each pair's first is the key */
    @SuppressWarnings("unchecked")
    public static Bundle d(b0.g<?, ?>... pairs) {
        Pair<String, Object>[] kotlinPairs = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            kotlinPairs[index] = new Pair<>((String) pairs[index].a, pairs[index].b);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }

    /** androidx.core.util.valueIterator(SparseArray) */
    public static <T> Iterator<T> d0(SparseArray<T> array) {
        return SparseArrayKt.valueIterator(array);
    }

    /** TextViewBindingAdapter.getTextString(view) */
    public static String G(TextView view) {
        return view.getText().toString();
    }

    /**
     * TextViewBindingAdapter.setText(view, text): sets the text only when it differs from what the
     * view shows, so a two-way binding does not loop or move the cursor.
     */
    public static void T(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        } else if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) != oldText.charAt(index)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged): replaces the
     * watcher this set on the view before with one that hands each event on to the given
     * listeners (any may be null) and, after a change, tells textAttrChanged.
     */
    public static void V(TextView view, BeforeTextChanged before, OnTextChanged on, AfterTextChanged after,
            w.m.f_2 textAttrChanged) {
        TextWatcher newWatcher;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newWatcher = null;
        } else {
            newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after2);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.a();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher oldWatcher = newWatcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, newWatcher);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    /** TextViewBindingAdapter.BeforeTextChanged */
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    /** TextViewBindingAdapter.OnTextChanged */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** TextViewBindingAdapter.AfterTextChanged */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
