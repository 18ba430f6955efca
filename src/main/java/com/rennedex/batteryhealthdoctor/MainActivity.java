/*
 * Hosts five pages in one swipeable pager inflated from the main layout. The anonymous adapter
 * maps each page position to a new fragment instance, and FragmentPagerAdapter keeps the fragments
 * it has made in the activity's support fragment manager.
 */
package com.rennedex.batteryhealthdoctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: the home, running apps, processes, more apps and optimize screens as pages.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position past 3 falls to Fragment4; getCount keeps positions within 0..4, so
                // only position 4 reaches it.
                switch (position) {
                    case 0:
                        return new Fragment1();
                    case 1:
                        return new Fragment2();
                    case 2:
                        return new RunningTasks();
                    case 3:
                        return new Fragment3();
                    default:
                        return new Fragment4();
                }
            }

            @Override
            public int getCount() {
                // Must match the cases in getItem; raising it without adding a case would show
                // Fragment4 again.
                return 5;
            }
        });
    }
}
