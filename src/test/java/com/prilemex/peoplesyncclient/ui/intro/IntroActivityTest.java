/*
 * Checks the intro flow: which pages appear and in what order, the rules that skip pages, and that
 * a dismissed hint stays dismissed. pagesToShow yields indexes into introPageFactories, and
 * pages() maps them to fragment classes so they can be compared with expected arrays.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.setup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final SettingsManager settings = AppComponent.get(app).settings();

    private Class<?> page(IntroActivity activity) {
        // Idling first lets a pending fragment transaction commit before the current page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.intro_page).getClass();
    }

    private Object[] pages() {
        return Arrays.stream(IntroActivity.pagesToShow(app))
                .mapToObj(i -> AppComponent.get(app).introPageFactories().get(i).create().getClass()).toArray();
    }

    private void welcomeShownAndPermissionsGranted() {
        // With the welcome marked as shown and all three permissions granted, neither the welcome
        // page nor the permissions page has a reason to appear.
        settings.putBoolean(SettingsManager.WELCOME_SHOWN, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void firstStart_showsWelcomePermissionsBattery_thenLogin() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(WelcomeFragment.class, page(activity));
        // Moving on from the welcome page must store WELCOME_SHOWN, as checked two lines later.
        activity.findViewById(R.id.intro_next).performClick();
        assertEquals(PermissionsIntroFragment.class, page(activity));
        assertTrue(settings.getBoolean(SettingsManager.WELCOME_SHOWN, false));
        activity.findViewById(R.id.intro_next).performClick();
        assertEquals(BatteryOptimizationsFragment.class, page(activity));
        // Finishing on the last page must open the login screen.
        activity.findViewById(R.id.intro_done).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipRules() {
        welcomeShownAndPermissionsGranted();
        settings.putBoolean(SettingsManager.HINT_AUTOSTART_DONT_SHOW, true);
        // The autostart hint is dismissed, but the app is not exempt from battery optimizations,
        // so the battery page is still shown.
        assertArrayEquals(new Object[] { BatteryOptimizationsFragment.class }, pages());   // not exempt
        PowerManager pm = app.getSystemService(PowerManager.class);
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Once the app is exempt the battery page is dropped as well, which leaves no pages at
        // all.
        assertEquals(0, pages().length);
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        settings.putBoolean(SettingsManager.HINT_BATTERY_DONT_SHOW, true);
        // Not exempt again, but with the battery hint also dismissed, there is still nothing to
        // show.
        assertEquals(0, pages().length);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Losing the notification permission brings back only the permissions page.
        assertArrayEquals(new Object[] { PermissionsIntroFragment.class }, pages());
    }

    @Test
    public void dismissedHint_staysDismissedAfterRestart() {
        welcomeShownAndPermissionsGranted();
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(BatteryOptimizationsFragment.class, page(activity));
        // The autostart checkbox is ticked, and the restart below must find it still ticked. The
        // battery page itself still appears, because its own hint was not dismissed.
        activity.findViewById(R.id.autostartDontShow).performClick();
        activity.finish();

        IntroActivity restarted = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(BatteryOptimizationsFragment.class, page(restarted));
        assertTrue(((CheckBox) restarted.findViewById(R.id.autostartDontShow)).isChecked());
    }
}
