/*
 * Injects the presenter, suggestions adapter and searchable info into an ITVSearchView for the
 * dependency graph. attach looks up the three bindings by type name, and getDependencies reports
 * them as members-injection dependencies. injectMembers then assigns each field from its binding,
 * so it needs attach to have run first.
 */
package com.valbelio.itvplayer.screens.search;

import android.app.SearchableInfo;

import com.valbelio.itvplayer.adapters.SearchContentAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ITVSearchView$$InjectAdapter extends Binding<ITVSearchView> implements MembersInjector<ITVSearchView> {
    private Binding<SearchComponentPresenter> presenter;
    private Binding<SearchContentAdapter> searchAdapter;
    private Binding<SearchableInfo> searchableInfo;

    public ITVSearchView$$InjectAdapter() {
        // A null provide key means this binding only fills in an existing view's fields and never
        // creates one. The members key matches the entry the search module lists as injectable,
        // and false marks it as not a singleton.
        super(null, "members/com.valbelio.itvplayer.screens.search.ITVSearchView", false, com.valbelio.itvplayer.screens.search.ITVSearchView.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<SearchComponentPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.search.SearchComponentPresenter", com.valbelio.itvplayer.screens.search.ITVSearchView.class, getClass().getClassLoader());
        searchAdapter = (Binding<SearchContentAdapter>) linker.requestBinding("com.valbelio.itvplayer.adapters.SearchContentAdapter", com.valbelio.itvplayer.screens.search.ITVSearchView.class, getClass().getClassLoader());
        searchableInfo = (Binding<SearchableInfo>) linker.requestBinding("android.app.SearchableInfo", com.valbelio.itvplayer.screens.search.ITVSearchView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(searchAdapter);
        injectMembersBindings.add(searchableInfo);
    }

    @Override
    public void injectMembers(ITVSearchView object) {
        object.presenter = presenter.get();
        object.searchAdapter = searchAdapter.get();
        object.searchableInfo = searchableInfo.get();
    }
}
