/*
 * Shows the intro's permissions page by nesting a PermissionsFragment in its own layout. Its
 * Factory places the page at order 200, after the welcome page (100) and before the battery page
 * (300), and hides it once haveNeededPermissions holds.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.databinding.IntroPermissionsBinding;
import com.prilemex.peoplesyncclient.ui.PermissionsFragment;

/**
 * The intro's permissions page: hosts the PermissionsFragment; shows while a needed permission is missing.
 */
public class PermissionsIntroFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return IntroPermissionsBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // On recreation the child FragmentManager restores the nested fragment itself, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null)
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, new PermissionsFragment())
                    .commit();
    }

    public static class Factory implements IntroPageFactory {
        @Override
        public int getOrder(Context context) {
            return PermissionsFragment.haveNeededPermissions(context) ? DONT_SHOW : 200;
        }

        @Override
        public Fragment create() {
            return new PermissionsIntroFragment();
        }
    }
}
