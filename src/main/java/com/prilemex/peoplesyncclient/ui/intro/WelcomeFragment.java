/*
 * Shows the intro's welcome page. Its Factory gives order 100, below the permissions and battery
 * pages, until the WELCOME_SHOWN setting is true, which IntroActivity stores when the user leaves
 * this page by next or done.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.databinding.IntroWelcomeBinding;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

/**
 * The intro's welcome page, shown on the first start.
 */
public class WelcomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IntroWelcomeBinding.inflate(inflater, container, false).getRoot();
    }

    public static class Factory implements IntroPageFactory {
        @Override
        public int getOrder(Context context) {
            // Reads the flag on every order request, with false when unset, so a fresh install
            // shows the page.
            return AppComponent.get(context).settings().getBoolean(SettingsManager.WELCOME_SHOWN, false) ? DONT_SHOW : 100;
        }

        @Override
        public Fragment create() {
            return new WelcomeFragment();
        }
    }
}
