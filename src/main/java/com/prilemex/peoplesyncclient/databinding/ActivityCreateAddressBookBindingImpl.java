/*
 * Binds a CreateAddressBookActivity.Model to three views: two edit texts and the TextInputLayout
 * that shows the name error. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, re-reads only the LiveData the
 * bits select, re-points the three observer slots and pushes the values to the views. Two inverse
 * listeners carry typed text back into the LiveData, and an after-text hook on the display-name
 * field calls the Model's clearNameError.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.R;

/**
 * Binding for the create-address-book screen: it keeps the Model's displayName and description
 * LiveData in step with the two text fields, both ways, and shows displayNameError.
 */
public class ActivityCreateAddressBookBindingImpl extends ActivityCreateAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions take indices 4 to 6 of the seven-slot bindings array,
     * after the root at 0 and the views at 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.homeset_layout, 5);
        sViewsWithIds.put(R.id.homeset, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // variables
    private AfterTextChangedImpl mModelClearNameErrorAfterTextChanged;
    /**
     * Runs when mboundView2's text changes and stores that text in model.displayName; if mModel or
     * its LiveData is null, the edit is dropped. The setValue fires slot 0, which sets bit 0 and
     * leads to a setText with the same string, and TextViewBindingAdapter.setText skips unchanged
     * text, so this does not loop.
     */
    private androidx.databinding.InverseBindingListener displayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model.displayName != null
            boolean modelDisplayNameJavaLangObjectNull = false;
            // model
            com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model model = mModel;
            // model.displayName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDisplayName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelDisplayName = model.getDisplayName();

                modelDisplayNameJavaLangObjectNull = (modelDisplayName) != (null);
                if (modelDisplayNameJavaLangObjectNull) {

                    modelDisplayName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the display-name listener, but from mboundView3 into model.description, which
     * is observed in slot 2.
     */
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(mboundView3)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model.description != null
            boolean modelDescriptionJavaLangObjectNull = false;
            // model
            com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model model = mModel;
            // model.description
            androidx.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelDescription = model.getDescription();

                modelDescriptionJavaLangObjectNull = (modelDescription) != (null);
                if (modelDescriptionJavaLangObjectNull) {

                    modelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, one per LiveData: 0 displayName, 1
        // displayNameError and 2 description, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.displayName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 (flag 4) rather than OR-ing it in. Every mask tested in executeBindings
     * includes that bit, so the next pass re-reads all three LiveData and re-attaches both
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than model are not handled and report false.
        if (com.prilemex.peoplesyncclient.BR.model == variableId) {
            setModel((com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mModel is assigned before bit 3 (0x8) is set, so the rebind reads the new Model. Bit 3 is in
     * every mask except 0x10, so a new Model refreshes all three reads, the observer slots and the
     * display-name watcher, but not the description watcher, whose listener reads mModel at edit
     * time.
     */
    public void setModel(@Nullable com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. The result is true
        // only when the matching handler set a dirty bit, and false for an unknown slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDisplayNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDisplayName, int fieldId) {
        // Only BR._all (the LiveData value as a whole) marks the field dirty; any other id is
        // ignored.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which only the 0x1a masks test, so an error change calls setError without
     * touching either text.
     */
    private boolean onChangeModelDisplayNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDisplayNameError, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which only the 0x1c masks test, so only the description text is refreshed.
     */
    private boolean onChangeModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.displayName.getValue()
        java.lang.String modelDisplayNameGetValue = null;
        // model.displayNameError.getValue()
        java.lang.String modelDisplayNameErrorGetValue = null;
        // model.description.getValue()
        java.lang.String modelDescriptionGetValue = null;
        // model::clearNameError
        AfterTextChangedImpl modelClearNameErrorAfterTextChanged = null;
        // model
        com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model model = mModel;
        // model.displayName
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDisplayName = null;
        // model.displayNameError
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDisplayNameError = null;
        // model.description
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers displayName, model and invalidate-all. For example, setModel alone
            // leaves 0x8, and 0x8 & 0x19 = 0x8, so the name is re-read; a lone error change (0x2)
            // gives 0x2 & 0x19 = 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.displayName
                        modelDisplayName = model.getDisplayName();
                    }
                    // Called even when modelDisplayName is null, so slot 0 is re-pointed at the
                    // current Model's LiveData, or at nothing, rather than left on an earlier
                    // Model's.
                    updateLiveDataRegistration(0, modelDisplayName);


                    if (modelDisplayName != null) {
                        // read model.displayName.getValue()
                        modelDisplayNameGetValue = modelDisplayName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.displayNameError
                        modelDisplayNameError = model.getDisplayNameError();
                    }
                    updateLiveDataRegistration(1, modelDisplayNameError);


                    if (modelDisplayNameError != null) {
                        // read model.displayNameError.getValue()
                        modelDisplayNameErrorGetValue = modelDisplayNameError.getValue();
                    }
            }
            // Only a model change or invalidate-all (0x18) rebuilds the hook. With a null Model
            // the local stays null, so the watcher below gets no after-text hook.
            if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // reuse the listener stub, binding it to the current model
                    if (this.mModelClearNameErrorAfterTextChanged == null) {
                        this.mModelClearNameErrorAfterTextChanged = new AfterTextChangedImpl();
                    }
                    modelClearNameErrorAfterTextChanged = this.mModelClearNameErrorAfterTextChanged.setValue(model);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
                    updateLiveDataRegistration(2, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.getValue()
                        modelDescriptionGetValue = modelDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value clears the error on the layout; this also happens when the Model is
            // null.
            this.displayName.setError(modelDisplayNameErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-attached on 0x18 because the after-text hook is tied to the Model. The inverse
            // listener is passed each time, so the two-way path stays in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelClearNameErrorAfterTextChanged, displayNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on invalidate-all (0x10), since this watcher has no Model-bound hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model value;
        /**
         * Returns null for a null Model, so no hook is installed; otherwise it returns itself, now
         * pointing at that Model.
         */
        public AfterTextChangedImpl setValue(com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity.Model value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Hands the edited text to the Model's clearNameError after each change to
            // mboundView2.
            value.clearNameError(editable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.displayName
        flag 1 (0x2L): model.displayNameError
        flag 2 (0x4L): model.description
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
