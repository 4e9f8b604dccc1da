/*
 * Keeps a permissions screen and a WifiPermissionsActivity.Model in sync in both directions. Six
 * Boolean LiveData fields of the model drive the text, visibility, clickability, enabled and
 * checked state of three title/status/switch rows. The three switches write their checked state
 * back into the model's need flags. Each trigger (setModel, invalidateAll, or a LiveData emission
 * routed through onFieldChange) only records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose mask they hit. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is the model
 * variable and 0x80 is a full refresh.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.BR;
import com.prilemex.peoplesyncclient.R;

/**
 * Holds the root ScrollView plus the three inverse listeners, and implements the dirty-bit
 * bookkeeping for the fourteen views that mapBindings finds under the root.
 */
public class ActivityWifiPermissionsBindingImpl extends ActivityWifiPermissionsBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each is mapped to a fixed slot (11, 12,
     * 13) in the array that mapBindings fills, so the superclass still receives intro,
     * settingsHint and settingsBtn as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.intro, 11);
        sViewsWithIds.put(R.id.settingsHint, 12);
        sViewsWithIds.put(R.id.settingsBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener backgroundLocationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user toggles backgroundLocationSwitch; it copies the new checked state
        // into model.getNeedBackgroundLocation().
        @Override
        public void onChange() {
            // Inverse of model.getNeedBackgroundLocation()
            //         is model.getNeedBackgroundLocation().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = backgroundLocationSwitch.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model model = mModel;
            // model.getNeedBackgroundLocation()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedBackgroundLocation = null;
            // model.getNeedBackgroundLocation() != null
            boolean modelNeedBackgroundLocationJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With no model, or a model whose LiveData is null, the toggle is dropped: the switch
            // keeps its new state but nothing in the model changes.
            if (modelJavaLangObjectNull) {

                modelNeedBackgroundLocation = model.getNeedBackgroundLocation();

                modelNeedBackgroundLocationJavaLangObjectNull = (modelNeedBackgroundLocation) != (null);
                if (modelNeedBackgroundLocationJavaLangObjectNull) {




                    // setValue notifies this binding's own observer on slot 3, which sets bit 0x8
                    // and leads to a setChecked with the value the switch already shows. For
                    // example, the user checks the switch, true is stored, slot 3 fires, and
                    // executeBindings pushes true back.
                    modelNeedBackgroundLocation.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener locationEnabledSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same round trip as the background switch, for locationEnabledSwitch and
        // model.getNeedLocationEnabled(); its write returns as slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of model.getNeedLocationEnabled()
            //         is model.getNeedLocationEnabled().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = locationEnabledSwitch.isChecked();
            // localize variables for thread safety
            // model.getNeedLocationEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedLocationEnabled = null;
            // model.getNeedLocationEnabled() != null
            boolean modelNeedLocationEnabledJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNeedLocationEnabled = model.getNeedLocationEnabled();

                modelNeedLocationEnabledJavaLangObjectNull = (modelNeedLocationEnabled) != (null);
                if (modelNeedLocationEnabledJavaLangObjectNull) {




                    modelNeedLocationEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener locationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same round trip for locationSwitch and model.getNeedLocation(); its write returns as
        // slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.getNeedLocation()
            //         is model.getNeedLocation().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = locationSwitch.isChecked();
            // localize variables for thread safety
            // model.getNeedLocation()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNeedLocation = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNeedLocation() != null
            boolean modelNeedLocationJavaLangObjectNull = false;
            com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNeedLocation = model.getNeedLocation();

                modelNeedLocationJavaLangObjectNull = (modelNeedLocation) != (null);
                if (modelNeedLocationJavaLangObjectNull) {




                    modelNeedLocation.setValue(callbackArg_0);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and places the fourteen views into an array by slot. Slot 0 is
     * the ScrollView, 1 to 10 are the bound rows, and 11 to 13 come from sViewsWithIds.
     */
    public ActivityWifiPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ActivityWifiPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching cases 0 to 5 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3], (android.widget.TextView) bindings[1], (Button) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // The tags served only to locate these views while the bindings array was built; once the
        // views are held in fields, the tags are reset to null.
        this.backgroundLocationDisclaimer.setTag(null);
        this.backgroundLocationStatus.setTag(null);
        this.backgroundLocationSwitch.setTag(null);
        this.backgroundLocationTitle.setTag(null);
        this.locationEnabledStatus.setTag(null);
        this.locationEnabledSwitch.setTag(null);
        this.locationEnabledTitle.setTag(null);
        this.locationStatus.setTag(null);
        this.locationSwitch.setTag(null);
        this.locationTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding instance so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings computes every group and
        // also installs the three switch listeners.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending. Because mDirtyFlags starts at -1, a binding that has never
     * executed reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the model the whole screen reads from. The old model's LiveData stay observed until
     * executeBindings re-registers each slot against the new model.
     */
    public void setModel(@Nullable com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x40 is part of all six group masks, so a new model re-reads and re-registers every
            // LiveData. It is not part of the 0x80 listener mask, so the switch listeners are left
            // as they are; they read mModel at toggle time anyway.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding for the model property before the deferred
        // rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x80 is in every mask, so dropping other pending bits
            // loses no work.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelNeedLocation(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeModelHaveBackgroundLocation(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2:
                return onChangeModelNeedLocationEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3:
                return onChangeModelNeedBackgroundLocation(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4:
                return onChangeModelHaveLocation(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 5:
                return onChangeModelIsLocationEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Slot 0. Only a whole-value notification (BR._all) marks bit 0x1 and returns true to request
     * a rebind; any other field id is ignored.
     */
    private boolean onChangeModelNeedLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 marks bit 0x2, which feeds the 0xc2 background-location visibility group.
     */
    private boolean onChangeModelHaveBackgroundLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveBackgroundLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 marks bit 0x4, which feeds the locationEnabledSwitch checked state (mask 0xc4).
     */
    private boolean onChangeModelNeedLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedLocationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 marks bit 0x8, which feeds the backgroundLocationSwitch checked state (mask 0xc8).
     */
    private boolean onChangeModelNeedBackgroundLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedBackgroundLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 marks bit 0x10, which feeds the haveLocation group (mask 0xd0).
     */
    private boolean onChangeModelHaveLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHaveLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 marks bit 0x20, which feeds the isLocationEnabled group (mask 0xe0).
     */
    private boolean onChangeModelIsLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLocationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while this
            // method runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass sees the same model even if setModel runs
        // concurrently.
        com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity.Model model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedLocation = null;
        java.lang.Boolean modelNeedLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHaveBackgroundLocation = null;
        java.lang.Boolean modelHaveBackgroundLocationGetValueBoxed = null;
        boolean modelHaveBackgroundLocationGetValue = false;
        boolean modelHaveBackgroundLocationGetValueJavaLangObjectNull = false;
        int haveBackgroundLocationViewVISIBLEViewGONE = 0;
        java.lang.Boolean notModelHaveBackgroundLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedLocationEnabled = null;
        java.lang.Boolean modelNeedLocationEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNeedBackgroundLocation = null;
        java.lang.Boolean modelNeedBackgroundLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHaveLocation = null;
        java.lang.Boolean modelHaveLocationGetValueBoxed = null;
        boolean modelHaveLocationGetValue = false;
        boolean modelHaveLocationGetValueJavaLangObjectNull = false;
        int modelHaveLocationViewVISIBLEViewGONE = 0;
        java.lang.String modelHaveLocationGetValueAndroidStringWifiPermissionsLocationPermissionOnAndroidStringWifiPermissionsLocationPermissionOff = null;
        java.lang.Boolean notModelHaveLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsLocationEnabled = null;
        java.lang.Boolean modelIsLocationEnabledGetValue = null;
        boolean safeUnboxModelIsLocationEnabledGetValue = false;
        boolean modelIsLocationEnabledGetValueJavaLangObjectNull = false;
        int modelIsLocationEnabledGetValueViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLocationEnabledGetValueAndroidStringWifiPermissionsLocationEnabledOnAndroidStringWifiPermissionsLocationEnabledOff = null;

        // 0xff covers all external triggers; higher bits are only ever added below, inside this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on a full refresh (0x80), a new model (0x40), or a needLocation emission (0x1).
            // For example, a lone haveLocation change (0x10) skips this block entirely.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.needLocation
                    modelNeedLocation = model.getNeedLocation();
                }
                // Observes the current needLocation LiveData in slot 0 and replaces any earlier
                // one. With a null model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, modelNeedLocation);


                if (modelNeedLocation != null) {
                    // read model.needLocation.getValue()
                    modelNeedLocationGetValue = modelNeedLocation.getValue();
                }
            }
            // Background-location row. A null value hides the row (GONE), while true or false
            // shows it; the switch is clickable only while the value is false.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read model.haveBackgroundLocation
                    modelHaveBackgroundLocation = model.getHaveBackgroundLocation();
                }
                updateLiveDataRegistration(1, modelHaveBackgroundLocation);


                if (modelHaveBackgroundLocation != null) {
                    // read model.haveBackgroundLocation.getValue()
                    modelHaveBackgroundLocationGetValueBoxed = modelHaveBackgroundLocation.getValue();
                }

                modelHaveBackgroundLocationGetValueJavaLangObjectNull = (modelHaveBackgroundLocationGetValueBoxed) != (null);
                // safeUnbox turns null into false, so a null value makes
                // notModelHaveBackgroundLocationGetValue true, but that row is hidden anyway.
                modelHaveBackgroundLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHaveBackgroundLocationGetValueBoxed);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (modelHaveBackgroundLocationGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read model.haveBackgroundLocation.getValue() != null ? View.VISIBLE : View.GONE
                haveBackgroundLocationViewVISIBLEViewGONE = ((modelHaveBackgroundLocationGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !model.haveBackgroundLocation.getValue()
                notModelHaveBackgroundLocationGetValue = !modelHaveBackgroundLocationGetValue;
            }
            // Only reads needLocationEnabled; the value is used solely for locationEnabledSwitch's
            // checked state.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (model != null) {
                    // read model.needLocationEnabled
                    modelNeedLocationEnabled = model.getNeedLocationEnabled();
                }
                updateLiveDataRegistration(2, modelNeedLocationEnabled);


                if (modelNeedLocationEnabled != null) {
                    // read model.needLocationEnabled.getValue()
                    modelNeedLocationEnabledGetValue = modelNeedLocationEnabled.getValue();
                }
            }
            // Only reads needBackgroundLocation; the value is used solely for
            // backgroundLocationSwitch's checked state.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (model != null) {
                    // read model.needBackgroundLocation
                    modelNeedBackgroundLocation = model.getNeedBackgroundLocation();
                }
                updateLiveDataRegistration(3, modelNeedBackgroundLocation);


                if (modelNeedBackgroundLocation != null) {
                    // read model.needBackgroundLocation.getValue()
                    modelNeedBackgroundLocationGetValue = modelNeedBackgroundLocation.getValue();
                }
            }
            // haveLocation drives the location row and also enables backgroundLocationSwitch. For
            // example, false gives the permission_off text, a visible row, a clickable
            // locationSwitch and a disabled background switch. Null gives the permission_off text
            // but hides the row.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (model != null) {
                    // read model.haveLocation
                    modelHaveLocation = model.getHaveLocation();
                }
                updateLiveDataRegistration(4, modelHaveLocation);


                if (modelHaveLocation != null) {
                    // read model.haveLocation.getValue()
                    modelHaveLocationGetValueBoxed = modelHaveLocation.getValue();
                }

                // A null haveLocation unboxes to false, so the status text falls back to the off
                // string.
                modelHaveLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHaveLocationGetValueBoxed);
                modelHaveLocationGetValueJavaLangObjectNull = (modelHaveLocationGetValueBoxed) != (null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (modelHaveLocationGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (modelHaveLocationGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read model.haveLocation.getValue() ? @string/wifi_permissions_location_permission_on : @string/wifi_permissions_location_permission_off
                modelHaveLocationGetValueAndroidStringWifiPermissionsLocationPermissionOnAndroidStringWifiPermissionsLocationPermissionOff = ((modelHaveLocationGetValue) ? (locationStatus.getResources().getString(R.string.wifi_permissions_location_permission_on)) : (locationStatus.getResources().getString(R.string.wifi_permissions_location_permission_off)));
                // read model.haveLocation.getValue() != null ? View.VISIBLE : View.GONE
                modelHaveLocationViewVISIBLEViewGONE = ((modelHaveLocationGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !model.haveLocation.getValue()
                notModelHaveLocationGetValue = !modelHaveLocationGetValue;
            }
            // isLocationEnabled drives the location-enabled row: null hides it, true selects the
            // enabled_on text and false selects enabled_off. Unlike the other two rows,
            // locationEnabledSwitch gets no clickable setting here.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (model != null) {
                    // read model.isLocationEnabled
                    modelIsLocationEnabled = model.isLocationEnabled();
                }
                updateLiveDataRegistration(5, modelIsLocationEnabled);


                if (modelIsLocationEnabled != null) {
                    // read model.isLocationEnabled.getValue()
                    modelIsLocationEnabledGetValue = modelIsLocationEnabled.getValue();
                }

                modelIsLocationEnabledGetValueJavaLangObjectNull = (modelIsLocationEnabledGetValue) != (null);
                safeUnboxModelIsLocationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLocationEnabledGetValue);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (modelIsLocationEnabledGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (safeUnboxModelIsLocationEnabledGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read model.isLocationEnabled.getValue() ? @string/wifi_permissions_location_enabled_on : @string/wifi_permissions_location_enabled_off
                modelIsLocationEnabledGetValueAndroidStringWifiPermissionsLocationEnabledOnAndroidStringWifiPermissionsLocationEnabledOff = ((safeUnboxModelIsLocationEnabledGetValue) ? (locationEnabledStatus.getResources().getString(R.string.wifi_permissions_location_enabled_on)) : (locationEnabledStatus.getResources().getString(R.string.wifi_permissions_location_enabled_off)));
                // read model.isLocationEnabled.getValue() != null ? View.VISIBLE : View.GONE
                modelIsLocationEnabledGetValueViewVISIBLEViewGONE = ((modelIsLocationEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each apply block uses the same mask as the read block that filled its locals; a
            // wider mask would push default values (GONE, null text, false) onto the views.
            this.backgroundLocationDisclaimer.setVisibility(haveBackgroundLocationViewVISIBLEViewGONE);
            this.backgroundLocationStatus.setVisibility(haveBackgroundLocationViewVISIBLEViewGONE);
            this.backgroundLocationSwitch.setVisibility(haveBackgroundLocationViewVISIBLEViewGONE);
            this.backgroundLocationSwitch.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(notModelHaveBackgroundLocationGetValue));
            this.backgroundLocationTitle.setVisibility(haveBackgroundLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Null or false haveLocation leaves backgroundLocationSwitch disabled even though its
            // own row may be visible.
            this.backgroundLocationSwitch.setEnabled(modelHaveLocationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationStatus, modelHaveLocationGetValueAndroidStringWifiPermissionsLocationPermissionOnAndroidStringWifiPermissionsLocationPermissionOff);
            this.locationStatus.setVisibility(modelHaveLocationViewVISIBLEViewGONE);
            this.locationSwitch.setVisibility(modelHaveLocationViewVISIBLEViewGONE);
            this.locationSwitch.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(notModelHaveLocationGetValue));
            this.locationTitle.setVisibility(modelHaveLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null needBackgroundLocation unboxes to false, so the switch shows as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.backgroundLocationSwitch, androidx.databinding.ViewDataBinding.safeUnbox(modelNeedBackgroundLocationGetValue));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, so the listeners are attached once per invalidateAll.
            // The null plain OnCheckedChangeListener means only the inverse listener reacts to
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.backgroundLocationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.backgroundLocationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.locationEnabledSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.locationEnabledSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.locationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.locationSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Text and visibility for the location-enabled row come from the 0xe0 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEnabledStatus, modelIsLocationEnabledGetValueAndroidStringWifiPermissionsLocationEnabledOnAndroidStringWifiPermissionsLocationEnabledOff);
            this.locationEnabledStatus.setVisibility(modelIsLocationEnabledGetValueViewVISIBLEViewGONE);
            this.locationEnabledSwitch.setVisibility(modelIsLocationEnabledGetValueViewVISIBLEViewGONE);
            this.locationEnabledTitle.setVisibility(modelIsLocationEnabledGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null needLocationEnabled shows the switch as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationEnabledSwitch, androidx.databinding.ViewDataBinding.safeUnbox(modelNeedLocationEnabledGetValue));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null needLocation shows the switch as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationSwitch, androidx.databinding.ViewDataBinding.safeUnbox(modelNeedLocationGetValue));
        }
    }
}
