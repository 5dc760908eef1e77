/*
 * Robolectric test that checks the package's launch intent resolves to ActivitySplash, then starts
 * that activity and confirms the app name is its title and the splash layout is its content.
 */
package com.bravotix.chordly;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    @Test
    public void launcherStartsSplashWithItsLayout() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravotix.chordly");
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());

        ActivitySplash activity = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // root view of the inflated layout.
        assertEquals(R.id._layoutSplash, content.getChildAt(0).getId());
    }
}
