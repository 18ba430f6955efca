/*
 * Launches the activity on page 0 and checks that the home gauge and toggle are on screen, that
 * the timeout tile reads the 30 second value launch wrote, and that the pager's adapter maps each
 * of its five positions to the expected fragment class. It also checks that the package manager
 * resolves three more activity classes, so each is declared in the manifest.
 */
package com.rennedex.batteryhealthdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens on the home page and hosts the five pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsHomeAndHostsAllPages() throws Exception {
        MainActivity activity = AppTestSupport.launch(0);

        assertTrue(activity.findViewById(R.id.arc_progress).isShown());
        assertTrue(activity.findViewById(R.id.togglebutton).isShown());
        assertEquals("30s", AppTestSupport.text(activity, R.id.screentime));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(5, adapter.getCount());
        Class<?>[] pages = {Fragment1.class, Fragment2.class, RunningTasks.class, Fragment3.class, Fragment4.class};
        for (int i = 0; i < pages.length; i++) {
            // getItem makes a new instance on each call, so only its class is compared.
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<?> declared : new Class<?>[] {TipGestureIntent.class, BatteryOptimizer.class, lockscreen.class}) {
            // getActivityInfo throws NameNotFoundException for an undeclared activity, which fails
            // the test.
            assertNotNull(pm.getActivityInfo(new ComponentName(activity, declared), 0));
        }
    }
}
