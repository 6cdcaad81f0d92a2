/*
 * Injects the four package-visible fields of ExpandedControlContainerViewImpl through Dagger's
 * Binding and MembersInjector types. attach asks the Linker for one binding per field, keyed by
 * the field type's fully qualified class name. getDependencies reports those bindings as
 * members-injection dependencies so the graph links them. injectMembers then copies each binding's
 * value into the matching field. attach must run before injectMembers, because the binding fields
 * are null until then and get() would throw.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.container;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExpandedControlContainerViewImpl$$InjectAdapter extends
                                                                   Binding<ExpandedControlContainerViewImpl>
        implements MembersInjector<ExpandedControlContainerViewImpl> {
    private Binding<CastManager> manager;
    private Binding<CastErrorEventDispatcher> castErrorEventDispatcher;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<CastPlaybackEventDispatcher> castPlaybackEventDispatcher;

    public ExpandedControlContainerViewImpl$$InjectAdapter() {
        // The provide key is null, so this binding injects fields of an existing view rather than
        // constructing one. The members key is the class name prefixed with "members/", and the
        // binding is not a singleton.
        super(null, "members/com.valbelio.itvplayer.views.expandedcontrolsview.container" +
                    ".ExpandedControlContainerViewImpl", NOT_SINGLETON,
              ExpandedControlContainerViewImpl.class);
    }

    @Override public void attach(Linker linker) {
        // Each requestBinding call names ExpandedControlContainerViewImpl as the requiring class
        // and passes this class's loader. The result is cast unchecked to the binding type for the
        // field.
        manager =
                (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast" + "" +
                                                             ".CastManager",
                                                             ExpandedControlContainerViewImpl.class,
                                                             getClass().getClassLoader());
        castErrorEventDispatcher = (Binding<CastErrorEventDispatcher>) linker .requestBinding
                ("com.valbelio.itvplayer.cast.eventdispatchers" + ".CastErrorEventDispatcher"
                , ExpandedControlContainerViewImpl.class, getClass() .getClassLoader());
        castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio" + "" +
                                                               ".itvplayer.cast" + "" +
                                                               ".eventdispatchers" + "" +
                                                               ".CastDeviceStateEventDispatcher",
                                                               ExpandedControlContainerViewImpl.class,
                                                               getClass().getClassLoader());
        castPlaybackEventDispatcher = (Binding<CastPlaybackEventDispatcher>) linker.requestBinding("com.valbelio" + "" +
                                                            ".itvplayer.cast" + "" + "" +
                                                            ".eventdispatchers" + "" +
                                                            ".CastPlaybackEventDispatcher",
                                                            ExpandedControlContainerViewImpl.class,
                                                            getClass().getClassLoader());
    }

    /**
     * The getBindings set is left untouched because nothing is constructor-injected. All four
     * bindings are members-injection dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
                                          Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(manager);
        injectMembersBindings.add(castErrorEventDispatcher);
        injectMembersBindings.add(castDeviceStateEventDispatcher);
        injectMembersBindings.add(castPlaybackEventDispatcher);
    }

    /**
     * get() is called on every injection. Whether each call returns a shared or a new instance
     * depends on how the graph binds that type.
     */
    @Override public void injectMembers(ExpandedControlContainerViewImpl object) {
        object.manager = manager.get();
        object.castErrorEventDispatcher = castErrorEventDispatcher.get();
        object.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher.get();
        object.castPlaybackEventDispatcher = castPlaybackEventDispatcher.get();
    }

}
