/*
 * Binds the create_collection layout through view binding and holds only its root LinearLayout,
 * which getRoot returns; no child views are exposed. bind throws NullPointerException for a null
 * view, and its cast fails if the root is not a LinearLayout.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilemex.peoplesyncclient.R;

public final class CreateCollectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @SuppressLint("RestrictedApi")
    private CreateCollectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CreateCollectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CreateCollectionBinding((LinearLayout) rootView);
    }

    @NonNull
    public static CreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view to parent itself, so passing
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.create_collection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
