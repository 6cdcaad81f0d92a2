/*
 * Fills the injected fields of GuidanceWarningDialogFragment from the Dagger 1 object graph and
 * can also create the fragment itself. attach requests bindings for the presenter, the storage
 * reader and the accessibility service, plus the members binding of MotherDialogFragment. get
 * builds the fragment with its no-argument constructor and then runs injectMembers, which assigns
 * the three fields and then hands the same object to the supertype binding. attach must run before
 * get or injectMembers, because the binding fields stay null until then.
 */
package com.valbelio.itvplayer.ui.dialogs.guidancewarning;

import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the members and includes of {@link com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment} and
 * other information for configuring the binding graph.
 */
public final class GuidanceWarningDialogFragment$$InjectAdapter extends Binding<com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment> implements Provider<com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment>, MembersInjector<com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment> {
  private Binding<com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter> presenter;
  private Binding<PersistentStorageReader> persistentStorageReader;
  private Binding<AccessibilityService> accessibilityWrapper;
  private Binding<MotherDialogFragment> supertype;

  public GuidanceWarningDialogFragment$$InjectAdapter() {
    // The arguments are the provision key, the members-injection key, a non-singleton flag and the
    // class that requires the binding.
    super("com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment", "members/com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment", false, com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter>) linker.requestBinding("com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogPresenter", com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment.class, getClass().getClassLoader());
    persistentStorageReader = (Binding<PersistentStorageReader>) linker.requestBinding("com.valbelio.itvplayer.device.storage.PersistentStorageReader", com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment.class, getClass().getClassLoader());
    accessibilityWrapper = (Binding<AccessibilityService>) linker.requestBinding("com.valbelio.itvplayer.device.AccessibilityService", com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment.class, getClass().getClassLoader());
    // The extra false and true arguments mean the supertype need not have any injected members and
    // is treated as a library binding; the members/ key asks only for field injection of
    // MotherDialogFragment, not for a new instance of it.
    supertype = (Binding<MotherDialogFragment>) linker.requestBinding("members/com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment", com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings because each one is written into a field,
    // not passed to a constructor.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(persistentStorageReader);
    injectMembersBindings.add(accessibilityWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment get() {
    com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment result = new com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.valbelio.itvplayer.ui.dialogs.guidancewarning.GuidanceWarningDialogFragment object) {
    // These writes go straight to the Kotlin lateinit backing fields, so renaming those properties
    // or changing their visibility breaks this adapter.
    object.presenter = presenter.get();
    object.persistentStorageReader = persistentStorageReader.get();
    object.accessibilityWrapper = accessibilityWrapper.get();
    // The supertype's fields are filled after this class's own fields, on the same object.
    supertype.injectMembers(object);
  }
}
