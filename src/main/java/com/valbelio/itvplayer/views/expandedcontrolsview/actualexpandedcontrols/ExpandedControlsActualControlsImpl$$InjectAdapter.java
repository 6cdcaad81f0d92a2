/*
 * Dagger members injector for ExpandedControlsActualControlsImpl, used when that view calls
 * graph.inject(this). attach resolves one binding per @Inject field from the linker, and
 * getDependencies reports those bindings so the graph can link and validate them. injectMembers
 * then pulls an instance from each binding and assigns it straight into the view's package-visible
 * fields. attach must run before injectMembers, since the binding fields stay null until then.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from the members/ of a class to a members injector which injects those members
 */
public final class ExpandedControlsActualControlsImpl$$InjectAdapter extends Binding<ExpandedControlsActualControlsImpl>
        implements MembersInjector<ExpandedControlsActualControlsImpl> {
  /**
   * One binding per injected field of the view, keyed by the field's type; each stays null until
   * attach runs.
   */
  private Binding<AdBreakMarkerCreator> adBreakMarkerCreator;
  private Binding<CastManager> castManager;
  /**
   * Named after the view's field, but bound by the CastAdEventDispatcher type key.
   */
  private Binding<CastAdEventDispatcher> breakController;
  private Binding<CastRequestSender> castRequestSender;
  private Binding<ExpandedControlsViewState> expandedControlsViewState;
  private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
  private Binding<CastPlaybackEventDispatcher> castPlaybackEventDispatcher;

  public ExpandedControlsActualControlsImpl$$InjectAdapter() {
    // The provide key is null and only the members key is given, so this binding injects the
    // fields of an existing view rather than constructing one. false marks it as not a singleton.
    super(null, "members/com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsActualControlsImpl", false, ExpandedControlsActualControlsImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request uses the fully qualified type name as the key, names the view class as the
    // requester for error messages, and resolves through this adapter's class loader.
    adBreakMarkerCreator = (Binding<AdBreakMarkerCreator>) linker.requestBinding("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.AdBreakMarkerCreator", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    breakController = (Binding<CastAdEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    castRequestSender = (Binding<CastRequestSender>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastRequestSender", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    expandedControlsViewState = (Binding<ExpandedControlsViewState>) linker.requestBinding("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsViewState", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
    castPlaybackEventDispatcher = (Binding<CastPlaybackEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", ExpandedControlsActualControlsImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's member dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is reported as a members-injection dependency; none is added to getBindings.
    injectMembersBindings.add(adBreakMarkerCreator);
    injectMembersBindings.add(castManager);
    injectMembersBindings.add(breakController);
    injectMembersBindings.add(castRequestSender);
    injectMembersBindings.add(expandedControlsViewState);
    injectMembersBindings.add(castDeviceStateEventDispatcher);
    injectMembersBindings.add(castPlaybackEventDispatcher);
  }

  /**
   * Injects any member fields annotated with @Inject.
   */
  @Override
  public void injectMembers(ExpandedControlsActualControlsImpl object) {
    // get() is called for each field on every injection, so whether two views share an instance
    // depends on each binding's own scope.
    object.adBreakMarkerCreator = adBreakMarkerCreator.get();
    object.castManager = castManager.get();
    object.breakController = breakController.get();
    object.castRequestSender = castRequestSender.get();
    object.expandedControlsViewState = expandedControlsViewState.get();
    object.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher.get();
    object.castPlaybackEventDispatcher = castPlaybackEventDispatcher.get();
  }
}
