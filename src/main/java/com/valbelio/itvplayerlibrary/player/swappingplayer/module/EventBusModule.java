/*
 * Supplies EventBusVarious by returning EventBusVarious.getInstance() on each request, without any
 * scope annotation.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.Module;
import dagger.Provides;

@Module(library = true)
public class EventBusModule {

	@Provides
	public EventBusVarious provideEventBus() {
		return EventBusVarious.getInstance();
	}

}
