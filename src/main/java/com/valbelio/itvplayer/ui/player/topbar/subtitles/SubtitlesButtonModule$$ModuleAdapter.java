/*
 * Registers the module's single provider with the dependency graph so a SubtitlesButtonPresenter
 * can be supplied. getBindings adds the provider under the presenter's key. Linking calls attach
 * to resolve the PersistentStorageReader dependency, and getDependencies reports it. get can only
 * run after attach has filled in that binding, and it hands the reader's current value to the
 * module's factory method.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link SubtitlesButtonModule}.
 */
public final class SubtitlesButtonModule$$ModuleAdapter extends ModuleAdapter<SubtitlesButtonModule> {
  /**
   * The members/ key marks SubtitlesButton as a type whose fields this module injects.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButton" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SubtitlesButtonModule$$ModuleAdapter() {
    // The arguments after INCLUDES set overrides, complete and library to false. complete being
    // false matches the module annotation, and it lets PersistentStorageReader be supplied by
    // another module in the graph.
    super(SubtitlesButtonModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SubtitlesButtonModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter", new ProvidesSubtitlesButtonPresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter}.
   */
  public static final class ProvidesSubtitlesButtonPresenterProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter> implements Provider<com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter> {
    private final SubtitlesButtonModule module;
    private Binding<PersistentStorageReader> persistentStorageReader;

    public ProvidesSubtitlesButtonPresenterProvidesAdapter(SubtitlesButtonModule module) {
      // The second argument marks the binding as not a singleton, so each get call builds a new
      // presenter through the module.
      super("com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter", false, "com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonModule", "providesSubtitlesButtonPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // This fills in persistentStorageReader. If get were called before attach, the field would
      // still be null.
      persistentStorageReader = (Binding<PersistentStorageReader>) linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader", SubtitlesButtonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the reader as a dependency, so the graph checks and links it before this binding
      // is used.
      getBindings.add(persistentStorageReader);
    }

    @Override
    public com.valbelio.itvplayer.ui.player.topbar.subtitles.SubtitlesButtonPresenter get() {
      return module.providesSubtitlesButtonPresenter(persistentStorageReader.get());
    }
  }
}
