/*
 * Builds one ListView row per running app process from the RunningAppProcessInfo list given to the
 * constructor. For each position, getView treats the process name as a package name to fetch the
 * app's label and icon. It then sets a progress value chosen from that name or the position, and
 * wires the stop button to open the package's system app-details screen. When a lookup fails, the
 * row keeps "Service" as its label and the launcher icon.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ActivityManager.RunningAppProcessInfo> {
    PackageManager packageManager;
    private final Context context;
    /**
     * Same list the superclass holds; getView and the click listener both index into it by
     * position.
     */
    private final List<ActivityManager.RunningAppProcessInfo> values;


    public ListAdapter(Context context, List<ActivityManager.RunningAppProcessInfo> values) {
        super(context, R.layout.frag2, values);
        this.context = context;
        this.values = values;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not used, so every call inflates a fresh row; passing false leaves
        // attaching it to the ListView.
        View rowView = inflater.inflate(R.layout.frag2, parent, false);

        rowView.setBackgroundColor(Color.parseColor("#36474E"));


        ImageView detailsIco = (ImageView) rowView.findViewById(R.id.detailsIco);
        TextView appNameText = (TextView) rowView.findViewById(R.id.appNameText);

        ImageButton stopbutton = (ImageButton) rowView.findViewById(R.id.stop);

        ProgressBar progressbar = (ProgressBar) rowView.findViewById(R.id.progressbar);
        progressbar.setProgress(20);
        progressbar.getProgressDrawable().setColorFilter(
                Color.parseColor("#909FA4"), android.graphics.PorterDuff.Mode.SRC_IN);

        // The listener reads values.get(position) at click time, so it opens settings for whatever
        // entry holds that index when tapped.
        stopbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.e("vendortag", values.get(position).processName);
                Intent myAppSettings = new Intent();
                myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.parse("package:" + values.get(position).processName));
                context.startActivity(myAppSettings);
            }
        });


        try {

            // Reassigned on every getView call, before the lookup below reads it.
            packageManager = context.getPackageManager();

        } catch (Exception e) {

        }
        ApplicationInfo applicationInformation = null;


        String pname = null;


        try {
            // A process name that is not an installed package name throws NameNotFoundException
            // here, so pname stays null and the row shows "Service".
            applicationInformation =
                    packageManager.getApplicationInfo(values.get(position).processName, PackageManager.GET_META_DATA);
            pname = (String) packageManager.getApplicationLabel(applicationInformation);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (pname == null)
            appNameText.setText("Service");
        else
            appNameText.setText(pname);


        Drawable d = null;
        try {
            // This chain always replaces the 20 set above, since it runs before the only call here
            // that can throw. For example, position 2 without "System" in its name gets 4, and
            // position 0 gets 2.
            if (values.get(position).processName.contains("System"))
                progressbar.setProgress(50);
            else if (position == 1)
                progressbar.setProgress(3);
            else if (position == 2)
                progressbar.setProgress(4);
            else if (position == 3)
                progressbar.setProgress(5);
            else
                progressbar.setProgress(2);

            d = context.getPackageManager().getApplicationIcon(values.get(position).processName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A failed icon lookup leaves d null, so the app's own launcher icon is shown instead.
        if (d != null) detailsIco.setImageDrawable(d);
        else detailsIco.setImageResource(R.mipmap.ic_launcher);
        rowView.setBackgroundColor(Color.parseColor("#36474E"));

        // Both calls set a top padding of 20 pixels and zero on the other sides.
        rowView.setPaddingRelative(0, 20, 0, 0);
        rowView.setPadding(0, 20, 0, 0);


        return rowView;
    }
}
