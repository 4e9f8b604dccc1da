/*
 * Shows the app's preferences, defined in an XML resource, in a fragment that fills the activity's
 * content area. The fragment gets its SettingsManager by injection when attached and then binds
 * each preference by key. The verbose logging switch reads and writes the setting, the battery
 * item opens the system's exemption request, the reset item clears hints, and two items open other
 * screens. The battery summary is refreshed on each resume.
 */
package com.prilemex.peoplesyncclient.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.Logger;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.intro.BatteryOptimizationsFragment;

import javax.inject.Inject;

/** App-wide settings, shown by {@link SettingsFragment}. */
public class AppSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Inject
        SettingsManager settings;

        @Override
        public void onAttach(@NonNull Context context) {
            // Injected before super.onAttach so settings is set by the time onCreatePreferences
            // runs.
            AppComponent.get(context).injectAppSettingsActivity_SettingsFragment(this);
            super.onAttach(context);
        }

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            setPreferencesFromResource(R.xml.settings_app, rootKey);
            Context context = requireContext();

            SwitchPreferenceCompat verbose = findPreference("verbose_logging");
            // The switch shows the SettingsManager value, off by default, and each change is
            // written back there; returning true lets the switch take the new state.
            verbose.setChecked(settings.getBoolean(SettingsManager.VERBOSE_LOGGING, false));
            verbose.setOnPreferenceChangeListener((pref, value) -> {
                boolean on = (Boolean) value;
                settings.putBoolean(SettingsManager.VERBOSE_LOGGING, on);
                if (on)
                    Logger.log(context, "Verbose logging enabled");
                return true;
            });

            findPreference("battery_optimization").setOnPreferenceClickListener(pref -> {
                // Asks the system to exempt this package, named by its package: URI, from battery
                // optimizations.
                startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + context.getPackageName())));
                return true;
            });

            // With an intent set, a click starts that activity without needing a listener.
            findPreference("permissions").setIntent(new Intent(context, PermissionsActivity.class));

            findPreference("reset_hints").setOnPreferenceClickListener(pref -> {
                settings.resetHints();
                Toast.makeText(context, R.string.settings_reset_hints_done, Toast.LENGTH_SHORT).show();
                return true;
            });

            findPreference("debug_info").setIntent(new Intent(context, DebugInfoActivity.class));
        }

        @Override
        public void onResume() {
            super.onResume();
            // read again when coming back from the system's exemption request
            findPreference("battery_optimization").setSummary(BatteryOptimizationsFragment.isExempt(requireContext())
                    ? R.string.settings_battery_exempt : R.string.settings_battery_not_exempt);
        }
    }
}
