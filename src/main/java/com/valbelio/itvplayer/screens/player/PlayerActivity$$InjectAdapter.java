/*
 * A Dagger 1 binding that builds and injects PlayerActivity. attach asks the linker for the
 * presenter binding, getDependencies reports that binding as a members-injection dependency, and
 * injectMembers copies the presenter into the activity's field. attach must run before get or
 * injectMembers, because presenter stays null until then.
 */
package com.valbelio.itvplayer.screens.player;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PlayerActivity$$InjectAdapter extends Binding<PlayerActivity>
		implements
			Provider<PlayerActivity>,
			MembersInjector<PlayerActivity> {
	private Binding<PlayerActivityPresenter> presenter;

	public PlayerActivity$$InjectAdapter() {
		super(
				"com.valbelio.itvplayer.screens.player.PlayerActivity",
				"members/com.valbelio.itvplayer.screens.player.PlayerActivity",
				false, PlayerActivity.class);
	}

	@Override
	public void attach(Linker linker) {
		presenter = (Binding<PlayerActivityPresenter>) linker
				.requestBinding(
						"com.valbelio.itvplayer.screens.player.PlayerActivityPresenter",
						PlayerActivity.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// The presenter is needed only for field injection, so it goes in the members set and not
		// in the get set.
		injectMembersBindings.add(presenter);
	}

	@Override
	public PlayerActivity get() {
		PlayerActivity result = new PlayerActivity();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(PlayerActivity object) {
		object.presenter = presenter.get();
	}

}
