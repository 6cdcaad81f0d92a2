/*
 * Builds a fixed set of eight ScreenTab objects once, during static initialisation of the class,
 * and gives every caller of getTabs the same unmodifiable list. Each private factory method fills
 * a fresh ScreenTab.Builder with a tab type, an enabled flag, feed identifiers and Android
 * resource ids for strings, colours and drawables, then calls build. getUnmodifiableTabs calls the
 * factories in a fixed order, so a tab's index in the list is set by that order. The class has
 * only a private constructor and static members, so nothing else creates or changes the tabs.
 */
package com.valbelio.itvplayer.screens.shared.tab;

import air.ITVMobilePlayer.R;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.model.SimulcastParamId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class returns the {@link ScreenTab}s in an unmodifiable list.
 */
class ScreenTabsInternal {

    /**
     * The tabs.
     */
    @NonNull
    private static final List<ScreenTab> tabs = getUnmodifiableTabs();

    /**
     * Private constructor.
     */
    private ScreenTabsInternal() {
        // private constructor
    }

    /**
     * Get the {@link ScreenTab}s in an unmodifiable list.
     *
     * @return all the screens available in the app
     */
    @NonNull
    private static List<ScreenTab> getUnmodifiableTabs() {
        // This local list shadows the static field of the same name; it runs inside that field's
        // initialiser, so the field is still unset while the list is being filled.
        List<ScreenTab> tabs = new ArrayList<>();
        // The add order becomes the tab order callers see: Don't Miss at index 0, then ITV, ITV2,
        // ITVBe, ITV3, ITV4 and CITV, with AD last at index 7. Moving a line here moves that tab's
        // position.
        tabs.add(getTabForDontMiss());
        tabs.add(getTabForITV());
        tabs.add(getTabForITV2());
        tabs.add(getTabForITVBe());
        tabs.add(getTabForITV3());
        tabs.add(getTabForITV4());
        tabs.add(getTabForCITV());
        tabs.add(getTabForAD());
        // Only the wrapper escapes this method and the local ArrayList is referenced nowhere else,
        // so the list cannot change after this point; add, remove or set on the wrapper throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(tabs);
    }

    /**
     * Create the tab for AD.
     *
     * @return the AD tab
     */
    @NonNull
    private static ScreenTab getTabForAD() {
        // The AD tab sets only type, enabled flag, feed type, What's On name, title, channel and
        // readable colours and accessible name. It has no simulcast id, playlist suffix, header
        // image, logos, panel gradient or now and next colours, so those keep whatever
        // ScreenTab.Builder gives by default. Both of its colours are black.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.AD)
                .isEnabled(true)
                .feedType("ad")
                .whatsOnFeedChannelName("AD")
                .titleResourceId(R.string.feed_name_ad)
                .channelColorResourceId(R.color.black)
                .readableColorResourceId(R.color.black)
                .accessibleNameResourceId(R.string.accessible_name_ad)
                .build();
    }

    /**
     * Create the tab for CITV.
     *
     * @return the CITV tab
     */
    @NonNull
    private static ScreenTab getTabForCITV() {
        // Like the ITV tab, CITV uses dark grey now and next text colours where ITV2, ITVBe, ITV3
        // and ITV4 use white. Its now colour is the same resource as its readable colour, and next
        // uses the 80a variants of both.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.CITV)
                .isEnabled(true)
                .feedType("citv")
                .whatsOnFeedChannelName("CITV")
                .simulcastParamId(SimulcastParamId.CITV)
                .simulcastPlaylistSuffix("citv")
                .titleResourceId(R.string.feed_name_citv)
                .channelColorResourceId(R.color.citv_orange)
                .readableColorResourceId(R.color.citv_readable_orange)
                .headerImageResourceId(R.drawable.idents_citv)
                .bigLogoResourceId(R.drawable.big_logo_citv)
                .episodeLogoResourceId(R.drawable.episode_logo_citv)
                .accessibleNameResourceId(R.string.accessible_name_citv)
                .channelPanelColorResourceId(R.drawable.gradient_itv)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_citv)
                .nowColorResourceId(R.color.citv_readable_orange)
                .nowTextResourceId(R.color.itv_grey_mine_shaft)
                .nextColorResourceId(R.color.citv_readable_orange_80a)
                .nextTextResourceId(R.color.itv_grey_mine_shaft_80a)
                .watchLiveTextResourceId(R.string.watch_live_citv)
                .panelDividerColorResourceId(R.color.itv_grey_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for ITV4.
     *
     * @return the ITV4 tab
     */
    @NonNull
    private static ScreenTab getTabForITV4() {
        // The feed type "channel4" and the What's On name "ITV4" are separate keys with different
        // spellings, and the simulcast suffix "itv4" is a third. Changing one does not change the
        // others, so each must be kept in step with whatever reads it.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.ITV4)
                .isEnabled(true)
                .feedType("channel4")
                .whatsOnFeedChannelName("ITV4")
                .simulcastParamId(SimulcastParamId.ITV4)
                .simulcastPlaylistSuffix("itv4")
                .titleResourceId(R.string.feed_name_itv4)
                .channelColorResourceId(R.color.itv4_grey)
                .readableColorResourceId(R.color.itv4_readable_grey)
                .headerImageResourceId(R.drawable.idents_itv4)
                .bigLogoResourceId(R.drawable.big_logo_itv4)
                .episodeLogoResourceId(R.drawable.episode_logo_itv4)
                .accessibleNameResourceId(R.string.accessible_name_itv4)
                .channelPanelColorResourceId(R.drawable.gradient_itv4)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_itv4)
                .nowColorResourceId(R.color.itv4_light_grey)
                .nowTextResourceId(R.color.itv_white)
                .nextColorResourceId(R.color.itv4_light_grey_80a)
                .nextTextResourceId(R.color.itv_white_80a)
                .watchLiveTextResourceId(R.string.watch_live_itv4)
                .panelDividerColorResourceId(R.color.itv_white_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for ITV3.
     *
     * @return the ITV3 tab
     */
    @NonNull
    private static ScreenTab getTabForITV3() {
        // ITV3 passes the same purple for both channel colour and readable colour, unlike most
        // other channel tabs, which use a separate readable shade. Now and next use a lighter
        // purple and its 80a variant over white text.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.ITV3)
                .isEnabled(true)
                .feedType("channel3")
                .whatsOnFeedChannelName("ITV3")
                .simulcastParamId(SimulcastParamId.ITV3)
                .simulcastPlaylistSuffix("itv3")
                .titleResourceId(R.string.feed_name_itv3)
                .channelColorResourceId(R.color.itv3_purple)
                .readableColorResourceId(R.color.itv3_purple)
                .headerImageResourceId(R.drawable.idents_itv3)
                .bigLogoResourceId(R.drawable.big_logo_itv3)
                .episodeLogoResourceId(R.drawable.episode_logo_itv3)
                .accessibleNameResourceId(R.string.accessible_name_itv3)
                .channelPanelColorResourceId(R.drawable.gradient_itv3)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_itv3)
                .nowColorResourceId(R.color.itv3_light_purple)
                .nowTextResourceId(R.color.itv_white)
                .nextColorResourceId(R.color.itv3_light_purple_80a)
                .nextTextResourceId(R.color.itv_white_80a)
                .watchLiveTextResourceId(R.string.watch_live_itv3)
                .panelDividerColorResourceId(R.color.itv_white_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for ITVBe.
     *
     * @return the ITVBe tab
     */
    @NonNull
    private static ScreenTab getTabForITVBe() {
        // The What's On name is the upper-case "ITVBE" while the feed type and playlist suffix are
        // lower-case "itvbe". The strings are passed exactly as written, so their case is kept.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.ITVBE)
                .isEnabled(true)
                .feedType("itvbe")
                .whatsOnFeedChannelName("ITVBE")
                .simulcastParamId(SimulcastParamId.ITVBE)
                .simulcastPlaylistSuffix("itvbe")
                .titleResourceId(R.string.feed_name_itvbe)
                .channelColorResourceId(R.color.itvBe_mauve)
                .readableColorResourceId(R.color.itvBe_readable_mauve)
                .headerImageResourceId(R.drawable.idents_itvbe)
                .bigLogoResourceId(R.drawable.big_logo_itvbe)
                .episodeLogoResourceId(R.drawable.episode_logo_itvbe)
                .accessibleNameResourceId(R.string.accessible_name_itvbe)
                .channelPanelColorResourceId(R.drawable.gradient_itvbe)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_itvbe)
                .nowColorResourceId(R.color.itvBe_light_mauve)
                .nowTextResourceId(R.color.itv_white)
                .nextColorResourceId(R.color.itvBe_light_mauve_80a)
                .nextTextResourceId(R.color.itv_white_80a)
                .watchLiveTextResourceId(R.string.watch_live_itvbe)
                .panelDividerColorResourceId(R.color.itv_white_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for ITV2.
     *
     * @return the ITV2 tab
     */
    @NonNull
    private static ScreenTab getTabForITV2() {
        // ITV2 uses the same green for its channel colour and its now colour, with the 80a green
        // for next. Its readable colour is a separate resource.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.ITV2)
                .isEnabled(true)
                .feedType("channel2")
                .whatsOnFeedChannelName("ITV2")
                .simulcastParamId(SimulcastParamId.ITV2)
                .simulcastPlaylistSuffix("itv2")
                .titleResourceId(R.string.feed_name_itv2)
                .channelColorResourceId(R.color.itv2_green)
                .readableColorResourceId(R.color.itv2_readable_green)
                .headerImageResourceId(R.drawable.idents_itv2)
                .bigLogoResourceId(R.drawable.big_logo_itv2)
                .episodeLogoResourceId(R.drawable.episode_logo_itv2)
                .accessibleNameResourceId(R.string.accessible_name_itv2)
                .channelPanelColorResourceId(R.drawable.gradient_itv2)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_itv2)
                .nowColorResourceId(R.color.itv2_green)
                .nowTextResourceId(R.color.itv_white)
                .nextColorResourceId(R.color.itv2_green_80a)
                .nextTextResourceId(R.color.itv_white_80a)
                .watchLiveTextResourceId(R.string.watch_live_itv2)
                .panelDividerColorResourceId(R.color.itv_white_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for ITV.
     *
     * @return the ITV tab
     */
    @NonNull
    private static ScreenTab getTabForITV() {
        // The ITV tab has type ITV and playlist suffix "itv", but its What's On name is "ITV1",
        // its simulcast id is SimulcastParamId.ITV1 and its feed type is "channel1". Each key
        // keeps its own spelling. Its now and next colours are based on the readable blue rather
        // than the channel blue.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.ITV)
                .isEnabled(true)
                .feedType("channel1")
                .whatsOnFeedChannelName("ITV1")
                .simulcastParamId(SimulcastParamId.ITV1)
                .simulcastPlaylistSuffix("itv")
                .titleResourceId(R.string.feed_name_itv)
                .channelColorResourceId(R.color.itv_blue)
                .readableColorResourceId(R.color.itv_readable_blue)
                .headerImageResourceId(R.drawable.idents_itv)
                .bigLogoResourceId(R.drawable.big_logo_itv)
                .episodeLogoResourceId(R.drawable.episode_logo_itv)
                .accessibleNameResourceId(R.string.accessible_name_itv)
                .channelPanelColorResourceId(R.drawable.gradient_itv)
                .dontMissLogoResourceId(R.drawable.dont_miss_logo_itv)
                .nowColorResourceId(R.color.itv_readable_blue)
                .nowTextResourceId(R.color.itv_grey_mine_shaft)
                .nextColorResourceId(R.color.itv_readable_blue_80a)
                .nextTextResourceId(R.color.itv_grey_mine_shaft_80a)
                .watchLiveTextResourceId(R.string.watch_live_itv)
                .panelDividerColorResourceId(R.color.itv_grey_toolbar_25a)
                .build();
    }

    /**
     * Create the tab for DontMiss.
     *
     * @return the DontMiss tab
     */
    @NonNull
    private static ScreenTab getTabForDontMiss() {
        // Don't Miss sets only type, enabled flag, feed type, title and accessible name. It has no
        // What's On name, simulcast values, colours or images, so fields not set here keep the
        // ScreenTab.Builder defaults.
        ScreenTab.Builder builder = new ScreenTab.Builder();
        return builder
                .type(ScreenTab.Type.DONT_MISS)
                .isEnabled(true)
                .feedType("crucial")
                .titleResourceId(R.string.feed_name_dont_miss)
                .accessibleNameResourceId(R.string.accessible_name_dont_miss)
                .build();
    }

    /**
     * Get the tabs.
     *
     * @return the tabs
     */
    @NonNull
    public static List<ScreenTab> getTabs() {
        // Returns the single list built at class initialisation. Every call returns the same
        // instance, so callers share it and cannot modify it.
        return tabs;
    }

}
