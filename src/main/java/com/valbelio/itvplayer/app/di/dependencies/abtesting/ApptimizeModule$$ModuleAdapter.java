/*
 * Registers ApptimizeModule's two provider methods with Dagger's object graph, keyed by the fully
 * qualified names of MinBufferPlayerExperiment and AbInitializer. getBindings gives the graph one
 * ProvidesBinding per key, and each binding's get() delegates to the matching module method. The
 * initializer binding needs a Linker to call attach first, which resolves the Context and
 * AppPropertiesReader bindings the module does not supply itself.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting;

import android.content.Context;
import com.valbelio.itvplayer.abtesting.AbInitializer;
import com.valbelio.itvplayer.abtesting.experiments.MinBufferPlayerExperiment;
import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;
import java.util.Set;
import javax.inject.Provider;

/**
 * A manifest of types and their associated {@link ApptimizeModule}.
 */
@SuppressWarnings("ALL")
public final class ApptimizeModule$$ModuleAdapter extends ModuleAdapter<ApptimizeModule> {
  /**
   * The module names no injection entry points, static-injection classes or included modules, so
   * these arrays stay empty.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public ApptimizeModule$$ModuleAdapter() {
    // The false and true flags line up with ApptimizeModule's annotation: it does not override
    // other bindings, is not complete on its own, and is a library module.
    super(ApptimizeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*sealModule*/, true /*library*/);
  }

  @Override
  public ApptimizeModule newModule() {
    return new ApptimizeModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, ApptimizeModule module) {
    // A request for either interface type name is answered by the adapter contributed here, and
    // both adapters call into the same module instance.
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.abtesting.experiments.MinBufferPlayerExperiment", new ProvideMinBufferPlayerExperiment$app_prodReleaseProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.abtesting.AbInitializer", new ProvideApptimizeInitializer$app_prodReleaseProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link com.valbelio.itvplayer.app.di.dependencies.abtesting.ApptimizeModule#provideMinBufferPlayerExperiment$app_prodRelease()}.
   */
  public static final class ProvideMinBufferPlayerExperiment$app_prodReleaseProvidesAdapter extends ProvidesBinding<MinBufferPlayerExperiment>
      implements Provider<MinBufferPlayerExperiment> {
    private final ApptimizeModule module;

    public ProvideMinBufferPlayerExperiment$app_prodReleaseProvidesAdapter(ApptimizeModule module) {
      // true marks this binding as a singleton, matching @Singleton on the provider, so one
      // experiment is shared; it requests no dependencies and so needs no attach.
      super("com.valbelio.itvplayer.abtesting.experiments.MinBufferPlayerExperiment", true, "com.valbelio.itvplayer.app.di.dependencies.abtesting.ApptimizeModule", "provideMinBufferPlayerExperiment$app_prodRelease");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MinBufferPlayerExperiment get() {
      return module.provideMinBufferPlayerExperiment$app_prodRelease();
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.valbelio.itvplayer.app.di.dependencies.abtesting.ApptimizeModule#provideApptimizeInitializer$app_prodRelease(Context,AppPropertiesReader)}.
   */
  public static final class ProvideApptimizeInitializer$app_prodReleaseProvidesAdapter extends ProvidesBinding<AbInitializer>
      implements Provider<AbInitializer> {
    private final ApptimizeModule module;

    private Binding<Context> context;

    private Binding<AppPropertiesReader> appPropertiesReader;

    public ProvideApptimizeInitializer$app_prodReleaseProvidesAdapter(ApptimizeModule module) {
      // false, because the provider has no @Singleton, so every get() builds a new
      // ApptimizeInitializer.
      super("com.valbelio.itvplayer.abtesting.AbInitializer", false, "com.valbelio.itvplayer.app.di.dependencies.abtesting.ApptimizeModule", "provideApptimizeInitializer$app_prodRelease");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // get() relies on this having run first, because both binding fields start out null.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApptimizeModule.class, getClass().getClassLoader());
      appPropertiesReader = (Binding<AppPropertiesReader>) linker.requestBinding("com.valbelio.itvplayer.configuration.AppPropertiesReader", ApptimizeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both dependencies so the linker can check that the graph supplies them.
      getBindings.add(context);
      getBindings.add(appPropertiesReader);
    }

    @Override
    public AbInitializer get() {
      return module.provideApptimizeInitializer$app_prodRelease(context.get(), appPropertiesReader.get());
    }
  }
}
