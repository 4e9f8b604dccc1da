/*
 * Checks that the launcher, on a first start with no account, opens the intro screen as the next
 * activity.
 */
package com.prilemex.peoplesyncclient.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.prilemex.peoplesyncclient.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void noAccount_firstStart_opensIntro() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Robolectric records started intents instead of launching them, so the test reads the
        // component class of the recorded intent.
        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
