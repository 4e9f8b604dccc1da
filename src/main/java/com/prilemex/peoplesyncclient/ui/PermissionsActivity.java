/*
 * Puts PermissionsFragment in as the whole content of the screen, adding it only on first
 * creation.
 */
package com.prilemex.peoplesyncclient.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the PermissionsFragment.
 */
public class PermissionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state, the fragment manager has already restored the fragment, so adding
        // another would stack two copies.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PermissionsFragment())
                    .commit();
    }
}
