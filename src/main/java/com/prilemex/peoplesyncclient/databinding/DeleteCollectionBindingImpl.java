/*
 * Keeps a delete-collection confirmation screen in step with its model: a warning text built from
 * the collection's title, a confirmation checkbox, and a button that is enabled only while the
 * confirmation value is true. Setting the model, a change of the observed confirmation LiveData,
 * or invalidateAll each puts a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose expressions depend
 * on them. Toggling the checkbox runs the inverse listener, which writes the new state back into
 * the confirmation LiveData, so the view and the model share that one value.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.ui.account.DeleteCollectionFragment;

/**
 * Holds the views the base binding does not expose as public fields, plus the dirty-bit state: bit
 * 0x1 is the confirmation LiveData, 0x2 the model variable and 0x4 a full invalidation.
 */
public class DeleteCollectionBindingImpl extends DeleteCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three id-only views to slots 4 to 6 of the bindings array that mapBindings
        // fills; slots 0 to 3 hold the views bound by expression, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.controls, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView warningText;
    @NonNull
    private final CheckBox confirmCheckBox;
    /**
     * Attached to the checkbox in executeBindings and run whenever its checked state changes. If
     * the model or its confirmation LiveData is null, the toggle is not stored anywhere, so a
     * change made before setModel is lost.
     */
    private InverseBindingListener confirmCheckBoxAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmation.value
            //         is model.confirmation.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = confirmCheckBox.isChecked();
            // localize variables for thread safety
            // model
            DeleteCollectionFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.confirmation != null
            boolean modelConfirmationJavaLangObjectNull = false;
            // model.confirmation
            MutableLiveData<java.lang.Boolean> modelConfirmation = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelConfirmation = model.getConfirmation();

                modelConfirmationJavaLangObjectNull = (modelConfirmation) != (null);
                if (modelConfirmationJavaLangObjectNull) {
                    modelConfirmation.setValue(callbackArg_0);
                }
            }
        }
    };
    // Structure for dirty flags.
    private long mDirtyFlags = -1L;
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false so the caller knows it was not taken.
        if (com.prilemex.peoplesyncclient.BR.model == variableId) {
            setModel((DeleteCollectionFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 0x2. Both of executeBindings' masks, 0x7 and 0x6, include
     * that bit, so the confirmation state and the warning text are read again from the new model
     * on the deferred rebind.
     */
    public void setModel(@Nullable DeleteCollectionFragment.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.model);
        super.requestRebind();
    }

    public DeleteCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 as the view count: four expression-bound views plus the three listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers, which matches the
        // single id 0 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.warningText = (TextView) bindings[1];
        this.warningText.setTag(null);
        this.confirmCheckBox = (CheckBox) bindings[2];
        this.confirmCheckBox.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings fills every view and attaches the
        // checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 is part of every mask in executeBindings, so
                // it already covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one registered, the confirmation LiveData; any other id
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelConfirmation((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelConfirmation(MutableLiveData<java.lang.Boolean> ModelConfirmation, int fieldId) {
        // BR._all means the whole observable changed. Other ids are ignored and return false.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // model.confirmation.value
            java.lang.Boolean modelConfirmationGetValue = null;
            // localize variables for thread safety
            // modelConfirmationGetValue == null
            boolean modelConfirmationGetValueJavaLangObjectNull = false;
            // model.confirmation
            MutableLiveData<java.lang.Boolean> modelConfirmation = null;
            // modelConfirmationGetValue unboxed, false when null
            boolean safeUnboxModelConfirmationGetValue = false;
            // modelConfirmationGetValueJavaLangObjectNull ? false : modelConfirmationGetValue.booleanValue()
            boolean modelConfirmationGetValueJavaLangObjectNullBooleanFalseModelConfirmationGetValueBooleanValue = false;
            // model
            DeleteCollectionFragment.Model model = mModel;
            // model.collectionInfo
            Collection modelCollectionInfo = null;
            // model.collectionInfo.title
            java.lang.String modelCollectionInfoTitle = null;
            // @string/delete_collection_confirm_warning
            java.lang.String warningTextString = null;

        // Mask 0x7 matches any of the three bits. For example, a confirmation change alone (0x1)
        // rereads the value but skips the 0x6 block, so the warning text is not rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.confirmation
                modelConfirmation = model.getConfirmation();
            }
            // Points observer slot 0 at whatever LiveData the model now returns, or clears it when
            // the model is null; onFieldChange then receives its changes as local field 0.
            updateLiveDataRegistration(0, modelConfirmation);

            if (modelConfirmation != null) {
                // read model.confirmation.value
                modelConfirmationGetValue = modelConfirmation.getValue();
            }

                // safeUnbox turns a null Boolean into false, so an unset confirmation shows an
                // unchecked box.
                safeUnboxModelConfirmationGetValue = ViewDataBinding.safeUnbox(modelConfirmationGetValue);
                // read modelConfirmationGetValue == null
                modelConfirmationGetValueJavaLangObjectNull = (modelConfirmationGetValue) == (null);
                // Records in bits 0x10 and 0x8 of the local copy whether the value was null or
                // not.
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelConfirmationGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // Mask 0x6 is a model change or a full invalidation; the title can only change with
            // the model, so confirmation changes do not reach this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.collectionInfo
                        modelCollectionInfo = model.getCollectionInfo();
                    }

                    if (modelCollectionInfo != null) {
                        // read model.collectionInfo.title
                        modelCollectionInfoTitle = modelCollectionInfo.title();
                    }

                // read @string/delete_collection_confirm_warning
                warningTextString = warningText.getResources().getString(R.string.delete_collection_confirm_warning, modelCollectionInfoTitle);
            }
        }
        // Only a non-null value is copied. A null value leaves the enable flag at false, so the
        // button stays disabled until the confirmation is explicitly true.
        if ((dirtyFlags & 0x7L) != 0 && !modelConfirmationGetValueJavaLangObjectNull) {
            modelConfirmationGetValueJavaLangObjectNullBooleanFalseModelConfirmationGetValueBooleanValue = modelConfirmationGetValue;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.warningText, warningTextString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, safeUnboxModelConfirmationGetValue);
            this.ok.setEnabled(modelConfirmationGetValueJavaLangObjectNullBooleanFalseModelConfirmationGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, as after the constructor's invalidateAll, rather than
            // on every model or value change.
            CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, confirmCheckBoxAttrChanged);
        }
    }
}
