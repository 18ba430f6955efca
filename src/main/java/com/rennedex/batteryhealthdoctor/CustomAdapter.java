package com.rennedex.batteryhealthdoctor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * CustomAdapter class for evry item in a listview
 */

public class CustomAdapter extends BaseAdapter {
    /**
     * Parallel lists read by row position; appname, appdesc1 and Images need at least appscount
     * entries, or get throws for the extra rows.
     */
    ArrayList<String> appname , appdesc1 ,appdesc2,link;
    int[] imageId;
    private LayoutInflater inflater = null;
    Context context;
    ArrayList<Integer> Images;
    int appscount;

    /**
     * customAdapter over riding class  BaseAdapter from Override
     */
    @SuppressLint("WrongConstant")
    public CustomAdapter(Context context, ArrayList<String> appname, ArrayList<String> appdesc1, ArrayList<String> appdesc2, ArrayList<String> link, ArrayList<Integer> Images, int appscount) {
        this.context = context;
        this.appscount=appscount;
        this.appname=appname;
        this.appdesc1=appdesc1;
        this.appdesc2=appdesc2;
        this.link=link;
        this.Images=Images;

        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * returns the number of apps shown
     */


    @Override
    public int getCount() {
        // The row count comes from appscount, not from the list sizes, so the caller must keep the
        // two consistent.
        return appscount;
    }

    /**
     *gets postiton of a current position chosen
     * returns position
     */

    @Override
    public Object getItem(int position) {
        // The item is just the position itself, boxed.
        return position;
    }

    /**
     * returns Id of a item
     */

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder
    {
        TextView tv ,desc1,desc2;
        ImageView img;
    }

    /**
     *
     * binding text view with id of a layout
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so no state from an earlier view carries over.
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.custom_app_list, null);
        holder.tv = (TextView) rowView.findViewById(R.id.textView1);
        holder.img = (ImageView) rowView.findViewById(R.id.imageView1);
        holder.desc1 = (TextView) rowView.findViewById(R.id.desc1);
        holder.desc2=(TextView) rowView.findViewById(R.id.desc2);
        holder.tv.setText(appname.get(position));
        holder.desc1.setText(appdesc1.get(position));
        // Images holds drawable resource ids, one per row.
        holder.img.setImageResource(Images.get(position));


        /**
         *opens the store page of the clicked app by its package name,
         * falling back to the web page when no store app is installed
         */
        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String id=link.get(position);
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+id)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+id)));
                }




            }
        });
        return rowView;
    }

}
