/*
 * Implements LoginAccountDetailsBinding: it observes three LiveData values of the details model
 * (showApostropheWarning, name, nameError) and pushes them into the account-name field, the
 * TextInputLayout error and the warning text's visibility. setDetails, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags, and executeBindings later takes and clears
 * those bits and refreshes only views whose inputs changed. Text typed into accountName flows back
 * into details.name through an inverse listener, and each edit also calls the model's
 * validateAccountName through AfterTextChangedImpl.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment;
import com.prilemex.peoplesyncclient.ui.widget.BindingAdapters;

public class LoginAccountDetailsBindingImpl extends LoginAccountDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only views with ids are listed; slots 1 to 3 (the TextInputLayout, accountName and the
    // warning TextView) are filled without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_email_hint, 4);
    sViewsWithIds.put(R.id.carddav, 5);
    sViewsWithIds.put(R.id.contact_group_method, 6);
    sViewsWithIds.put(R.id.create_account_progress, 7);
    sViewsWithIds.put(R.id.create_account, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextInputLayout mboundView1;

  @NonNull
  private final TextView mboundView3;

  // listeners
  private AfterTextChangedImpl afterTextChangedListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener accountNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.name.getValue()
            //         is details.name.setValue(callbackArg_0)
            final java.lang.String callbackArg_0 = BindingAdapters.getUnfilteredText(accountName);
            final AccountDetailsFragment.Model details = mDetails;
            if (details != null) {
                // details.name
                final androidx.lifecycle.MutableLiveData<java.lang.String> detailsName = details.getName();
                if (detailsName != null) {
                    detailsName.setValue(callbackArg_0);
                }
            }
        }
    };

  /**
   * Dirty bits: 0x1 showApostropheWarning, 0x2 name, 0x4 nameError, 0x8 details, 0x10 invalidate
   * all; the initial -1 has every bit set.
   */
  private long mDirtyFlags = -1L;

  public LoginAccountDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 9 slots: the root at 0, three unlisted views at 1 to 3 and the five listed ids at 4 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginAccountDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // 3 observed fields match local field ids 0 to 2 used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (AutoCompleteTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (Spinner) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.ProgressBar) bindings[7]
        );
    this.accountName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask that executeBindings tests, so the next pass refreshes all
        // views.
        mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Any id other than details returns false.
    boolean variableSet = true;
    if (com.prilemex.peoplesyncclient.BR.details == variableId) {
      setDetails((com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment.Model) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetails(@Nullable final AccountDetailsFragment.Model Details) {
    this.mDetails = Details;
    synchronized(this) {
      // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new model refreshes every view and
      // re-attaches the text watcher.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.details);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, which
    // fixes which LiveData each case receives.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailsShowApostropheWarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeDetailsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDetailsNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailsShowApostropheWarning(
      final MutableLiveData<Boolean> DetailsShowApostropheWarning, final int fieldId) {
    // BR._all means the LiveData value itself changed; every other id is ignored.
    if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailsName(final MutableLiveData<String> DetailsName, final int fieldId) {
    if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
      synchronized(this) {
        // Sets only the name bit, so the next pass reruns just the 0x1a work: 0x2 & 0x1a = 0x2,
        // while 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are all 0.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailsNameError(final MutableLiveData<String> DetailsNameError,
      final int fieldId) {
    if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock, so a change arriving during this pass sets
      // fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailsNameGetValue = null;
    int detailsShowApostropheWarningViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsShowApostropheWarning = null;
    java.lang.Boolean detailsShowApostropheWarningGetValue = null;
    com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment.Model details = mDetails;
    androidx.lifecycle.MutableLiveData<java.lang.String> detailsNameError = null;
    java.lang.String detailsNameErrorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> detailsName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDetailsShowApostropheWarningGetValue = false;
    AfterTextChangedImpl detailsValidateAccountName = null;

    // 0x1f covers all five dirty bits; each inner block tests one LiveData bit together with 0x18
    // (details or invalidate all).
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (details != null) {
                    // read details.showApostropheWarning
                    detailsShowApostropheWarning = details.getShowApostropheWarning();
                }
                // Ties local field 0 to the current LiveData, which is null when details is null,
                // so later value changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, detailsShowApostropheWarning);


                if (detailsShowApostropheWarning != null) {
                    // read details.showApostropheWarning.getValue()
                    detailsShowApostropheWarningGetValue = detailsShowApostropheWarning.getValue();
                }


                // read ViewDataBinding.safeUnbox(details.showApostropheWarning.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDetailsShowApostropheWarningGetValue = ViewDataBinding.safeUnbox(detailsShowApostropheWarningGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDetailsShowApostropheWarningGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(details.showApostropheWarning.getValue()) ? View.VISIBLE : View.GONE
                detailsShowApostropheWarningViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDetailsShowApostropheWarningGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (details != null) {
                    // read details.name
                    detailsName = details.getName();
                }
                updateLiveDataRegistration(1, detailsName);


                if (detailsName != null) {
                    // read details.name.getValue()
                    detailsNameGetValue = detailsName.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (details != null) {
                    // read details.nameError
                    detailsNameError = details.getNameError();
                }
                updateLiveDataRegistration(2, detailsNameError);


                if (detailsNameError != null) {
                    // read details.nameError.getValue()
                    detailsNameErrorGetValue = detailsNameError.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

            if (details != null) {
                // read (details::validateAccountName)
                if (afterTextChangedListener == null) {
                    afterTextChangedListener = new AfterTextChangedImpl();
                }
                detailsValidateAccountName = afterTextChangedListener.setValue(details);
            }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Uses BindingAdapters.setUnfilteredText, the counterpart of the getUnfilteredText read in
        // the inverse listener.
        BindingAdapters.setUnfilteredText(this.accountName, detailsNameGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Runs only when details changes or everything is invalidated, attaching the validation
        // callback and the inverse listener that feeds details.name.
        TextViewBindingAdapter.setTextWatcher(this.accountName, null, null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)detailsValidateAccountName, accountNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // A null error, as when nameError or details is null, clears the TextInputLayout error.
        this.mboundView1.setError(detailsNameErrorGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView3.setVisibility(detailsShowApostropheWarningViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    private com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment.Model value;
    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        // value is non-null here because setValue hands this instance out only for a non-null
        // model.
        value.validateAccountName(callbackArg_0);
    }

    public AfterTextChangedImpl setValue(com.prilemex.peoplesyncclient.ui.setup.AccountDetailsFragment.Model value) {
        this.value = value;
        return value == null ? null : this;
    }
  }
}
