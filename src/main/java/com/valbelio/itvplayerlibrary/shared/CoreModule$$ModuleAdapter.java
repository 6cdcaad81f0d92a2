/*
 * Registers CoreModule's three provider methods with a Dagger 1 object graph without reflection.
 * getBindings gives the graph one binding per provided type, keyed by fully qualified class name.
 * The linker then calls attach on each binding so it can look up the bindings it depends on, and
 * get calls the matching CoreModule method with those resolved values. The chain runs from Context
 * to PropertiesReader to LibraryProperties, while AndroidSdkChecker needs nothing.
 */
package com.valbelio.itvplayerlibrary.shared;

import android.content.Context;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CoreModule$$ModuleAdapter extends ModuleAdapter<CoreModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CoreModule$$ModuleAdapter() {
    // There are no injects, static injections or includes. complete=false lets Context be supplied
    // by another module, and library=true matches CoreModule's own annotation.
    super(CoreModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CoreModule newModule() {
    return new CoreModule();
  }

  @Override
  public void getBindings(BindingsGroup allBindings, CoreModule module) {
    // Key strings must exactly match the keys other bindings request, such as the PropertiesReader
    // key requested in ProvidesLibraryPropertiesProvidesAdapter.attach.
    allBindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", new ProvidesPropertiesReaderProvidesAdapter(module));
    allBindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", new ProvidesLibraryPropertiesProvidesAdapter(module));
    allBindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker", new ProvidesSdkCheckerProvidesAdapter(module));
  }

  /**
   * Provides methods for singleton types.
   */
  public static final class ProvidesPropertiesReaderProvidesAdapter extends ProvidesBinding<PropertiesReader> implements Provider<PropertiesReader> {
    private final CoreModule module;

    private Binding<Context> context;

    public ProvidesPropertiesReaderProvidesAdapter(CoreModule module) {
      // The true flag marks this binding as a singleton, matching @Singleton on
      // providesPropertiesReader.
      super("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", true, "com.valbelio.itvplayerlibrary.shared.CoreModule", "providesPropertiesReader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the Context binding from elsewhere in the graph; until this runs the field is
      // null, so get must not be called before linking.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", CoreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PropertiesReader get() {
      // Delegates to the module, which reads the build type and loads properties using the
      // Context.
      return module.providesPropertiesReader(context.get());
    }
  }

  /**
   * Provides methods for singleton types.
   */
  public static final class ProvidesLibraryPropertiesProvidesAdapter extends ProvidesBinding<LibraryProperties> implements Provider<LibraryProperties> {
    private final CoreModule module;

    private Binding<PropertiesReader> propertiesReader;

    public ProvidesLibraryPropertiesProvidesAdapter(CoreModule module) {
      super("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", true, "com.valbelio.itvplayerlibrary.shared.CoreModule", "providesLibraryProperties");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      propertiesReader = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", CoreModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(propertiesReader);
    }

    @Override
    public LibraryProperties get() {
      // Builds LibraryProperties from the shared PropertiesReader binding resolved in attach.
      return module.providesLibraryProperties(propertiesReader.get());
    }
  }

  /**
   * Provides methods for unscoped types.
   */
  public static final class ProvidesSdkCheckerProvidesAdapter extends ProvidesBinding<AndroidSdkChecker> implements Provider<AndroidSdkChecker> {
    private final CoreModule module;

    public ProvidesSdkCheckerProvidesAdapter(CoreModule module) {
      // The false flag makes this binding unscoped, so every get calls providesSdkChecker again,
      // which returns the override when set or a new checker.
      super("com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker", false, "com.valbelio.itvplayerlibrary.shared.CoreModule", "providesSdkChecker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AndroidSdkChecker get() {
      return module.providesSdkChecker();
    }
  }
}
