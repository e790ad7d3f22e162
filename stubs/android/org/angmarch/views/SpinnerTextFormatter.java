// Stand-in for nice-spinner's SpinnerTextFormatter (org.angmarch.views), written from the app's
// calls: the text shown for one item.
package org.angmarch.views;

import android.text.Spannable;

public interface SpinnerTextFormatter<T> {
    Spannable format(T item);
}
