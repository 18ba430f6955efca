/*
 * Checks the three list pages against the device state behind them. The running-app page is fed
 * fake processes through the ActivityManager shadow. The process page reads real processes, so its
 * test starts two on the host and makes the data folders they need. The more-apps page is given
 * fake activities that answer a store link and a web link. Rows are built through each adapter or
 * read from the recycler's children, and clicks are followed to the intent the activity or the
 * application starts.
 */
package com.rennedex.batteryhealthdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Running apps, running processes and more apps. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Package name of the app under test, which is installed in the Robolectric environment.
     */
    private static final String APP = "com.rennedex.batteryhealthdoctor";

    private static ActivityManager.RunningAppProcessInfo process(String name) {
        // Pid 1000 for every process, with one package entry equal to the process name.
        return new ActivityManager.RunningAppProcessInfo(name, 1000, new String[] {name});
    }

    private static void assertAppInfo(Intent intent, String packageName) {
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings screen picks its app by a "package:" URI in the intent's data.
        assertEquals(Uri.parse("package:" + packageName), intent.getData());
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void runningAppsListLabelsProcessesAndOpensAppInfo() {
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The app's own process is last, so the other rows are built first.
        shadowOf(manager).setProcesses(Arrays.asList(process("android.process.media"), process("com.example.service"), process(APP)));
        MainActivity activity = AppTestSupport.launch(1);
        // launch(1) makes the running-app page current, so its fragment is attached.
        ListView list = AppTestSupport.page(activity, Fragment2.class).getListView();
        ListAdapter adapter = list.getAdapter();

        // One row per process, none dropped, even for names no package has.
        assertEquals(3, adapter.getCount());
        View appRow = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            String name = ((ActivityManager.RunningAppProcessInfo) adapter.getItem(i)).processName;
            // A process name that no package has reads "Service".
            assertEquals(name.equals(APP) ? "Battery Health Doctor" : "Service", rowText(row, R.id.appNameText));
            assertNotNull(((ImageView) row.findViewById(R.id.detailsIco)).getDrawable());
            if (name.equals(APP)) {
                appRow = row;
                // Clicking the app's own row shows its package name in a toast and opens its
                // app-details screen.
                list.performItemClick(row, i, i);
            }
        }
        assertEquals(APP, ShadowToast.getTextOfLatestToast());
        assertAppInfo(shadowOf(activity).getNextStartedActivity(), APP);
        // The row's stop button opens the same screen as a click on the row.
        appRow.findViewById(R.id.stop).performClick();
        assertAppInfo(shadowOf(activity).getNextStartedActivity(), APP);
    }

    @Test
    public void withOneProcessTheInstalledPackagesListOpensAppInfo() {
        // No processes are set here; in that case the page's adapter holds PackageInfo items
        // instead of process entries.
        MainActivity activity = AppTestSupport.launch(1);
        ListView list = AppTestSupport.page(activity, Fragment2.class).getListView();
        String packageName = ((PackageInfo) list.getAdapter().getItem(0)).packageName;
        View row = list.getAdapter().getView(0, null, list);

        list.performItemClick(row, 0, 0);
        assertEquals(packageName, ShadowToast.getTextOfLatestToast());
        assertAppInfo(shadowOf(activity).getNextStartedActivity(), packageName);
        row.findViewById(R.id.stop).performClick();
        assertAppInfo(shadowOf(activity).getNextStartedActivity(), packageName);
    }

    @Test
    public void runningProcessesListReadsProcAndOpensAppInfo() throws Exception {
        // AndroidProcesses takes a process whose command line is one package name and whose
        // /data/data folder exists for an app process.
        File data = new File("/data/data");
        // made is the topmost of /data and /data/data that this test creates, or null when both
        // exist; only that much is removed afterwards.
        File made = !new File("/data").exists() ? new File("/data") : !data.exists() ? data : null;
        File appData = new File(data, APP);
        // mkdirs returns false when the folder already exists, so only folders made here are
        // deleted.
        boolean madeAppData = appData.mkdirs();
        File goneData = new File(data, "com.example.gone");
        boolean madeGoneData = goneData.mkdirs();
        // A process whose package is not installed comes first in /proc; it is left out.
        Process gone = new ProcessBuilder("bash", "-c", "exec -a com.example.gone cat").start();
        Process app = new ProcessBuilder("bash", "-c", "exec -a " + APP + " cat").start();
        try {
            // launch(2) opens the process page, which reads the process table when its view is
            // made.
            MainActivity activity = AppTestSupport.launch(2);
            RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_view);
            View row = null;
            for (int i = 0; i < recycler.getChildCount(); i++) {
                // Rows are matched by PID text because the host runs many other processes too.
                if (rowText(recycler.getChildAt(i), R.id.processPID).equals("PID :" + app.pid())) {
                    row = recycler.getChildAt(i);
                }
            }
            assertNotNull("no row for pid " + app.pid(), row);
            assertEquals("Battery Health Doctor", rowText(row, R.id.processName));
            // The uid may be any number; RAM and CPU must be positive integers with no leading
            // zero.
            assertTrue(rowText(row, R.id.processUID).matches("UID :\\d+"));
            assertTrue(rowText(row, R.id.ramUsage).matches("RAM :[1-9]\\d*"));
            assertTrue(rowText(row, R.id.cpuUsage).matches("CPU :[1-9]\\d*"));
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
            row.findViewById(R.id.stop).performClick();
            assertAppInfo(shadowOf(activity).getNextStartedActivity(), APP);

            // Paging away and back makes the page's view anew, without listing anything twice.
            int rows = recycler.getAdapter().getItemCount();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
            pager.setCurrentItem(4, false);
            AppTestSupport.idle();
            pager.setCurrentItem(2, false);
            AppTestSupport.idle();
            assertEquals(rows, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        } finally {
            // destroy then waitFor, so both processes are gone before their folders are removed.
            app.destroy();
            gone.destroy();
            app.waitFor();
            gone.waitFor();
            if (madeAppData) {
                appData.delete();
            }
            if (madeGoneData) {
                goneData.delete();
            }
            // /data/data goes before /data because File.delete removes only empty directories.
            if (made != null) {
                data.delete();
                made.delete();
            }
        }
    }

    /**
     * Registers a fake activity that answers a VIEW intent for exactly this URI, so that URI
     * becomes startable.
     */
    private static void answer(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.store";
        info.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void moreAppsRowsOpenTheStoreOrItsWebPage() {
        // With checkActivities on, starting an intent that no activity answers throws instead of
        // being recorded, so the page must pick a link that resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = AppTestSupport.launch(3);
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // Five rows; the third is checked by title, description start and icon.
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Rocket Ultra Power Battery Saver", rowText(row, R.id.textView1));
        assertTrue(rowText(row, R.id.desc1).startsWith("Rocket Ultra Power Battery Saver is a FREE"));
        assertEquals(R.drawable.battery, shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());

        // No store app: the web page opens.
        answer("https://play.google.com/store/apps/details?id=com.rennedex.rocketultrabatterysaver");
        // Only the web link answers so far, so the click starts it.
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.rennedex.rocketultrabatterysaver",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // Once the store link also answers, the click starts it instead of the web page.
        answer("market://details?id=com.rennedex.rocketultrabatterysaver");
        row.performClick();
        assertEquals("market://details?id=com.rennedex.rocketultrabatterysaver",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
