// Stand-in for nice-spinner's OnSpinnerItemSelectedListener (org.angmarch.views), written from the
// app's calls.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
