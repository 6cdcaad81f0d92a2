/*
 * Builds localized Talkback announcements for the player and passes each one to
 * TalkbackWrapper.INSTANCE through the static sendTalkbackMessage. Instance methods use the view
 * and source class name stored by initialize, with text from TextProvider or string resources;
 * each first calls failWhenNotInitialized, so initialize must come before any of them. Static
 * overloads take context, view and class name directly, for callers that have no initialized
 * instance. Time-based messages turn a position or a remaining duration into whole seconds and
 * then into spoken hours, minutes and seconds.
 */
package com.valbelio.itvplayer.system.accessibility;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valbelio.itvplayer.textprovider.TextProvider;
import com.valbelio.itvplayer.utils.MiscUtils;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * This class is a tightly coupled utilities class so to control and send
 * accessibility events to the {@link TalkbackWrapper} in different scenarios
 */
public class AccessibilityUtils {

    /**
     * Set only by initialize and never cleared; a later initialize just replaces the view and
     * class name.
     */
    private boolean initialized;

    /**
     * view and sourceClassName hold nothing until initialize runs; the initialized flag keeps the
     * instance methods from using them before then.
     */
    @NonNull
    private View view;

    @NonNull
    private CharSequence sourceClassName;

    @NonNull
    private final Context context;
    @NonNull
    private final TextProvider textProvider;

    /**
     * AccessibilityModule creates instances through this package-private constructor.
     */
    AccessibilityUtils(@NonNull Context context, @NonNull TextProvider textProvider) {
        this.context = context;
        this.textProvider = textProvider;
    }

    /**
     * Must be called before {@link #sendEpisodeStartTalkbackMessage} or {@link
     * #sendSeekCompleteMessage} is called.
     */
    void initialize(@NonNull View view, @NonNull CharSequence classNameOfSource) {
        this.view = view;
        this.sourceClassName = classNameOfSource;
        initialized = true;
    }

    /**
     * TextProvider builds the whole announcement around the title; TalkBackMessengerImpl passes a
     * phoneticized production id here for simulcasts.
     */
    void sendEpisodeStartTalkbackMessage(String contentTitle) {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getContentStartText(contentTitle));
    }

    /**
     * This and the methods below share one shape: check initialization, fetch the text, then send
     * it with the stored view and class name.
     */
    void sendPlayerControlsShowingMessage() {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getPlayerControlsShowingText());
    }

    void sendPlayerControlsHiddenMessage() {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getPlayerControlsHiddenText());
    }

    void sendPlayerHelpMessage() {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getPlayerHelpText());
    }

    void sendPlayerSeekingDisabledInSimulcastMessage() {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getPlayerSeekingDisabledInSimulcastText());
    }

    void sendPlayerSeekingDisabledInAdBreakMessage() {
        failWhenNotInitialized();
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            textProvider.getPlayerSeekingDisabledInAdBreakText());
    }

    /**
     * Sends a Talkback accessibility event announcing the start of the main episode content. The
     * message in Talkback is localised.
     *
     * Use this when not having an initialised instance.
     */
    public static void sendEpisodeStartTalkbackMessage(Context aContext,
                                                       View aView,
                                                       CharSequence classNameOfSource,
                                                       ViewItemData aEpisode) {
        // Unlike the instance overload, the text comes from a string resource formatted with the
        // episode's programme title, not from TextProvider.
        sendTalkbackMessage(aContext,
                            aView,
                            classNameOfSource,
                            createEpisodeStartTalkbackMessage(aContext, aEpisode));
    }

    /**
     * Sends a Talkback accessibility event announcing the end of a seek operation. The message in
     * Talkback  is localised.
     */
    void sendSeekCompleteMessage(long milliSecond) {
        failWhenNotInitialized();
        // Integer division truncates, so 61500 ms becomes 61 seconds before createVideoSeekMessage
        // renders it.
        int seconds = (int) (milliSecond / 1000);
        sendTalkbackMessage(context, view, sourceClassName, createVideoSeekMessage(context, seconds));
    }

    private void failWhenNotInitialized() {
        if (!initialized) {
            // Thrown by every instance message method called before initialize, so nothing is sent
            // without a view.
            throw new IllegalStateException("Object was not initialized");
        }
    }

    /**
     * Sends a Talkback accessibility event announcing the start of an ad break. The message in
     * Talkback is localised.
     */
    void sendAdBreakStartedEvent() {
        failWhenNotInitialized();
        // This text comes straight from a string resource rather than from TextProvider.
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            context.getString(R.string.accessible_video_ads_started));
    }


    @Deprecated
    /** Use {@link #sendSeekCompleteMessage(long)} instead*/
    public static void sendSeekCompleteMessage(Context aContext,
                                               View aView,
                                               CharSequence aClassName,
                                               int aPosition) {
        // aPosition is taken as seconds with no conversion, whereas the instance overload takes
        // milliseconds.
        sendTalkbackMessage(aContext,
                            aView,
                            aClassName,
                            createVideoSeekMessage(aContext, aPosition));
    }

    /**
     * Sends a Talkback accessibility event announcing VOD main content pause event. The message in
     * Talkback  is localised.
     */
    void sendMessagePausedInVodMainContent(long curPositionInMs, long durationInMs) {
        failWhenNotInitialized();
        // Both values are truncated to whole seconds before the subtraction, e.g. 30500 ms of
        // 90000 ms becomes 30 and 90, so 60 seconds remaining are announced.
        int curPositionInSeconds = (int) (curPositionInMs / 1000);
        int durationInSeconds = (int) (durationInMs / 1000);
        sendMessagePausedInVodMainContent(context,
                                          view,
                                          sourceClassName,
                                          curPositionInSeconds,
                                          durationInSeconds);
    }


    public static void sendMessagePausedInVodMainContent(Context aContext,
                                                         View aView,
                                                         CharSequence aClassName,
                                                         int aPosition,
                                                         int aDuration) {
        // The announced time is what remains, aDuration minus aPosition.
        sendTalkbackMessage(aContext,
                            aView,
                            aClassName,
                            createVideoPauseMessage(aContext, aPosition, aDuration));
    }


    /**
     * Sends a Talkback accessibility event announcing simulcast pause event. The message in
     * Talkback is localised.
     */
    void sendMessagePausedSimulcast() {
        failWhenNotInitialized();
        // Simulcast pauses announce a fixed resource string with no time, since no position or
        // duration is involved.
        sendTalkbackMessage(context,
                            view,
                            sourceClassName,
                            context.getString(R.string.live_paused));
    }

    /**
     * Sends a Talkback accessibility event announcing ad break pause event. The message in Talkback
     * is localised.
     */
    void sendMessagePausedInAdBreak() {
        failWhenNotInitialized();
        // Delegates to the static overload with the stored view and class name.
        sendMessagePausedInAdBreak(context, view, sourceClassName);
    }

    public static void sendMessagePausedInAdBreak(Context aContext,
                                                  View aView,
                                                  CharSequence aClassName) {
        sendTalkbackMessage(aContext,
                            aView,
                            aClassName,
                            aContext.getString(R.string.accessible_video_paused_break));
    }

    /**
     * Sends a Talkback announcement.
     */
    public static void sendTalkbackMessage(Context aContext,
                                           View aView,
                                           CharSequence aClassName,
                                           CharSequence aMessage) {
        // Every message in this class, instance or static, ends at this single call.
        TalkbackWrapper.INSTANCE.sendTalkbackMessage(aContext, aView, aClassName, aMessage);
    }

    private static String createEpisodeStartTalkbackMessage(Context aContext, ViewItemData aEpisode) {
        // The resource text is the format string and the programme title fills its placeholder.
        return String.format(aContext.getString(R.string.accessible_episode_content_playing),
                             aEpisode.getProgrammeTitle());
    }

    private static String createVideoSeekMessage(Context aContext, int aPosition) {

        String audibleTime = createAudibleTime(aPosition);
        // createAudibleTime returns null when the duration string has no colon; then a fixed
        // English text is used instead of a resource.
        if (audibleTime == null) {
            return "Seek complete";
        } else {
            return String.format(aContext.getString(R.string.accessible_video_seek_complete),
                                 audibleTime);
        }
    }

    private static String createVideoPauseMessage(Context aContext, int aPosition, int aDuration) {

        // A position past the duration gives a negative period, which is passed on unchanged.
        String audibleTime = createAudibleTime(aDuration - aPosition);
        if (audibleTime == null) {
            return "Programme paused";
        } else {
            return String.format(aContext.getString(R.string.accessible_video_paused_main),
                                 audibleTime);
        }
    }

    private static String createAudibleTime(int aTimePeriod) {
        // Relies on MiscUtils returning colon-separated fields: "1:02:03" splits into three parts
        // and becomes "1 hours 02 minutes 03 seconds ", while "02:03" becomes "02 minutes 03
        // seconds ". Fields are copied as they are, so leading zeros and the trailing space
        // remain.
        String[] parts = MiscUtils.stringFromDurationInSeconds(aTimePeriod).split(":");
        String audibleTime;

        // A string with no colon yields a single part, and null tells callers to use their
        // fallback text.
        if (parts.length < 2) {
            audibleTime = null;
        } else {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Only exactly three parts produce an hours field; otherwise the first two parts are
            // read as minutes and seconds.
            if (parts.length == 3) {
                sb.append(parts[i++]);
                sb.append(" hours ");
            }
            sb.append(parts[i++]);
            sb.append(" minutes ");
            sb.append(parts[i++]);
            sb.append(" seconds ");

            audibleTime = sb.toString();
        }

        return audibleTime;
    }


    /**
     * Returns an empty string for null. Otherwise it trims, and for two or more characters it puts
     * a space between every character, e.g. " AB12 " becomes "A B 1 2"; empty and single-character
     * inputs come back trimmed only.
     */
    static String phoneticize(@Nullable String s) {
        String phonetics = "";
        if (s == null) {
            phonetics = "";
        } else {
            phonetics = s.trim();
            if (phonetics.length() >= 2) {
                // An empty target matches at every position, including both ends, so the result
                // starts and ends with a space that the following trim removes.
                phonetics = phonetics.replace("", " ");
                phonetics = phonetics.trim();
            }
        }

        return phonetics;
    }
}
