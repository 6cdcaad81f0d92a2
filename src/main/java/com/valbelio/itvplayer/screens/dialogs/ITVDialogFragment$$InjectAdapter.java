package com.valbelio.itvplayer.screens.dialogs;

import com.valbelio.itvplayer.screens.shared.FragmentDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger member injector for the ITVDialogFragment class
 */
public final class ITVDialogFragment$$InjectAdapter extends Binding<ITVDialogFragment> implements Provider<ITVDialogFragment>, MembersInjector<ITVDialogFragment> {
	private Binding<FragmentDelegate> fragmentDelegate;

	public ITVDialogFragment$$InjectAdapter() {
		// Registers under both the provide key and the members-injection key. The false marks the
		// binding as not a singleton.
		super("com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment", "members/com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment", false, ITVDialogFragment.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Looks up the FragmentDelegate binding by key in the linked graph, loading it with this
		// adapter's class loader.
		fragmentDelegate = (Binding<FragmentDelegate>) linker.requestBinding("com.valbelio.itvplayer.screens.shared.FragmentDelegate", ITVDialogFragment.class, getClass().getClassLoader());
	}

	/**
	 * Used internally to collect dependencies. 
	 * Objects in this set will be passed into {@link #attach(Linker)} as available keys.
	 *
	 * @param getBindings if this adapter needs {@code @Inject} constructor dependencies,
	 *        add them to this set.
	 * @param injectMembersBindings  if this adapter needs members injections,
	 *        add their bindings to this set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// FragmentDelegate is field-injected, so it goes in the members set. There are no
		// constructor dependencies.
		injectMembersBindings.add(fragmentDelegate);
	}

	/**
	 * Returns a fully injected instance of ITVDialogFragment.
	 *
	 * @return a fully injected instance of ITVDialogFragment.
     */
	@Override
	public ITVDialogFragment get() {
		// This instance has no arguments bundle, so it carries no dialog configuration.
		ITVDialogFragment result = new ITVDialogFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance of ITVDialogFragment.
	 * Injects the injectable fields and calls injectMembers on the supertype binding.
	 *
	 * @param object an instance of ITVDialogFragment in which to inject the members.
     */
	@Override
	public void injectMembers(ITVDialogFragment object) {
		// This fills the field that ITVDialogFragment.getDialogContent relies on. It must run
		// before onCreateDialog, as injectDependencies ensures.
		object.fragmentDelegate = fragmentDelegate.get();
	}
}
