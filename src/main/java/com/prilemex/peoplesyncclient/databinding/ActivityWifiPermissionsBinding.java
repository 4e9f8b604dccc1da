/*
 * Declares the binding for the Wi-Fi permissions layout: public final fields for its views, a
 * protected model field, and static factories. The inflate overloads inflate
 * R.layout.activity_wifi_permissions, and the bind overloads attach to an already inflated view.
 * In both cases a concrete subclass supplies setModel.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.account.WifiPermissionsActivity;

public abstract class ActivityWifiPermissionsBinding extends ViewDataBinding {
  public final TextView backgroundLocationDisclaimer;

  public final TextView backgroundLocationStatus;

  public final SwitchMaterial backgroundLocationSwitch;

  public final TextView backgroundLocationTitle;

  public final TextView intro;

  public final TextView locationEnabledStatus;

  public final SwitchMaterial locationEnabledSwitch;

  public final TextView locationEnabledTitle;

  public final TextView locationStatus;

  public final SwitchMaterial locationSwitch;

  public final TextView locationTitle;

  public final Button settingsBtn;

  public final TextView settingsHint;

  /**
   * Set by the subclass's setModel and returned by getModel. It stays null until a model is set.
   */
  protected WifiPermissionsActivity.Model mModel;

  public ActivityWifiPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backgroundLocationDisclaimer, TextView backgroundLocationStatus,
      SwitchMaterial backgroundLocationSwitch, TextView backgroundLocationTitle, TextView intro,
      TextView locationEnabledStatus, SwitchMaterial locationEnabledSwitch,
      TextView locationEnabledTitle, TextView locationStatus, SwitchMaterial locationSwitch,
      TextView locationTitle, Button settingsBtn, TextView settingsHint) {
    // _localFieldCount is the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLocationDisclaimer = backgroundLocationDisclaimer;
    this.backgroundLocationStatus = backgroundLocationStatus;
    this.backgroundLocationSwitch = backgroundLocationSwitch;
    this.backgroundLocationTitle = backgroundLocationTitle;
    this.intro = intro;
    this.locationEnabledStatus = locationEnabledStatus;
    this.locationEnabledSwitch = locationEnabledSwitch;
    this.locationEnabledTitle = locationEnabledTitle;
    this.locationStatus = locationStatus;
    this.locationSwitch = locationSwitch;
    this.locationTitle = locationTitle;
    this.settingsBtn = settingsBtn;
    this.settingsHint = settingsHint;
  }

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setModel(WifiPermissionsActivity.Model model);

  public WifiPermissionsActivity.Model getModel() {
    return mModel;
  }

  /**
   * Passing a null root with attachToRoot false returns a binding for an unattached view tree.
   */
  @Deprecated
  public static ActivityWifiPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWifiPermissionsBinding>inflateInternal(inflater, R.layout.activity_wifi_permissions, root, attachToRoot, component);
  }

  /**
   * Uses the process-wide default component that DataBindingUtil holds.
   */
  public static ActivityWifiPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiPermissionsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWifiPermissionsBinding>inflateInternal(inflater, R.layout.activity_wifi_permissions, null, false, component);
  }

  public static ActivityWifiPermissionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiPermissionsBinding bind(View view, Object component) {
    // The view must be the root of activity_wifi_permissions, since the result is cast to this
    // type.
    return (ActivityWifiPermissionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_wifi_permissions);
  }

  public static ActivityWifiPermissionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
