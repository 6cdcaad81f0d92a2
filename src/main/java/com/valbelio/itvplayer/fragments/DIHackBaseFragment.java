/*
 * Gives each subclass field injection from the application's object graph: onCreate extends the
 * root graph with a FragmentModule and injects this fragment.
 */
package com.valbelio.itvplayer.fragments;

import android.os.Bundle;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.module.FragmentModule;

import dagger.ObjectGraph;

/**
 * Injects fragment dependencies from the application's object graph.
 */
public abstract class DIHackBaseFragment extends BaseDrawerFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the fragment must already be attached, as getActivity
        // supplies the application.
        super.onCreate(savedInstanceState);

        ObjectGraph rootGraph =
            ((ItvPlayerApplication) getActivity().getApplication()).getObjectGraph();
        ObjectGraph fragmentGraph = rootGraph.plus(new FragmentModule());
        fragmentGraph.inject(this);
    }
}
