/*
 * Shows the state of fine and background location permission and of the device location setting,
 * and lets the user request what is missing. The Model keeps a "have" value and a "need" value for
 * each item; check() sets both from the system state on each resume and after a permission answer.
 * The layout's switches are bound to these values. An observer acts only when a "need" value is
 * true but the matching "have" value is not, or when the two location-setting values differ, so a
 * fresh check() never triggers a request by itself.
 */
package com.prilemex.peoplesyncclient.ui.account;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.databinding.ActivityWifiPermissionsBinding;

/** Location permissions and the location setting, which Android requires to read the Wi-Fi name. */
public class WifiPermissionsActivity extends AppCompatActivity {

    private Model model;

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started. Whatever the answer, the statuses are read again.
     */
    private final ActivityResultLauncher<String> requestPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> model.check());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(Model.class);

        ActivityWifiPermissionsBinding binding = ActivityWifiPermissionsBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        setContentView(binding.getRoot());

        // a switch turned on asks for what is missing
        model.needLocation.observe(this, need -> {
            // check() sets haveLocation before needLocation, so by the time this runs after a
            // check the two agree and no request is made.
            if (Boolean.TRUE.equals(need) && !Boolean.TRUE.equals(model.haveLocation.getValue()))
                requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        });
        model.needBackgroundLocation.observe(this, need -> {
            if (Boolean.TRUE.equals(need) && !Boolean.TRUE.equals(model.haveBackgroundLocation.getValue()))
                requestPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        });
        model.needLocationEnabled.observe(this, need -> {
            // Both values come from the same reading in check(), so they only differ after the
            // need value changes on its own. In that case the system location settings open.
            if (need != null && model.locationEnabled.getValue() != null && !need.equals(model.locationEnabled.getValue()))
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // Opens this app's system details page, where permissions can be changed by hand, for
        // example after requests have been refused.
        binding.settingsBtn.setOnClickListener(v -> startActivity(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from system settings or a permission dialog refreshes every status.
        model.check();
    }

    public static class Model extends AndroidViewModel {
        final MutableLiveData<Boolean> haveLocation = new MutableLiveData<>();
        final MutableLiveData<Boolean> needLocation = new MutableLiveData<>();
        /** null below Android 10, where there is no separate background permission */
        final MutableLiveData<Boolean> haveBackgroundLocation = new MutableLiveData<>();
        final MutableLiveData<Boolean> needBackgroundLocation = new MutableLiveData<>();
        final MutableLiveData<Boolean> locationEnabled = new MutableLiveData<>();
        final MutableLiveData<Boolean> needLocationEnabled = new MutableLiveData<>();

        public Model(Application application) {
            super(application);
        }

        /** Reads the statuses again; the switches follow them. */
        void check() {
            Application app = getApplication();
            // Each "have" value is set before its "need" value, so the observers in onCreate
            // compare against the fresh status.
            boolean location = granted(Manifest.permission.ACCESS_FINE_LOCATION);
            haveLocation.setValue(location);
            needLocation.setValue(location);
            // On Android 10 and above the background permission is checked separately. Below that
            // both values stay null, which the TRUE checks treat as not needed.
            Boolean background = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) : null;
            haveBackgroundLocation.setValue(background);
            needBackgroundLocation.setValue(background);
            // Reads whether location is switched on for the device, which is separate from the
            // app's permissions.
            boolean enabled = LocationManagerCompat.isLocationEnabled(app.getSystemService(LocationManager.class));
            locationEnabled.setValue(enabled);
            needLocationEnabled.setValue(enabled);
        }

        private boolean granted(String permission) {
            return ContextCompat.checkSelfPermission(getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
        }

        public MutableLiveData<Boolean> getHaveLocation() {
            return haveLocation;
        }

        public MutableLiveData<Boolean> getNeedLocation() {
            return needLocation;
        }

        public MutableLiveData<Boolean> getHaveBackgroundLocation() {
            return haveBackgroundLocation;
        }

        public MutableLiveData<Boolean> getNeedBackgroundLocation() {
            return needBackgroundLocation;
        }

        /**
         * Despite its name, this returns the LiveData, not a boolean.
         */
        public MutableLiveData<Boolean> isLocationEnabled() {
            return locationEnabled;
        }

        public MutableLiveData<Boolean> getNeedLocationEnabled() {
            return needLocationEnabled;
        }
    }
}
