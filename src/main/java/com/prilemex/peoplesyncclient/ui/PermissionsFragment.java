/*
 * Shows and requests the runtime permissions the app uses: contacts access, notifications on
 * Android 13 and later, and exemption from automatic permission reset on Android 11 and later. A
 * Model holds a pair of LiveData per permission: a "have" value read from the system and a "need"
 * value tied to a switch. When a switch is on while its permission is missing, an observer starts
 * the system request or the settings screen. Afterwards the request callback and onResume call
 * checkPermissions, which sets both values to the real state, so a switch whose request was denied
 * goes back off. The static helpers let other screens test the same permissions without this UI.
 */
package com.prilemex.peoplesyncclient.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.databinding.ActivityPermissionsBinding;

import java.util.Map;

/**
 * Shows whether the app has the permissions it needs, with switches that ask for them.
 */
public class PermissionsFragment extends Fragment {

    /**
     * Requested together in one dialog; haveContactsPermissions needs every entry granted.
     */
    public static final String[] CONTACTS_PERMISSIONS = {
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS };

    private Model model;

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Whatever the user grants or denies, the callback only reads
     * the state again, so the switches show the real result.
     */
    private final ActivityResultLauncher<String[]> requestPermissions = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> model.checkPermissions());

    /** Whether the app has every runtime permission it needs (contacts, and notifications on Android 13+). */
    public static boolean haveNeededPermissions(Context context) {
        // Below API 33 notifications need no runtime permission, so only contacts decide; for
        // example on Android 12 with both contacts permissions granted this returns true.
        return haveContactsPermissions(context)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(context, Manifest.permission.POST_NOTIFICATIONS));
    }

    /** Whether the app may read and write the contacts. */
    public static boolean haveContactsPermissions(Context context) {
        // Stops at the first missing permission, so with this two-entry array both read and write
        // must be granted.
        for (String permission : CONTACTS_PERMISSIONS)
            if (!granted(context, permission))
                return false;
        return true;
    }

    /**
     * Package-private so the Model can reuse it for the notification check.
     */
    static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the fragment, so the model and its LiveData survive configuration changes
        // while the view is rebuilt.
        model = new ViewModelProvider(this).get(Model.class);
        ActivityPermissionsBinding binding = ActivityPermissionsBinding.inflate(inflater, container, false);
        // Lets the binding observe the model's LiveData, and stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        // Asks only when the switch is on and the permission is missing; the have check stops a
        // request when checkPermissions itself sets need to true for a permission already granted.
        model.needContactsPermissions.observe(getViewLifecycleOwner(), need -> {
            if (Boolean.TRUE.equals(need) && !Boolean.TRUE.equals(model.haveContactsPermissions.getValue()))
                requestPermissions.launch(CONTACTS_PERMISSIONS);
        });
        model.needNotificationPermissions.observe(getViewLifecycleOwner(), need -> {
            if (Boolean.TRUE.equals(need) && !Boolean.TRUE.equals(model.haveNotificationPermissions.getValue()))
                requestPermissions.launch(new String[] { Manifest.permission.POST_NOTIFICATIONS });
        });
        // The auto-reset exemption has no request dialog, so the system page for this package is
        // opened instead, and onResume reads the result on return.
        model.needAutoResetPermission.observe(getViewLifecycleOwner(), need -> {
            if (Boolean.TRUE.equals(need) && !Boolean.TRUE.equals(model.haveAutoResetPermission.getValue()))
                startActivity(new Intent(Intent.ACTION_AUTO_REVOKE_PERMISSIONS, packageUri()));
        });
        // Opens the system's app details page for this package, where the user can change
        // permissions by hand.
        binding.appSettings.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads every permission again on each return to the screen, which picks up changes made
        // in system settings meanwhile.
        model.checkPermissions();
    }

    /**
     * Builds a package: Uri with this app's package name, which both settings intents use to point
     * at this app.
     */
    private Uri packageUri() {
        return Uri.fromParts("package", requireContext().getPackageName(), null);
    }

    /**
     * Created by the default ViewModelProvider factory, which passes the Application to an
     * AndroidViewModel through this one-argument public constructor.
     */
    public static class Model extends AndroidViewModel {
        // have*: whether granted (null: doesn't apply here); need*: the switches (two-way)
        final MutableLiveData<Boolean> haveContactsPermissions = new MutableLiveData<>();
        final MutableLiveData<Boolean> needContactsPermissions = new MutableLiveData<>();
        final MutableLiveData<Boolean> haveNotificationPermissions = new MutableLiveData<>();
        final MutableLiveData<Boolean> needNotificationPermissions = new MutableLiveData<>();
        final MutableLiveData<Boolean> haveAutoResetPermission = new MutableLiveData<>();
        final MutableLiveData<Boolean> needAutoResetPermission = new MutableLiveData<>();

        public Model(Application application) {
            super(application);
            // Fills every value at once, so the switches start from the real state rather than
            // null.
            checkPermissions();
        }

        /** Reads the permissions again; a switch then shows whether its permission is granted. */
        public void checkPermissions() {
            // Null is stored for a permission that does not exist on this Android version. On
            // Android 11+, isAutoRevokeWhitelisted is true when the app is exempt from auto-reset,
            // and that value becomes the third switch.
            Application context = getApplication();
            set(haveContactsPermissions, needContactsPermissions, haveContactsPermissions(context));

            set(haveNotificationPermissions, needNotificationPermissions, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? granted(context, Manifest.permission.POST_NOTIFICATIONS) : null);

            set(haveAutoResetPermission, needAutoResetPermission, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? context.getPackageManager().isAutoRevokeWhitelisted() : null);
        }

        /**
         * Writes need as well as have, so a switch the user turned on goes back off when the
         * request was denied.
         */
        private static void set(MutableLiveData<Boolean> have, MutableLiveData<Boolean> need, Boolean value) {
            have.setValue(value);
            need.setValue(value);
        }

        /**
         * Getters for data binding; the need values are returned mutable so the layout can write
         * the switch state back.
         */
        public LiveData<Boolean> getHaveContactsPermissions() {
            return haveContactsPermissions;
        }

        public MutableLiveData<Boolean> getNeedContactsPermissions() {
            return needContactsPermissions;
        }

        public LiveData<Boolean> getHaveNotificationPermissions() {
            return haveNotificationPermissions;
        }

        public MutableLiveData<Boolean> getNeedNotificationPermissions() {
            return needNotificationPermissions;
        }

        public LiveData<Boolean> getHaveAutoResetPermission() {
            return haveAutoResetPermission;
        }

        public MutableLiveData<Boolean> getNeedAutoResetPermission() {
            return needAutoResetPermission;
        }
    }
}
