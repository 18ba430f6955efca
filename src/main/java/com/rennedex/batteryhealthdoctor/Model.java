/*
 * Holds one row's values for the list adapter: the constructor takes every value at once and the
 * getters hand them back as stored, with no setters to change them later.
 */
package com.rennedex.batteryhealthdoctor;

import android.graphics.drawable.Drawable;

/**
 * One running process in the RunningTasks list, as Adapter shows it.
 */
public class Model {
    private Drawable drawable;
    /**
     * All six are kept as display text, so callers format numbers before building a Model; no
     * argument is checked for null.
     */
    private String processName, uid, pid, ram, cpu, packagename;

    public Model(Drawable drawable, String processName, String uid, String pid, String ram, String cpu, String packagename) {
        this.drawable = drawable;
        this.processName = processName;
        this.uid = uid;
        this.pid = pid;
        this.ram = ram;
        this.cpu = cpu;
        this.packagename = packagename;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getProcessName() {
        return processName;
    }

    public String getUid() {
        return uid;
    }

    public String getPid() {
        return pid;
    }

    public String getRam() {
        return ram;
    }

    public String getCpu() {
        return cpu;
    }

    public String getPackagename() {
        return packagename;
    }
}
