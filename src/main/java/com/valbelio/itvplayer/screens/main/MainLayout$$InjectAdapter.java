/*
 * Dagger 1 members-injection adapter that fills the ten @Inject fields of MainLayout. The linker
 * calls attach first, which resolves one Binding for each field using its type key.
 * getDependencies then reports those bindings so the graph can validate and link them.
 * injectMembers pulls each value with get() and assigns it straight to the package-private field.
 * attach must run before injectMembers, otherwise every Binding field is still null.
 */
package com.valbelio.itvplayer.screens.main;

import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.container.ContainerActivity;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.utils.ImageUtils;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dependency injection adapter for the members of {@link MainLayout}.
 */
public final class MainLayout$$InjectAdapter extends Binding<MainLayout> implements MembersInjector<MainLayout> {
  /**
   * One Binding per injected field of MainLayout, assigned only in attach and read only in
   * injectMembers.
   */
  private Binding<ContainerActivity> containerActivity;
  private Binding<Application> application;
  private Binding<FragmentManager> fragmentManager;
  private Binding<ImageUtils> imageUtils;
  private Binding<MainLayoutPresenter> presenter;
  private Binding<ITVDialogManager> dialogManager;
  private Binding<TalkbackManager> talkbackManager;
  private Binding<EventBus> bus;
  private Binding<CastManager> castManager;
  private Binding<ItvPlayerPreferencesWrapper> itvPlayerPreferencesWrapper;

  public MainLayout$$InjectAdapter() {
    // A null provide key together with the "members/" key makes this binding able to inject an
    // existing MainLayout but not construct one. false marks it as not a singleton, and
    // MainLayout.class is the requiring type reported in linker errors.
    super(null, "members/com.valbelio.itvplayer.screens.main.MainLayout", false, MainLayout.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of the field, requested with MainLayout as the
    // requester and this adapter's class loader, so an unbound type fails when the graph links.
    containerActivity = (Binding<ContainerActivity>) linker.requestBinding("com.valbelio.itvplayer.container.ContainerActivity", MainLayout.class, getClass().getClassLoader());
    application = (Binding<Application>) linker.requestBinding("android.app.Application", MainLayout.class, getClass().getClassLoader());
    fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", MainLayout.class, getClass().getClassLoader());
    imageUtils = (Binding<ImageUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.ImageUtils", MainLayout.class, getClass().getClassLoader());
    presenter = (Binding<MainLayoutPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.main.MainLayoutPresenter", MainLayout.class, getClass().getClassLoader());
    dialogManager = (Binding<ITVDialogManager>) linker.requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", MainLayout.class, getClass().getClassLoader());
    talkbackManager = (Binding<TalkbackManager>) linker.requestBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", MainLayout.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", MainLayout.class, getClass().getClassLoader());
    castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", MainLayout.class, getClass().getClassLoader());
    itvPlayerPreferencesWrapper = (Binding<ItvPlayerPreferencesWrapper>) linker.requestBinding("com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper", MainLayout.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All ten bindings go into the members-injection set and none into the get set, because
    // MainLayout is never built through this binding.
    injectMembersBindings.add(containerActivity);
    injectMembersBindings.add(application);
    injectMembersBindings.add(fragmentManager);
    injectMembersBindings.add(imageUtils);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(dialogManager);
    injectMembersBindings.add(talkbackManager);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(castManager);
    injectMembersBindings.add(itvPlayerPreferencesWrapper);
  }

  @Override
  public void injectMembers(MainLayout object) {
    // Direct assignment needs the fields to stay non-private and this class to stay in
    // MainLayout's package. A new @Inject field in MainLayout needs its own Binding here in all
    // three methods.
    object.containerActivity = containerActivity.get();
    object.application = application.get();
    object.fragmentManager = fragmentManager.get();
    object.imageUtils = imageUtils.get();
    object.presenter = presenter.get();
    object.dialogManager = dialogManager.get();
    object.talkbackManager = talkbackManager.get();
    object.bus = bus.get();
    object.castManager = castManager.get();
    object.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper.get();
  }
}
