package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.JSONUtil;
import com.velnodex.admanagement.util.YoLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents an Avail: a slot within an ad break that is filled with pod adverts
 * and creative or slate filler.
 */

public class Avail {

  public String velnodexId;
  public String breakId;
  public String podId;
  /**
   * Offset and duration are in milliseconds.
   */
  public long offset;
  public long duration;
  public boolean resolved;
  public boolean empty;
  public List<String> adIds;
  public JSONArray creativeFillers;
  public JSONArray slateFillers;

  /**
   * Constructor.
   *
   * @param json  representing an Avail.
   */
  public Avail(final JSONObject json) {
    // Defaults to an empty list so that isValid also works when the json is null.
    this.adIds = Collections.emptyList();

    if (json != null) {
      this.velnodexId = json.optString("velnodexId");
      this.breakId = json.optString("break");
      this.podId = json.optString("pod");
      // A missing timeOffset falls back to 0.
      this.offset = ConversionUtils.timeStringtoMillis(json.optString("timeOffset"), 0);
      this.duration = ConversionUtils.timeStringtoMillis(json.optString("duration"));
      this.adIds = JSONUtil.toListOfString(json.optJSONArray("ads"));

      // Filler
      final JSONObject filler = json.optJSONObject("filler");
      // Fillers stay null when there is no "filler" object.
      creativeFillers =
          (filler != null) ? filler.optJSONArray("creatives") : null;
      slateFillers =
          (filler != null) ? filler.optJSONArray("slates") : null;

      // empty flag
      this.empty = json.optBoolean("empty");
    }
  }

  /**
   * Creates an List<Advert> from an list of Creatives.
   *
   * @param array          of fillerSources.
   * @param start          result avert start in millis.
   * @param sequence       of the first advert in the resulting list.
   * @param analyticBroker See AnalyticBroker.
   * @return List<Advert> from an list of Creatives
   */
  public static ArrayList<Advert> createFillers(final JSONArray array, long start, int sequence,
      AnalyticBroker analyticBroker) {
    final ArrayList<Advert> adverts = new ArrayList<>();

    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        Advert advert = null;
        // Offset and sequence are written into the source JSON itself and read back below, so the
        // caller's array is modified.
        final JSONObject fillerSource = array.optJSONObject(i);
        try {
          // add sequential offset and sequence to each source
          fillerSource.put("offset", start);
          fillerSource.put("sequence", sequence);
        } catch (JSONException e) {
          YoLog.e(Constant.getLogTag(), "Error when creating filler: "
              + fillerSource.optString("velnodexId"));
        }
        if (fillerSource != null) {
          final Advert.AdvertParams params = new Advert.AdvertParams();
          params.broker = analyticBroker;
          params.identifier = fillerSource.optString("velnodexId");
          params.velnodexId = fillerSource.optString("velnodexId");
          params.sequence = fillerSource.optInt("sequence");
          params.segments = fillerSource.optInt("segments");
          final LinearCreative creative =
              new LinearCreative(new Creative.CreativeBuilder(), analyticBroker);
          creative.duration = ConversionUtils.timeStringtoMillis(fillerSource.optString("duration"));
          params.linearCreative = creative;
          // slates are segmented, creatives are not
          params.category = params.segments > 0
              ? Advert.Category.SLATE_FILLER : Advert.Category.CREATIVE_FILLER;
          final Advert fillerAdvert = new Advert(params);
          fillerAdvert.isFiller = true;
          if (fillerAdvert.isValid()) {
            fillerAdvert.start = fillerSource.optInt("offset");
            advert = fillerAdvert;
          }
        }
        // Only accepted fillers use up a sequence number and advance the start. For example,
        // sequence 3 with three valid fillers gives 3, 4 and 5.
        if (advert != null) {
          adverts.add(advert);
          sequence++;
          start += ConversionUtils.timeStringtoMillis(fillerSource.optString("duration"));
        }
      }
    }
    return adverts;
  }

  public static Avail createAvail(final JSONObject json) {
    // Requirement: break id, offset and duration fields must exist.
    Avail avail = null;
    // The json must not be null. A missing break, timeOffset or duration reads as an empty string
    // and rejects the avail.
    if (!"".equals(json.optString("break")) &&
        !"".equals(json.optString("timeOffset")) &&
        !"".equals(json.optString("duration"))) {
      avail = new Avail(json);
      if (!avail.isValid()) {
        avail = null;
      }
    }
    return avail;
  }

  /**
   * Prepare for Avail analysis / resolution. Create Adverts and filler structures for resolution.
   * This is not in the constructor because the break context is required for creation
   * but not for parsing.
   *
   * @param adBreak containing the Avails and the analyticsBroker.
   * @param pod     must have matching id or is null. Pod adverts are to be added to this avail
   */
  public final void resolve(final AdBreak adBreak, final Pod pod) {
    // A second call only logs, so adverts are never added twice.
    if (resolved) {
      YoLog.w(Constant.getLogTag(), "Avail already resolved: " + velnodexId);
      return;
    }

    final List<String> podIds = adBreak.podIds;

    final String breakId = adBreak.identifier;

    // cache avails breakId & podId
    final String availBreakId = this.breakId;
    final String availPodId = this.podId;

    // These are null only when the Avail was built from a null json. The early return leaves
    // resolved false.
    if (availBreakId == null || availPodId == null) {
      // bad data, cant resolve
      YoLog.w(Constant.getLogTag(), "Invalid data to resolve");
      return;
    }

    // A mismatched or unlisted pod is only logged. If a pod was given, its adverts are still added
    // below.
    if (!TextUtils.isEmpty(availPodId) && pod != null) {
      final String podIdentifier = pod.identifier;
      if (availBreakId.equals(breakId) && availPodId.equals(podIdentifier)) {
        if (!podIds.contains(podIdentifier)) {
          // corner case pod is not listed in the AdBreak
          YoLog.w(Constant.getLogTag(), "Avail(" + velnodexId
              + ") declares Pod(" + availPodId
              + ") that is not listed in Break(" + breakId
              + ") Pods: " + podIds);
        }
      } else {
        // Incorrect schedule
        YoLog.w(Constant.getLogTag(), "ID mismatch, "
            + "Break: " + adBreak.getIdentifier() + "(" + breakId + ") "
            + "Pod: " + podIdentifier + "(" + availPodId + ")");
      }
    } else {
      // No pod id specified on the Avail or no pod: this requires a filler
      YoLog.w(Constant.getLogTag(),
          "No pod Id specified for avail, computing filler");
    }

    YoLog.d(256, Constant.getLogTag(), "Resolving: " + this.toString());

    // This changes the Avail's own offset. A multi-avail offset is clamped up to the break start,
    // or pushed to the last advert's end. For example, break start 60000, last end 75000 and
    // offset 70000 give 75000.
    if (adBreak.getCategory() == AdBreak.Category.SINGLEAVAIL) {
      // SingleAvailBreak: the Avail starts with the Break
      YoLog.d(256, Constant.getLogTag(),
          "SAB: aligning Avail start(" + offset
              + ") to Break " + "start(" + adBreak.getStart() + ")");
      offset = adBreak.getStart();
    } else if (adBreak.getCategory() == AdBreak.Category.MULTIAVAIL) {
      if (offset < adBreak.getStart()) {
        // MultiAvailBreak: an Avail may not start before the Break
        YoLog.w(Constant.getLogTag(),
            "MAB: first Avail start(" + offset
                + ") precedes Break start(" + adBreak.getStart()
                + "), adjusting to align");
        offset = adBreak.getStart();
      } else {
        final List<Advert> adverts = adBreak.getAdverts();
        if (!adverts.isEmpty() && offset < adverts.get(adverts.size() - 1).getEnd()) {
          YoLog.w(Constant.getLogTag(),
              "MAB: Avails are overlapping, adjusting Avail start(" + offset
                  + ") to last Avail end(" + adverts.get(adverts.size() - 1).getEnd() + ")");
          offset = adverts.get(adverts.size() - 1).getEnd();
        }
      }
    }

    // Create filler
    ArrayList<Advert> filler = new ArrayList<>();

    if (pod != null) {
      YoLog.d(256, Constant.getLogTag(), "Creating adverts:");
      // Pod adverts are laid out back to back. For example, offset 60000 with adverts of 15000 and
      // 30000 start at 60000 and 75000, and the next start is 105000.
      long advertStart = offset;
      final Map<String, String> extensions = adBreak.extensions;
      final PodItem linearItem = pod.linearItem;
      final ArrayList<Advert> podAdverts = new ArrayList<>();
      if (adIds != null) {
        for (int i = 0; i < adIds.size(); i++) {
          final String adId = adIds.get(i);
          final List<JSONObject> sources = linearItem.advertSources;

          // find and take the advert source matching the ad id
          int index = -1;
          JSONObject source = null;
          for (int j = 0; j < sources.size(); j++) {
            if (adId.equals(sources.get(j).optString("velnodexId"))) {
              source = sources.get(j);
              index = j;
              break;
            }
          }
          if (index != -1) {
            // The matched source is removed from the pod's list, so each source is used at most
            // once. An ad id listed twice takes the next matching source.
            sources.remove(index);
          }

          if (source != null) {
            try {
              source.putOpt("breakId", linearItem.breakId);
            } catch (JSONException e) {
              YoLog.d(256, Constant.getLogTag(), "Unable to find breakId for advert");
            }
          }

          final Advert advert = Advert.createAdvert(source, advertStart,
              AdBreak.BreakType.LINEAR, linearItem.broker);
          // An advert that fails to be created is skipped and uses up no time.
          if (advert != null) {
            if (extensions != null) {
              advert.extensions.putAll(extensions);
            }
            podAdverts.add(advert);
            advertStart = advert.getDuration() + advertStart;
            YoLog.d(256, Constant.getLogTag(),
                "Advert " + advert.getIdentifier() + " at " + advert.getStart() + " duration:"
                    + advert.getDuration());
          }
        }
      }
      filler.addAll(podAdverts);
      YoLog.d(256, Constant.getLogTag(), "Created " + podAdverts.size() + " adverts");
    }

    YoLog.d(256, Constant.getLogTag(), "Creating creative filler:");
    final Advert last = filler.isEmpty() ? null : filler.get(filler.size() - 1);
    // Creative filler follows the last pod advert. With no pod adverts it starts at the avail
    // offset with sequence 1.
    final long creativeStart = (last != null) ? last.getStart() + last.getDuration() : offset;
    final int creativeSequence = (last != null) ? last.getSequence() + 1 : 1;
    final ArrayList<Advert> creativeAdverts = createFillers(this.creativeFillers,
        creativeStart, creativeSequence, adBreak.broker);
    filler.addAll(creativeAdverts);

    YoLog.d(256, Constant.getLogTag(),
        "Created " + creativeAdverts.size() + " creative filler assets");

    YoLog.d(256, Constant.getLogTag(), "Creating slate filler:");
    final Advert slateLast = filler.isEmpty() ? null : filler.get(filler.size() - 1);
    // Slate filler follows the last advert of any kind. If there is none, it uses the same start
    // and sequence as creative filler.
    final long slateStart = (slateLast != null) ?
        slateLast.getStart() + slateLast.getDuration() : creativeStart;
    final int slateSequence = (slateLast != null) ? slateLast.getSequence() + 1 : creativeSequence;
    final ArrayList<Advert> slateAdverts = createFillers(this.slateFillers,
        slateStart, slateSequence, adBreak.broker);
    filler.addAll(slateAdverts);

    YoLog.d(256, Constant.getLogTag(),
        "Created " + slateAdverts.size() + " slate filler assets");

    // Adverts are appended in order: pod adverts, then creative filler, then slate filler.
    adBreak.adverts.addAll(filler);

    // A single avail break is resolved by its only Avail
    if (AdBreak.Category.SINGLEAVAIL.equals(adBreak.category)) {
      adBreak.status = AdBreak.AdBreakStatus.RESOLVED;
    }

    // Compute AdBreak duration
    final List<Advert> adverts = adBreak.getAdverts();
    if (!adverts.isEmpty()) {

      // Compute a new AdBreak duration from the last Advert's end
      final Advert availAdvert = adverts.get(adverts.size() - 1);
      final long advertEnd = availAdvert.getEnd();

      // The new duration runs from the break start to the last advert's end. For example, start
      // 60000 and end 105000 give 45000.
      if (advertEnd > adBreak.getStart() + adBreak.getDuration() + 250L) {
        // compute new break duration if there is a difference, apply jitter threshold.
        adBreak.duration = (int) (advertEnd - adBreak.getStart());
      }
    }
    // This is set only after the adverts are in the break. Every early return above leaves the
    // avail unresolved.
    resolved = true;

    if (AdBreak.Category.SINGLEAVAIL.equals(adBreak.getCategory())) {
      adBreak.status = AdBreak.AdBreakStatus.RESOLVED;
    }
    // A break that is invalid after resolution is rebuilt from its source pods.
    if (!adBreak.isValid()) {
      adBreak.refresh(adBreak.sourcePods, adBreak.broker);
    }
  }

  /**
   * This checks the validity of this avail.
   *
   * @return true if the avail is valid, false otherwise.
   */
  public boolean isValid() {
    // A non-empty avail needs at least one ad id or filler. An empty avail needs only a velnodexId.
    if (!empty) {
      return !(adIds.isEmpty() && ((creativeFillers == null) || creativeFillers.length() <= 0) &&
          ((slateFillers == null) || slateFillers.length() <= 0));
    } else {
      return !TextUtils.isEmpty(velnodexId);
    }
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    final Long start = offset;
    final Long duration = this.duration;
    final String empty = this.empty ? "EMPTY" : "";
    builder.append(String.format("%n--- Avail ---%n velnodexId:" +
        "%s, breakId:%s, podId:%s, start:%d, duration:%d %s%n", velnodexId, breakId, podId, start,
        duration, empty));
    // print fillerSources
    if (creativeFillers != null && creativeFillers.length() > 0) {
      for (int i = 0; i < creativeFillers.length(); i++) {
        final JSONObject creativeFiller = creativeFillers.optJSONObject(i);
        builder.append(String.format(" - Creative filler:%s, duration:%s%n",
            creativeFiller.optString("velnodexId"),
            creativeFiller.optString("duration")));
      }
    }
    if (slateFillers != null && slateFillers.length() > 0) {
      for (int i = 0; i < slateFillers.length(); i++) {
        final JSONObject slateFiller = slateFillers.optJSONObject(i);
        builder.append(String.format(" - Slate filler:%s, duration:%s, segments:%d%n",
            slateFiller.optString("velnodexId"),
            slateFiller.optString("duration"),
            slateFiller.optInt("segments")));
      }
    }

    return builder.toString();
  }
}
