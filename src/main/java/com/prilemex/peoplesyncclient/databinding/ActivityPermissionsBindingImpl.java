/*
 * Binds a PermissionsFragment.Model to the permissions screen: three switches, their status texts,
 * and the headings whose visibility follows the model. Six LiveData fields of the model are
 * observed under local ids 0–5. Each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, re-reads only the fields whose bits are set, and
 * pushes the results into the views. Switch toggles travel the other way, through three
 * InverseBindingListeners that write into the model's need* fields; these are installed only on a
 * full rebind.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilemex.peoplesyncclient.R;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slots 9–16 in the
        // 17-slot array built by mapBindings; slots 0–8 are filled from the views carrying binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.start, 10);
        sViewsWithIds.put(R.id.end, 11);
        sViewsWithIds.put(R.id.heading, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.contactsHeading, 14);
        sViewsWithIds.put(R.id.appSettingsHint, 15);
        sViewsWithIds.put(R.id.appSettings, 16);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoResetSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when autoResetSwitch's checked state changes and copies it into
        // model.needAutoResetPermission; with no model, or a null LiveData, the toggle is dropped
        // and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of model.needAutoResetPermission
            boolean modelNeedAutoResetPermissionAndroidChecked = autoResetSwitch.isChecked();
            com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedAutoResetPermission = model.getNeedAutoResetPermission();
                // model.needAutoResetPermission != null
                boolean modelNeedAutoResetPermissionJavaLangObjectNull = (modelNeedAutoResetPermission) != (null);
                if (modelNeedAutoResetPermissionJavaLangObjectNull) {
                    // setValue notifies observers, which sets bit 0x2 and rebinds setChecked with
                    // the value the switch already shows; the setChecked adapter skips equal
                    // values, so the round trip does not loop.
                    modelNeedAutoResetPermission.setValue(modelNeedAutoResetPermissionAndroidChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactsSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the auto-reset listener, but for contactsSwitch and
        // model.needContactsPermissions, whose change sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of model.needContactsPermissions
            boolean modelNeedContactsPermissionsAndroidChecked = contactsSwitch.isChecked();
            com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedContactsPermissions = model.getNeedContactsPermissions();
                // model.needContactsPermissions != null
                boolean modelNeedContactsPermissionsJavaLangObjectNull = (modelNeedContactsPermissions) != (null);
                if (modelNeedContactsPermissionsJavaLangObjectNull) {
                    modelNeedContactsPermissions.setValue(modelNeedContactsPermissionsAndroidChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener notificationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for notificationSwitch and model.needNotificationPermissions, whose change
        // sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of model.needNotificationPermissions
            boolean modelNeedNotificationPermissionsAndroidChecked = notificationSwitch.isChecked();
            com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedNotificationPermissions = model.getNeedNotificationPermissions();
                // model.needNotificationPermissions != null
                boolean modelNeedNotificationPermissionsJavaLangObjectNull = (modelNeedNotificationPermissions) != (null);
                if (modelNeedNotificationPermissionsJavaLangObjectNull) {
                    modelNeedNotificationPermissions.setValue(modelNeedNotificationPermissionsAndroidChecked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills 17 slots, from tagged views and from
     * sViewsWithIds, and the private constructor then unpacks those slots.
     */
    public ActivityPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one observer slot for each LiveData passed to
        // updateLiveDataRegistration with ids 0–5.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.prilemex.peoplesyncclient.ui.widget.CropImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views, once each view has been
        // captured in a field.
        this.autoResetHeading.setTag(null);
        this.autoResetStatus.setTag(null);
        this.autoResetSwitch.setTag(null);
        this.contactsStatus.setTag(null);
        this.contactsSwitch.setTag(null);
        this.frame.setTag(null);
        this.notificationHeading.setTag(null);
        this.notificationStatus.setTag(null);
        this.notificationSwitch.setTag(null);
        // Stores this binding on the root so bind and lookup calls on that view find it.
        setRootTag(root);
        // Schedules the first bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is safe because every group mask in
                // executeBindings includes 0x80, e.g. 0x80 & 0xc1 != 0, so all six fields are
                // re-read and the switch listeners are installed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout. Any other id returns false, so the
        // caller can tell the value was not accepted.
        if (com.prilemex.peoplesyncclient.BR.model == variableId) {
            setModel((com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model Model) {
        // Only the flag update takes the lock. executeBindings reads mModel once into a local, so
        // a model set during a pass is picked up by the next one.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is in every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new model
            // re-reads all six LiveData fields and moves every observer onto the new model's
            // fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that its model property changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Returning true means a dirty
        // bit was set and a rebind should follow; false means nothing changes.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHaveNotificationPermissions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNeedAutoResetPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelHaveAutoResetPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelHaveContactsPermissions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelNeedNotificationPermissions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelNeedContactsPermissions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHaveNotificationPermissions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveNotificationPermissions, int fieldId) {
        // For LiveData the field id of a value change is BR._all. Other ids do not mark anything dirty.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedAutoResetPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedAutoResetPermission, int fieldId) {
        // Bit 0x2: model.needAutoResetPermission changed.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHaveAutoResetPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveAutoResetPermission, int fieldId) {
        // Bit 0x4: model.haveAutoResetPermission changed.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHaveContactsPermissions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveContactsPermissions, int fieldId) {
        // Bit 0x8: model.haveContactsPermissions changed.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedNotificationPermissions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedNotificationPermissions, int fieldId) {
        // Bit 0x10: model.needNotificationPermissions changed.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedContactsPermissions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedContactsPermissions, int fieldId) {
        // Bit 0x20: model.needContactsPermissions changed.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock. A LiveData change that arrives during
        // this pass then sets fresh bits for the next pass and is not wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHaveNotificationPermissions = null;
        java.lang.Boolean modelHaveNotificationPermissionsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHaveNotificationPermissionsGetValue = false;
        java.lang.String modelHaveNotificationPermissionsGetValueAndroidStringPermissionsNotificationStatusOnAndroidStringPermissionsNotificationStatusOff = null;
        boolean modelHaveNotificationPermissionsGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedAutoResetPermission = null;
        java.lang.Boolean modelNeedAutoResetPermissionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNeedAutoResetPermissionGetValue = false;
        boolean modelHaveAutoResetPermissionJavaLangObjectNull = false;
        int modelHaveNotificationPermissionsGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String modelHaveAutoResetPermissionGetValueAndroidStringPermissionsAutoresetStatusOnAndroidStringPermissionsAutoresetStatusOff = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHaveAutoResetPermission = null;
        java.lang.Boolean modelHaveAutoResetPermissionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHaveAutoResetPermissionGetValue = false;
        java.lang.Boolean modelHaveContactsPermissionsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHaveContactsPermissionsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHaveContactsPermissions = null;
        // The model is read once, so the whole pass works from one model even if setModel runs
        // concurrently.
        com.prilemex.peoplesyncclient.ui.PermissionsFragment.Model model = mModel;
        boolean notModelHaveContactsPermissionsGetValue = false;
        boolean notModelHaveAutoResetPermissionGetValue = false;
        int modelHaveAutoResetPermissionJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedNotificationPermissions = null;
        java.lang.Boolean modelNeedNotificationPermissionsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNeedNotificationPermissionsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedContactsPermissions = null;
        java.lang.Boolean modelNeedContactsPermissionsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNeedContactsPermissionsGetValue = false;
        java.lang.String modelHaveContactsPermissionsGetValueAndroidStringPermissionsContactsStatusOnAndroidStringPermissionsContactsStatusOff = null;
        boolean notModelHaveNotificationPermissionsGetValue = false;

        // 0xff covers bits 0–7. Bits above these are only set on the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = full rebind 0x80 | new model 0x40 | haveNotificationPermissions 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.haveNotificationPermissions
                        modelHaveNotificationPermissions = model.getHaveNotificationPermissions();
                    }
                    // Runs even when the model is null. It then passes null, which drops the
                    // observer on any previous model's LiveData.
                    updateLiveDataRegistration(0, modelHaveNotificationPermissions);


                    // A null model, null LiveData or null value leaves the Boolean null. safeUnbox
                    // turns that into false.
                    if (modelHaveNotificationPermissions != null) {
                        // read model.haveNotificationPermissions.getValue()
                        modelHaveNotificationPermissionsGetValue = modelHaveNotificationPermissions.getValue();
                    }


                    // read model.haveNotificationPermissions.getValue() != null
                    modelHaveNotificationPermissionsGetValueJavaLangObjectNull = (modelHaveNotificationPermissionsGetValue) != (null);
                    // read safeUnbox(model.haveNotificationPermissions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelHaveNotificationPermissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHaveNotificationPermissionsGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modelHaveNotificationPermissionsGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHaveNotificationPermissionsGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Text follows the unboxed value and visibility follows non-null. Worked example:
                // TRUE gives status_on and VISIBLE, FALSE gives status_off and VISIBLE, and null
                // gives status_off and GONE.
                if((dirtyFlags & 0xc1L) != 0) {
                        // read model.haveNotificationPermissions.getValue() ? @string/permissions_notification_status_on : @string/permissions_notification_status_off
                        modelHaveNotificationPermissionsGetValueAndroidStringPermissionsNotificationStatusOnAndroidStringPermissionsNotificationStatusOff = ((androidxDatabindingViewDataBindingSafeUnboxModelHaveNotificationPermissionsGetValue) ? (notificationStatus.getResources().getString(R.string.permissions_notification_status_on)) : (notificationStatus.getResources().getString(R.string.permissions_notification_status_off)));
                        // read model.haveNotificationPermissions.getValue() != null ? View.VISIBLE : View.GONE
                        modelHaveNotificationPermissionsGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((modelHaveNotificationPermissionsGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read !model.haveNotificationPermissions.getValue()
                    notModelHaveNotificationPermissionsGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelHaveNotificationPermissionsGetValue;
            }
            // 0xc2 = 0x80 | 0x40 | needAutoResetPermission 0x2. Only the switch's checked state
            // depends on this field.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.needAutoResetPermission
                        modelNeedAutoResetPermission = model.getNeedAutoResetPermission();
                    }
                    updateLiveDataRegistration(1, modelNeedAutoResetPermission);


                    if (modelNeedAutoResetPermission != null) {
                        // read model.needAutoResetPermission.getValue()
                        modelNeedAutoResetPermissionGetValue = modelNeedAutoResetPermission.getValue();
                    }


                    // read safeUnbox(model.needAutoResetPermission.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelNeedAutoResetPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNeedAutoResetPermissionGetValue);
            }


            // 0xc4 = 0x80 | 0x40 | haveAutoResetPermission 0x4. This field drives the heading, the
            // status text and the switch.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.haveAutoResetPermission
                        modelHaveAutoResetPermission = model.getHaveAutoResetPermission();
                    }
                    updateLiveDataRegistration(2, modelHaveAutoResetPermission);


                    if (modelHaveAutoResetPermission != null) {
                        // read model.haveAutoResetPermission.getValue()
                        modelHaveAutoResetPermissionGetValue = modelHaveAutoResetPermission.getValue();
                    }


                    // read safeUnbox(model.haveAutoResetPermission.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelHaveAutoResetPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHaveAutoResetPermissionGetValue);
                    // read model.haveAutoResetPermission.getValue() != null
                    modelHaveAutoResetPermissionJavaLangObjectNull = (modelHaveAutoResetPermissionGetValue) != (null);
                if((dirtyFlags & 0x200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHaveAutoResetPermissionGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modelHaveAutoResetPermissionJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // A null value gives status_on text, but the visibility computed next hides those
                // views. Example: FALSE gives status_off, VISIBLE and a clickable switch.
                if((dirtyFlags & 0xc4L) != 0) {
                        // read model.haveAutoResetPermission.getValue() != null ? (model.haveAutoResetPermission.getValue() ? @string/permissions_autoreset_status_on : @string/permissions_autoreset_status_off) : @string/permissions_autoreset_status_on
                        modelHaveAutoResetPermissionGetValueAndroidStringPermissionsAutoresetStatusOnAndroidStringPermissionsAutoresetStatusOff = ((modelHaveAutoResetPermissionJavaLangObjectNull) ? ((androidxDatabindingViewDataBindingSafeUnboxModelHaveAutoResetPermissionGetValue) ? (autoResetStatus.getResources().getString(R.string.permissions_autoreset_status_on)) : (autoResetStatus.getResources().getString(R.string.permissions_autoreset_status_off))) : (autoResetStatus.getResources().getString(R.string.permissions_autoreset_status_on)));
                        // read model.haveAutoResetPermission.getValue() != null ? View.VISIBLE : View.GONE
                        modelHaveAutoResetPermissionJavaLangObjectNullViewVISIBLEViewGONE = ((modelHaveAutoResetPermissionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read !model.haveAutoResetPermission.getValue()
                    notModelHaveAutoResetPermissionGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelHaveAutoResetPermissionGetValue;
            }
            // 0xc8 = 0x80 | 0x40 | haveContactsPermissions 0x8. Unlike the other two groups, no
            // visibility is bound here, so null shows status_off text with a clickable switch.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.haveContactsPermissions
                        modelHaveContactsPermissions = model.getHaveContactsPermissions();
                    }
                    updateLiveDataRegistration(3, modelHaveContactsPermissions);


                    if (modelHaveContactsPermissions != null) {
                        // read model.haveContactsPermissions.getValue()
                        modelHaveContactsPermissionsGetValue = modelHaveContactsPermissions.getValue();
                    }


                    // read safeUnbox(model.haveContactsPermissions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelHaveContactsPermissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHaveContactsPermissionsGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHaveContactsPermissionsGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                        // read model.haveContactsPermissions.getValue() ? @string/permissions_contacts_status_on : @string/permissions_contacts_status_off
                        modelHaveContactsPermissionsGetValueAndroidStringPermissionsContactsStatusOnAndroidStringPermissionsContactsStatusOff = ((androidxDatabindingViewDataBindingSafeUnboxModelHaveContactsPermissionsGetValue) ? (contactsStatus.getResources().getString(R.string.permissions_contacts_status_on)) : (contactsStatus.getResources().getString(R.string.permissions_contacts_status_off)));
                }


                    // read !model.haveContactsPermissions.getValue()
                    notModelHaveContactsPermissionsGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelHaveContactsPermissionsGetValue;
            }
            // 0xd0 = 0x80 | 0x40 | needNotificationPermissions 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.needNotificationPermissions
                        modelNeedNotificationPermissions = model.getNeedNotificationPermissions();
                    }
                    updateLiveDataRegistration(4, modelNeedNotificationPermissions);


                    if (modelNeedNotificationPermissions != null) {
                        // read model.needNotificationPermissions.getValue()
                        modelNeedNotificationPermissionsGetValue = modelNeedNotificationPermissions.getValue();
                    }


                    // read safeUnbox(model.needNotificationPermissions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelNeedNotificationPermissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNeedNotificationPermissionsGetValue);
            }
            // 0xe0 = 0x80 | 0x40 | needContactsPermissions 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.needContactsPermissions
                        modelNeedContactsPermissions = model.getNeedContactsPermissions();
                    }
                    updateLiveDataRegistration(5, modelNeedContactsPermissions);


                    if (modelNeedContactsPermissions != null) {
                        // read model.needContactsPermissions.getValue()
                        modelNeedContactsPermissionsGetValue = modelNeedContactsPermissions.getValue();
                    }


                    // read safeUnbox(model.needContactsPermissions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelNeedContactsPermissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNeedContactsPermissionsGetValue);
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // inputs were re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.notificationHeading.setVisibility(modelHaveNotificationPermissionsGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            this.notificationStatus.setVisibility(modelHaveNotificationPermissionsGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationStatus, modelHaveNotificationPermissionsGetValueAndroidStringPermissionsNotificationStatusOnAndroidStringPermissionsNotificationStatusOff);
            this.notificationSwitch.setVisibility(modelHaveNotificationPermissionsGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            // The switch is clickable only while the permission is not held. Once the value is
            // TRUE, taps on it do nothing.
            this.notificationSwitch.setClickable(notModelHaveNotificationPermissionsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoResetSwitch, androidxDatabindingViewDataBindingSafeUnboxModelNeedAutoResetPermissionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.autoResetHeading.setVisibility(modelHaveAutoResetPermissionJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoResetStatus, modelHaveAutoResetPermissionGetValueAndroidStringPermissionsAutoresetStatusOnAndroidStringPermissionsAutoresetStatusOff);
            this.autoResetStatus.setVisibility(modelHaveAutoResetPermissionJavaLangObjectNullViewVISIBLEViewGONE);
            this.autoResetSwitch.setVisibility(modelHaveAutoResetPermissionJavaLangObjectNullViewVISIBLEViewGONE);
            // Same rule as the notification switch: a held auto-reset permission makes the switch
            // non-clickable, and a null value leaves it clickable but GONE.
            this.autoResetSwitch.setClickable(notModelHaveAutoResetPermissionGetValue);
        }
        // Only a full rebind installs the listeners; a model change alone does not. The listeners
        // read mModel each time they fire, so they need no re-wiring when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // The null argument installs no plain OnCheckedChangeListener. Only the inverse
            // listener reacts to toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoResetSwitch, null, autoResetSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.contactsSwitch, null, contactsSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, null, notificationSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsStatus, modelHaveContactsPermissionsGetValueAndroidStringPermissionsContactsStatusOnAndroidStringPermissionsContactsStatusOff);
            // Contacts clickability follows the same rule: the switch is clickable only while
            // haveContactsPermissions is not TRUE.
            this.contactsSwitch.setClickable(notModelHaveContactsPermissionsGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null needContactsPermissions value unboxes to false, so the switch shows
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.contactsSwitch, androidxDatabindingViewDataBindingSafeUnboxModelNeedContactsPermissionsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Likewise, a null needNotificationPermissions value shows notificationSwitch
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, androidxDatabindingViewDataBindingSafeUnboxModelNeedNotificationPermissionsGetValue);
        }
    }
    // dirty flag: bits 0-5 track the model's LiveData fields, bit 6 the model, bit 7 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
