/*
 * Builds spoken accessibility text for the episode screen from string resources and a hero item's
 * underlying ViewItemData. The short description is the screen name, followed by title, accessible
 * channel name and last broadcast date when a hero item exists. The long description begins with
 * that short text and adds broadcast time, duration, synopsis, guidance warning and days remaining
 * on separate lines. Time, duration, warning and days remaining are added only when present, and
 * the synopsis is added unconditionally. A channel with no matching tab falls back to its raw
 * legacy name.
 */
package com.valbelio.itvplayer.screens.episode;

import air.ITVMobilePlayer.R;

import android.content.Context;

import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.StringUtils;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.ArrayList;
import java.util.List;

final class EpisodeAccessibilityHelper {

    public static String getPlayButtonAccessibilityDescription(Context context, int numberOfEpisodes) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.play_episode_button));
        builder.append("\n");
        if (numberOfEpisodes > 1) {
            // Left-to-right evaluation subtracts before concatenating, so 3 episodes give "2 "
            // followed by the more-episodes string; 1 or fewer take the else branch.
            builder.append(numberOfEpisodes - 1 + " " + context.getString(R.string.play_episode_more));
        } else {
            builder.append(context.getString(R.string.play_episode_no_more));
        }

        return builder.toString();
    }

    public static String getMainItemAccessibilityDescription(Context context, EpisodeHeroData heroItem) {
        String message = context.getString(R.string.episode_screen);
        // Without a hero item only the screen name is spoken; otherwise the long description,
        // which itself starts with the screen name.
        if (heroItem != null) {
            message = generateLongContentDescription(context, heroItem);
        }
        return message;
    }

    public static String getShortContentDescription(Context context, EpisodeHeroData heroItem) {
        String message = context.getString(R.string.episode_screen);
        if (heroItem != null) {
            ViewItemData item = heroItem.getUnderlyingData();
            // Appends to the screen name rather than replacing it, so the result always begins
            // with it.
            message += ", showing: \n" +
                    StringUtils.createEpisodeItemDescription(
                            item.getProgrammeTitle(),
                            getAccessibleChannelName(context, item),
                            item.getLastBroadcastDate());
        }
        return message;
    }

    private static String getAccessibleChannelName(Context context, ViewItemData viewData) {
        ScreenTab tab = ScreenTabs
                .getPagerTabByLegacyChannelName(viewData.getChannel());
        // An unknown channel falls back to the raw legacy name from the data.
        if (tab == null) {
            return viewData.getChannel();
        }
        return context.getString(tab.getAccessibleNameResourceId());
    }

    private static String generateLongContentDescription(Context context, EpisodeHeroData heroItem) {
        ViewItemData item = heroItem.getUnderlyingData();
        List<String> strings = new ArrayList<>();

        // Title, channel and date
        strings.add(getShortContentDescription(context, heroItem));

        // Broadcast time
        if (item.getLastBroadcastDate() != null) {
            strings.add(DateHelper.getITVFormattedTimeString(item.getLastBroadcastDate()));
        }

        // Duration
        if (item.getDurationInMins() > 0) {
            // Zero or negative durations are left out; 45 gives "45 minutes long".
            strings.add(item.getDurationInMins() + " minutes long");
        }

        // Synopsis
        strings.add(item.getSynopsis());

        // Parental guidance
        if (item.hasParentalGuidanceWarning()) {
            strings.add(item.getParentalGuidanceWarning());
        }

        // Days remaining
        if (item.getDaysRemaining() > 0) {
            // Only positive counts are described, so 0 adds nothing.
            strings.add(DateHelper.getITVFormattedDaysLeftString(item.getDaysRemaining()));
        }

        // Each collected part becomes its own line in the result.
        return StringUtils.join(strings, "\n");
    }
}
