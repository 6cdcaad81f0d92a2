/*
 * Holds the fixed settings of one screen tab: which channel type it stands for, whether it is
 * shown, the feed and simulcast keys used to find its content, and a set of Android string, colour
 * and drawable resource ids for its title, logos and now/next panel. Instances can only be made
 * through the nested Builder, whose build() passes every collected value to the private
 * constructor in one call. Builder setters can be called in any order and any number of times. The
 * last value set wins, and anything never set keeps the Java default.
 */
package com.valbelio.itvplayer.screens.shared.tab;

import android.annotation.SuppressLint;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.valbelio.itvplayerlibrary.model.SimulcastParamId;

/**
 * Every field is final and is read only through getters, so a built tab cannot change. ScreenTabs
 * finds tabs by getName(), getWhatsOnFeedChannelName() and getSimulcastParamId().
 */
public class ScreenTab {

    /**
     * Identifies the tab, and its enum constant name is the tab name returned by getName(). If the
     * builder never sets it, getName() throws a NullPointerException.
     */
    private final Type type;
    private final boolean isEnabled;
    private final String feedType;
    /**
     * Compared case-insensitively by ScreenTabs.getPagerTabByLegacyChannelName. It is null when
     * the builder never set it, and such tabs never match there.
     */
    private final String whatsOnFeedChannelName;
    /**
     * Null for tabs with no simulcast id. ScreenTabs skips such tabs when matching by id name, but
     * getSimulcastPlayListSuffix(null) matches them by reference.
     */
    private final SimulcastParamId simulcastIdParam;
    /**
     * Returned by ScreenTabs.getSimulcastPlayListSuffix for the first tab whose simulcast id is
     * the same reference as the argument.
     */
    private final String simulcastPlaylistSuffix;
    /**
     * This and the int fields below hold Android resource ids. Any one left unset in the builder
     * stays 0, which is not a valid resource id, so resolving it through Resources would fail.
     */
    private final int titleResourceId;
    private final int colorResourceId;
    private final int readableColorResourceId;
    private final int headerImageResourceId;
    private final int bigLogoResourceId;
    private final int episodeLogoResourceId;
    private final int accessibleNameResourceId;
    private final int dontMissLogoResourceId;
    private final int channelPanelColorResourceId;
    private final int nowColorResourceId;
    private final int nowTextResourceId;
    private final int nextColorResourceId;
    private final int nextTextResourceId;
    private final int watchLiveTextResourceId;
    private final int panelDividerColorResourceId;

    private ScreenTab(
            @NonNull Type type,
            boolean isEnabled,
            String feedType,
            String whatsOnFeedChannelName,
            @Nullable SimulcastParamId simulcastIdParam,
            String simulcastPlaylistSuffix,
            int titleResourceId,
            int colorResourceId,
            int readableColorResourceId,
            int headerImageResourceId,
            int bigLogoResourceId,
            int episodeLogoResourceId,
            int accessibleNameResourceId,
            int dontMissLogoResourceId,
            int channelPanelColorResourceId,
            int nowColorResourceId,
            int nowTextResourceId,
            int nextColorResourceId,
            int nextTextResourceId,
            int watchLiveTextResourceId,
            int panelDividerColorResourceId) {
        this.type = type;
        this.isEnabled = isEnabled;
        this.feedType = feedType;
        this.whatsOnFeedChannelName = whatsOnFeedChannelName;
        this.simulcastIdParam = simulcastIdParam;
        this.simulcastPlaylistSuffix = simulcastPlaylistSuffix;
        this.titleResourceId = titleResourceId;
        this.colorResourceId = colorResourceId;
        this.readableColorResourceId = readableColorResourceId;
        this.headerImageResourceId = headerImageResourceId;
        this.bigLogoResourceId = bigLogoResourceId;
        this.episodeLogoResourceId = episodeLogoResourceId;
        this.accessibleNameResourceId = accessibleNameResourceId;
        this.dontMissLogoResourceId = dontMissLogoResourceId;
        this.channelPanelColorResourceId = channelPanelColorResourceId;
        this.nowColorResourceId = nowColorResourceId;
        this.nowTextResourceId = nowTextResourceId;
        this.nextColorResourceId = nextColorResourceId;
        this.nextTextResourceId = nextTextResourceId;
        this.watchLiveTextResourceId = watchLiveTextResourceId;
        this.panelDividerColorResourceId = panelDividerColorResourceId;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * Returns the enum constant name, for example "ITV2" for Type.ITV2. ScreenTabs.valueOf
     * compares this with exact case, while getPagerTabByChannelName ignores case.
     */
    public String getName() {
        return this.type.name();
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public String getFeedType() {
        return this.feedType;
    }

    /**
     * Null when the builder's whatsOnFeedChannelName() was never called.
     */
    @Nullable
    public String getWhatsOnFeedChannelName() {
        return this.whatsOnFeedChannelName;
    }

    /**
     * Null when the builder's simulcastParamId() was never called.
     */
    @Nullable
    public SimulcastParamId getSimulcastParamId() {
        return this.simulcastIdParam;
    }

    public String getSimulcastPlaylistSuffix() {
        return this.simulcastPlaylistSuffix;
    }

    public int getTitleResourceId() {
        return this.titleResourceId;
    }

    /**
     * Set through Builder.channelColorResourceId(), not through a setter named after this field.
     */
    public int getColorResourceId() {
        return this.colorResourceId;
    }

    public int getReadableColorResourceId() {
        return this.readableColorResourceId;
    }

    public int getHeaderImageResourceId() {
        return this.headerImageResourceId;
    }

    public int getBigLogoResourceId() {
        return this.bigLogoResourceId;
    }

    public int getEpisodeLogoResourceId() {
        return this.episodeLogoResourceId;
    }

    public int getAccessibleNameResourceId() {
        return this.accessibleNameResourceId;
    }

    public int getDontMissLogoResourceId() {
        return this.dontMissLogoResourceId;
    }

    public int getChannelPanelColorResourceId() {
        return channelPanelColorResourceId;
    }

    public int getNowColorResourceId() {
        return nowColorResourceId;
    }

    public int getNowTextResourceId() {
        return nowTextResourceId;
    }

    public int getNextColorResourceId() {
        return nextColorResourceId;
    }

    public int getNextTextResourceId() {
        return nextTextResourceId;
    }

    public int getWatchLiveTextResourceId() {
        return watchLiveTextResourceId;
    }

    public int getPanelDividerColorResourceId() {
        return panelDividerColorResourceId;
    }

    /**
     * Wraps the string fields in single quotes, so an empty string shows as '' and an unset one as
     * 'null'. Resource ids print as raw integers, not resource names.
     */
    @Override
    public String toString() {
        return "ScreenTab{"
                + "type="
                + type
                + ", isEnabled="
                + isEnabled
                + ", feedType='"
                + feedType
                + '\''
                + ", whatsOnFeedChannelName='"
                + whatsOnFeedChannelName
                + '\''
                + ", simulcastIdParam="
                + simulcastIdParam
                + ", simulcastPlaylistSuffix='"
                + simulcastPlaylistSuffix
                + '\''
                + ", titleResourceId="
                + titleResourceId
                + ", colorResourceId="
                + colorResourceId
                + ", readableColorResourceId="
                + readableColorResourceId
                + ", headerImageResourceId="
                + headerImageResourceId
                + ", bigLogoResourceId="
                + bigLogoResourceId
                + ", episodeLogoResourceId="
                + episodeLogoResourceId
                + ", accessibleNameResourceId="
                + accessibleNameResourceId
                + ", dontMissLogoResourceId="
                + dontMissLogoResourceId
                + ", channelPanelColorResourceId="
                + channelPanelColorResourceId
                + ", nowColorResourceId="
                + nowColorResourceId
                + ", nowTextResourceId="
                + nowTextResourceId
                + ", nextColorResourceId="
                + nextColorResourceId
                + ", nextTextResourceId="
                + nextTextResourceId
                + ", watchLiveTextResourceId="
                + watchLiveTextResourceId
                + ", panelDividerColorResourceId="
                + panelDividerColorResourceId
                + '}';
    }

    /**
     * Each constant's name also serves as the tab name, and ScreenTabs compares channel names
     * against it. Renaming a constant therefore changes which names resolve to that tab.
     */
    public enum Type {
        DONT_MISS,
        ITV,
        ITV2,
        ITVBE,
        ITV3,
        ITV4,
        CITV,
        AD
    }

    /**
     * Collects values in mutable fields, and each build() reads their current values. One Builder
     * can build several tabs, so values set for one tab carry over to the next unless they are
     * overwritten.
     */
    public static class Builder {
        private Type type;
        private boolean isEnabled;
        private String feedType;
        private String whatsOnFeedChannelName;
        private SimulcastParamId simulcastIdParam;
        private String simulcastPlaylistSuffix;
        private int titleResourceId;
        private int colorResourceId;
        private int readableColorResourceId;
        private int headerImageResourceId;
        private int bigLogoResourceId;
        private int episodeLogoResourceId;
        private int accessibleNameResourceId;
        private int dontMissLogoResourceId;
        private int channelPanelColorResourceId;
        private int nowColorResourceId;
        private int nowTextResourceId;
        private int nextColorResourceId;
        private int nextTextResourceId;
        private int watchLiveTextResourceId;
        private int panelDividerColorResourceId;

        /**
         * All fields start at Java defaults: null for references, false for the flag and 0 for
         * resource ids.
         */
        public Builder() {
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        /**
         * A tab built without calling this is disabled and is not counted by
         * ScreenTabs.getActivePageCount().
         */
        public Builder isEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public Builder feedType(@NonNull String feedType) {
            this.feedType = feedType;
            return this;
        }

        public Builder whatsOnFeedChannelName(@NonNull String whatsOnFeedChannelName) {
            this.whatsOnFeedChannelName = whatsOnFeedChannelName;
            return this;
        }

        /**
         * Leaving this call out gives the tab a null simulcast id.
         */
        public Builder simulcastParamId(@NonNull SimulcastParamId simulcastIdParam) {
            this.simulcastIdParam = simulcastIdParam;
            return this;
        }

        public Builder simulcastPlaylistSuffix(@NonNull String simulcastPlaylistSuffix) {
            this.simulcastPlaylistSuffix = simulcastPlaylistSuffix;
            return this;
        }

        public Builder titleResourceId(@StringRes int titleResourceId) {
            this.titleResourceId = titleResourceId;
            return this;
        }

        /**
         * Stores into colorResourceId. The value is read back with getColorResourceId() and
         * ScreenTabs.getTabColourByChannelName().
         */
        public Builder channelColorResourceId(@ColorRes int colorResourceId) {
            this.colorResourceId = colorResourceId;
            return this;
        }

        public Builder readableColorResourceId(@ColorRes int readableColorResourceId) {
            this.readableColorResourceId = readableColorResourceId;
            return this;
        }

        public Builder headerImageResourceId(@DrawableRes int headerImageResourceId) {
            this.headerImageResourceId = headerImageResourceId;
            return this;
        }

        public Builder bigLogoResourceId(@DrawableRes int bigLogoResourceId) {
            this.bigLogoResourceId = bigLogoResourceId;
            return this;
        }

        public Builder episodeLogoResourceId(@DrawableRes int episodeLogoResourceId) {
            this.episodeLogoResourceId = episodeLogoResourceId;
            return this;
        }

        public Builder accessibleNameResourceId(@StringRes int accessibleNameResourceId) {
            this.accessibleNameResourceId = accessibleNameResourceId;
            return this;
        }

        public Builder dontMissLogoResourceId(@DrawableRes int dontMissLogoResourceId) {
            this.dontMissLogoResourceId = dontMissLogoResourceId;
            return this;
        }

        public Builder channelPanelColorResourceId(@DrawableRes int channelPanelColorResourceId) {
            this.channelPanelColorResourceId = channelPanelColorResourceId;
            return this;
        }

        public Builder nowColorResourceId(@ColorRes int nowColorResourceId) {
            this.nowColorResourceId = nowColorResourceId;
            return this;
        }

        /**
         * Unlike most setters here, this takes no resource-type annotation, so lint does not check
         * what kind of id is passed. The same holds for nextTextResourceId,
         * watchLiveTextResourceId and panelDividerColorResourceId.
         */
        public Builder nowTextResourceId(int nowTextResourceId) {
            this.nowTextResourceId = nowTextResourceId;
            return this;
        }

        public Builder nextColorResourceId(@ColorRes int nextColorResourceId) {
            this.nextColorResourceId = nextColorResourceId;
            return this;
        }

        public Builder nextTextResourceId(int nextTextResourceId) {
            this.nextTextResourceId = nextTextResourceId;
            return this;
        }

        public Builder watchLiveTextResourceId(int watchLiveTextResourceId) {
            this.watchLiveTextResourceId = watchLiveTextResourceId;
            return this;
        }

        public Builder panelDividerColorResourceId(int panelDividerColorResourceId) {
            this.panelDividerColorResourceId = panelDividerColorResourceId;
            return this;
        }

        /**
         * The annotation turns off lint's WrongConstant check for this method. build() does no
         * validation and returns a new ScreenTab on each call.
         */
        @SuppressLint("WrongConstant")
        public ScreenTab build() {
            return new ScreenTab(type, isEnabled, feedType, whatsOnFeedChannelName,
                                 simulcastIdParam, simulcastPlaylistSuffix, titleResourceId,
                                 colorResourceId, readableColorResourceId, headerImageResourceId,
                                 bigLogoResourceId, episodeLogoResourceId,
                                 accessibleNameResourceId, dontMissLogoResourceId,
                                 channelPanelColorResourceId, nowColorResourceId, nowTextResourceId,
                                 nextColorResourceId, nextTextResourceId, watchLiveTextResourceId,
                                 panelDividerColorResourceId);
        }

    }
}
