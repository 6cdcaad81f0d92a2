/*
 * Shows the cast mini controller. onCreate injects the presenter through the application object
 * graph, extended with ItvMiniControllerModule, and this must happen before onCreateView, which
 * already calls the presenter. Each onCreateView builds a CastUiController and binds the
 * play/pause image and the title text to it. The presenter then drives the device name,
 * visibility, alpha and click handling through ItvMiniController. The view setters need rootView
 * and the bound views, so they work only after onCreateView.
 */
package com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.ui.CastUiController;
import com.valbelio.itvplayer.cast.ui.CastUiControllerFactory;

import javax.inject.Inject;

/**
 * Mini controller showing the cast device and the currently cast item.
 */
public class ItvMiniControllerFragment extends Fragment implements ItvMiniController {

    /**
     * Metadata key handed to the cast controller so the title view shows that field of the item
     * being cast.
     */
    private static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    @Inject
    ItvMiniControllerPresenter presenter;
    private TextView deviceNameView;
    private ProgressBar progressBar;
    private TextView showTitleView;
    /**
     * Owned by this fragment: it is replaced on every onCreateView and disposed in onDestroy.
     */
    private CastUiController castUiController;
    private View rootView;
    private View container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    /**
     * Casts the context to Activity and its application to ItvPlayerApplication. The plus call
     * adds this fragment's module, so the presenter is built with this fragment as its view.
     */
    private void injectDependencies() {
        ((ItvPlayerApplication) ((Activity) getContext()).getApplication()).getObjectGraph()
                .plus(new ItvMiniControllerModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Clears the listener and disposes the controller from a previous view, so only one
        // controller per fragment stays in use.
        if (castUiController != null) {
            castUiController.setCastUiControllerListener(null);
            castUiController.dispose();
        }
        // The presenter's Play Services check is passed to the factory, which picks the controller
        // to create.
        castUiController = CastUiControllerFactory.create(getActivity(),
                presenter.isPlayServiceAvailable());
        // A recreated view gets a new controller, so a bar set earlier is bound to it again.
        if (progressBar != null) {
            castUiController.bindProgressBar(progressBar);
        }
        rootView = inflater.inflate(R.layout.cast_mini_controller_itv, container, false);
        // Clicks are taken by this inner container, not by the whole root view.
        this.container = rootView.findViewById(R.id.container);
        bindViewsToUiMediaController();
        // Runs after binding, so the device name the presenter sets lands on a view that already
        // exists.
        presenter.onCreateView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    private void bindViewsToUiMediaController() {
        deviceNameView = (TextView) rootView.findViewById(R.id.device_name_view);
        showTitleView = (TextView) rootView.findViewById(R.id.show_title_view);
        ImageView playPauseToggleButton =
                (ImageView) rootView.findViewById(R.id.play_pause);
        castUiController.bindImageViewToPlayPauseToggle(playPauseToggleButton,
                getPlayBtnDrawable(), getPauseBtnDrawable(), null, null, false);
        castUiController.bindTextViewToMetadataOfCurrentItem(showTitleView, KEY_TITLE);
    }

    @Override
    public void onDestroy() {
        // Null when onCreateView never ran.
        if (castUiController != null) {
            castUiController.setCastUiControllerListener(null);
            castUiController.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        container.setOnClickListener(onClickListener);
    }

    @Override
    public void setContentAlpha(float alpha) {
        rootView.setAlpha(alpha);
    }

    @Override
    public void setDeviceName(@Nullable String deviceName) {
        // The resource string is used as a format pattern with the name as its argument. A null
        // name is passed through unchanged.
        String deviceInUse = String.format(
                getResources().getString(R.string.casting_to_device), deviceName);
        deviceNameView.setText(deviceInUse);
    }

    @Override
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        // Binding at once needs the controller from onCreateView. A null bar is only stored, and a
        // stored bar is bound again to each new controller.
        if (progressBar != null) {
            castUiController.bindProgressBar(this.progressBar);
        }
    }

    private Drawable getPauseBtnDrawable() {
        return getResources().getDrawable(R.drawable.globalplay_pause);
    }

    private Drawable getPlayBtnDrawable() {
        return getResources().getDrawable(R.drawable.globalplay_play);
    }
}
