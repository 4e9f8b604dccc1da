package com.prilemex.peoplesyncclient.ui.setup;

import androidx.fragment.app.Fragment;

/**
 * Makes the first page of the login: the one where the user enters the server and credentials.
 */
public interface LoginCredentialsFragmentFactory {
    /**
     * LoginActivity calls this only on a fresh start, not after recreation.
     */
    Fragment getFragment();
}
