/*
 * Abstract data-binding base for the delete_collection layout. It holds the cancel and ok buttons,
 * the controls container, the progress bar and a bindable DeleteCollectionFragment.Model, while
 * the concrete subclass implements setModel and the view updates. Overloads without a component
 * use DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.delete_collection, which returns the binding registered for that layout.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment;

public abstract class DeleteCollectionBinding extends ViewDataBinding {

    public final MaterialButton cancel;
    public final LinearLayout controls;
    public final MaterialButton ok;
    public final ProgressBar progress;

    @Bindable
    protected DeleteCollectionFragment.Model mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks. The four
     * views are stored exactly as passed in by that subclass.
     */
    public DeleteCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton cancel, LinearLayout controls, MaterialButton ok, ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.controls = controls;
        this.ok = ok;
        this.progress = progress;
    }

    @Bindable
    public DeleteCollectionFragment.Model getModel() {
        // Returns whatever mModel currently holds, which is null until a model has been stored.
        return mModel;
    }

    /**
     * getModel reads mModel, so an implementation that does not assign mModel leaves getModel
     * returning the old value.
     */
    public abstract void setModel(@Nullable com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment.Model Model);

    @NonNull
    public static DeleteCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here so that callers do not reach the deprecated
        // component overload directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteCollectionBinding>inflateInternal(inflater, R.layout.delete_collection, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<DeleteCollectionBinding>inflateInternal(inflater, R.layout.delete_collection, null, false, component);
    }

    public static DeleteCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from the delete_collection layout for the cast
        // to hold.
        return (DeleteCollectionBinding) ViewDataBinding.bind(component, view, R.layout.delete_collection);
    }
}
