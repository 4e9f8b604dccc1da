/*
 * Builds the intro page about battery use: a switch that asks Android to exempt the app from
 * battery optimisations, a link to the app's system details for autostart, and two "don't show
 * again" hints. The fragment binds its layout to a Model whose whitelisted value mirrors the real
 * exemption and whose shouldBeWhitelisted value is the switch. Turning the switch on while the app
 * is not exempt opens the system request. Each resume re-reads the exemption, so after the system
 * dialog the switch shows the real state. The Factory puts the page at order 300 while either hint
 * still applies.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.databinding.IntroBatteryOptimizationsBinding;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * The intro's battery page: the battery optimisation exemption and the autostart hint.
 */
public class BatteryOptimizationsFragment extends Fragment {

    private Model model;

    /** Whether the system exempts the app from battery optimisations. */
    public static boolean isExempt(Context context) {
        // Asks the PowerManager about this package; both the Model and the Factory use it, so the
        // page and its ordering agree on the same system state.
        return context.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injects through the app component before any view is created.
        AppComponent.get(context).injectBatteryOptimizationsFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Model is scoped to this fragment and built by the component's factory, which has to
        // supply the constructor's Application and SettingsManager.
        model = new ViewModelProvider(this, AppComponent.get(requireContext()).viewModelFactory(this)).get(Model.class);
        IntroBatteryOptimizationsBinding binding = IntroBatteryOptimizationsBinding.inflate(inflater, container, false);
        // With the view's lifecycle owner, the binding follows the LiveData values and stops when
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        // Observing delivers the current value at once, but checkWhitelisted leaves both values
        // equal, so only turning the switch on while not exempt reaches startActivity. Example:
        // not exempt and switch turned on gives whitelisted false and should true, and the system
        // request opens; when already exempt nothing happens.
        model.shouldBeWhitelisted.observe(getViewLifecycleOwner(), should -> {
            if (Boolean.TRUE.equals(should) && !Boolean.TRUE.equals(model.whitelisted.getValue()))
                startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri()));
        });
        binding.autostartMoreInfo.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the exemption after returning from the system request; if the user refused,
        // shouldBeWhitelisted goes back to false and the switch turns off again.
        model.checkWhitelisted();
    }

    private Uri packageUri() {
        // A package: URI naming this app, the form both settings intents take.
        return Uri.fromParts("package", requireContext().getPackageName(), null);
    }

    public static class Factory implements IntroPageFactory {
        private final SettingsManager settings;

        @Inject
        public Factory(SettingsManager settings) {
            this.settings = settings;
        }

        /** Shows while a hint applies: not exempt and the battery hint not dismissed, or the autostart hint not dismissed. */
        @Override
        public int getOrder(Context context) {
            // The battery hint counts only while the app is not exempt; the autostart hint depends
            // on its flag alone. Example: exempt and autostart hint not dismissed gives battery
            // false, autostart true, so the order is 300.
            boolean battery = !isExempt(context) && !settings.getBoolean(SettingsManager.HINT_BATTERY_DONT_SHOW, false);
            boolean autostart = !settings.getBoolean(SettingsManager.HINT_AUTOSTART_DONT_SHOW, false);
            return battery || autostart ? 300 : DONT_SHOW;
        }

        @Override
        public Fragment create() {
            return new BatteryOptimizationsFragment();
        }
    }

    @HiltViewModel
    public static class Model extends AndroidViewModel {
        /**
         * Last known exemption state; only checkWhitelisted sets it.
         */
        final MutableLiveData<Boolean> whitelisted = new MutableLiveData<>();
        /** the switch: turned on, it asks the system for the exemption */
        final MutableLiveData<Boolean> shouldBeWhitelisted = new MutableLiveData<>();
        final ObservableBoolean dontShowBattery;
        final ObservableBoolean dontShowAutostart;

        @Inject
        public Model(Application application, SettingsManager settings) {
            super(application);
            dontShowBattery = hint(settings, SettingsManager.HINT_BATTERY_DONT_SHOW);
            dontShowAutostart = hint(settings, SettingsManager.HINT_AUTOSTART_DONT_SHOW);
            // Sets both LiveData values before any observer attaches, so the fragment's first
            // delivery sees them equal.
            checkWhitelisted();
        }

        /** A "don't show again" hint, kept in the settings. */
        private static ObservableBoolean hint(SettingsManager settings, String key) {
            // Starts from the stored flag, false if unset, and writes the value back on each
            // property change, so toggling the bound checkbox persists with no other save step.
            ObservableBoolean hint = new ObservableBoolean(settings.getBoolean(key, false));
            hint.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    settings.putBoolean(key, hint.get());
                }
            });
            return hint;
        }

        public void checkWhitelisted() {
            // Both values get the same state: the switch starts in the real position and the
            // observer sees no pending request.
            boolean exempt = isExempt(getApplication());
            whitelisted.setValue(exempt);
            shouldBeWhitelisted.setValue(exempt);
        }

        public MutableLiveData<Boolean> isWhitelisted() {
            return whitelisted;
        }

        public MutableLiveData<Boolean> getShouldBeWhitelisted() {
            return shouldBeWhitelisted;
        }

        public ObservableBoolean getDontShowBattery() {
            return dontShowBattery;
        }

        public ObservableBoolean getDontShowAutostart() {
            return dontShowAutostart;
        }
    }
}
