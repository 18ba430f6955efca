package com.rennedex.batteryhealthdoctor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fra extends Fragment {

    /**
     *has no layout of its own and defers to the default implementation
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base implementation returns null, so this fragment puts no view into its container.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
