/*
 * Declares the view fields and the PermissionsFragment.Model slot that the permissions layout
 * exposes, plus static factories that inflate or bind R.layout.activity_permissions. Subclasses
 * supply setModel and the binding logic that reacts to the model. Every factory routes through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.PermissionsFragment;
import com.prilemex.peoplesyncclient.ui.widget.CropImageView;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button appSettings;

  @NonNull
  public final TextView appSettingsHint;

  @NonNull
  public final TextView autoResetHeading;

  @NonNull
  public final TextView autoResetStatus;

  @NonNull
  public final SwitchMaterial autoResetSwitch;

  @NonNull
  public final TextView contactsHeading;

  @NonNull
  public final TextView contactsStatus;

  @NonNull
  public final SwitchMaterial contactsSwitch;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ScrollView frame;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final TextView notificationHeading;

  @NonNull
  public final TextView notificationStatus;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView text;

  @Bindable
  protected PermissionsFragment.Model mModel;

  /**
   * Stores each view after the base constructor, which receives the local field count the subclass
   * uses for its observed fields. The parameter order must match the order in which the subclass
   * passes views.
   */
  public ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appSettings, TextView appSettingsHint, TextView autoResetHeading,
      TextView autoResetStatus, SwitchMaterial autoResetSwitch, TextView contactsHeading,
      TextView contactsStatus, SwitchMaterial contactsSwitch, Guideline end, ScrollView frame,
      TextView heading, CropImageView image, TextView notificationHeading,
      TextView notificationStatus, SwitchMaterial notificationSwitch, Guideline start,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSettings = appSettings;
    this.appSettingsHint = appSettingsHint;
    this.autoResetHeading = autoResetHeading;
    this.autoResetStatus = autoResetStatus;
    this.autoResetSwitch = autoResetSwitch;
    this.contactsHeading = contactsHeading;
    this.contactsStatus = contactsStatus;
    this.contactsSwitch = contactsSwitch;
    this.end = end;
    this.frame = frame;
    this.heading = heading;
    this.image = image;
    this.notificationHeading = notificationHeading;
    this.notificationStatus = notificationStatus;
    this.notificationSwitch = notificationSwitch;
    this.start = start;
    this.text = text;
  }

  public abstract void setModel(@Nullable PermissionsFragment.Model model);

  @Nullable
  public PermissionsFragment.Model getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so each inflate path ends in inflateInternal with
    // R.layout.activity_permissions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // derived from any parent.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout. The view passed in
    // must be the root of an activity_permissions layout.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
