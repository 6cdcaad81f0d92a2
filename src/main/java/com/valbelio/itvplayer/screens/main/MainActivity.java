/*
 * Main screen host that builds an activity-scoped object graph, then hands most work to two
 * collaborators. The container manager owns the splash and main layouts and receives lifecycle,
 * menu, back and saved-state calls. The presenter receives the remaining lifecycle, permission,
 * activity-result and dialog events and calls back through the view methods here. Container resume
 * is not run in onResume but waits for proceedAfterPermissionCheck, which passes a flag telling
 * the containers the activity was recreated.
 */
package com.valbelio.itvplayer.screens.main;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Menu;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.cast.data.CastError;
import com.valbelio.itvplayer.container.Container;
import com.valbelio.itvplayer.container.ContainerManager;
import com.valbelio.itvplayer.container.ContainerName;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.model.FeedModelLegacyImpl;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.player.PlayerResult;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class MainActivity extends DependencyGraphActivity implements MainActivityView {

    /**
     * Request codes matched in onActivityResult; results for any other code are ignored here.
     */
    public static final int REQUEST_CODE_VIDEO_PLAYER = 1;
    public static final int REQUEST_CODE_PARENTAL_CONTROL = 2;
    public static final int REQUEST_CODE_POSTCODE = 3;
    /**
     * Intent extra key under which the player screen returns its PlayerResult parcelable.
     */
    public static final String PLAYER_RESULT_KEY = "PLAYER_RESULT_KEY";

    private static final String KEY_ON_ROTATION = "onRotation";

    /**
     * Injected fields stay package-private so the inject adapter in this package can assign them.
     */
    @Inject
    ITVDialogManager dialogManager;
    @Inject
    IntentHelper intentHelper;
    @Inject
    GoogleAnalyticsSender googleAnalyticsSender;
    @Inject
    MainActivityPresenter presenter;
    @Inject
    ContainerManager containerManager;
    @Inject
    GooglePlayAvailabilityWrapper playServicesWrapper;

    /**
     * Activity-scoped graph, null until initDependencyInjection runs.
     */
    private ObjectGraph graph;
    /**
     * True whenever the activity was recreated from saved state, since onSaveInstanceState always
     * writes true; not limited to rotation.
     */
    private boolean resumeAfterRotation;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // Runs before super.onCreate and before presenter.start so every injected field is set
        // before it is used.
        initDependencyInjection();
        super.onCreate(saveInstanceState);
        getWindow().setFormat(PixelFormat.UNKNOWN);

        presenter.start();

        setContentView(R.layout.activity_main);
        Container splashContainer = (Container) findViewById(R.id.main_activity_splash_container);
        MainLayout mainLayout = (MainLayout) findViewById(R.id.main_activity_main_container);

        // Both containers are registered before containerManager.onCreate is handed the saved
        // state.
        containerManager.addContainer(splashContainer);
        containerManager.addContainer(mainLayout);
        containerManager.onCreate(saveInstanceState);

        presenter.makeInitialDeepLinkingCheck();
        // Read last; the flag is only used later, by proceedAfterPermissionCheck.
        readInstanceState(saveInstanceState);
    }

    private void readInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            resumeAfterRotation = savedInstanceState.getBoolean(KEY_ON_ROTATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, not only on first open.
        doReportingScreenView();
        presenter.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the permission names are forwarded; the request code and grant results are not.
        presenter.onRequestPermissionsResult(permissions);
    }

    @Override
    protected void onPause() {
        super.onPause();
        containerManager.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        containerManager.saveContainerState(outState);
        presenter.onSaveInstanceState(outState);
        // Written unconditionally, which is what sets resumeAfterRotation on the next onCreate.
        outState.putBoolean(KEY_ON_ROTATION, true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    private void doReportingScreenView() {
        googleAnalyticsSender.sendMainScreenOpened();
    }

    @Override
    public void onBackPressed() {
        // Containers handle back first; deep-link data is cleared only when none of them consumes
        // the press.
        if (!containerManager.onBackPressed()) {
            ItvPlayerApplication.getItvPlayerApplication().resetDeepLinkData();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Containers and presenter are torn down before the activity itself.
        containerManager.destroy();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void startVod(ViewItemData episode, boolean resumeVod, String action,
                         boolean isAudioDescribedContent) {
        intentHelper.startPlayerActivityVod(episode, resumeVod, action, isAudioDescribedContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Parental control and postcode results notify the presenter whatever the result code.
        switch (requestCode) {
            case REQUEST_CODE_VIDEO_PLAYER:
                handleVideoPlayerResult(data);
                break;
            case REQUEST_CODE_PARENTAL_CONTROL:
                presenter.onParentalControlsScreenResult();
                break;
            case REQUEST_CODE_POSTCODE:
                presenter.onPostcodeScreenResult();
                break;
        }
    }

    private void handleVideoPlayerResult(@Nullable Intent data) {
        // Results with no data or no PlayerResult extra are dropped.
        if (data != null) {
            PlayerResult playerResult = data.getParcelableExtra(PLAYER_RESULT_KEY);
            if (playerResult != null) {
                presenter.onPlayerScreenResult(playerResult);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu aMenu) {
        super.onCreateOptionsMenu(aMenu);
        containerManager.onCreateOptionsMenu(aMenu);
        return true;
    }

    @Override
    public void startLocation() {
        // Clears the feed model and the stored broadcaster, then restarts this activity with its
        // own intent so it starts fresh.
        FeedModelLegacyImpl.getInstance().reset();
        ItvPlayerPreferences.resetBroadcaster();
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onRequestStartMainContainer() {
        containerManager.makeContainerActive(ContainerName.MAIN);
        containerManager.showOverlay();
    }

    @Override
    public void showChromeCastReceiverErrorDialog(CastError error) {
        DialogFragment dialogFragment = createChromeCastReceiverErrorDialog(error);
        dialogFragment.show(getSupportFragmentManager().beginTransaction(),
                ChromecastErrorDialogFragment.CHROMECAST_ERROR_DIALOG_FRAGMENT);
        // Execute the transaction right away so the dialog is added before continuing
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean isChromeCastReceiverErrorDialogShowing() {
        // True only if the tagged fragment exists, has a dialog and that dialog is showing.
        DialogFragment frag = (DialogFragment) getSupportFragmentManager()
                .findFragmentByTag(ChromecastErrorDialogFragment.CHROMECAST_ERROR_DIALOG_FRAGMENT);
        return frag != null && frag.getDialog() != null && frag.getDialog().isShowing();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void proceedAfterPermissionCheck() {
        // Container resume happens here rather than in onResume, using the recreated flag read in
        // onCreate.
        containerManager.onResume(resumeAfterRotation);
    }

    @Override
    protected void inflateMenu(Menu aMenu) {
        getMenuInflater().inflate(R.menu.main_optionsmenu, aMenu);
    }

    @Override
    public ObjectGraph getActivityObjectGraph() {
        return graph;
    }

    private void initDependencyInjection() {
        // Calls the superclass getter explicitly, because the override here returns graph, which
        // is still null at this point.
        graph = super.getActivityObjectGraph().plus(new MainModule(this));
        graph.inject(this);
    }

    @Override
    public void showErrorDialog(Bundle errorBundle) {
        dialogManager.showErrorDialog(errorBundle, new ITVDialogFragment.OnDialogListener() {
            @Override
            public void onPositiveButtonClicked(int dialogId) {
                presenter.errorDialogPositiveButtonClicked();
            }

            @Override
            public void onNegativeButtonClicked(int dialogId) {
                presenter.errorDialogNegativeButtonClicked();
            }

            @Override
            public void onCancelled(int dialogId) {
                presenter.errorDialogCancelled();
            }
        });
    }

    @Override
    public void showRatingDialog() {
        dialogManager.showRatingDialog();
    }

    private DialogFragment createChromeCastReceiverErrorDialog(CastError castError) {

        // The dialog's message comes from the cast error itself.
        return ChromecastErrorDialogFragment.newInstance(castError, castError.getMessage());
    }


    /**
     * Positive clicks only close the dialog; nothing is forwarded to the presenter.
     */
    @Override
    public void onChromeCastErrorDialogPositiveButtonClicked(CastError error, String message) {

    }

    @Override
    public void onChromeCastErrorDialogNegativeButtonClicked(CastError error, String message) {
        presenter.onChromeCastErrorDialogNegativeButtonClicked(error, message);
    }

}
