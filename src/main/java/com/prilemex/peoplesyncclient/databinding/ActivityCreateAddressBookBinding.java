/*
 * Declares the data-binding class for the activity_create_address_book layout, exposing its
 * description, display-name and home-set input views plus a bindable
 * CreateAddressBookActivity.Model. The static inflate and bind methods hand the layout ID to the
 * data-binding library, which looks the layout up through the app's mapper and builds the concrete
 * ActivityCreateAddressBookBindingImpl. setModel is implemented by that subclass, and getModel
 * returns whatever is held in mModel, null until set.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity;

public abstract class ActivityCreateAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout description;

  @NonNull
  public final TextInputLayout displayName;

  @NonNull
  public final AutoCompleteTextView homeset;

  @NonNull
  public final TextInputLayout homesetLayout;

  /**
   * Read by getModel; it stays null until a model is stored, and setModel also accepts null.
   */
  @Bindable
  protected CreateAddressBookActivity.Model mModel;

  public ActivityCreateAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout description, TextInputLayout displayName, AutoCompleteTextView homeset,
      TextInputLayout homesetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.displayName = displayName;
    this.homeset = homeset;
    this.homesetLayout = homesetLayout;
  }

  public abstract void setModel(@Nullable CreateAddressBookActivity.Model model);

  @Nullable
  public CreateAddressBookActivity.Model getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCreateAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCreateAddressBookBinding>inflateInternal(inflater, R.layout.activity_create_address_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCreateAddressBookBinding>inflateInternal(inflater, R.layout.activity_create_address_book, null, false, bindingComponent);
  }

  /**
   * The view must be a root tagged "layout/activity_create_address_book_0"; the mapper throws for
   * a null or different tag.
   */
  public static ActivityCreateAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAddressBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the library call returns the general ViewDataBinding type.
    return (ActivityCreateAddressBookBinding)bind(bindingComponent, view, R.layout.activity_create_address_book);
  }
}
