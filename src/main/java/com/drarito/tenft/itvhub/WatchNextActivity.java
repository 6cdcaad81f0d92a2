/*
 * Reuses RecommendationActivity unchanged, except that getAppReferrer returns the watch-next
 * referrer constant.
 */
package com.drarito.tenft.itvhub;

/**
 * WatchNextActivity launches watchnext activity.
 */
public class WatchNextActivity extends RecommendationActivity {

    @Override
    protected String getAppReferrer(){
        return REFERRER_WATCH_NEXT;
    }
}
