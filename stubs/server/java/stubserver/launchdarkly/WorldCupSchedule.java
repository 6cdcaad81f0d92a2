/*
 * Stand-in for the World Cup schedule the app reads as the LaunchDarkly flag world-cup-schedule (AppConfigKeys
 * WORLDCUP_SCHEDULE_DATA): made from the catalogue's tournament (catalogue.json worldCup) and the channel schedule.
 * Each fixture's kick-off and final whistle are worked out, in epoch seconds, from its day (days from today) and time
 * in the channel schedule's time zone and its minutes; its channel's name comes from the channel schedule, and it
 * counts as ITV's when that channel is there. A fixture with an episode that has not kicked off can be reminded of.
 * The tournament's channel is the flag's channelId; pictures point at the images stand-in. No Evrato experience.
 */
package stubserver.launchdarkly;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.channels.Channels;

public final class WorldCupSchedule {
    private WorldCupSchedule() { }

    /** The flag's value for [tournament] at [now] (null when the catalogue holds no tournament). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> of(Map<String, Object> tournament, Channels channels, String origin, Instant now) {
        if (tournament == null) return null;
        LocalDate today = now.atZone(channels.zone()).toLocalDate();
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> fixture : (List<Map<String, Object>>) tournament.get("fixtures")) {
            LocalDate day = today.plusDays(((Number) fixture.get("day")).longValue());
            Instant kickoff = ZonedDateTime.of(day, LocalTime.parse((String) fixture.get("kickoff")), channels.zone()).toInstant();
            Instant end = kickoff.plusSeconds(60 * ((Number) fixture.get("minutes")).longValue());
            String channelId = (String) fixture.get("channel");
            Map<String, Object> channel = channelId == null ? null : channels.channel(channelId);
            Object ccid = fixture.get("ccid");
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("isItv", channel != null);
            game.put("isRemindable", ccid != null && kickoff.isAfter(now));
            game.put("episodeCCId", ccid);
            game.put("channelId", channelId);
            game.put("channelName", channel == null ? null : channel.get("name"));
            game.put("matchStart", String.valueOf(kickoff.getEpochSecond()));
            game.put("matchEnd", String.valueOf(end.getEpochSecond()));
            game.put("evratoExperienceId", null);
            game.put("teamA", fixture.get("teamA"));
            game.put("teamB", fixture.get("teamB"));
            game.put("teamAShort", fixture.get("teamAShort"));
            game.put("teamBShort", fixture.get("teamBShort"));
            game.put("matchName", fixture.get("group"));
            game.put("teamAFlagUrl", origin + "/images/flag-" + fixture.get("teamAShort") + ".jpg");
            game.put("teamBFlagUrl", origin + "/images/flag-" + fixture.get("teamBShort") + ".jpg");
            games.add(game);
        }
        Map<String, Object> schedule = new LinkedHashMap<>();
        schedule.put("brandImageUrlTemplate", origin + "/images/world-cup.jpg");
        schedule.put("episodicImageUrlTemplate", origin + "/images/{EPISODIC_CCID}.jpg");
        schedule.put("channelId", tournament.get("channel"));
        schedule.put("games", games);
        return schedule;
    }
}
