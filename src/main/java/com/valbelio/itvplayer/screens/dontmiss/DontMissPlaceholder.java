package com.valbelio.itvplayer.screens.dontmiss;

/**
 * A placeholder data model shown for Don't miss while loading or when the feed failed.
 */
public class DontMissPlaceholder implements DontMissFeed {

    @Override
    public DontMissDataItem getItem(int position) {
        // Any position, including negative or out-of-range ones, yields this same item.
        return errorItem;
    }

    public boolean isShowSpinner() {
        return showSpinner;
    }

    @Override
    public int getNumberOfItems() {
        return 1;
    }

    private final DontMissErrorFeedItem errorItem;
    private final boolean showSpinner;

    public DontMissPlaceholder(boolean showSpinner) {
        this.showSpinner = showSpinner;

        errorItem = new DontMissErrorFeedItem();
    }

    static class DontMissErrorFeedItem implements DontMissDataItem {

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getChannel() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public String getShortLastBroadcastDate() {
            return null;
        }

        @Override
        public String getLongLastBroadcastDate() {
            return null;
        }

        @Override
        public DontMissItemTag getTag() {
            return tag;
        }

        /**
         * The body is empty, so the shared static tag can never be replaced.
         */
        @Override
        public void setTag(DontMissItemTag tag) {

        }

        @Override
        public int getChannelLogoResourceId() {
            return 0;
        }

        /**
         * This is static, so every error item instance hands out this one tag object.
         */
        private static final DontMissItemTag tag =
                new DontMissItemTag(4, 1);
    }
}
