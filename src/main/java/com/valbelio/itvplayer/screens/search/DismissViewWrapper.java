/*
 * Wraps a view shown behind an expanded search so that clicking it collapses the search menu item;
 * the two methods switch the view between visible and clickable, and gone and unclickable.
 */
package com.valbelio.itvplayer.screens.search;

import android.view.MenuItem;
import android.view.View;

class DismissViewWrapper {
    private final View dismissView;

    public DismissViewWrapper(View dismissView, final MenuItem searchItem) {
        this.dismissView = dismissView;
        this.dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchItem.collapseActionView();
            }
        });
    }

    public void makeDismissViewActive() {
        dismissView.setVisibility(View.VISIBLE);
        dismissView.setClickable(true);
    }

    public void makeDismissViewInactive() {
        dismissView.setClickable(false);
        dismissView.setVisibility(View.GONE);
    }
}
