/*
 * Dagger ModuleAdapter for ListOnlyChannelModule that lists ChannelListOnlyFragment's members as
 * its only injection target. It declares no static injections and no includes, and it is neither
 * overriding, complete nor a library. newModule creates the module instance.
 */
package com.valbelio.itvplayer.screens.channel;

import dagger.internal.ModuleAdapter;

public final class ListOnlyChannelModule$$ModuleAdapter extends ModuleAdapter<ListOnlyChannelModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.fragments.ChannelListOnlyFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ListOnlyChannelModule$$ModuleAdapter() {
    super(ListOnlyChannelModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  @Override public ListOnlyChannelModule newModule() {
    return new ListOnlyChannelModule();
  }
}
