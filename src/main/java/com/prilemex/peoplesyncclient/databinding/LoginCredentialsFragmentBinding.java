/*
 * Base class of the data binding for the login-credentials layout. It holds the views the code
 * uses, each assigned once in the constructor, and the model variable. Its static helpers either
 * inflate the layout or bind an existing view to it. A concrete subclass supplies setModel, which
 * must store the model in mModel for getModel to return it.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel;

/**
 * Data binding base for login_credentials_fragment: the views that code uses (the e-mail and URL
 * fields, the two option check boxes, the certificate and login buttons), and the
 * DefaultLoginCredentialsModel variable named model.
 */
public abstract class LoginCredentialsFragmentBinding extends ViewDataBinding {
  /**
   * All nine views come from the inflated layout and, being final, are assigned only by the
   * constructor.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText loginEmailAddress;

  @NonNull
  public final TextInputEditText loginEmailPassword;

  @NonNull
  public final AutoCompleteTextView loginUrlBaseUrlEdittext;

  @NonNull
  public final TextInputEditText loginUrlPasswordEdittext;

  @NonNull
  public final TextInputEditText loginUrlUsernameEdittext;

  @NonNull
  public final CheckBox loginUseClientCertificate;

  @NonNull
  public final CheckBox loginUseUsernamePassword;

  @NonNull
  public final Button selectCertificate;

  /**
   * Subclasses assign it in setModel; it may be null.
   */
  @Bindable
  protected DefaultLoginCredentialsModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * watches; the views must be passed in parameter order, since the two Buttons, the two
   * CheckBoxes and the three TextInputEditTexts could each be swapped without a type error.
   */
  protected LoginCredentialsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button login, TextInputEditText loginEmailAddress,
      TextInputEditText loginEmailPassword, AutoCompleteTextView loginUrlBaseUrlEdittext,
      TextInputEditText loginUrlPasswordEdittext, TextInputEditText loginUrlUsernameEdittext,
      CheckBox loginUseClientCertificate, CheckBox loginUseUsernamePassword,
      Button selectCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.loginEmailAddress = loginEmailAddress;
    this.loginEmailPassword = loginEmailPassword;
    this.loginUrlBaseUrlEdittext = loginUrlBaseUrlEdittext;
    this.loginUrlPasswordEdittext = loginUrlPasswordEdittext;
    this.loginUrlUsernameEdittext = loginUrlUsernameEdittext;
    this.loginUseClientCertificate = loginUseClientCertificate;
    this.loginUseUsernamePassword = loginUseUsernamePassword;
    this.selectCertificate = selectCertificate;
  }

  public abstract void setModel(@Nullable DefaultLoginCredentialsModel model);

  @Nullable
  public DefaultLoginCredentialsModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the layout gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<LoginCredentialsFragmentBinding>inflateInternal(inflater, R.layout.login_credentials_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginCredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no layout parameters from a container and must be added by the
    // caller.
    return ViewDataBinding.<LoginCredentialsFragmentBinding>inflateInternal(inflater, R.layout.login_credentials_fragment, null, false, component);
  }

  @NonNull
  public static LoginCredentialsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCredentialsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated login_credentials_fragment layout, and the cast
    // assumes the binding found for it is of this class.
    return (LoginCredentialsFragmentBinding)bind(component, view, R.layout.login_credentials_fragment);
  }
}
