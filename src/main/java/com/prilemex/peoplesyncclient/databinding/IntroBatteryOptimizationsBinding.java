/*
 * Declares the typed binding for the battery optimization intro layout: public final references to
 * twelve of its views, the bindable model field, and static factories that inflate or bind that
 * layout. Callers obtain an instance from inflate or bind and then call setModel, which the
 * concrete subclass implements to store the model and schedule a rebind. getModel simply returns
 * the stored field.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment;
import com.prilemex.peoplesyncclient.ui.widget.CropImageView;

@SuppressWarnings("unchecked")
public abstract class IntroBatteryOptimizationsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox autostartDontShow;
    @NonNull
    public final TextView autostartHeading;
    @NonNull
    public final Button autostartMoreInfo;
    @NonNull
    public final TextView autostartText;
    @NonNull
    public final TextView batteryHeading;
    @NonNull
    public final TextView batteryStatus;
    @NonNull
    public final SwitchMaterial batterySwitch;
    @NonNull
    public final MaterialTextView batteryText;
    @NonNull
    public final Guideline end;
    @NonNull
    public final CropImageView image;
    @NonNull
    public final TextView infoLeaveUnchecked;
    @NonNull
    public final Guideline start;

    @Bindable
    protected BatteryOptimizationsFragment.Model mModel;

    /**
     * Stores the views the subclass has already looked up and cast; _localFieldCount is the number
     * of observable fields the subclass will register.
     */
    public IntroBatteryOptimizationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox autostartDontShow, TextView autostartHeading, Button autostartMoreInfo,
            TextView autostartText, TextView batteryHeading, TextView batteryStatus,
            SwitchMaterial batterySwitch, MaterialTextView batteryText, Guideline end, CropImageView image,
            TextView infoLeaveUnchecked, Guideline start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autostartDontShow = autostartDontShow;
        this.autostartHeading = autostartHeading;
        this.autostartMoreInfo = autostartMoreInfo;
        this.autostartText = autostartText;
        this.batteryHeading = batteryHeading;
        this.batteryStatus = batteryStatus;
        this.batterySwitch = batterySwitch;
        this.batteryText = batteryText;
        this.end = end;
        this.image = image;
        this.infoLeaveUnchecked = infoLeaveUnchecked;
        this.start = start;
    }

    @NonNull
    public static IntroBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the generated Impl for this layout id; the type argument relies on
        // the layout being the one this class was generated for.
        return ViewDataBinding.<IntroBatteryOptimizationsBinding>inflateInternal(inflater, R.layout.intro_battery_optimizations, root, attachToRoot, component);}
    @NonNull
    public static IntroBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is neither attached
        // nor given layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroBatteryOptimizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntroBatteryOptimizationsBinding>inflateInternal(inflater, R.layout.intro_battery_optimizations, null, false, component);}
    public static IntroBatteryOptimizationsBinding bind(@NonNull View view) {
        // Binds an already inflated view, which is expected to be the root of the
        // intro_battery_optimizations layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroBatteryOptimizationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (IntroBatteryOptimizationsBinding)ViewDataBinding.bind(component, view, R.layout.intro_battery_optimizations);}
    /**
     * Implemented by the concrete subclass, which stores the model in mModel and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable BatteryOptimizationsFragment.Model model);
    @Nullable
    public BatteryOptimizationsFragment.Model getModel() {
        // Returns the last model passed to setModel, or null if none has been set.
        return mModel;
    }

}
