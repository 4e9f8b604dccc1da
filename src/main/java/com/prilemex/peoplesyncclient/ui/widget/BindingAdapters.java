package com.prilemex.peoplesyncclient.ui.widget;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

/**
 * Binding adapters that the data-binding classes call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text of an AutoCompleteTextView without filtering (no suggestions pop up). */
    @BindingAdapter("unfilteredText")
    public static void setUnfilteredText(AutoCompleteTextView view, String text) {
        // Null is shown as empty text.
        String newText = text == null ? "" : text;
        // unchanged text isn't set again, so two-way binding doesn't loop or move the cursor
        if (!newText.equals(view.getText().toString()))
            view.setText(newText, false);
    }

    @InverseBindingAdapter(attribute = "unfilteredText")
    public static String getUnfilteredText(AutoCompleteTextView view) {
        return view.getText().toString();
    }

    @BindingAdapter("error")
    public static void setError(TextView view, String error) {
        // A null error clears the error icon.
        view.setError(error);
    }
}
