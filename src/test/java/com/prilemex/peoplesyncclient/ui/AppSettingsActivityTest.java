/*
 * Robolectric tests for the settings screen. Clicking reset_hints must clear the battery and
 * autostart don't-show flags and show a confirmation toast. Clicking verbose_logging must turn the
 * setting on and create the log file.
 */
package com.prilemex.peoplesyncclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.Logger;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.settings.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final SettingsManager settings = AppComponent.get(context).settings();

    private AppSettingsActivity.SettingsFragment open() {
        // setup() carries the activity through creation and resume, so its settings fragment is
        // already in android.R.id.content when it is looked up.
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        return (AppSettingsActivity.SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    @Test
    public void resetHintsBringsTheBatteryHintsBack() {
        settings.putBoolean(SettingsManager.HINT_BATTERY_DONT_SHOW, true);
        settings.putBoolean(SettingsManager.HINT_AUTOSTART_DONT_SHOW, true);
        // performClick runs the preference's click handling, as a tap would.
        open().findPreference("reset_hints").performClick();
        assertFalse(settings.getBoolean(SettingsManager.HINT_BATTERY_DONT_SHOW, false));
        assertFalse(settings.getBoolean(SettingsManager.HINT_AUTOSTART_DONT_SHOW, false));
        assertEquals(context.getString(R.string.settings_reset_hints_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verboseLoggingMakesALogFileAppear() {
        File log = Logger.logFile(context);
        // The log file must not exist beforehand, otherwise the final check would prove nothing.
        assertFalse(log.exists());
        open().findPreference("verbose_logging").performClick();
        assertTrue(settings.getBoolean(SettingsManager.VERBOSE_LOGGING, false));
        assertTrue(log.exists());
    }
}
