// Stand-in for the androidx data-binding runtime (not served by the Maven registry), written for this project.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Base of the generated *BindingImpl classes. A binding keeps dirty flags (in the subclass), observes the
 * Observable and LiveData fields that executeBindings registers, and rebinds when onFieldChange says a change
 * matters. With a lifecycle owner set, rebinding waits until the owner is at least STARTED (then ON_START
 * runs the pending bindings) and LiveData is observed with that owner; without one, LiveData is not observed.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * View tag key under which a root view keeps its binding. Resource type 0 is never assigned, so no app
     * resource id equals it, and View.setTag(int, Object) accepts it as an app-package key.
     */
    private static final int BINDING_TAG_KEY = 0x7f000000;

    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecutingBindings;
    /** Set while executeBindings registers a field: the value is read right after, so its first callback is no change. */
    private boolean mRegisteringField;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component is only type-checked and then dropped, whereas the real runtime keeps it
        // so generated bindings can reach its adapters.
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Writes the dirty expressions to the views. Main thread only. */
    protected abstract void executeBindings();

    /** Called when a registered field changes; true when it made the binding dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle rules this binding: LiveData fields are observed with it and rebinding
     * waits until it is STARTED. Null stops the LiveData observation.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == mLifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = owner;
        for (FieldListener listener : mLocalFieldListeners) {
            if (listener != null) {
                listener.observeWith(owner);
            }
        }
        if (owner != null) {
            // Dispatches ON_START at once when the owner is already started.
            owner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Runs the pending bindings now (main thread), or once more after the running pass when called from it. */
    public void executePendingBindings() {
        if (mExecutingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecutingBindings = true;
        try {
            executeBindings();
        } finally {
            mExecutingBindings = false;
        }
    }

    /**
     * Rebinds now when on the main thread and not already binding, else posts a rebind to the main thread.
     * Does nothing while a lifecycle owner is set and below STARTED: its ON_START runs the pending bindings.
     */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (!mExecutingBindings && Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The rebind is posted straight to the main handler, whereas the real runtime schedules it
        // on the next Choreographer frame.
        mMainHandler.post(mRebindRunnable);
    }

    /** Observes observable as local field localFieldId (null stops observing it). */
    protected void updateRegistration(int localFieldId, @Nullable Observable observable) {
        updateField(localFieldId, observable);
    }

    /** Observes liveData, with the lifecycle owner, as local field localFieldId (null stops observing it). */
    protected void updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> liveData) {
        updateField(localFieldId, liveData);
    }

    private void updateField(int localFieldId, Object target) {
        FieldListener old = mLocalFieldListeners[localFieldId];
        if (old != null && old.target == target) {
            return;
        }
        if (old != null) {
            old.stop();
            mLocalFieldListeners[localFieldId] = null;
        }
        if (target != null) {
            FieldListener listener = new FieldListener(this, localFieldId, target);
            mLocalFieldListeners[localFieldId] = listener;
            mRegisteringField = true;
            try {
                listener.start(mLifecycleOwner);
            } finally {
                mRegisteringField = false;
            }
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mRegisteringField) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Stops observing every field. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldListeners.length; i++) {
            if (mLocalFieldListeners[i] != null) {
                mLocalFieldListeners[i].stop();
                mLocalFieldListeners[i] = null;
            }
        }
    }

    /** Lets the root view find its binding again (DataBindingUtil.bind). */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    @Nullable
    static ViewDataBinding getBinding(View root) {
        Object binding = root.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static boolean safeUnbox(@Nullable Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must implement DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Walks the tree under root and returns numBindings slots: a view tagged "binding_N" goes to slot N, the
     * root tagged "layout/name_N" (or "layout-land/...") to slot N (0), and an untagged view whose id is in
     * viewsWithIds to that id's slot. No layout of this app includes another, so includes is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here, whereas the real runtime also binds the included
        // layouts it lists.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout") && text.lastIndexOf('_') > 0) {
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                slot = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Layouts included by a binding layout; none here, so the bindings pass null. */
    public static class IncludedLayouts {
    }

    /**
     * Observes one field for a binding. It holds the binding weakly, so a model that outlives the views
     * does not keep them; once the binding is gone it stops observing.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final Object target;
        private final int mLocalFieldId;
        private final WeakReference<ViewDataBinding> mBinding;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            this.target = target;
        }

        void start(LifecycleOwner owner) {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (owner != null) {
                ((LiveData<?>) target).observe(owner, this);
            }
        }

        void observeWith(LifecycleOwner owner) {
            if (target instanceof LiveData) {
                ((LiveData<?>) target).removeObserver(this);
                if (owner != null) {
                    ((LiveData<?>) target).observe(owner, this);
                }
            }
        }

        void stop() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else {
                ((LiveData<?>) target).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                stop();
            } else {
                binding.handleFieldChange(mLocalFieldId, target, fieldId);
            }
        }
    }
}
