/*
 * Declares the abstract data-binding class for the login_account_details layout: public fields for
 * the email hint, account-name input, carddav section, contact-group spinner, create button and
 * progress bar, plus the details variable of type AccountDetailsFragment.Model.
 * LoginAccountDetailsBindingImpl supplies setDetails and the expression logic. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the login_account_details layout id.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment;

public abstract class LoginAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountEmailHint;

  @NonNull
  public final AutoCompleteTextView accountName;

  @NonNull
  public final LinearLayout carddav;

  @NonNull
  public final Spinner contactGroupMethod;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final ProgressBar createAccountProgress;

  /**
   * Holds the model that LoginAccountDetailsBindingImpl reads in executeBindings and writes
   * through its listeners; it stays null until setDetails runs.
   */
  protected AccountDetailsFragment.Model mDetails;

  /**
   * _localFieldCount sizes the observed-field table; LoginAccountDetailsBindingImpl passes 3, one
   * per model LiveData it watches.
   */
  public LoginAccountDetailsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView accountEmailHint,
      final AutoCompleteTextView accountName, final LinearLayout carddav,
      final Spinner contactGroupMethod, final Button createAccount,
      final ProgressBar createAccountProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmailHint = accountEmailHint;
    this.accountName = accountName;
    this.carddav = carddav;
    this.contactGroupMethod = contactGroupMethod;
    this.createAccount = createAccount;
    this.createAccountProgress = createAccountProgress;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setDetails(@Nullable final AccountDetailsFragment.Model Details);

  @Nullable
  public AccountDetailsFragment.Model getDetails() {
    return mDetails;
  }

  @NonNull
  public static LoginAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is deprecated; the non-deprecated overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static LoginAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      final Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LoginAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginAccountDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Passes root and attachToRoot through unchanged; the shorter overloads arrive here with null
    // and false.
    return ViewDataBinding.<LoginAccountDetailsBinding>inflateInternal(inflater, R.layout.login_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAccountDetailsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginAccountDetailsBinding bind(@NonNull final View view,
      final Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the login_account_details layout.
    return (LoginAccountDetailsBinding)bind(component, view, R.layout.login_account_details);
  }
}
