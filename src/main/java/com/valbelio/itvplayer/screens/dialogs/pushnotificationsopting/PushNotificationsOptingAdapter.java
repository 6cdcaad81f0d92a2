/*
 * Supplies the opting dialog's pager with three pages, building each one on request as a page
 * fragment that carries its position, which must stay within the range that fragment can render.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class PushNotificationsOptingAdapter extends FragmentPagerAdapter {

    private static final int NUMBER_OF_PAGES = 3;

    public PushNotificationsOptingAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        return PushNotificationOptingDialogPageFragment.createInstance(position);
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }
}
