/*
 * Supplies VideoFragment instances to a Dagger 1 object graph and fills their injected fields. The
 * linker first calls attach, which looks up one binding per dependency by its key string. It then
 * calls getDependencies, which reports every one of those bindings as a members-injection
 * dependency. get and injectMembers work only after that, because both read the bindings that
 * attach stored. get builds a fragment with the no-argument constructor and hands it to
 * injectMembers, which assigns each package-visible field and then passes the object to the
 * BaseFragment members binding.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import com.valbelio.itvplayer.fragments.BaseFragment;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class VideoFragment$$InjectAdapter extends Binding<VideoFragment> implements Provider<VideoFragment>, MembersInjector<VideoFragment> {
  private Binding<TalkbackManager> talkbackManager;
  private Binding<GoogleAnalyticsSender> googleAnalyticsSender;
  private Binding<VideoPlaybackRequestFactory> videoPlaybackRequestFactory;
  private Binding<HistoryController> historyController;
  private Binding<PropertiesReader> properties;
  private Binding<TrackingCoordinator> trackingCoordinator;
  private Binding<BarbTracker> barbTracker;
  private Binding<VideoFragmentPresenter> presenter;
  private Binding<BaseFragment> supertype;

  public VideoFragment$$InjectAdapter() {
    // Registers the provide key and the members key (the one prefixed with members/). Passing
    // false as the singleton flag means each get call builds a new fragment, and VideoFragment is
    // named as the class requiring it.
    super("com.valbelio.itvplayer.screens.player_legacy.VideoFragment", "members/com.valbelio.itvplayer.screens.player_legacy.VideoFragment", false, VideoFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    talkbackManager = (Binding<TalkbackManager>) linker.requestBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", VideoFragment.class, getClass().getClassLoader());
    googleAnalyticsSender = (Binding<GoogleAnalyticsSender>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", VideoFragment.class, getClass().getClassLoader());
    videoPlaybackRequestFactory = (Binding<VideoPlaybackRequestFactory>) linker.requestBinding("com.valbelio.itvplayer.screens.player_legacy.VideoPlaybackRequestFactory", VideoFragment.class, getClass().getClassLoader());
    historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", VideoFragment.class, getClass().getClassLoader());
    properties = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", VideoFragment.class, getClass().getClassLoader());
    trackingCoordinator = (Binding<TrackingCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", VideoFragment.class, getClass().getClassLoader());
    barbTracker = (Binding<BarbTracker>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker", VideoFragment.class, getClass().getClassLoader());
    presenter = (Binding<VideoFragmentPresenter>) linker.requestBinding("com.valbelio.itvplayer.screens.player_legacy.VideoFragmentPresenter", VideoFragment.class, getClass().getClassLoader());
    // The members/ key asks for the BaseFragment members injector rather than a provider, so the
    // fields BaseFragment declares for injection are filled too; it is requested through the
    // longer overload with two extra flags.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valbelio.itvplayer.fragments.BaseFragment", VideoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings, because the
    // fragment receives all of them through field injection and none through constructor
    // arguments.
    injectMembersBindings.add(talkbackManager);
    injectMembersBindings.add(googleAnalyticsSender);
    injectMembersBindings.add(videoPlaybackRequestFactory);
    injectMembersBindings.add(historyController);
    injectMembersBindings.add(properties);
    injectMembersBindings.add(trackingCoordinator);
    injectMembersBindings.add(barbTracker);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public VideoFragment get() {
    VideoFragment result = new VideoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VideoFragment object) {
    // Each get() resolves the dependency at injection time. This class's own fields are assigned
    // first, then the BaseFragment fields.
    object.talkbackManager = talkbackManager.get();
    object.googleAnalyticsSender = googleAnalyticsSender.get();
    object.videoPlaybackRequestFactory = videoPlaybackRequestFactory.get();
    object.historyController = historyController.get();
    object.properties = properties.get();
    object.trackingCoordinator = trackingCoordinator.get();
    object.barbTracker = barbTracker.get();
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
