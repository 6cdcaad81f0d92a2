/*
 * Dagger 1 module that DontMissFragment adds onto its activity's graph to build its grid screen.
 * It holds the fragment as the DontMissView. It provides the presenter, adapter, span size lookup,
 * item decorator, grid layout manager, utilities and image manager. Everything else, including
 * Context, comes from ItvAppModule's graph or the two included modules, which complete=false
 * permits. The presenter and adapter are singletons within the resulting graph, so the presenter
 * and the span size lookup see one adapter. The other providers build new objects on each request.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.utils.ImageManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

 @Module(
         addsTo = ItvAppModule.class,
         includes = { FeedModelModuleLegacy.class, ITVDialogFragmentModule.class },
         complete = false, injects = { DontMissFragment.class }
 ) public class DontMissModule {

  private final DontMissView view;

  public DontMissModule(DontMissView view) {
    this.view = view;
  }

  @Provides DontMissView provideView() {
    return view;
  }

  @Provides @Singleton DontMissPresenter providePresenter(DontMissView view,
      FeedModelLegacy feedModel, DontMissUtils utils, DontMissAdapter adapter) {
    return new DontMissPresenter(view, feedModel, utils, adapter);
  }

  @Provides @Singleton DontMissAdapter provideDontMissAdapter(Context context,
      DontMissUtils utils, ImageManager imageManager, IntentHelper intentHelper, ITVDialogManager iTVDialogManager) {

    return new DontMissAdapter(utils, imageManager, intentHelper, iTVDialogManager);
  }

  @Provides DontMissSpanSizeLookup provideSpanSizeLookup(DontMissUtils utils,
      DontMissAdapter adapter) {
    return new DontMissSpanSizeLookup(utils, adapter);
  }

  @Provides DontMissDecorator provideDontMissDecorator(Context context, DontMissUtils utils) {
    return new DontMissDecorator(context, utils);
  }

  @Provides GridLayoutManager provideGridLayoutManager(Context context,
      DontMissSpanSizeLookup spanSizeLookup, DontMissUtils utils) {
    // The span count comes from DontMissUtils, and the lookup then decides how many of those spans
    // each position takes.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, utils.getSpans());
    gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
    return gridLayoutManager;
  }

  @Provides DontMissUtils provideUtils(Context context) {
    return new DontMissUtils(context);
  }

  @Provides ImageManager provideImageManager() {
    return ImageManager.getCurrentInstance();
  }
}
