/*
 * Shows a fixed promotional list of five apps under a banner ad. onCreateView loads the ad, then
 * appends names, first descriptions, package ids and drawable ids to parallel lists in the same
 * order. It passes them to CustomAdapter with a count of 5, so index i of each list describes the
 * same app.
 */
package com.rennedex.batteryhealthdoctor;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;

public class Fragment3 extends Fragment {

    int TotalApps;
    JSONArray array;
    Context context;

    ListView lv;
    public ProgressDialog progress;
    AdView adview;

    public int checkprogress = 0;
    ArrayList<String>  appname, appdesc1, appdesc2, link;
    ArrayList<Bitmap> bmp_images;
    Bitmap tempBMP;
    ConnectivityManager connMgr;


    /**
     * The lists are created once per fragment instance, but onCreateView appends to them on every
     * call; a recreated view therefore pushes duplicates past index 4, and the fixed count of 5
     * keeps only the first five shown.
     */
    public Fragment3() {

        this.appdesc1 = new ArrayList<>();
        this.appdesc2 = new ArrayList<>();
        this.appname = new ArrayList<>();
        this.bmp_images= new ArrayList<>();
        this.link= new ArrayList<>();

    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag3, container, false);
        lv = (ListView) rootView.findViewById(R.id.listView);
        // The adapter inflates rows and starts store intents from this context.
        context = getActivity();
        adview = (AdView) rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested without checking connectivity first.
        adview.loadAd(adRequest);

        adview.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }
        });

        // Order matters: entry i here must match entry i in appdesc1, link and Images, because the
        // adapter reads all of them by the same position.
        appname.add("Turbo Vpn Master");
        appname.add("KitCam");
        appname.add("Rocket Ultra Power Battery Saver");
        appname.add("Beast Launcher");
        appname.add("Free Fortune Cookies");

        appdesc1.add(" Free Vpn Changer Browser Shield is one of the best, easiest and unlimited free VPN" );
        appdesc1.add("With KitCam’s beautifying 60+ filters. You can take beautiful selfies anywhere and anytime!");
        appdesc1.add("Rocket Ultra Power Battery Saver is a FREE battery saving app that makes your battery last longer");
        appdesc1.add("Download the free Beast Launcher for Android Phones .Theme to personalize your phone with exquisite app icons and backgrounds!");
        appdesc1.add( "Free Fortune Cookies App provides free fortunes cookies everyday for fun. Get tons of new fortunes everyday.");

        link.add( "com.rennedex.freeturbosuperVPN");
        link.add( "com.neon.tech.kitcam");
        link.add( "com.rennedex.rocketultrabatterysaver");
        link.add( "com.rennedex.beastlauncher");
        link.add( "com.rennedex.fortunecookie");

        ArrayList<Integer> Images = new ArrayList<>();
        Images.add(R.drawable.turbo);
        Images.add(R.drawable.kitcam);
        Images.add(R.drawable.battery);
        // The last two apps reuse the launcher icon.
        Images.add(R.drawable.ic_launcher);
        Images.add(R.drawable.ic_launcher);
        // The count 5 is passed explicitly rather than taken from a list size; getView reads
        // appname, appdesc1, link and Images by position, so each must hold at least five entries.
        CustomAdapter adapter = new CustomAdapter(context, appname, appdesc1, appdesc2,link, Images, 5);
        lv.setAdapter(adapter);

        return rootView;
    }
}
