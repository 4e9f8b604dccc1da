/*
 * Shows the login's credentials page, bound to a DefaultLoginCredentialsModel owned by this
 * fragment and linked to the LoginModel that the login activity shares. The login button either
 * opens the Google login page or hands the fields to the model, which starts the search. The
 * button stays disabled while a search runs.
 */
package com.prilemex.peoplesyncclient.ui.setup;

import android.os.Bundle;
import android.security.KeyChain;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.databinding.LoginCredentialsFragmentBinding;

/**
 * The credentials page: the four login methods and their fields (login_credentials_fragment).
 */
public class DefaultLoginCredentialsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        DefaultLoginCredentialsModel model = new ViewModelProvider(this).get(DefaultLoginCredentialsModel.class);
        LoginModel login = new ViewModelProvider(requireActivity()).get(LoginModel.class);

        LoginCredentialsFragmentBinding binding = LoginCredentialsFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        // The system key chooser preselects the current alias. postValue lets its callback run on
        // any thread, and picking a key clears the missing-certificate error.
        binding.selectCertificate.setOnClickListener(v -> KeyChain.choosePrivateKeyAlias(requireActivity(), alias -> {
            model.getCertificateAlias().postValue(alias);
            model.getCertificateAliasError().postValue(null);
        }, null, null, null, model.getCertificateAlias().getValue()));

        binding.login.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(model.getLoginGoogle().getValue()))
                ((LoginActivity) requireActivity()).showPage(new GoogleLoginFragment());
            else
                model.login(login);
        });
        login.searching.observe(getViewLifecycleOwner(), busy -> binding.login.setEnabled(!busy));
        return binding.getRoot();
    }

    public static class Factory implements LoginCredentialsFragmentFactory {
        @Override
        public Fragment getFragment() {
            return new DefaultLoginCredentialsFragment();
        }
    }
}
