/*
 * Binds the battery optimization intro screen to its model. It keeps a status text, a whitelist
 * switch and two "don't show" checkboxes in step with the model's LiveData values and two
 * ObservableBoolean values. Each observed field, the model variable and invalidateAll owns one bit
 * of mDirtyFlags; a change ORs in its bit and requests a rebind. executeBindings snapshots and
 * clears the bits, rereads only the values whose masks overlap them, and pushes the results to the
 * views. Three inverse listeners carry user toggles back: the switch into shouldBeWhitelisted and
 * the checkboxes into the two ObservableBoolean fields, whose notifications then drive the next
 * pass.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment;
import com.prilemex.peoplesyncclient.ui.widget.CropImageView;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x10 stand for observed fields 0 to 4 (isWhitelisted in two
 * slots, shouldBeWhitelisted, dontShowAutostart, dontShowBattery), 0x20 for the model variable and
 * 0x40 for a full invalidation. Bits 0x80 to 0x400 only record branch choices inside
 * executeBindings.
 */
public class IntroBatteryOptimizationsBindingImpl extends IntroBatteryOptimizationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 are the views known only by id; slots 0 to 4 hold the views with
        // expressions, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.end, 7);
        sViewsWithIds.put(R.id.batteryHeading, 8);
        sViewsWithIds.put(R.id.batteryText, 9);
        sViewsWithIds.put(R.id.autostartHeading, 10);
        sViewsWithIds.put(R.id.autostartText, 11);
        sViewsWithIds.put(R.id.autostartMoreInfo, 12);
        sViewsWithIds.put(R.id.infoLeaveUnchecked, 13);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CheckBox batteryDontShow;
    /**
     * Runs on each change of the autostart checkbox and stores the new state in dontShowAutostart;
     * with no model or no field, the toggle is dropped. ObservableBoolean notifies only when the
     * value differs, so the rebind that follows does not feed back into another change.
     */
    private InverseBindingListener autostartDontShowAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dontShowAutostart.checked
            //         is model.dontShowAutostart.set((boolean) callbackArg_0)
            boolean callbackArg_0 = autostartDontShow.isChecked();
            // localize variables for thread safety
            // model
            BatteryOptimizationsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dontShowAutostart != null
            boolean modelDontShowAutostartJavaLangObjectNull = false;
            // model.dontShowAutostart
            ObservableBoolean modelDontShowAutostart = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelDontShowAutostart = model.getDontShowAutostart();

                modelDontShowAutostartJavaLangObjectNull = (modelDontShowAutostart) != (null);
                if (modelDontShowAutostartJavaLangObjectNull) {
                    modelDontShowAutostart.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the switch state into shouldBeWhitelisted with setValue, which must be called on the
     * main thread; observers, including slot 1 of this binding, are then notified.
     */
    private InverseBindingListener batterySwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.shouldBeWhitelisted.value
            //         is model.shouldBeWhitelisted.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = batterySwitch.isChecked();
            // localize variables for thread safety
            // model
            BatteryOptimizationsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.shouldBeWhitelisted != null
            boolean modelShouldBeWhitelistedJavaLangObjectNull = false;
            // model.shouldBeWhitelisted
            MutableLiveData<java.lang.Boolean> modelShouldBeWhitelisted = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelShouldBeWhitelisted = model.getShouldBeWhitelisted();

                modelShouldBeWhitelistedJavaLangObjectNull = (modelShouldBeWhitelisted) != (null);
                if (modelShouldBeWhitelistedJavaLangObjectNull) {
                    modelShouldBeWhitelisted.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the autostart listener but for the battery checkbox. Its change comes back
     * through slot 4 (bit 0x10) and enables or disables the switch.
     */
    private InverseBindingListener batteryDontShowAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dontShowBattery.checked
            //         is model.dontShowBattery.set((boolean) callbackArg_0)
            boolean callbackArg_0 = batteryDontShow.isChecked();
            // localize variables for thread safety
            // model
            BatteryOptimizationsFragment.Model model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dontShowBattery != null
            boolean modelDontShowBatteryJavaLangObjectNull = false;
            // model.dontShowBattery
            ObservableBoolean modelDontShowBattery = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelDontShowBattery = model.getDontShowBattery();

                modelDontShowBatteryJavaLangObjectNull = (modelDontShowBattery) != (null);
                if (modelDontShowBatteryJavaLangObjectNull) {
                    modelDontShowBattery.set(callbackArg_0);
                }
            }
        }
    };
    // Structure for dirty flags.
    private long mDirtyFlags = -1L;
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilemex.peoplesyncclient.BR.model == variableId) {
            setModel((BatteryOptimizationsFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BatteryOptimizationsFragment.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // Dirties every model-derived expression; each read mask in executeBindings includes
            // 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.model);
        super.requestRebind();
    }

    public IntroBatteryOptimizationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 views: five bound by expression plus the nine id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IntroBatteryOptimizationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, which matches registration slots 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[4]
            , (TextView) bindings[10]
            , (Button) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (SwitchMaterial) bindings[2]
            , (MaterialTextView) bindings[9]
            , (Guideline) bindings[7]
            , (CropImageView) bindings[5]
            , (TextView) bindings[13]
            , (Guideline) bindings[6]
            );
        this.autostartDontShow.setTag(null);
        this.batteryStatus.setTag(null);
        this.batterySwitch.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.batteryDontShow = (CheckBox) bindings[3];
        this.batteryDontShow.setTag(null);
        setRootTag(root);
        // Bit 0x40 is in every mask of executeBindings, so the first pass fills all views and
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x40 alone selects every block.
                mDirtyFlags = 0x40L;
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
        // Maps registration slots to their dirty bits. Slots 0 and 2 both observe the LiveData
        // returned by isWhitelisted, so one change to it sets both 0x1 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWhitelisted((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShouldBeWhitelisted((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsWhitelisted((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelDontShowAutostart((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelDontShowBattery((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWhitelisted(MutableLiveData<java.lang.Boolean> ModelWhitelisted, int fieldId) {
        // Returning true tells the caller that a rebind is needed; any other field id changes
        // nothing.
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldBeWhitelisted(MutableLiveData<java.lang.Boolean> ModelShouldBeWhitelisted, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWhitelisted(MutableLiveData<java.lang.Boolean> ModelIsWhitelisted, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDontShowAutostart(ObservableBoolean ModelDontShowAutostart, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDontShowBattery(ObservableBoolean ModelDontShowBattery, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change made during the view updates
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // model
            BatteryOptimizationsFragment.Model model = mModel;
            // text of batteryStatus
            java.lang.String batteryStatusText = null;
            // !model.whitelisted.value
            boolean modelWhitelistedNot = false;
            // model.shouldBeWhitelisted.value
            boolean modelShouldBeWhitelistedValue = false;
            // model.isWhitelisted.value ? View.GONE : View.VISIBLE
            int batteryDontShowVisibility = 0;
            // !model.isWhitelisted.value
            boolean modelIsWhitelistedNot = false;
            // model.dontShowAutostart.checked
            boolean modelDontShowAutostartChecked = false;
            // model.dontShowBattery.checked
            boolean modelDontShowBatteryChecked = false;
            // !model.dontShowBattery.checked
            boolean modelDontShowBatteryCheckedNot = false;

        // 0x7f covers bits 0x1 to 0x40. The branch bits 0x80 and above are only ever set on this
        // local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is a full invalidation, a model change or slot 0. For example, a new model
            // sets 0x20, and 0x20 & 0x61 is non-zero, so the status text is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {
                // model.isWhitelisted
                LiveData<java.lang.Boolean> modelWhitelisted = null;
                if (model != null) {
                    modelWhitelisted = model.isWhitelisted();
                }
                // Points slot 0 at the current LiveData, or clears it when the model is null, so a
                // replaced model stops driving these views.
                updateLiveDataRegistration(0, modelWhitelisted);
                // safeUnbox maps a missing or null value to false, so an unknown state shows the
                // not-whitelisted text and leaves the switch clickable.
                boolean whitelisted = ViewDataBinding.safeUnbox(modelWhitelisted != null ? modelWhitelisted.getValue() : null);
                if (whitelisted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                batteryStatusText = batteryStatus.getResources().getString(whitelisted
                        ? R.string.intro_battery_whitelisted : R.string.intro_battery_not_whitelisted);
                modelWhitelistedNot = !whitelisted;
            }

            // Mask 0x62: only a shouldBeWhitelisted change (slot 1), a new model or an
            // invalidation refreshes the switch's checked state.
            if ((dirtyFlags & 0x62L) != 0) {
                // model.shouldBeWhitelisted
                MutableLiveData<java.lang.Boolean> modelShouldBeWhitelisted = null;
                if (model != null) {
                    modelShouldBeWhitelisted = model.getShouldBeWhitelisted();
                }
                updateLiveDataRegistration(1, modelShouldBeWhitelisted);
                modelShouldBeWhitelistedValue = ViewDataBinding.safeUnbox(modelShouldBeWhitelisted != null ? modelShouldBeWhitelisted.getValue() : null);
            }

            // Reads isWhitelisted again under slot 2 for the battery checkbox. For example, true
            // gives GONE and disabled, while false or null gives VISIBLE and enabled.
            if ((dirtyFlags & 0x64L) != 0) {
                // model.isWhitelisted
                LiveData<java.lang.Boolean> modelIsWhitelisted = null;
                if (model != null) {
                    modelIsWhitelisted = model.isWhitelisted();
                }
                updateLiveDataRegistration(2, modelIsWhitelisted);
                boolean isWhitelisted = ViewDataBinding.safeUnbox(modelIsWhitelisted != null ? modelIsWhitelisted.getValue() : null);
                if (isWhitelisted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                batteryDontShowVisibility = isWhitelisted ? View.GONE : View.VISIBLE;
                modelIsWhitelistedNot = !isWhitelisted;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // model.dontShowAutostart
                ObservableBoolean modelDontShowAutostart = null;
                if (model != null) {
                    modelDontShowAutostart = model.getDontShowAutostart();
                }
                // ObservableBoolean is registered with updateRegistration rather than the LiveData
                // variant; a null field leaves the box unchecked.
                updateRegistration(3, modelDontShowAutostart);
                if (modelDontShowAutostart != null) {
                    modelDontShowAutostartChecked = modelDontShowAutostart.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // model.dontShowBattery
                ObservableBoolean modelDontShowBattery = null;
                if (model != null) {
                    modelDontShowBattery = model.getDontShowBattery();
                }
                updateRegistration(4, modelDontShowBattery);
                if (modelDontShowBattery != null) {
                    modelDontShowBatteryChecked = modelDontShowBattery.get();
                }
                // The switch is enabled only while "don't show" is off, so ticking the battery
                // checkbox (true) disables the switch.
                modelDontShowBatteryCheckedNot = !modelDontShowBatteryChecked;
            }
        }
        // View updates run after all reads, and each view is touched only when its own mask
        // overlaps the snapshot.
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autostartDontShow, modelDontShowAutostartChecked);
        }
        // Listeners are attached only on a full invalidation, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.autostartDontShow, (android.widget.CompoundButton.OnCheckedChangeListener)null, autostartDontShowAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.batterySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, batterySwitchAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.batteryDontShow, (android.widget.CompoundButton.OnCheckedChangeListener)null, batteryDontShowAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.batteryStatus, batteryStatusText);
            // Once whitelisted, the switch stops reacting to taps, but its checked state still
            // follows shouldBeWhitelisted in the next block.
            this.batterySwitch.setClickable(modelWhitelistedNot);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.batterySwitch, modelShouldBeWhitelistedValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.batterySwitch.setEnabled(modelDontShowBatteryCheckedNot);
            CompoundButtonBindingAdapter.setChecked(this.batteryDontShow, modelDontShowBatteryChecked);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With isWhitelisted true, the checkbox is both disabled and hidden; with false, it is
            // enabled and shown.
            this.batteryDontShow.setEnabled(modelIsWhitelistedNot);
            this.batteryDontShow.setVisibility(batteryDontShowVisibility);
        }
    }
}
