/*
 * Keeps the views of a login credentials form in step with a DefaultLoginCredentialsModel through
 * its LiveData properties, in both directions. The constructor takes 38 views from the inflated
 * layout and stores them in fields. When an observed LiveData changes, onFieldChange sets one bit
 * in mDirtyFlags and a rebind is requested; executeBindings then reads those bits, re-reads only
 * the affected LiveData, and writes text, checked state, visibility, errors and enabled state to
 * the views. In the other direction, the InverseBindingListener fields copy what the user types or
 * checks back into the model's MutableLiveData, and the four listener stub classes forward text
 * and radio group events to the model's clear methods. Several views share one LiveData (four
 * username fields, four password fields, two base URL fields), so an edit in one is mirrored into
 * the others on the next pass.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel;
import com.prilemex.peoplesyncclient.ui.widget.BindingAdapters;

/**
 * mDirtyFlags uses this bit layout throughout. Bits 0x1 to 0x10000 each stand for one observed
 * LiveData, in the order of onFieldChange's cases 0 to 16. 0x20000 marks a model replaced by
 * setModel, and 0x40000 marks a full invalidation. Higher bits are recorded by executeBindings for
 * the branch a boolean took. A mask such as 0x60010 therefore reads as: model replaced, everything
 * invalidated, or the Password LiveData changed.
 */
public class LoginCredentialsFragmentBindingImpl extends LoginCredentialsFragmentBinding  {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array. mapBindings uses it to place them where the constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The select certificate button lands in slot 36, the last view handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.selectCertificate, 36);
        // The login button lands in slot 37, the first view handed to the superclass constructor;
        // 37 is also the highest index in the 38-slot array.
        sViewsWithIds.put(R.id.login, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Visible when LoginUrlManaged is false or unset, gone when it is true; it is always set
     * opposite to managedScrollView.
     */
    @NonNull
    private final android.widget.ScrollView loginScrollView;
    /**
     * Visible only while LoginWithUrlAndUsername is true; a null or unset value hides it.
     */
    @NonNull
    private final android.widget.LinearLayout urlAndUsernameLayout;
    /**
     * Shows BaseUrlError, the same message advancedBaseUrlLayout shows, so both URL inputs report
     * one error.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout loginUrlBaseUrlLayout;
    /**
     * One of four layouts (with advanced, managed and email) that all display the single
     * UsernameError value.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout loginUsernameLayout;
    /**
     * One of four layouts that all display the single PasswordError value.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout loginPasswordLayout;
    /**
     * Its checked state follows LoginAdvanced, and clicks flow back through
     * loginAdvancedRadioChecked.
     */
    @NonNull
    private final android.widget.RadioButton loginAdvancedRadio;
    /**
     * Visible only while LoginAdvanced is true.
     */
    @NonNull
    private final android.widget.LinearLayout advancedLayout;
    /**
     * Shares BaseUrlError with loginUrlBaseUrlLayout.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout advancedBaseUrlLayout;
    /**
     * Gets the OnCheckedChangeListenerImpl bound to the current model, or a null listener while no
     * model is set.
     */
    @NonNull
    private final android.widget.RadioGroup loginMethodGroup;
    /**
     * Shares the BaseUrl LiveData with loginUrlBaseUrlEdittext, so text typed in either appears in
     * the other after the next pass.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText advancedBaseUrlEdittext;
    /**
     * Visible only while LoginUseUsernamePassword is true, so toggling the
     * loginUseUsernamePassword checkbox reveals or hides it.
     */
    @NonNull
    private final android.widget.LinearLayout usernamePasswordLayout;
    /**
     * Displays UsernameError like the other three username layouts.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout advancedUsernameLayout;
    /**
     * Bound both ways to Username, together with three other username fields.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText advancedUsernameEdittext;
    /**
     * Displays PasswordError like the other three password layouts.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout advancedPasswordLayout;
    /**
     * Bound both ways to Password, together with three other password fields.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText advancedPasswordEdittext;
    /**
     * Visible only while LoginUseClientCertificate is true.
     */
    @NonNull
    private final android.widget.LinearLayout clientCertificateLayout;
    /**
     * A TextView, not an edit text, yet it still gets an inverse text watcher, so any change to
     * its text is stored in CertificateAlias. Its error is set through BindingAdapters.setError
     * instead of a TextInputLayout.
     */
    @NonNull
    private final android.widget.TextView certificateAliasView;
    /**
     * Checked state follows LoginWithEmailAddress in both directions.
     */
    @NonNull
    private final android.widget.RadioButton loginWithEmailRadio;
    /**
     * Only its checked state is bound; no layout's visibility depends on LoginGoogle.
     */
    @NonNull
    private final android.widget.RadioButton loginGoogleRadio;
    /**
     * Visible only while LoginUrlManaged is true.
     */
    @NonNull
    private final android.widget.ScrollView managedScrollView;
    /**
     * Displays UsernameError like the other username layouts.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout managedUsernameLayout;
    /**
     * Bound both ways to Username.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText managedUsernameEdittext;
    /**
     * Displays PasswordError like the other password layouts.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout managedPasswordLayout;
    /**
     * Bound both ways to Password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText managedPasswordEdittext;
    /**
     * Visible only while LoginWithEmailAddress is true.
     */
    @NonNull
    private final android.widget.LinearLayout emailLayout;
    /**
     * Email variant of the UsernameError display.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailUsernameLayout;
    /**
     * Email variant of the PasswordError display.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout emailPasswordLayout;
    /**
     * Checked state follows LoginWithUrlAndUsername in both directions.
     */
    @NonNull
    private final android.widget.RadioButton loginWithUrlRadio;
    // listeners
    private OnCheckedChangeListenerImpl mModelClearErrorsListener;
    /**
     * Created the first time a pass sees a model, then kept; each later pass swaps in the current
     * model with setValue instead of allocating a new watcher. Shared by all four password fields.
     */
    private AfterTextChangedImpl1 mModelClearPasswordErrorWatcher;
    /**
     * Same lazy reuse; shared by the two base URL fields.
     */
    private AfterTextChangedImpl2 mModelClearUrlErrorWatcher;
    /**
     * Same lazy reuse; shared by all four username fields.
     */
    private AfterTextChangedImpl mModelClearUsernameErrorWatcher;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginEmailAddressTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when loginEmailAddress's text changes and copies the text into the model's
        // Username. It reads mModel at call time, so the same listener keeps working after
        // setModel swaps models.
        @Override
        public void onChange() {
            // Inverse of model.Username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmailAddress);
            // localize variables for thread safety
            // model.Username
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUsername = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Username != null
            boolean modelUsernameJavaLangObjectNull = false;



            // With no model set, the edit is dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Username also feeds loginUrlUsernameEdittext, advancedUsernameEdittext and
                // managedUsernameEdittext. Storing here marks bit 0x800 through
                // onChangeModelUsername, and the next pass copies the text into those three.
                modelUsername = model.getUsername();

                // A model whose Username getter returns null also drops the edit.
                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text change callbacks arrive
                    // there.
                    modelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginEmailPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies loginEmailPassword's text into Password whenever it changes, with the same two
        // null checks that silently drop the edit.
        @Override
        public void onChange() {
            // Inverse of model.Password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmailPassword);
            // localize variables for thread safety
            // model.Password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Password is shared by four fields. A new value marks bit 0x10, and the next pass
                // writes it into loginUrlPasswordEdittext, advancedPasswordEdittext and
                // managedPasswordEdittext.
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // When the pass writes the value back into this same field,
                    // TextViewBindingAdapter.setText finds the text unchanged and leaves the view
                    // alone, so the edit does not bounce back and forth.
                    modelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUrlBaseUrlEdittextTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies loginUrlBaseUrlEdittext's text into BaseUrl.
        @Override
        public void onChange() {
            // Inverse of model.BaseUrl
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUrlBaseUrlEdittext);
            // localize variables for thread safety
            // model.BaseUrl
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBaseUrl = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.BaseUrl != null
            boolean modelBaseUrlJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // BaseUrl drives two fields. A new value marks bit 0x200, and the next pass copies
                // it into advancedBaseUrlEdittext.
                modelBaseUrl = model.getBaseUrl();

                modelBaseUrlJavaLangObjectNull = (modelBaseUrl) != (null);
                if (modelBaseUrlJavaLangObjectNull) {




                    // Dropped without effect if either the model or its BaseUrl getter is null.
                    modelBaseUrl.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUrlPasswordEdittextTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies loginUrlPasswordEdittext's text into Password, which the other three password
        // fields then mirror.
        @Override
        public void onChange() {
            // Inverse of model.Password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUrlPasswordEdittext);
            // localize variables for thread safety
            // model.Password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Reads the LiveData fresh on every keystroke, so it always writes into the
                // current model's Password.
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUrlUsernameEdittextTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies loginUrlUsernameEdittext's text into Username, which the email, advanced and
        // managed username fields then mirror.
        @Override
        public void onChange() {
            // Inverse of model.Username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUrlUsernameEdittext);
            // localize variables for thread safety
            // model.Username
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUsername = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Username != null
            boolean modelUsernameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Same null handling as the other inverse listeners: no model or no LiveData means
                // the text is not stored.
                modelUsername = model.getUsername();

                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    modelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUseClientCertificateChecked = new androidx.databinding.InverseBindingListener() {
        // Runs when the loginUseClientCertificate checkbox changes. It is attached through
        // CompoundButtonBindingAdapter.setListeners only on a full invalidation, which is enough
        // because it reads mModel at call time.
        @Override
        public void onChange() {
            // Inverse of model.LoginUseClientCertificate
            boolean callbackArg_0 = loginUseClientCertificate.isChecked();
            // localize variables for thread safety
            // model.LoginUseClientCertificate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginUseClientCertificate = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model.LoginUseClientCertificate != null
            boolean modelLoginUseClientCertificateJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // Storing here marks bit 0x1000. The next pass both sets the box and shows or
                // hides clientCertificateLayout, so ticking the box is what reveals the
                // certificate fields.
                modelLoginUseClientCertificate = model.getLoginUseClientCertificate();

                modelLoginUseClientCertificateJavaLangObjectNull = (modelLoginUseClientCertificate) != (null);
                if (modelLoginUseClientCertificateJavaLangObjectNull) {




                    modelLoginUseClientCertificate.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginUseUsernamePasswordChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors the loginUseUsernamePassword checkbox into LoginUseUsernamePassword.
        @Override
        public void onChange() {
            // Inverse of model.LoginUseUsernamePassword
            boolean callbackArg_0 = loginUseUsernamePassword.isChecked();
            // localize variables for thread safety
            // model.LoginUseUsernamePassword
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginUseUsernamePassword = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model.LoginUseUsernamePassword != null
            boolean modelLoginUseUsernamePasswordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // A new value marks bit 0x4000, which drives usernamePasswordLayout's visibility
                // on the next pass.
                modelLoginUseUsernamePassword = model.getLoginUseUsernamePassword();

                modelLoginUseUsernamePasswordJavaLangObjectNull = (modelLoginUseUsernamePassword) != (null);
                if (modelLoginUseUsernamePasswordJavaLangObjectNull) {




                    modelLoginUseUsernamePassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginAdvancedRadioChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors loginAdvancedRadio's checked state into LoginAdvanced.
        @Override
        public void onChange() {
            // Inverse of model.LoginAdvanced
            boolean callbackArg_0 = loginAdvancedRadio.isChecked();
            // localize variables for thread safety
            // model.LoginAdvanced
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginAdvanced = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.LoginAdvanced != null
            boolean modelLoginAdvancedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // A new value marks bit 0x20. The next pass re-checks the radio and turns
                // advancedLayout VISIBLE for true or GONE for false.
                modelLoginAdvanced = model.getLoginAdvanced();

                modelLoginAdvancedJavaLangObjectNull = (modelLoginAdvanced) != (null);
                if (modelLoginAdvancedJavaLangObjectNull) {




                    modelLoginAdvanced.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener advancedBaseUrlTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies advancedBaseUrlEdittext's text into BaseUrl, which loginUrlBaseUrlEdittext then
        // mirrors.
        @Override
        public void onChange() {
            // Inverse of model.BaseUrl
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(advancedBaseUrlEdittext);
            // localize variables for thread safety
            // model.BaseUrl
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBaseUrl = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.BaseUrl != null
            boolean modelBaseUrlJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Same LiveData as loginUrlBaseUrlEdittextTextChanged writes, so the last field
                // edited wins.
                modelBaseUrl = model.getBaseUrl();

                modelBaseUrlJavaLangObjectNull = (modelBaseUrl) != (null);
                if (modelBaseUrlJavaLangObjectNull) {




                    modelBaseUrl.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener advancedUsernameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies advancedUsernameEdittext's text into the shared Username.
        @Override
        public void onChange() {
            // Inverse of model.Username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(advancedUsernameEdittext);
            // localize variables for thread safety
            // model.Username
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUsername = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Username != null
            boolean modelUsernameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Because four fields write this one LiveData, the value always reflects whichever
                // field changed most recently.
                modelUsername = model.getUsername();

                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    modelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener advancedPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies advancedPasswordEdittext's text into the shared Password.
        @Override
        public void onChange() {
            // Inverse of model.Password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(advancedPasswordEdittext);
            // localize variables for thread safety
            // model.Password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // An unset model drops the value; nothing is queued for later.
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener certificateAliasTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies certificateAliasView's text into CertificateAlias.
        @Override
        public void onChange() {
            // Inverse of model.CertificateAlias
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certificateAliasView);
            // localize variables for thread safety
            // model.CertificateAlias
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCertificateAlias = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model.CertificateAlias != null
            boolean modelCertificateAliasJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // A new value marks bit 0x2, and the next pass writes it back to
                // certificateAliasView. setText sees equal text there and skips the write.
                modelCertificateAlias = model.getCertificateAlias();

                modelCertificateAliasJavaLangObjectNull = (modelCertificateAlias) != (null);
                if (modelCertificateAliasJavaLangObjectNull) {




                    modelCertificateAlias.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginWithEmailRadioChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors loginWithEmailRadio's checked state into LoginWithEmailAddress.
        @Override
        public void onChange() {
            // Inverse of model.LoginWithEmailAddress
            boolean callbackArg_0 = loginWithEmailRadio.isChecked();
            // localize variables for thread safety
            // model.LoginWithEmailAddress
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginWithEmailAddress = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.LoginWithEmailAddress != null
            boolean modelLoginWithEmailAddressJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // A new value marks bit 0x100, which re-checks the radio and sets emailLayout's
                // visibility on the next pass.
                modelLoginWithEmailAddress = model.getLoginWithEmailAddress();

                modelLoginWithEmailAddressJavaLangObjectNull = (modelLoginWithEmailAddress) != (null);
                if (modelLoginWithEmailAddressJavaLangObjectNull) {




                    modelLoginWithEmailAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginGoogleRadioChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors loginGoogleRadio's checked state into LoginGoogle.
        @Override
        public void onChange() {
            // Inverse of model.LoginGoogle
            boolean callbackArg_0 = loginGoogleRadio.isChecked();
            // localize variables for thread safety
            // model.LoginGoogle
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginGoogle = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.LoginGoogle != null
            boolean modelLoginGoogleJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // A new value marks bit 0x40; the next pass only re-checks the radio, since
                // nothing else in this binding reads LoginGoogle.
                modelLoginGoogle = model.getLoginGoogle();

                modelLoginGoogleJavaLangObjectNull = (modelLoginGoogle) != (null);
                if (modelLoginGoogleJavaLangObjectNull) {




                    modelLoginGoogle.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener managedUsernameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies managedUsernameEdittext's text into the shared Username.
        @Override
        public void onChange() {
            // Inverse of model.Username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(managedUsernameEdittext);
            // localize variables for thread safety
            // model.Username
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUsername = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Username != null
            boolean modelUsernameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The field's layout may be disabled by LoginUsernameManaged, but the listener
                // itself does no such check.
                modelUsername = model.getUsername();

                modelUsernameJavaLangObjectNull = (modelUsername) != (null);
                if (modelUsernameJavaLangObjectNull) {




                    modelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener managedPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies managedPasswordEdittext's text into the shared Password.
        @Override
        public void onChange() {
            // Inverse of model.Password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(managedPasswordEdittext);
            // localize variables for thread safety
            // model.Password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // Like the username case, this listener writes regardless of LoginPasswordManaged.
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginWithUrlRadioChecked = new androidx.databinding.InverseBindingListener() {
        // Mirrors loginWithUrlRadio's checked state into LoginWithUrlAndUsername.
        @Override
        public void onChange() {
            // Inverse of model.LoginWithUrlAndUsername
            boolean callbackArg_0 = loginWithUrlRadio.isChecked();
            // localize variables for thread safety
            // model
            com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model = mModel;
            // model.LoginWithUrlAndUsername
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginWithUrlAndUsername = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.LoginWithUrlAndUsername != null
            boolean modelLoginWithUrlAndUsernameJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                // A new value marks bit 0x400. The next pass re-checks the radio and shows
                // urlAndUsernameLayout for true, or hides it for false or null.
                modelLoginWithUrlAndUsername = model.getLoginWithUrlAndUsername();

                modelLoginWithUrlAndUsernameJavaLangObjectNull = (modelLoginWithUrlAndUsername) != (null);
                if (modelLoginWithUrlAndUsernameJavaLangObjectNull) {




                    modelLoginWithUrlAndUsername.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 38-slot array with the layout's views, slots
     * 36 and 37 coming from sViewsWithIds, then hands the array to the private constructor.
     */
    public LoginCredentialsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludedLayouts, sViewsWithIds));
    }
    private LoginCredentialsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData this binding can observe, matching local field ids 0 to 16
        // in updateLiveDataRegistration and onFieldChange. The nine views listed are held by the
        // superclass; the rest go into this class's own fields below.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.Button) bindings[36]
            );
        // Each bound view's tag is cleared once it has been found, so after construction every one
        // of them has a null tag.
        this.loginEmailAddress.setTag(null);
        this.loginEmailPassword.setTag(null);
        this.loginUrlBaseUrlEdittext.setTag(null);
        this.loginUrlPasswordEdittext.setTag(null);
        this.loginUrlUsernameEdittext.setTag(null);
        this.loginUseClientCertificate.setTag(null);
        this.loginUseUsernamePassword.setTag(null);
        // Slot 0 is the layout root; the slot numbers below follow the same array that mapBindings
        // filled.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginScrollView = (android.widget.ScrollView) bindings[1];
        this.loginScrollView.setTag(null);
        this.urlAndUsernameLayout = (android.widget.LinearLayout) bindings[10];
        this.urlAndUsernameLayout.setTag(null);
        this.loginUrlBaseUrlLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.loginUrlBaseUrlLayout.setTag(null);
        this.loginUsernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.loginUsernameLayout.setTag(null);
        this.loginPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.loginPasswordLayout.setTag(null);
        this.loginAdvancedRadio = (android.widget.RadioButton) bindings[17];
        this.loginAdvancedRadio.setTag(null);
        this.advancedLayout = (android.widget.LinearLayout) bindings[18];
        this.advancedLayout.setTag(null);
        this.advancedBaseUrlLayout = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.advancedBaseUrlLayout.setTag(null);
        this.loginMethodGroup = (android.widget.RadioGroup) bindings[2];
        this.loginMethodGroup.setTag(null);
        this.advancedBaseUrlEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.advancedBaseUrlEdittext.setTag(null);
        this.usernamePasswordLayout = (android.widget.LinearLayout) bindings[22];
        this.usernamePasswordLayout.setTag(null);
        this.advancedUsernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.advancedUsernameLayout.setTag(null);
        this.advancedUsernameEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.advancedUsernameEdittext.setTag(null);
        this.advancedPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.advancedPasswordLayout.setTag(null);
        this.advancedPasswordEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.advancedPasswordEdittext.setTag(null);
        this.clientCertificateLayout = (android.widget.LinearLayout) bindings[28];
        this.clientCertificateLayout.setTag(null);
        this.certificateAliasView = (android.widget.TextView) bindings[29];
        this.certificateAliasView.setTag(null);
        this.loginWithEmailRadio = (android.widget.RadioButton) bindings[3];
        this.loginWithEmailRadio.setTag(null);
        this.loginGoogleRadio = (android.widget.RadioButton) bindings[30];
        this.loginGoogleRadio.setTag(null);
        this.managedScrollView = (android.widget.ScrollView) bindings[31];
        this.managedScrollView.setTag(null);
        this.managedUsernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[32];
        this.managedUsernameLayout.setTag(null);
        this.managedUsernameEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[33];
        this.managedUsernameEdittext.setTag(null);
        this.managedPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[34];
        this.managedPasswordLayout.setTag(null);
        this.managedPasswordEdittext = (com.google.android.material.textfield.TextInputEditText) bindings[35];
        this.managedPasswordEdittext.setTag(null);
        this.emailLayout = (android.widget.LinearLayout) bindings[4];
        this.emailLayout.setTag(null);
        this.emailUsernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.emailUsernameLayout.setTag(null);
        this.emailPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.emailPasswordLayout.setTag(null);
        this.loginWithUrlRadio = (android.widget.RadioButton) bindings[9];
        this.loginWithUrlRadio.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass evaluates every expression and also
        // attaches the checkbox, radio and certificate inverse listeners, which only happens under
        // 0x40000.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 rather than OR-ing it in; dropping the other bits is harmless because every
     * mask in executeBindings contains 0x40000, so a full invalidation re-runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings zeroes the field at its start, so
     * this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for code that only holds a ViewDataBinding. Only BR.model is handled; any
     * other id returns false and changes nothing. A value of another type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilemex.peoplesyncclient.BR.model == variableId) {
            setModel((com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x20000. Every LiveData block's mask contains that bit, so the
     * next pass re-reads all 17 LiveData from the new model and moves the observers to them. A
     * null model gives null texts, unchecked boxes, no watchers, and GONE for every bound layout
     * except loginScrollView, which shows because the managed flag reads as false.
     */
    public void setModel(@Nullable DefaultLoginCredentialsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Lets observers of this binding's own model property learn of the change.
        notifyPropertyChanged(com.prilemex.peoplesyncclient.BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. Each case casts the
     * object and sets that LiveData's bit, and returning true tells the base class a rebind is
     * needed. For example, a Password change arrives as id 4 and sets 0x10; an id outside 0 to 16
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCertificateAlias((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLoginUrlManaged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoginUsernameManaged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelLoginAdvanced((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLoginGoogle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelLoginWithEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelBaseUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelLoginWithUrlAndUsername((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelLoginUseClientCertificate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelCertificateAliasError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelLoginUseUsernamePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelBaseUrlError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelLoginPasswordManaged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set; any other fieldId
     * returns false and leaves the flags alone. The same rule holds for each method below.
     */
    private boolean onChangeModelUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUsernameError, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads CertificateAlias and rewrites certificateAliasView's text.
     */
    private boolean onChangeModelCertificateAlias(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCertificateAlias, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads LoginUrlManaged and swaps the visibility of the two scroll views.
     */
    private boolean onChangeModelLoginUrlManaged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginUrlManaged, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads LoginUsernameManaged for managedUsernameLayout's enabled state.
     */
    private boolean onChangeModelLoginUsernameManaged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginUsernameManaged, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads Password and writes it to all four password fields.
     */
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads LoginAdvanced for loginAdvancedRadio and advancedLayout.
     */
    private boolean onChangeModelLoginAdvanced(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginAdvanced, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads LoginGoogle, used only for loginGoogleRadio.
     */
    private boolean onChangeModelLoginGoogle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginGoogle, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads PasswordError for the four password layouts.
     */
    private boolean onChangeModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordError, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads LoginWithEmailAddress for loginWithEmailRadio and emailLayout.
     */
    private boolean onChangeModelLoginWithEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginWithEmailAddress, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads BaseUrl for the two URL fields.
     */
    private boolean onChangeModelBaseUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBaseUrl, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads LoginWithUrlAndUsername for loginWithUrlRadio and urlAndUsernameLayout.
     */
    private boolean onChangeModelLoginWithUrlAndUsername(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginWithUrlAndUsername, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads Username for the four username fields.
     */
    private boolean onChangeModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUsername, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads LoginUseClientCertificate for the checkbox and clientCertificateLayout.
     */
    private boolean onChangeModelLoginUseClientCertificate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginUseClientCertificate, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads CertificateAliasError for certificateAliasView.
     */
    private boolean onChangeModelCertificateAliasError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCertificateAliasError, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads LoginUseUsernamePassword for the checkbox and usernamePasswordLayout.
     */
    private boolean onChangeModelLoginUseUsernamePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginUseUsernamePassword, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads BaseUrlError for the two URL layouts.
     */
    private boolean onChangeModelBaseUrlError(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBaseUrlError, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads LoginPasswordManaged for managedPasswordLayout's enabled state.
     */
    private boolean onChangeModelLoginPasswordManaged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginPasswordManaged, int fieldId) {
        if (fieldId == com.prilemex.peoplesyncclient.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: first it reads every LiveData whose bit is set into locals, then it
     * writes those locals to the views. Each write block uses the same mask as the read block that
     * filled its local, so a value is never written without having been read in this pass.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass works against one model even if setModel runs
        // meanwhile.
        DefaultLoginCredentialsModel model = mModel;
        // These defaults (null text, false, 0) stand for a missing model or LiveData; each is
        // overwritten in its read block before the matching write block uses it.
        java.lang.String modelUsernameErrorGetValue = null;
        java.lang.String modelCertificateAliasGetValue = null;
        java.lang.String modelPasswordGetValue = null;
        java.lang.String modelPasswordErrorGetValue = null;
        java.lang.String modelBaseUrlGetValue = null;
        java.lang.String modelUsernameGetValue = null;
        java.lang.String modelCertificateAliasErrorGetValue = null;
        java.lang.String modelBaseUrlErrorGetValue = null;
        boolean notModelLoginUsernameManaged = false;
        boolean notModelLoginPasswordManaged = false;
        boolean modelLoginAdvancedGetValue = false;
        boolean modelLoginGoogleGetValue = false;
        boolean modelLoginWithEmailAddressGetValue = false;
        boolean modelLoginWithUrlAndUsernameGetValue = false;
        boolean modelLoginUseClientCertificateGetValue = false;
        boolean modelLoginUseUsernamePasswordGetValue = false;
        int modelLoginUrlManagedViewGONEViewVISIBLE = 0;
        int modelLoginUrlManagedViewVISIBLEViewGONE = 0;
        int modelLoginAdvancedViewVISIBLEViewGONE = 0;
        int modelLoginWithEmailAddressViewVISIBLEViewGONE = 0;
        int modelLoginWithUrlAndUsernameViewVISIBLEViewGONE = 0;
        int modelLoginUseClientCertificateViewVISIBLEViewGONE = 0;
        int modelLoginUseUsernamePasswordViewVISIBLEViewGONE = 0;
        // These stay null when the model is null, so setTextWatcher installs no after-text
        // watchers and the radio group gets no listener.
        OnCheckedChangeListenerImpl modelClearErrors = null;
        AfterTextChangedImpl modelClearUsernameError = null;
        AfterTextChangedImpl1 modelClearPasswordError = null;
        AfterTextChangedImpl2 modelClearUrlError = null;

        // 0x7ffff covers the 17 LiveData bits plus 0x20000 and 0x40000; the branch bits above it
        // play no part in this test.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Runs when the model was replaced, everything was invalidated, or UsernameError
            // changed.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<java.lang.String> modelUsernameError = null;
                if (model != null) {
                    modelUsernameError = model.getUsernameError();
                }
                // Called even with null, so the previous model's LiveData stops being observed.
                // With a LiveData it starts observing, and later changes reach onFieldChange as id
                // 0.
                updateLiveDataRegistration(0, modelUsernameError);
                if (modelUsernameError != null) {
                    modelUsernameErrorGetValue = modelUsernameError.getValue();
                }
            }
            // Watchers are built only for a real model. With a null model the stub classes, whose
            // callbacks dereference model without a check, never get installed.
            if ((dirtyFlags & 0x60000L) != 0 && model != null) {
                if (mModelClearUsernameErrorWatcher == null) {
                    mModelClearUsernameErrorWatcher = new AfterTextChangedImpl();
                }
                // setValue returns the watcher itself because model is non-null here.
                modelClearUsernameError = mModelClearUsernameErrorWatcher.setValue(model);
                if (mModelClearErrorsListener == null) {
                    mModelClearErrorsListener = new OnCheckedChangeListenerImpl();
                }
                modelClearErrors = mModelClearErrorsListener.setValue(model);
                if (mModelClearPasswordErrorWatcher == null) {
                    mModelClearPasswordErrorWatcher = new AfterTextChangedImpl1();
                }
                modelClearPasswordError = mModelClearPasswordErrorWatcher.setValue(model);
                if (mModelClearUrlErrorWatcher == null) {
                    mModelClearUrlErrorWatcher = new AfterTextChangedImpl2();
                }
                modelClearUrlError = mModelClearUrlErrorWatcher.setValue(model);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<java.lang.String> modelCertificateAlias = null;
                if (model != null) {
                    modelCertificateAlias = model.getCertificateAlias();
                }
                updateLiveDataRegistration(1, modelCertificateAlias);
                if (modelCertificateAlias != null) {
                    modelCertificateAliasGetValue = modelCertificateAlias.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<java.lang.Boolean> modelLoginUrlManaged = null;
                if (model != null) {
                    modelLoginUrlManaged = model.getLoginUrlManaged();
                }
                updateLiveDataRegistration(2, modelLoginUrlManaged);
                // safeUnbox turns a null LiveData or a null value into false. An unset flag
                // therefore counts as "not managed", which shows the login scroll view and hides
                // the managed one.
                boolean modelLoginUrlManagedGetValue = ViewDataBinding.safeUnbox(modelLoginUrlManaged != null ? modelLoginUrlManaged.getValue() : null);
                // flags of the chosen branch
                if (modelLoginUrlManagedGetValue) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                }
                // Example: LoginUrlManaged true gives GONE for loginScrollView and VISIBLE for
                // managedScrollView; false or null gives the reverse.
                modelLoginUrlManagedViewGONEViewVISIBLE = modelLoginUrlManagedGetValue ? View.GONE : View.VISIBLE;
                modelLoginUrlManagedViewVISIBLEViewGONE = modelLoginUrlManagedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<java.lang.Boolean> modelLoginUsernameManaged = null;
                if (model != null) {
                    modelLoginUsernameManaged = model.getLoginUsernameManaged();
                }
                updateLiveDataRegistration(3, modelLoginUsernameManaged);
                // Negated so that true, meaning managed, yields false and disables
                // managedUsernameLayout; a null value yields true and leaves it enabled.
                notModelLoginUsernameManaged = !ViewDataBinding.safeUnbox(modelLoginUsernameManaged != null ? modelLoginUsernameManaged.getValue() : null);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<java.lang.String> modelPassword = null;
                if (model != null) {
                    modelPassword = model.getPassword();
                }
                updateLiveDataRegistration(4, modelPassword);
                if (modelPassword != null) {
                    modelPasswordGetValue = modelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<java.lang.Boolean> modelLoginAdvanced = null;
                if (model != null) {
                    modelLoginAdvanced = model.getLoginAdvanced();
                }
                updateLiveDataRegistration(5, modelLoginAdvanced);
                modelLoginAdvancedGetValue = ViewDataBinding.safeUnbox(modelLoginAdvanced != null ? modelLoginAdvanced.getValue() : null);
                // Example: LoginAdvanced true gives VISIBLE for advancedLayout; null goes through
                // safeUnbox to false and gives GONE.
                dirtyFlags |= modelLoginAdvancedGetValue ? 0x400000L : 0x200000L;
                modelLoginAdvancedViewVISIBLEViewGONE = modelLoginAdvancedGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<java.lang.Boolean> modelLoginGoogle = null;
                if (model != null) {
                    modelLoginGoogle = model.getLoginGoogle();
                }
                updateLiveDataRegistration(6, modelLoginGoogle);
                // Only the radio's checked state uses this, so no visibility value or branch flag
                // is computed.
                modelLoginGoogleGetValue = ViewDataBinding.safeUnbox(modelLoginGoogle != null ? modelLoginGoogle.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<java.lang.String> modelPasswordError = null;
                if (model != null) {
                    modelPasswordError = model.getPasswordError();
                }
                updateLiveDataRegistration(7, modelPasswordError);
                if (modelPasswordError != null) {
                    modelPasswordErrorGetValue = modelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<java.lang.Boolean> modelLoginWithEmailAddress = null;
                if (model != null) {
                    modelLoginWithEmailAddress = model.getLoginWithEmailAddress();
                }
                updateLiveDataRegistration(8, modelLoginWithEmailAddress);
                // A null value counts as false and hides emailLayout.
                modelLoginWithEmailAddressGetValue = ViewDataBinding.safeUnbox(modelLoginWithEmailAddress != null ? modelLoginWithEmailAddress.getValue() : null);
                dirtyFlags |= modelLoginWithEmailAddressGetValue ? 0x4000000L : 0x2000000L;
                modelLoginWithEmailAddressViewVISIBLEViewGONE = modelLoginWithEmailAddressGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<java.lang.String> modelBaseUrl = null;
                if (model != null) {
                    modelBaseUrl = model.getBaseUrl();
                }
                updateLiveDataRegistration(9, modelBaseUrl);
                if (modelBaseUrl != null) {
                    modelBaseUrlGetValue = modelBaseUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<java.lang.Boolean> modelLoginWithUrlAndUsername = null;
                if (model != null) {
                    modelLoginWithUrlAndUsername = model.getLoginWithUrlAndUsername();
                }
                updateLiveDataRegistration(10, modelLoginWithUrlAndUsername);
                // A null value counts as false and hides urlAndUsernameLayout.
                modelLoginWithUrlAndUsernameGetValue = ViewDataBinding.safeUnbox(modelLoginWithUrlAndUsername != null ? modelLoginWithUrlAndUsername.getValue() : null);
                dirtyFlags |= modelLoginWithUrlAndUsernameGetValue ? 0x100000L : 0x80000L;
                modelLoginWithUrlAndUsernameViewVISIBLEViewGONE = modelLoginWithUrlAndUsernameGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<java.lang.String> modelUsername = null;
                if (model != null) {
                    modelUsername = model.getUsername();
                }
                updateLiveDataRegistration(11, modelUsername);
                if (modelUsername != null) {
                    modelUsernameGetValue = modelUsername.getValue();
                }
            }
            // 0x61000 combines bit 0x1000 with the model and invalidation bits; the later masks
            // 0x62000, 0x64000, 0x68000 and 0x70000 follow the same scheme.
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<java.lang.Boolean> modelLoginUseClientCertificate = null;
                if (model != null) {
                    modelLoginUseClientCertificate = model.getLoginUseClientCertificate();
                }
                updateLiveDataRegistration(12, modelLoginUseClientCertificate);
                // Both the checkbox and clientCertificateLayout take this one value, so they
                // cannot disagree after a pass.
                modelLoginUseClientCertificateGetValue = ViewDataBinding.safeUnbox(modelLoginUseClientCertificate != null ? modelLoginUseClientCertificate.getValue() : null);
                dirtyFlags |= modelLoginUseClientCertificateGetValue ? 0x40000000L : 0x20000000L;
                modelLoginUseClientCertificateViewVISIBLEViewGONE = modelLoginUseClientCertificateGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<java.lang.String> modelCertificateAliasError = null;
                if (model != null) {
                    modelCertificateAliasError = model.getCertificateAliasError();
                }
                updateLiveDataRegistration(13, modelCertificateAliasError);
                if (modelCertificateAliasError != null) {
                    modelCertificateAliasErrorGetValue = modelCertificateAliasError.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<java.lang.Boolean> modelLoginUseUsernamePassword = null;
                if (model != null) {
                    modelLoginUseUsernamePassword = model.getLoginUseUsernamePassword();
                }
                updateLiveDataRegistration(14, modelLoginUseUsernamePassword);
                modelLoginUseUsernamePasswordGetValue = ViewDataBinding.safeUnbox(modelLoginUseUsernamePassword != null ? modelLoginUseUsernamePassword.getValue() : null);
                dirtyFlags |= modelLoginUseUsernamePasswordGetValue ? 0x1000000L : 0x800000L;
                modelLoginUseUsernamePasswordViewVISIBLEViewGONE = modelLoginUseUsernamePasswordGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<java.lang.String> modelBaseUrlError = null;
                if (model != null) {
                    modelBaseUrlError = model.getBaseUrlError();
                }
                updateLiveDataRegistration(15, modelBaseUrlError);
                if (modelBaseUrlError != null) {
                    modelBaseUrlErrorGetValue = modelBaseUrlError.getValue();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData<java.lang.Boolean> modelLoginPasswordManaged = null;
                if (model != null) {
                    modelLoginPasswordManaged = model.getLoginPasswordManaged();
                }
                updateLiveDataRegistration(16, modelLoginPasswordManaged);
                // Example: LoginPasswordManaged true gives false here, which disables
                // managedPasswordLayout.
                notModelLoginPasswordManaged = !ViewDataBinding.safeUnbox(modelLoginPasswordManaged != null ? modelLoginPasswordManaged.getValue() : null);
            }
        }
        // The write stage begins here; example: after typing in advancedUsernameEdittext, only
        // 0x800 is set, so this block runs and the error, visibility and listener blocks are
        // skipped.
        if ((dirtyFlags & 0x60800L) != 0) {
            // All four username fields show the same value; setText skips any field whose text
            // already matches.
            TextViewBindingAdapter.setText(this.loginEmailAddress, modelUsernameGetValue);
            TextViewBindingAdapter.setText(this.loginUrlUsernameEdittext, modelUsernameGetValue);
            TextViewBindingAdapter.setText(this.advancedUsernameEdittext, modelUsernameGetValue);
            TextViewBindingAdapter.setText(this.managedUsernameEdittext, modelUsernameGetValue);
        }
        // Watchers are re-set only when the model is replaced or everything is invalidated, not
        // when a LiveData value changes. Each call passes the before- and on-change slots as null,
        // and the after-text slot gets the matching clear watcher or null.
        if ((dirtyFlags & 0x60000L) != 0) {
            // The inverse listener is passed again on every such call because setTextWatcher
            // installs the after-text watcher and the inverse listener together.
            TextViewBindingAdapter.setTextWatcher(this.loginEmailAddress, null, null, modelClearUsernameError, loginEmailAddressTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginEmailPassword, null, null, modelClearPasswordError, loginEmailPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUrlBaseUrlEdittext, null, null, modelClearUrlError, loginUrlBaseUrlEdittextTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUrlPasswordEdittext, null, null, modelClearPasswordError, loginUrlPasswordEdittextTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginUrlUsernameEdittext, null, null, modelClearUsernameError, loginUrlUsernameEdittextTextChanged);
            // When the selected login method changes, model.clearErrors receives the group and the
            // checked id.
            this.loginMethodGroup.setOnCheckedChangeListener(modelClearErrors);
            TextViewBindingAdapter.setTextWatcher(this.advancedBaseUrlEdittext, null, null, modelClearUrlError, advancedBaseUrlTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.advancedUsernameEdittext, null, null, modelClearUsernameError, advancedUsernameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.advancedPasswordEdittext, null, null, modelClearPasswordError, advancedPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.managedUsernameEdittext, null, null, modelClearUsernameError, managedUsernameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.managedPasswordEdittext, null, null, modelClearPasswordError, managedPasswordTextChanged);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.loginEmailPassword, modelPasswordGetValue);
            TextViewBindingAdapter.setText(this.loginUrlPasswordEdittext, modelPasswordGetValue);
            TextViewBindingAdapter.setText(this.advancedPasswordEdittext, modelPasswordGetValue);
            TextViewBindingAdapter.setText(this.managedPasswordEdittext, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.loginUrlBaseUrlEdittext, modelBaseUrlGetValue);
            TextViewBindingAdapter.setText(this.advancedBaseUrlEdittext, modelBaseUrlGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Checkbox state and section visibility come from the same LiveData read.
            CompoundButtonBindingAdapter.setChecked(this.loginUseClientCertificate, modelLoginUseClientCertificateGetValue);
            this.clientCertificateLayout.setVisibility(modelLoginUseClientCertificateViewVISIBLEViewGONE);
        }
        // These listeners are attached only under 0x40000, not on a model change, because they
        // read mModel when they run and need no rebinding.
        if ((dirtyFlags & 0x40000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.loginUseClientCertificate, null, loginUseClientCertificateChecked);
            CompoundButtonBindingAdapter.setListeners(this.loginUseUsernamePassword, null, loginUseUsernamePasswordChecked);
            CompoundButtonBindingAdapter.setListeners(this.loginAdvancedRadio, null, loginAdvancedRadioChecked);
            // certificateAliasView gets only the inverse listener; no clear-error watcher is
            // attached to it.
            TextViewBindingAdapter.setTextWatcher(this.certificateAliasView, null, null, null, certificateAliasTextChanged);
            CompoundButtonBindingAdapter.setListeners(this.loginWithEmailRadio, null, loginWithEmailRadioChecked);
            CompoundButtonBindingAdapter.setListeners(this.loginGoogleRadio, null, loginGoogleRadioChecked);
            CompoundButtonBindingAdapter.setListeners(this.loginWithUrlRadio, null, loginWithUrlRadioChecked);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Checking the box drives usernamePasswordLayout's visibility through the same
            // LiveData value.
            CompoundButtonBindingAdapter.setChecked(this.loginUseUsernamePassword, modelLoginUseUsernamePasswordGetValue);
            this.usernamePasswordLayout.setVisibility(modelLoginUseUsernamePasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // The two scroll views always get opposite visibility, so exactly one of them is
            // shown.
            this.loginScrollView.setVisibility(modelLoginUrlManagedViewGONEViewVISIBLE);
            this.managedScrollView.setVisibility(modelLoginUrlManagedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // The layout's visibility and the radio's checked state come from the same LiveData
            // value.
            this.urlAndUsernameLayout.setVisibility(modelLoginWithUrlAndUsernameViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.loginWithUrlRadio, modelLoginWithUrlAndUsernameGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // A null error is passed straight to setError.
            this.loginUrlBaseUrlLayout.setError(modelBaseUrlErrorGetValue);
            this.advancedBaseUrlLayout.setError(modelBaseUrlErrorGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // One UsernameError value reaches all four username layouts.
            this.loginUsernameLayout.setError(modelUsernameErrorGetValue);
            this.advancedUsernameLayout.setError(modelUsernameErrorGetValue);
            this.managedUsernameLayout.setError(modelUsernameErrorGetValue);
            this.emailUsernameLayout.setError(modelUsernameErrorGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // One PasswordError value reaches all four password layouts.
            this.loginPasswordLayout.setError(modelPasswordErrorGetValue);
            this.advancedPasswordLayout.setError(modelPasswordErrorGetValue);
            this.managedPasswordLayout.setError(modelPasswordErrorGetValue);
            this.emailPasswordLayout.setError(modelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // advancedLayout is VISIBLE for true and GONE otherwise, in step with the radio.
            CompoundButtonBindingAdapter.setChecked(this.loginAdvancedRadio, modelLoginAdvancedGetValue);
            this.advancedLayout.setVisibility(modelLoginAdvancedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // setText leaves the view alone if the text already matches, which stops a loop with
            // certificateAliasTextChanged.
            TextViewBindingAdapter.setText(this.certificateAliasView, modelCertificateAliasGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Unlike the other errors, this goes through the app's BindingAdapters.setError
            // because the target is a plain TextView.
            BindingAdapters.setError(this.certificateAliasView, modelCertificateAliasErrorGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.loginWithEmailRadio, modelLoginWithEmailAddressGetValue);
            // emailLayout is VISIBLE for true and GONE otherwise, in step with the radio.
            this.emailLayout.setVisibility(modelLoginWithEmailAddressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.loginGoogleRadio, modelLoginGoogleGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Only the username layout on the managed scroll view is affected. The other username
            // layouts are never disabled here.
            this.managedUsernameLayout.setEnabled(notModelLoginUsernameManaged);
        }
        // Only managedPasswordLayout follows the managed flag. The other password layouts stay
        // enabled.
        if ((dirtyFlags & 0x70000L) != 0) {
            // Driven by bit 0x10000. A null LiveData or null value reads as false and leaves the
            // layout enabled.
            this.managedPasswordLayout.setEnabled(notModelLoginPasswordManaged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the model last passed to setValue. It is overwritten on each pass instead of being
         * replaced by a new watcher.
         */
        private com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model;

        /**
         * Returns null for a null model so no watcher is installed. The field still takes the
         * null, which is why executeBindings calls this only with a real model.
         */
        public AfterTextChangedImpl1 setValue(com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Called after each edit of any of the four password fields.
            model.clearPasswordError(arg0);
        }
    }
    /**
     * Forwards edits of the two base URL fields to model.clearUrlError.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model;

        public AfterTextChangedImpl2 setValue(com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel value) {
            // Same contract as the other stubs: a null model yields a null watcher.
            this.model = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is handed on as is.
            model.clearUrlError(arg0);
        }
    }
    /**
     * Forwards edits of the four username fields to model.clearUsernameError.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model;

        public AfterTextChangedImpl setValue(com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel value) {
            this.model = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Relies on setValue having stored a non-null model, which executeBindings guarantees
            // before installing the watcher.
            model.clearUsernameError(arg0);
        }
    }
    /**
     * Attached to loginMethodGroup; forwards each change of the checked radio to
     * model.clearErrors.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel model;

        public OnCheckedChangeListenerImpl setValue(com.prilemex.peoplesyncclient.ui.setup.DefaultLoginCredentialsModel value) {
            this.model = value;
            // A null model yields a null listener, which clears any listener on the group.
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // arg1 is the id of the newly checked button, passed through unchanged.
            model.clearErrors(arg0, arg1);
        }
    }
}
