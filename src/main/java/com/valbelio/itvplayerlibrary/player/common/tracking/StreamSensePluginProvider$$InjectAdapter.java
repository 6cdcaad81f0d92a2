/*
 * Field injector for StreamSensePluginProvider. attach looks up the StreamSenseCoordinator
 * binding, and injectMembers assigns its value to the object's package-private field.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding to the instance fields of specific instances.
 */
public final class StreamSensePluginProvider$$InjectAdapter extends Binding<StreamSensePluginProvider> implements MembersInjector<StreamSensePluginProvider> {
  private Binding<StreamSenseCoordinator> streamSenseCoordinator;

  public StreamSensePluginProvider$$InjectAdapter() {
    // A null provide key means this binding only injects fields and never constructs the object.
    // The "members/" key matches the module's INJECTS entry.
    super(null, "members/com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider", false, StreamSensePluginProvider.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    streamSenseCoordinator = (Binding<StreamSenseCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", StreamSensePluginProvider.class, getClass().getClassLoader());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency because it fills a field rather than a constructor
    // argument.
    injectMembersBindings.add(streamSenseCoordinator);
  }

  @Override
  public void injectMembers(StreamSensePluginProvider object) {
    // Direct assignment works only while the field stays non-private and in this package. attach
    // must already have run.
    object.streamSenseCoordinator = streamSenseCoordinator.get();
  }
}
