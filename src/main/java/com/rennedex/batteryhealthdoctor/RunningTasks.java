/*
 * Shows the device's running app processes in a RecyclerView. onCreateView creates the adapter
 * over processList, then calls listProcesses. That method lists processes through the
 * AndroidProcesses library, reads each one's stat and statm data, and resolves it to an installed
 * package. It turns each process into a Model holding the icon, label, ids, memory sizes and
 * package name, then refreshes the adapter once at the end.
 */
package com.rennedex.batteryhealthdoctor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;

import java.io.IOException;
import java.util.ArrayList;

public class RunningTasks extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Created in onCreateView before listProcesses runs; listProcesses calls notifyDataSetChanged
     * on it, so it must already be set.
     */
    private Adapter mAdapter;
    /**
     * This list is shared by reference with the adapter. listProcesses clears it before listing, so
     * each onCreateView shows one full set.
     */
    private ArrayList<Model> processList = new ArrayList<Model>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.active_processes_frag, container, false);
        recyclerView = (RecyclerView) myView.findViewById(R.id.recycler_view);
        // The adapter holds this same list, so entries added later by listProcesses appear after
        // the notify call.
        mAdapter = new Adapter(processList);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // If an IOException is thrown, the loop stops at that process and notifyDataSetChanged
        // is never reached. Entries added before that point stay in the list.
        try {
            listProcesses();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return myView;
    }

    /**
     * Needs the fragment attached, because getActivity supplies both the PackageManager and the
     * context for package lookups. Calls to stat and statm read per-process data and can throw
     * IOException.
     */
    public void listProcesses() throws IOException, PackageManager.NameNotFoundException {
        processList.clear();
        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            String processName = process.name;
            PackageManager pm = getActivity().getPackageManager();
            Stat stat = process.stat();
            int pid = stat.getPid();
            int uid = process.uid;
            int ppid = stat.ppid();
            long stime = stat.stime();
            int policy = stat.policy();
            char state = stat.state();
            Statm statm = process.statm();
            long size = statm.getSize();
            long res = statm.getResidentSetSize();
            // A process with no matching package throws NameNotFoundException; only that process
            // is skipped.
            PackageInfo packageinfo;
            try {
                packageinfo = process.getPackageInfo(getActivity(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            String appName = packageinfo.applicationInfo.loadLabel(pm).toString();
            Drawable pic = packageinfo.applicationInfo.loadIcon(pm);
            String packagename = packageinfo.applicationInfo.packageName;
            // Arguments go in the order icon, label, uid, pid, total size, resident set size,
            // package name, with every number as a decimal string; for example, pid 1234 becomes
            // "1234".
            Model model = new Model(pic, appName, String.valueOf(uid), String.valueOf(pid), String.valueOf(size), String.valueOf(res), packagename);
            processList.add(model);
        }
        // Runs once, after every process has been handled, so the list redraws as a whole.
        mAdapter.notifyDataSetChanged();
    }
}
