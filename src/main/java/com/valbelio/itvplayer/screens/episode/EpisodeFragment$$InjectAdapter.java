/*
 * Wires EpisodeFragment into a Dagger 1 object graph. The linker calls attach to resolve one
 * binding per injected field, plus the BaseFragment members binding. getDependencies reports those
 * six bindings as member-injection dependencies. get or injectMembers then fill the fragment's
 * fields from them. attach must run before either call, because every binding field stays null
 * until then.
 */
package com.valbelio.itvplayer.screens.episode;

import com.valbelio.itvplayer.fragments.BaseFragment;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.GraphicsDelegate;
import com.valbelio.itvplayer.utils.EpisodeUtils;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} inject adapter for {@link EpisodeFragment}.
 *
 */
public final class EpisodeFragment$$InjectAdapter extends Binding<EpisodeFragment> implements Provider<EpisodeFragment>, MembersInjector<EpisodeFragment> {
  private Binding<EpisodePresenter> presenter;
  private Binding<EpisodeUtils> utils;
  private Binding<GraphicsDelegate> graphicsDelegate;
  private Binding<ITVDialogManager> dialogManager;
  private Binding<HistoryController> historyController;
  /**
   * Fills the fields declared on BaseFragment. It is requested by its members key, so it is only
   * used to inject an existing object and never to construct one.
   */
  private Binding<BaseFragment> supertype;

  public EpisodeFragment$$InjectAdapter() {
    // The provide key and the members key both name EpisodeFragment. The false argument marks it
    // as not a singleton, so each get builds a new fragment.
    super("com.valbelio.itvplayer.screens.episode.EpisodeFragment", "members/com.valbelio.itvplayer.screens.episode.EpisodeFragment", false, EpisodeFragment.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<EpisodePresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.episode.EpisodePresenter", EpisodeFragment.class, getClass().getClassLoader());
    utils = (Binding<EpisodeUtils>) linker.requestBinding("com.valbelio.itvplayer.utils.EpisodeUtils", EpisodeFragment.class, getClass().getClassLoader());
    graphicsDelegate = (Binding<GraphicsDelegate>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.GraphicsDelegate", EpisodeFragment.class, getClass().getClassLoader());
    dialogManager = (Binding<ITVDialogManager>) linker.requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager", EpisodeFragment.class, getClass().getClassLoader());
    historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", EpisodeFragment.class, getClass().getClassLoader());
    // The two extra flags mean the supertype need not have injectable members of its own and may
    // be resolved as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valbelio.itvplayer.fragments.BaseFragment", EpisodeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go into the member set and none into the get set, because the fragment is
    // built with its no-argument constructor and every dependency arrives through fields.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(utils);
    injectMembersBindings.add(graphicsDelegate);
    injectMembersBindings.add(dialogManager);
    injectMembersBindings.add(historyController);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EpisodeFragment get() {
    EpisodeFragment result = new EpisodeFragment();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(EpisodeFragment object) {
    object.presenter = presenter.get();
    object.utils = utils.get();
    object.graphicsDelegate = graphicsDelegate.get();
    object.dialogManager = dialogManager.get();
    object.historyController = historyController.get();
    // The subclass fields are assigned first, then BaseFragment's fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}
