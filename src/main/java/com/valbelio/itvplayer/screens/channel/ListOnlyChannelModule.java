/*
 * Dagger module added onto ItvAppModule's graph to inject ChannelListOnlyFragment; its bindings
 * may be incomplete.
 */
package com.valbelio.itvplayer.screens.channel;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.fragments.ChannelListOnlyFragment;

import dagger.Module;

@Module(
        addsTo = ItvAppModule.class,
        complete = false,
        injects = ChannelListOnlyFragment.class
)
public class ListOnlyChannelModule {}
