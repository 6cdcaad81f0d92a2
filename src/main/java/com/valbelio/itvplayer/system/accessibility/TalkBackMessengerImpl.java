/*
 * Listens to player events and turns selected ones into Talkback announcements through
 * AccessibilityUtils, and relays on-demand control messages only while Talkback is on. start must
 * be called first: it records whether the content is simulcast, picks the title to announce,
 * initializes AccessibilityUtils with the root view and this class's name, and only then
 * subscribes, so no event reaches AccessibilityUtils before it is initialized. Pause and seek
 * messages read position and duration from the PlaybackReporter at the moment each event arrives.
 */
package com.valbelio.itvplayer.system.accessibility;

import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Coordinates TalkBack and View.AccessibilityEvent broadcast.
 */
public class TalkBackMessengerImpl implements TalkBackMessenger {

    /**
     * Passed to AccessibilityUtils as the source class name of every announcement.
     */
    static final String CLASS_NAME = TalkBackMessengerImpl.class.getName();

    @NonNull
    private final Observable<PlayerWithAdsEvent> eventsObservable;

    @NonNull
    private PlayerWithAds.PlaybackReporter playbackReporter;

    @NonNull
    private final AccessibilityUtils accessibilityUtils;
    @NonNull
    private final TalkbackManager talkbackManager;
    /**
     * Null until start; kept so getPlayerEventAction can hand out the same handler.
     */
    private Action1<PlayerWithAdsEvent> playerEventAction;

    private boolean isSimulcast;
    /**
     * Package-visible; set by start and read when a PREPARED event arrives.
     */
    String contentTitle;
    private boolean hasHiddenViewsOnce = false;

    public TalkBackMessengerImpl(Observable<PlayerWithAdsEvent> eventsObservable,
                                 PlayerWithAds.PlaybackReporter playbackReporter,
                                 @NonNull AccessibilityUtils accessibilityUtils,
                                 @NonNull TalkbackManager talkbackManager) {
        this.eventsObservable = eventsObservable;
        this.playbackReporter = playbackReporter;
        this.accessibilityUtils = accessibilityUtils;
        this.talkbackManager = talkbackManager;
    }

    @Override
    public void start(PlayerActivityRequest playerActivityRequest, View rootView) {
        isSimulcast = playerActivityRequest.isSimulcast;
        contentTitle = getContentTitleForTalkback(playerActivityRequest);
        accessibilityUtils.initialize(rootView, CLASS_NAME);
        subscribe();
    }

    private String getContentTitleForTalkback(PlayerActivityRequest playerActivityRequest) {
        String contentTitle;
        // Simulcast requests announce the production id spelled out one character at a time; all
        // others use the programme title from the view item data.
        if (playerActivityRequest.isSimulcast) {
            contentTitle = AccessibilityUtils.phoneticize(playerActivityRequest.productionId);
        } else {
            contentTitle = playerActivityRequest.getViewItemData().getProgrammeTitle();
        }
        return contentTitle;
    }

    private void subscribe() {
        createPlayerEventAction();
        // Schedulers.immediate() runs the handler on whichever thread emits the event.
        eventsObservable.observeOn(Schedulers.immediate())
                         .subscribe(playerEventAction);
    }

    private void createPlayerEventAction() {
        playerEventAction = this::onPlayerEvent;
    }

    final void onPlayerEvent(PlayerWithAdsEvent event) {
        // Only these five event types produce a message; any other type matches no case and is
        // ignored. Unlike the control messages below, these are sent whether or not Talkback is
        // enabled.
        switch (event.getType()) {
            case PREPARED:
                sendMessageEpisodeStarted();
                break;
            case SEEK_COMPLETE:
                sendMessageSeekComplete();
                break;
            case AD_BREAK_STARTED:
                sendMessageAdBreakStarted();
                break;
            case AD_BREAK_PAUSED:
                sendMessageAdBreakPaused();
                break;
            case MAIN_CONTENT_PAUSED:
                sendMessagePausedInMainContent();
                break;
        }
    }

    private void sendMessagePausedInMainContent() {
        // Simulcast pauses carry no remaining time; VOD pauses announce duration minus position.
        if (isSimulcast) {
            accessibilityUtils.sendMessagePausedSimulcast();
        } else {
            accessibilityUtils.sendMessagePausedInVodMainContent(playbackReporter.getPositionInMs(),
                                                                 playbackReporter.getDurationInMs());
        }
    }

    private void sendMessageSeekComplete() {
        // The position is read in milliseconds and converted to seconds by AccessibilityUtils.
        accessibilityUtils.sendSeekCompleteMessage(playbackReporter.getPositionInMs());
    }

    private void sendMessageAdBreakPaused() {
        accessibilityUtils.sendMessagePausedInAdBreak();
    }

    private void sendMessageAdBreakStarted() {
        accessibilityUtils.sendAdBreakStartedEvent();
    }

    private void sendMessageEpisodeStarted() {
        accessibilityUtils.sendEpisodeStartTalkbackMessage(contentTitle);
    }

    /**
     * Returns null before start has run.
     */
    Action1<PlayerWithAdsEvent> getPlayerEventAction() {
        return playerEventAction;
    }

    @Override
    public void sendPlayerControlsShowingMessage() {
        // The Talkback state is read from TalkbackManager on every call, so changes take effect at
        // once.
        if (isTalkbackEnabled()) {
            accessibilityUtils.sendPlayerControlsShowingMessage();
        }
    }

    @Override
    public void sendPlayerControlsHiddenMessage() {
        // The first hide is not announced
        if (hasHiddenViewsOnce && isTalkbackEnabled()) {
            accessibilityUtils.sendPlayerControlsHiddenMessage();
        }
        // Set even when nothing was announced, including while Talkback is off, so only the very
        // first call is ever skipped.
        hasHiddenViewsOnce = true;
    }

    @Override
    public void sendPlayerHelpMessage() {
        if (isTalkbackEnabled()) {
            accessibilityUtils.sendPlayerHelpMessage();
        }
    }

    @Override
    public void sendPlayerSeekingDisabledInSimulcastMessage() {
        if (isTalkbackEnabled()) {
            accessibilityUtils.sendPlayerSeekingDisabledInSimulcastMessage();
        }
    }

    @Override
    public void sendPlayerSeekingDisabledInAdBreakMessage() {
        if (isTalkbackEnabled()) {
            accessibilityUtils.sendPlayerSeekingDisabledInAdBreakMessage();
        }
    }

    @Override
    public boolean isTalkbackEnabled() {
        return talkbackManager.isTalkbackEnabled();
    }
}
