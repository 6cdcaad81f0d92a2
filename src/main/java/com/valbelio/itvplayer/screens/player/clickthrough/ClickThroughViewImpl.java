/*
 * Android layout that shows the ad click-through title and forwards taps and refreshes to a
 * ClickThroughPresenter that it builds itself. Each constructor inflates the click_through_view
 * layout, finds the title and root views and sets the root click listener. The public
 * init(FragmentDisplayer, ...) must then be called, because it creates the presenter that both the
 * click listener and refresh use. The presenter calls back through the ClickThroughView methods,
 * and showWebView hands a web view dialog to the fragment displayer.
 */
package com.valbelio.itvplayer.screens.player.clickthrough;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.screens.FragmentDisplayer;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.textprovider.TextProviderImpl;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

public class ClickThroughViewImpl extends RelativeLayout implements ClickThroughView {

    private static final String TAG = ClickThroughViewImpl.class.getSimpleName();

    private TextView clickThroughTitle;
    private RelativeLayout rootView;
    private AdClickThrough clickThrough;
    private FragmentDisplayer fragmentDisplayer;
    private ClickThroughPresenter presenter;

    public ClickThroughViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClickThroughViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClickThroughViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        createView(context);
        findViews();
        setUpView();
    }

    private void createView(Context context) {
        // Inflates into this layout as the parent, so the findViewById calls that follow find the
        // inflated children.
        inflate(context, R.layout.click_through_view, this);
    }

    private void findViews() {
        clickThroughTitle = (TextView) findViewById(R.id.click_through_title);
        rootView = (RelativeLayout) findViewById(R.id.root_view);
    }

    private void setUpView() {
        // The lambda reads presenter only at click time, so the presenter can be set later by
        // init.
        rootView.setOnClickListener(view -> presenter.onRootViewClick());
    }

    public void init(FragmentDisplayer fragmentDisplayer,
                     @NonNull PlayerWithAds.PlaybackControl playerControl,
                     @NonNull PlayerTracker playerTracker) {
        this.fragmentDisplayer = fragmentDisplayer;
        // The presenter gets a TextProviderImpl built from this view's resources, which supplies
        // the default title.
        presenter = new ClickThroughPresenter(this, playerControl, new TextProviderImpl(getResources()), playerTracker);
    }

    private void setLinkLabel() {
        // The setData path uses the stored click-through's display text and falls back to the
        // string resource when that text is null or empty.
        if (clickThrough.getDisplayText() != null && !clickThrough.getDisplayText().isEmpty()) {
            clickThroughTitle.setText(clickThrough.getDisplayText());
        } else {
            clickThroughTitle.setText(R.string.click_throug_link_label);
        }
    }

    public void setData(AdClickThrough data) {
        clickThrough = data;
        setLinkLabel();
    }

    @Override
    public void setInvisible() {
        // INVISIBLE hides the overlay but keeps its space in the layout, unlike GONE.
        setVisibility(INVISIBLE);
    }

    @Override
    public void setVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void setClickThroughTitle(String text) {
        clickThroughTitle.setText(text);
    }

    @Override
    public void showWebView(String url) {
        ITVWebViewDialogFragment webDialog = ITVWebViewDialogFragment.instance("Another Ad", url);
        // The fixed tag names the dialog fragment for the displayer.
        fragmentDisplayer.show(webDialog, "ITVWebViewDialogFragment_tag_click_through");
    }

    public void refresh() {
        presenter.onRefresh();
    }

}
