/*
 * Lets the Dagger object graph build and field-inject MainActivity. attach resolves one binding
 * per injected field plus the members binding of DependencyGraphActivity; getDependencies reports
 * them all for graph checks; injectMembers copies each binding's value into the matching
 * package-private field and then hands the object to the supertype binding. attach must have run
 * before get or injectMembers, since the binding fields are null until then.
 */
package com.valbelio.itvplayer.screens.main;

import com.valbelio.itvplayer.container.ContainerManager;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<com.valbelio.itvplayer.screens.main.MainActivity>}
 * implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the fields of MainActivity
 * </ul>
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<ITVDialogManager> dialogManager;
  private Binding<IntentHelper> intentHelper;
  private Binding<GoogleAnalyticsSender> googleAnalyticsSender;
  private Binding<MainActivityPresenter> presenter;
  private Binding<ContainerManager> containerManager;
  private Binding<GooglePlayAvailabilityWrapper> playServicesWrapper;
  /**
   * Covers the fields that DependencyGraphActivity itself declares for injection.
   */
  private Binding<DependencyGraphActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The plain key is used to provide instances and the "members/" key to inject an existing one;
    // false marks the binding as not a singleton, so each get builds a new activity.
    super("com.valbelio.itvplayer.screens.main.MainActivity", "members/com.valbelio.itvplayer.screens.main.MainActivity", false, MainActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    dialogManager = (Binding<ITVDialogManager>) linker.requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", MainActivity.class, getClass().getClassLoader());
    intentHelper = (Binding<IntentHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", MainActivity.class, getClass().getClassLoader());
    googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", MainActivity.class, getClass().getClassLoader());
    presenter = (Binding<MainActivityPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.main.MainActivityPresenter", MainActivity.class, getClass().getClassLoader());
    containerManager = (Binding<ContainerManager>) linker.requestBinding("com.valbelio.itvplayer.container.ContainerManager", MainActivity.class, getClass().getClassLoader());
    playServicesWrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", MainActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass, not for a way to
    // construct it.
    supertype = (Binding<DependencyGraphActivity>) linker.requestBinding("members/com.valbelio.itvplayer.screens.shared.DependencyGraphActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into the get set, as all of them serve
    // field injection.
    injectMembersBindings.add(dialogManager);
    injectMembersBindings.add(intentHelper);
    injectMembersBindings.add(googleAnalyticsSender);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(containerManager);
    injectMembersBindings.add(playServicesWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    // Built with the no-argument constructor; everything else arrives through injectMembers.
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.dialogManager = dialogManager.get();
    object.intentHelper = intentHelper.get();
    object.googleAnalyticsSender = googleAnalyticsSender.get();
    object.presenter = presenter.get();
    object.containerManager = containerManager.get();
    object.playServicesWrapper = playServicesWrapper.get();
    // Superclass fields are filled last, after the six fields of this class.
    supertype.injectMembers(object);
  }

}
