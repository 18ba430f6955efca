/*
 * Binds a list of Model entries to rows of a RecyclerView. The adapter holds the list it was given
 * and inflates active_process_list_item for each new holder. On bind it fills the holder's five
 * labels and its icon from the Model at that position. The row's stop button opens the system
 * application-details screen for that entry's package, using the Context kept from the most recent
 * onCreateViewHolder call. Binding therefore relies on a holder having been created first, which
 * RecyclerView does before any bind.
 */
package com.rennedex.batteryhealthdoctor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView adapter for every item in the running process list
 */

public class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

    public interface customButtonListener {
        public void onButtonClickListner(int position, String value);

    }

    /**
     * Held as given, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so changes the caller makes to it affect what is shown.
     */
    private List<Model> processList;
    Context context;
    customButtonListener customListner;
    String userid;

    public void setCustomButtonListner(customButtonListener listener) {
        this.customListner = listener;
    }


    public Adapter(List<Model> processList) {
        this.processList = processList;
    }

    /**
     * setter for view holder with ViewGroup
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_process_list_item, parent, false);
        // Kept for the stop button's click handler, which starts an activity from it; each newly
        // created holder overwrites it with its parent's context.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    /**
     * view setter for the class Model and current positon
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Model model = processList.get(position);
        {
            //text views
            holder.processname.setText(model.getProcessName());// process name
            // Each label prefixes its value with a fixed tag, e.g. a uid of 10045 shows as "UID
            // :10045".
            holder.uid.setText("UID :" + model.getUid());
            holder.pid.setText("PID :" + model.getPid());
            holder.ram.setText("RAM :" + model.getRam());
            holder.cpu.setText("CPU :" + model.getCpu());
            //image view
            holder.icon.setImageDrawable(model.getDrawable());

            holder.stop.setOnClickListener(new View.OnClickListener() {/**
             *onclick listener for the image button, opens the app's details settings
             */
                @Override
                public void onClick(View v) {
                    // Reads the package from the list at the position captured when this row was
                    // bound, not from the model local above.
                    String packagename = processList.get(position).getPackagename();

                    try {
                        Intent intent = new Intent();
                        // This action string opens a single app's details page, and the data URI
                        // must use the package: scheme followed by the package name.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.parse("package:" + packagename);
                        intent.setData(uri);
                        // Any exception from the launch, such as no activity handling the intent,
                        // is caught and ignored, so the tap then does nothing.
                        context.startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });

        }
    }

    /**
     * returns count of the packages list
     */
    @Override
    public int getItemCount() {

        return processList.size();
    }

    /**
     * custom viewholder for class Adapter
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageButton stop;
        ImageView icon;
        public TextView ram, uid, pid, processname, cpu;


        /**
         * binding view with corresponding id
         */
        public MyViewHolder(View view) {
            // Each child view is looked up once per holder, so binding only sets values and
            // repeats no findViewById calls.
            super(view);

            processname = (TextView) view.findViewById(R.id.processName);
            pid = (TextView) view.findViewById(R.id.processPID);
            uid = (TextView) view.findViewById(R.id.processUID);
            ram = (TextView) view.findViewById(R.id.ramUsage);
            cpu = (TextView) view.findViewById(R.id.cpuUsage);
            stop = (ImageButton) view.findViewById(R.id.stop);
            icon = (ImageView) view.findViewById(R.id.icon);
        }

    }
}
