/*
 * Describes RatingDialogModule to Dagger's runtime: which members it may inject, its flags, and
 * the one provides binding it contributes. getBindings registers ProvidesPresenterProvidesAdapter
 * under the presenter key. That adapter requests the intent helper, storage and device info
 * bindings in attach and reports them as get dependencies. In get, it calls the module's
 * providesPresenter with their current values.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.storage.PersistentStorage;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RatingDialogModule$$ModuleAdapter extends ModuleAdapter<RatingDialogModule> {
  /**
   * Only RatingDialog's members are injectable through this module; the entry matches the members
   * key that RatingDialog's inject adapter registers.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialog", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public RatingDialogModule$$ModuleAdapter() {
    // These flags mirror the @Module annotation. The module is not complete because its three
    // dependencies come from the graph it is plussed onto. It is a library, so an unused binding
    // is not an error.
    super(RatingDialogModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public RatingDialogModule newModule() {
    return new RatingDialogModule();
  }

  @Override
  public void getBindings(BindingsGroup map, RatingDialogModule module) {
    // Keyed by the presenter interface name, so any request for RatingDialogPresenter resolves to
    // this adapter.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialogPresenter", new ProvidesPresenterProvidesAdapter(module));
  }

  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<RatingDialogPresenter> implements Provider<RatingDialogPresenter> {
    private final RatingDialogModule module;
    private Binding<IntentHelper> intentHelper;
    private Binding<PersistentStorage> persistentStorage;
    private Binding<DeviceInfo> deviceInfo;

    public ProvidesPresenterProvidesAdapter(RatingDialogModule module) {
      // false marks the binding as non-singleton, so each get builds a new presenter; the last two
      // arguments identify the providing module and method.
      super("com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialogPresenter", false, "com.valbelio.itvplayer.screens.dialogs.ratingdialog.RatingDialogModule", "providesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each key must be bound by the parent graph, because this module is incomplete;
      // RatingDialogModule is named as the requester.
      intentHelper = (Binding<IntentHelper>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.IntentHelper", RatingDialogModule.class, getClass().getClassLoader());
      persistentStorage = (Binding<PersistentStorage>) linker.requestBinding("com.valbelio.itvplayer.storage.PersistentStorage", RatingDialogModule.class, getClass().getClassLoader());
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", RatingDialogModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three go into getBindings because they are passed as method arguments, not injected
      // into fields.
      getBindings.add(intentHelper);
      getBindings.add(persistentStorage);
      getBindings.add(deviceInfo);
    }

    @Override
    public RatingDialogPresenter get() {
      // The argument order must match providesPresenter's parameters: intent helper, storage,
      // device info.
      return module.providesPresenter(intentHelper.get(), persistentStorage.get(), deviceInfo.get());
    }
  }
}
