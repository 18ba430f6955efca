/*
 * Builds one ListView row per entry of a PackageInfo list, keyed by each entry's packageName. For
 * each position, getView looks up the app's label and icon, sets a progress value from the package
 * name or the position, and wires the stop button to open that package's system app-details
 * screen. A package that cannot be resolved shows "Service" and the launcher icon.
 */
package com.rennedex.batteryhealthdoctor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

public class ListAdapterRunning extends ArrayAdapter<PackageInfo> {
    PackageManager packageManager;
    private final Context context;
    /**
     * Shared with the superclass; getView and the click handler read entries by position.
     */
    private final List<PackageInfo> values;


    public ListAdapterRunning(Context context, List<PackageInfo> values) {
        super(context, R.layout.frag2, values);
        this.context = context;
        this.values = values;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a new row; convertView is ignored.
        View rowView = inflater.inflate(R.layout.frag2, parent, false);

        rowView.setBackgroundColor(Color.parseColor("#36474E"));


        ImageView detailsIco = (ImageView) rowView.findViewById(R.id.detailsIco);
        TextView appNameText = (TextView) rowView.findViewById(R.id.appNameText);
        TextView consumption = (TextView) rowView.findViewById(R.id.consumption);

        ImageButton stopbutton = (ImageButton) rowView.findViewById(R.id.stop);

        ProgressBar progressbar = (ProgressBar) rowView.findViewById(R.id.progressbar);
        progressbar.setProgress(20);
        progressbar.getProgressDrawable().setColorFilter(
                Color.parseColor("#909FA4"), android.graphics.PorterDuff.Mode.SRC_IN);

        // The entry is fetched when the button is tapped, so the settings screen opened is for the
        // package at that index at tap time.
        stopbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.e("devtag", values.get(position).packageName);
                Intent myAppSettings = new Intent();
                myAppSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myAppSettings.setData(Uri.parse("package:" + values.get(position).packageName));
                context.startActivity(myAppSettings);
            }
        });


        try {

            packageManager = context.getPackageManager();

        } catch (Exception e) {

        }
        ApplicationInfo applicationInformation = null;


        String pname = null;


        try {
            // NameNotFoundException here leaves pname null, which selects the "Service" label
            // below.
            applicationInformation =
                    packageManager.getApplicationInfo(values.get(position).packageName, PackageManager.GET_META_DATA);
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
            // The 20 set earlier is always overwritten, because this chain runs before
            // getApplicationIcon, the only call in the block that can throw. For example, a name
            // containing "System" gets 50, and position 3 otherwise gets 5.
            if (values.get(position).packageName.contains("System"))
                progressbar.setProgress(50);
            else if (position == 1)
                progressbar.setProgress(3);
            else if (position == 2)
                progressbar.setProgress(4);
            else if (position == 3)
                progressbar.setProgress(5);
            else
                progressbar.setProgress(2);

            d = context.getPackageManager().getApplicationIcon(values.get(position).packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // d is null only when the icon lookup threw, and then the launcher icon is used.
        if (d != null) detailsIco.setImageDrawable(d);
        else detailsIco.setImageResource(R.mipmap.ic_launcher);


        return rowView;
    }
}
