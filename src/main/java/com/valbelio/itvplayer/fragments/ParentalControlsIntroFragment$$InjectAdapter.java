/*
 * Provides and field-injects ParentalControlsIntroFragment for the Dagger object graph. attach
 * resolves the binding for ItvPlayerPreferencesWrapper through the linker. get then builds a new
 * fragment, and injectMembers copies that binding's value into the fragment's field, so attach
 * must run before either of them.
 */
package com.valbelio.itvplayer.fragments;

import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing membersinjection methods.
 */
public final class ParentalControlsIntroFragment$$InjectAdapter extends Binding<ParentalControlsIntroFragment>
        implements Provider<ParentalControlsIntroFragment>, MembersInjector<ParentalControlsIntroFragment> {
    private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

    public ParentalControlsIntroFragment$$InjectAdapter() {
        // The false argument marks the binding as non-singleton, so each get() call creates a
        // fresh fragment.
        super("com.valbelio.itvplayer.fragments.ParentalControlsIntroFragment", "members/com.valbelio.itvplayer.fragments.ParentalControlsIntroFragment", false,
                ParentalControlsIntroFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper",
                ParentalControlsIntroFragment.class,
                getClass().getClassLoader());
    }

    /**
     * Used internally to gather dependencies
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // The dependency is reported only as a members-injection binding, because the fragment is
        // built with its no-argument constructor and receives the wrapper through a field.
        injectMembersBindings.add(itvPlayerPreferencesWrapper);
    }

    /**
     * Returns the fully injected instance.
     */
    @Override
    public ParentalControlsIntroFragment get() {
        final ParentalControlsIntroFragment result = new ParentalControlsIntroFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     */
    @Override
    public void injectMembers(ParentalControlsIntroFragment object) {
        // Writes the field directly, which requires that field to stay non-private in the
        // fragment.
        object.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper.get();
    }

}
