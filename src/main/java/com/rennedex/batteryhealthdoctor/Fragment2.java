/*
 * Fills a list with the processes that ActivityManager reports as running, and opens the system
 * app-details screen for the item tapped. onCreate gets the service, reads the process list and
 * moves its last entries to the front. It then installs a ListAdapter over that list. If the
 * reordering throws, an adapter over all installed packages is installed first, but the process
 * adapter still replaces it whenever more than one process was returned.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

/**
 * lists the running processes of the device
 */
public class Fragment2 extends ListFragment {


    ActivityManager manager;


    /**
     * gets the running processes on the android device
     * and binds them to the list
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try{
            manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        }
        catch (Exception e)
        {

        }

        List<ActivityManager.RunningAppProcessInfo> pids = manager.getRunningAppProcesses();
        Log.e("Check ",""+pids.size());



        try
        {

        // Swaps the last three entries with the first three, e.g. A B C D E becomes E D C B A,
        // with the middle swap(2, 2) changing nothing; for two entries A B the first two swaps
        // restore A B and the third swap's index -1 throws, sending control to the catch.
        Collections.swap(pids, pids.size()-1, 0);
        Collections.swap(pids, pids.size()-2, 1);
            Collections.swap(pids, pids.size()-3, 2);
        }
        catch (Exception e)
        {
            // Fallback adapter over the installed packages, fetched with GET_META_DATA; it stays
            // in place only when the size check below fails.
            ListAdapterRunning OurAdapter= new  ListAdapterRunning(getActivity(), getActivity().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA));
            this.setListAdapter(OurAdapter);
        }



        // Needs at least two processes; with exactly two the catch above has also run, and this
        // adapter replaces the fallback.
        if (pids != null && pids.size() > 1 ){

                    ListAdapter OurAdapter = new ListAdapter(getActivity(), pids);
                    this.setListAdapter(OurAdapter);
        }


        super.onCreate(savedInstanceState);
    }


    @Override
    public void onListItemClick(ListView l, View view, int position, long id) {
        // Items are RunningAppProcessInfo from pids, or PackageInfo from the installed-packages list.
        Object item = getListAdapter().getItem(position);
        String packagename = item instanceof PackageInfo ? ((PackageInfo) item).packageName : ((ActivityManager.RunningAppProcessInfo) item).processName;


        Toast.makeText(getActivity(),packagename,Toast.LENGTH_SHORT).show();
        try
        {

            // package name of the clicked item in lisview can found it here by processName

            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:" + packagename);
            intent.setData(uri);
            // Exceptions from the launch, such as no activity handling the intent, are ignored;
            // the toast below still appears.
            startActivity(intent);
        }
        catch (Exception e)
        {

        }


        Toast.makeText(getActivity(),packagename,Toast.LENGTH_SHORT).show();
    }

}
