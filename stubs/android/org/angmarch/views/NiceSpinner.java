// Stand-in for nice-spinner's NiceSpinner (org.angmarch.views), written from the app's calls: a
// TextView showing the selected item; a tap lists the items in a platform dialog, and a pick
// selects it and tells the listener.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items pass through spinnerTextFormatter for the dialog rows and through selectedTextFormatter
 * for the shown text, and both default to String.valueOf; nice-spinner itself lists the items in a
 * ListPopupWindow dropped below the view, not in a dialog.
 */
public class NiceSpinner extends TextView {
    private List<?> items = new ArrayList<>();
    private int selectedIndex;
    private SpinnerTextFormatter spinnerTextFormatter = item -> new SpannableString(String.valueOf(item));
    private SpinnerTextFormatter selectedTextFormatter = spinnerTextFormatter;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (items.isEmpty()) return;
            CharSequence[] texts = new CharSequence[items.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = format(spinnerTextFormatter, items.get(i));
            new AlertDialog.Builder(getContext()).setItems(texts, (d, which) -> {
                selectedIndex = which;
                setText(format(selectedTextFormatter, items.get(which)));
                if (listener != null) listener.onItemSelected(this, this, which, which);
            }).show();
        });
    }

    @SuppressWarnings("unchecked")
    private static CharSequence format(SpinnerTextFormatter formatter, Object item) {
        return formatter.format(item);
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        selectedIndex = 0;
        setText(list.isEmpty() ? "" : format(selectedTextFormatter, list.get(0)));
    }

    public void setSpinnerTextFormatter(SpinnerTextFormatter spinnerTextFormatter) {
        this.spinnerTextFormatter = spinnerTextFormatter;
    }

    public void setSelectedTextFormatter(SpinnerTextFormatter selectedTextFormatter) {
        this.selectedTextFormatter = selectedTextFormatter;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public Object getSelectedItem() {
        return items.get(selectedIndex);
    }
}
