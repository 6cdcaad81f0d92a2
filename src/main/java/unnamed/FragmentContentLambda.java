/*
 * Composable content for two fragments' onCreateView. It casts the captured Fragment to the type
 * that matches the case index and draws that fragment's screen. Each branch first applies
 * Compose's skip check, then wraps the screen call in optional trace markers. The content partner
 * branch builds six callbacks bound to the fragment or its view model and keeps each one in the
 * composer's remembered slots, so the same instance survives recompositions. It then passes all
 * six to ContentPartnerScreen. The search branch needs only the view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;

import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerScreenKt;
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel;
import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment;
import com.valbelio.itvplayer.ui.main.itvx.port.KFunctionTileClickAdapter;
import com.valbelio.itvplayer.ui.main.itvx.port.TileImpressionAdapter;
import com.valbelio.itvplayer.ui.main.itvx.port.BannerImpressionAdapter;
import com.valbelio.itvplayer.ui.main.itvx.port.ExposureEventAdapter;
import com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FragmentContentLambda implements Function2 {
   /**
    * The fragment must be a ContentPartnerFragment when this is 0 and a SearchFragment otherwise;
    * a mismatch makes the cast in invoke throw ClassCastException.
    */
   public final int caseIndex;
   public final Fragment fragment;

   public FragmentContentLambda(Fragment fragment, int caseIndex) {
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   // Case 0 renders the content partner screen, every other case the search screen.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int caseIndex = this.caseIndex;
      Fragment fragment = this.fragment;
      switch (caseIndex) {
         case 0: {
            ContentPartnerFragment contentPartnerFragment = (ContentPartnerFragment) fragment;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The group is skipped and its previous output kept only when the two low bits of the
            // mask equal 2 and the composer reports it is skipping. For example, changed 6 (0b110)
            // & 3 is 2 and may skip, while changed 3 never skips.
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Trace events are emitted only while a trace is running, and each start is paired
               // with the traceEventEnd after the screen call.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1848016060, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ContentPartnerFragment.kt:39)");
               }

               ContentPartnerViewModel viewModel = contentPartnerFragment.getViewModel();
               // rememberedValue walks the composer's slots in call order, so the six remember
               // blocks below must run in the same order on every composition; otherwise a
               // callback would be read from another callback's slot.
               boolean fragmentChanged = composer.changedInstance(contentPartnerFragment);
               Object remembered = composer.rememberedValue();
               // A new adapter is created when the fragment instance has changed or on first
               // composition, when the slot is still empty; otherwise the stored instance is
               // reused.
               if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                  // This adapter is a bound reference to the fragment's onTileClicked, built from
                  // its name and JVM signature.
                  KFunctionTileClickAdapter tileClickAdapter = new KFunctionTileClickAdapter(1, contentPartnerFragment, ContentPartnerFragment.class, "onTileClicked", "onTileClicked(Lcom/valbelio/itvplayer/tilefactory/tile/tracking/TileTrackingInfo;)V", 0);
                  composer.updateRememberedValue(tileClickAdapter);
                  remembered = tileClickAdapter;
               }

               // The remembered value is cast through KFunction to Function1 because the screen
               // takes it as a one-argument callback.
               Function1 onTileClicked = (Function1) (KFunction) remembered;
               ContentPartnerViewModel tileImpressionViewModel = contentPartnerFragment.getViewModel();
               // The tile impression, banner and exposure callbacks are keyed on the view model
               // instance rather than the fragment, so a new view model rebuilds them.
               boolean tileImpressionChanged = composer.changedInstance(tileImpressionViewModel);
               Object rememberedTileImpression = composer.rememberedValue();
               if (tileImpressionChanged || rememberedTileImpression == Composer.Companion.getEmpty()) {
                  rememberedTileImpression = new TileImpressionAdapter(1, tileImpressionViewModel, ContentPartnerViewModel.class, "trackTileImpression", "trackTileImpression(Lcom/valbelio/itvplayer/tilefactory/tile/tracking/TileTrackingInfo;)V", 0);
                  composer.updateRememberedValue(rememberedTileImpression);
               }

               Function1 onTileImpression = (Function1) (KFunction) rememberedTileImpression;
               ContentPartnerViewModel bannerViewModel = contentPartnerFragment.getViewModel();
               boolean bannerChanged = composer.changedInstance(bannerViewModel);
               Object rememberedBanner = composer.rememberedValue();
               if (bannerChanged || rememberedBanner == Composer.Companion.getEmpty()) {
                  rememberedBanner = new BannerImpressionAdapter(1, bannerViewModel, ContentPartnerViewModel.class, "trackAdservedBannerImpression", "trackAdservedBannerImpression(Lcom/valbelio/itvplayer/core/model/sponsorship/CollectionBanner;)V", 0);
                  composer.updateRememberedValue(rememberedBanner);
               }

               Function1 onBannerImpression = (Function1) (KFunction) rememberedBanner;
               // The action and tap handlers are keyed on the fragment again, like the tile click
               // adapter.
               boolean actionChanged = composer.changedInstance(contentPartnerFragment);
               Object rememberedAction = composer.rememberedValue();
               if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
                  rememberedAction = new ActionDispatcher6(contentPartnerFragment, 0);
                  composer.updateRememberedValue(rememberedAction);
               }

               Function0 onAction = (Function0) rememberedAction;
               ContentPartnerViewModel exposureViewModel = contentPartnerFragment.getViewModel();
               boolean exposureChanged = composer.changedInstance(exposureViewModel);
               Object rememberedExposure = composer.rememberedValue();
               if (exposureChanged || rememberedExposure == Composer.Companion.getEmpty()) {
                  rememberedExposure = new ExposureEventAdapter(1, exposureViewModel, ContentPartnerViewModel.class, "sendExposureEvent", "sendExposureEvent(Lcom/valbelio/itvplayer/core/model/abtesting/flag/ExperimentFlags;)V", 0);
                  composer.updateRememberedValue(rememberedExposure);
               }

               Function1 onExposure = (Function1) (KFunction) rememberedExposure;
               boolean tapChanged = composer.changedInstance(contentPartnerFragment);
               Object rememberedTap = composer.rememberedValue();
               if (tapChanged || rememberedTap == Composer.Companion.getEmpty()) {
                  rememberedTap = new ContentPartnerTapHandler2(contentPartnerFragment, 0);
                  composer.updateRememberedValue(rememberedTap);
               }

               // The view model's $stable value is passed as the change mask for the screen call.
               ContentPartnerScreenKt.ContentPartnerScreen(viewModel, onTileClicked, onTileImpression, onBannerImpression, onAction, onExposure, (Function1) rememberedTap, composer, ContentPartnerViewModel.$stable);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            // Unit is returned whether the group was skipped or drawn.
            return Unit.INSTANCE;
         }
         default: {
            // Every non-zero index lands here, so a fragment that is not a SearchFragment fails
            // this cast.
            SearchFragment searchFragment = (SearchFragment) fragment;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(613002076, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchFragment.kt:93)");
               }

               // The view model is passed directly without a remember slot, along with its $stable
               // flags and 0 as the last argument.
               SearchScreenKt.SearchScreen(searchFragment.getViewModel(), composer, SearchViewModel.$stable, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
