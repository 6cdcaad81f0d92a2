/*
 * Injects PostcodeEntryFragment's five service fields, then BaseFragment's own fields, for a
 * Dagger 1 object graph. The linker first calls attach, which looks up a binding for each
 * dependency by its type key. getDependencies then reports all of them as members-injection
 * dependencies. get builds a fresh fragment and passes it to injectMembers, which fills the fields
 * from those bindings. attach must run before get or injectMembers, because the binding fields
 * stay null until then and the get() calls would throw.
 */
package com.valbelio.itvplayer.fragments;

import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.geolocation.GeoService;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.shared.FragmentDelegate;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Serves both as a provider, which builds and injects, and as a members injector, which injects
 * into an existing fragment such as one the framework created.
 */
public final class PostcodeEntryFragment$$InjectAdapter extends Binding<PostcodeEntryFragment>
  implements Provider<PostcodeEntryFragment>, MembersInjector<PostcodeEntryFragment> {
  private Binding<FragmentDelegate> fragmentDelegate;
  private Binding<GeoService> geoService;
  private Binding<EventBus> bus;
  private Binding<GoogleAnalyticsSender> googleAnalyticsSender;
  private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;
  private Binding<BaseFragment> supertype;

  public PostcodeEntryFragment$$InjectAdapter() {
    // Passes the provide key, the members key, false so that each get call builds a new fragment
    // rather than sharing a singleton, and the fragment class as the requirer used in error
    // reports.
    super("com.valbelio.itvplayer.fragments.PostcodeEntryFragment", "members/com.valbelio.itvplayer.fragments.PostcodeEntryFragment", false, com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    fragmentDelegate = (Binding<FragmentDelegate>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.FragmentDelegate", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader());
    geoService = (Binding<GeoService>) linker.requestBinding("com.valbelio.itvplayer.geolocation.GeoService", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader());
    googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader());
    itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader());
    // Requested by its members key, so only BaseFragment's field injection is linked and not a way
    // to construct one; the false flag lets BaseFragment have no injected fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valbelio.itvplayer.fragments.BaseFragment", com.valbelio.itvplayer.fragments.PostcodeEntryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members set because they fill fields; getBindings gets nothing, as the
    // fragment is built with its no-argument constructor.
    injectMembersBindings.add(fragmentDelegate);
    injectMembersBindings.add(geoService);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(googleAnalyticsSender);
    injectMembersBindings.add(itvPlayerPreferencesWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.valbelio.itvplayer.fragments.PostcodeEntryFragment get() {
    com.valbelio.itvplayer.fragments.PostcodeEntryFragment result = new com.valbelio.itvplayer.fragments.PostcodeEntryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.valbelio.itvplayer.fragments.PostcodeEntryFragment object) {
    object.fragmentDelegate = fragmentDelegate.get();
    object.geoService = geoService.get();
    object.bus = bus.get();
    object.googleAnalyticsSender = googleAnalyticsSender.get();
    object.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper.get();
    // Runs after this class's own fields are set, so superclass fields are injected last.
    supertype.injectMembers(object);
  }
}
