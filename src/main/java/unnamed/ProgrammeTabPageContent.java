/*
 * Renders one page of a programme-details pager. The page index selects an entry in the screen
 * data's tab list, and the tab type picks the composable to draw. Episodes and both More Like This
 * tabs draw only when their data is present; otherwise they open an empty group. About This always
 * draws. Episode and tile callbacks are remembered and rebuilt when their handler, the screen data
 * or the page index changes.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;
import com.valbelio.itvplayer.feature.programme.entity.SeriesEpisodesData;
import com.valbelio.itvplayer.feature.programme.ui.tabs.AboutThisTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.MoreLikeThisTabKt;
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab;
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTabsKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ProgrammeTabPageContent implements Function4 {
    public final ProgrammeScreenData screenData;
    public final Function3 onEpisodeSelected;
    public final Function2 onPlayClick;
    public final Function1 onSeeAllClick;
    public final Function4 onTileSelected;
    /**
     * Only EpisodesTab receives these two flags, and it receives them unchanged.
     */
    public final boolean $showHeader;
    public final boolean $showFooter;
    public final Function1 onMoreLikeThisClick;
    public final WindowInfo windowInfo;

    public ProgrammeTabPageContent(ProgrammeScreenData programmeScreenData, WindowInfo windowInfo, boolean showHeader, boolean showFooter, Function3 onEpisodeSelected, Function2 onPlayClick, Function1 onSeeAllClick, Function4 onTileSelected, Function1 onMoreLikeThisClick) {
        this.screenData = programmeScreenData;
        this.windowInfo = windowInfo;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.onEpisodeSelected = onEpisodeSelected;
        this.onPlayClick = onPlayClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onTileSelected = onTileSelected;
        this.onMoreLikeThisClick = onMoreLikeThisClick;
    }

    @Override
    public final Object invoke(Object obj, Object page, Object obj3, Object changed) {
        PagerScope pagerScope = (PagerScope) obj;
        int intValue = ((Number) page).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) changed).intValue();
        float f = ProgrammeTabsKt.tabsDimension;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1244411666, intValue2, -1, "com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTabs.<anonymous>.<anonymous> (ProgrammeTabs.kt:133)");
        }
        // The page index must be within the tab list, or get throws IndexOutOfBoundsException.
        // Each entry's tab must also be a ProgrammeTab, or the cast fails.
        ProgrammeTab tab = (ProgrammeTab) ((CustomTabDetails)this.screenData.getTabs().get(intValue)).getTab();
        if (tab instanceof ProgrammeTab.Episodes) {
            // Each tab type has its own group key. Every startReplaceGroup needs a matching
            // endReplaceGroup before this method returns.
            composer.startReplaceGroup(-1878698577);
            if (this.screenData.getSeriesEpisodesData() != null) {
                composer.startReplaceGroup(1889936231);
                SeriesEpisodesData episodesData = this.screenData.getSeriesEpisodesData();
                Function3 function3 = this.onEpisodeSelected;
                // The non-short-circuit | runs both checks every time, so each check reads and
                // updates its own slot whatever the other one returns.
                boolean episodeInputsChanged = composer.changed(function3) | composer.changedInstance(this.screenData);
                // Bits 4-5 of the changed flags describe the page index argument.
                int pageFlags = (intValue2 & 0x70) ^ 0x30;
                // Worked values for the page bits: 0x00 gives 48, so composer.changed(page) is
                // checked. 0x10 gives 32 and 0x30 gives 0, so the page counts as unchanged. 0x20
                // skips the comparison, but the second test, (flags & 0x30) == 32, marks it
                // changed.
                boolean pageChanged = pageFlags > 32 && composer.changed(intValue) || (intValue2 & 0x30) == 32;
                Object object = composer.rememberedValue();
                // A new ProgrammeTabContent is built on the first composition or when any input
                // changed. Otherwise the cached one is reused.
                if (episodeInputsChanged | pageChanged || object == Composer.Companion.getEmpty()) {
                    object = new ProgrammeTabContent(function3, this.screenData, intValue);
                    composer.updateRememberedValue(object);
                }
                Function2 function2 = (Function2) object;
                WindowInfo windowInfo = this.windowInfo;
                boolean showHeader = this.$showHeader;
                boolean showFooter = this.$showFooter;
                Function4 function4 = this.onTileSelected;
                // The page test is repeated instead of reusing pageChanged so that
                // composer.changed(page) also reads and updates its own slot for this second
                // remember block.
                boolean tileInputsChanged = composer.changed(function4) | composer.changedInstance(this.screenData)
                        | (pageFlags > 32 && composer.changed(intValue) || (intValue2 & 0x30) == 32);
                Object object2 = composer.rememberedValue();
                if (tileInputsChanged || object2 == Composer.Companion.getEmpty()) {
                    object2 = new ProgrammeTabClickHandler(function4, this.screenData, intValue);
                    composer.updateRememberedValue(object2);
                }
                // The null fifth argument goes with default mask 16, which is bit 4, so
                // EpisodesTab uses that parameter's default value.
                EpisodesTabKt.EpisodesTab(windowInfo, episodesData, showHeader, showFooter, null, (Function2)function2, this.onPlayClick, this.onSeeAllClick, (Function3)object2, (Composer)composer, WindowInfo.$stable, 16);
            } else {
                // With no episode data an inner group with a different key is still opened, so the
                // two endReplaceGroup calls below stay balanced.
                composer.startReplaceGroup(1884171316);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else if (tab instanceof ProgrammeTab.MoreLikeThis) {
            composer.startReplaceGroup(-1878664322);
            Collection moreLikeThisData = this.screenData.getMoreLikeThisData();
            // Null or empty data draws nothing. Otherwise the tile data of the first entry fills
            // the tab.
            if (moreLikeThisData != null && !moreLikeThisData.isEmpty()) {
                composer.startReplaceGroup(1891004863);
                // Shifting by 3 moves the stability flag into the flag slot of the second
                // argument, windowInfo.
                MoreLikeThisTabKt.MoreLikeThisTab(CollectionsKt___CollectionsKt.first(this.screenData.getMoreLikeThisData()).getTileData(), this.windowInfo, this.onMoreLikeThisClick, (Composer)composer, WindowInfo.$stable << 3);
            } else {
                composer.startReplaceGroup(1884171316);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else if (tab instanceof ProgrammeTab.SecondaryMoreLikeThis) {
            composer.startReplaceGroup(-1878652024);
            Collection moreLikeThisData = this.screenData.getMoreLikeThisData();
            // The secondary tab needs at least two entries and shows the last one. For example,
            // with three entries it shows the third, and with only one entry it draws nothing.
            if (moreLikeThisData != null && !moreLikeThisData.isEmpty() && this.screenData.getMoreLikeThisData().size() > 1) {
                composer.startReplaceGroup(1891488928);
                MoreLikeThisTabKt.MoreLikeThisTab(CollectionsKt___CollectionsKt.last(this.screenData.getMoreLikeThisData()).getTileData(), this.windowInfo, this.onMoreLikeThisClick, (Composer)composer, WindowInfo.$stable << 3);
            } else {
                composer.startReplaceGroup(1884171316);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else if (tab instanceof ProgrammeTab.AboutThis) {
            composer.startReplaceGroup(-1878637119);
            // About This has no inner group and no null check, and its data is passed on as it is.
            AboutThisTabKt.AboutThisTab(this.screenData.getAboutThisData(), this.windowInfo, composer, WindowInfo.$stable << 3);
            composer.endReplaceGroup();
        } else {
            // A tab of any other type ends rendering by throwing the exception built by
            // IllegalStateThrower.create.
            throw IllegalStateThrower.create(composer, -1878699849);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
