/*
 * Turns the JSON analytics document into an AnalyticPayload. The static parse builds a parser
 * instance whose lists, pod map and stream data are the shared working state, then fills them in a
 * fixed order: session, pods, breaks, avails, actions. Pods must come before breaks, since
 * parseBreaks asks getPod whether a referenced pod holds a linear, nonlinear or display item.
 * Breaks must come before avails, since avails are matched against the linear breaks already
 * collected. Pods missing from this document are looked up in the broker, which also receives a
 * parsing error when the text is not JSON.
 */
package com.velnodex.admanagement;

import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.util.ConversionUtils;
import com.velnodex.admanagement.util.JSONUtil;
import com.velnodex.admanagement.util.YoLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for parsing the JSON analytics data returned by Analytic Request. Parsing is broken down by class
 * {@link com.velnodex.admanagement.Session}, {@link Pod}, {@link AdBreak}, {@link Avail} and {@link Action}. After each
 * element has been individually parsed and validated, the resulting lists of {@link AdBreak} are wrapped in a
 * {@link AnalyticPayload} class.
 */
public final class AnalyticParser {
    /**
     * Working state filled by the parse methods and handed to the AnalyticPayload constructor;
     * these are raw lists, so every get needs a cast.
     */
    public final ArrayList actions;
    /**
     * Holds only avails that matched no linear break; a matched avail is applied to its break and
     * not stored here.
     */
    public final ArrayList avails;
    public final AnalyticBroker broker;
    public final ArrayList displayBreaks;
    public final String json;
    public final ArrayList linearBreaks;
    public final ArrayList nonLinearBreaks;
    /**
     * Pods of this document keyed by velnodexId; getPod consults this map before falling back to
     * the broker.
     */
    public final HashMap pods;
    public final Session.StreamData streamData;

    public AnalyticParser(String json, AnalyticBroker broker) {
        this.actions = new ArrayList();
        this.streamData = new Session.StreamData();
        this.linearBreaks = new ArrayList();
        this.nonLinearBreaks = new ArrayList();
        this.displayBreaks = new ArrayList();
        this.pods = new HashMap();
        this.avails = new ArrayList();
        this.json = json;
        this.broker = broker;
    }

    /**
     * Takes a java string of json data and parses it into an {@link AnalyticPayload}.
     *
     * @param json The analytic data returned by an Analytic Request.
     * @param parsingErrors Broker that collects any errors in data parsing
     * @return Analytic data for a single session of advertising interactions, or null if the data is not JSON
     */
    public static AnalyticPayload parse(String json, AnalyticBroker parsingErrors) {
        AnalyticParser analyticParser = new AnalyticParser(json, parsingErrors);
        String jsonData = analyticParser.json;
        AnalyticPayload analyticPayload = null;
        try {
            JSONObject jSONObject = new JSONObject(jsonData);
            // Order matters: parseBreaks reads pods through getPod and parseAvails scans
            // linearBreaks, so neither can run before the step it depends on.
            analyticParser.parseSession(jSONObject.optJSONObject("session"));
            analyticParser.parsePods(jSONObject.optJSONArray("pods"));
            analyticParser.parseBreaks(jSONObject.optJSONArray("breaks"));
            analyticParser.parseAvails(jSONObject.optJSONArray("avails"));
            analyticParser.parseActions(jSONObject.optJSONArray("actions"));
            // The raw text is encoded as UTF-8 so the payload can hash it; that hash is all that
            // AnalyticPayload equals and hashCode compare.
            analyticPayload = new AnalyticPayload(analyticParser.linearBreaks, analyticParser.nonLinearBreaks, analyticParser.displayBreaks, analyticParser.streamData, analyticParser.actions, jsonData.getBytes(StandardCharsets.UTF_8));
            analyticPayload.setPods(analyticParser.pods);
            analyticPayload.setAvails(analyticParser.avails);
            return analyticPayload;
        } catch (JSONException unused) {
            // Reached when the text is not a JSON object; no payload has been built yet, so null
            // is returned after the error is recorded in the broker's list.
            YoLog.e(Constant.getLogTag(), "Failed to parse json data");
            analyticParser.broker.getParsingErrorsList().add(new ParsingErrors.Error(null, "Document is not recognised as JSON"));
            return analyticPayload;
        }
    }

    /**
     * Resolves a pod id from this document first and, only when it is absent here, from the pods
     * the broker already holds; the result can still be null.
     */
    public final Pod getPod(String podId) {
        Pod pod = (Pod) this.pods.get(podId);
        if (pod != null) {
            return pod;
        }
        YoLog.d(256, Constant.getLogTag(), "Pod " + podId + " not found in payload, checking prefetched");
        return this.broker.getPod(podId);
    }

    /**
     * A null array is skipped. Each element goes to Action.createAction; a null result is logged
     * with the element's velnodexId and type, and that element is dropped while the remaining ones
     * are still parsed.
     */
    public final void parseActions(JSONArray actionsArr) {
        if (actionsArr != null) {
            for (int i = 0; i < actionsArr.length(); i++) {
                JSONObject optJSONObject = actionsArr.optJSONObject(i);
                Action createAction = Action.createAction(optJSONObject);
                if (createAction != null) {
                    this.actions.add(createAction);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Action for break: ");
                    sb.append(optJSONObject.optString("velnodexId"));
                    sb.append(" could not be created: ");
                    sb.append(optJSONObject.optString("type"));
                    YoLog.e(Constant.getLogTag(), sb.toString());
                }
            }
        }
    }

    /**
     * Matches avails to linear breaks and resolves them with their pod data, then removes breaks with an invalid
     * time offset
     */
    public final void parseAvails(JSONArray availsArr) {
        // When the avails array is null or empty, the matching block is skipped; the removal of
        // breaks whose start is -1 still runs.
        if (!JSONUtil.isEmpty(availsArr)) {
            for (int i = 0; i < availsArr.length(); i++) {
                JSONObject optJSONObject = availsArr.optJSONObject(i);
                Avail createAvail = Avail.createAvail(optJSONObject);
                if (createAvail != null) {
                    String availId = createAvail.velnodexId;
                    boolean avalMatched = false;
                    // Scans from the end backwards and stops at the first hit, so if several
                    // linear breaks share the avail's breakId, the one latest in the list is
                    // matched.
                    for (int j = this.linearBreaks.size() - 1; j >= 0; j--) {
                        AdBreak adBreak = (AdBreak) this.linearBreaks.get(j);
                        if (adBreak.velnodexId != null && adBreak.velnodexId.equals(createAvail.breakId)) {
                            avalMatched = true;
                            YoLog.d(256, Constant.getLogTag(), "Break " + adBreak.velnodexId + " matched with Avail");
                            if (createAvail.empty) {
                                YoLog.d(256, Constant.getLogTag(), "Avail " + availId + " declares empty - FBU");
                                // An empty avail may stretch its break: with break start 10000,
                                // end time 40000, avail offset 35000 and duration 10000, endTime
                                // is 45000, which is past 40250, so the duration becomes 45000 -
                                // 10000 = 35000. An overrun of 250 or less leaves the duration
                                // unchanged.
                                long endTime = createAvail.offset + createAvail.duration;
                                if (endTime > adBreak.getEndTime() + 250) {
                                    adBreak.duration = (int) (endTime - adBreak.getStart());
                                    YoLog.w(Constant.getLogTag(), "Break duration adjusted to align with last advert: " + adBreak.getDuration());
                                }
                                // Only breaks in the single-avail category are marked resolved by
                                // an empty avail; breaks in other categories keep their status.
                                if (AdBreak.Category.SINGLEAVAIL.equals(adBreak.getCategory())) {
                                    YoLog.d(256, Constant.getLogTag(), "Final Avail in Single Avail break now resolved");
                                    adBreak.status = AdBreak.AdBreakStatus.RESOLVED;
                                }
                            } else {
                                // A non-empty avail hands the matched break and its pod, found
                                // locally or through the broker, to Avail.resolve.
                                createAvail.resolve(adBreak, getPod(createAvail.podId));
                            }
                            break;
                        }
                    }
                    // An unmatched avail goes into the payload's avails list instead of being
                    // dropped.
                    if (!avalMatched) {
                        YoLog.d(256, Constant.getLogTag(), "Avail " + availId + " not resolved in parser, adding to payload");
                        this.avails.add(createAvail);
                    }
                } else {
                    YoLog.e(Constant.getLogTag(), "Avail could not be created: " + optJSONObject.optString("velnodexId"));
                }
            }
        }
            // Breaks whose start is -1 have no valid time offset and are removed from all three
            // lists. Each loop walks backwards, so removing index i does not shift the entries
            // still to be visited.
            for (int i = this.linearBreaks.size() - 1; i >= 0; i--) {
                if (((AdBreak)this.linearBreaks.get(i)).getStart() == -1) {
                    YoLog.d(256, Constant.getLogTag(), "Removing linear break from payload with invalid timeOffset");
                    this.linearBreaks.remove(i);
                }
            }
            for (int i = this.nonLinearBreaks.size() - 1; i >= 0; i--) {
                if (((AdBreak)this.nonLinearBreaks.get(i)).getStart() == -1) {
                    YoLog.d(256, Constant.getLogTag(), "Removing nonlinear break from payload with invalid timeOffset");
                    this.nonLinearBreaks.remove(i);
                }
            }
            for (int i = this.displayBreaks.size() - 1; i >= 0; i--) {
                if (((AdBreak)this.displayBreaks.get(i)).getStart() == -1) {
                    YoLog.d(256, Constant.getLogTag(), "Removing display break from payload with invalid timeOffset");
                    this.displayBreaks.remove(i);
                }
            }
    }

    /**
     * Each break element can yield one linear break and, per referenced pod, a nonlinear break, a
     * display break, or both. The linear decision and the nonlinear/display creation are
     * independent, so one element may add to all three lists.
     */
    public final void parseBreaks(JSONArray breaksArr) {
        if (breaksArr != null) {
            int i = 0;
            while (i < breaksArr.length()) {
                AdBreak adBreakNonLinear;
                JSONObject object = breaksArr.optJSONObject(i);
                List<String> podIds = JSONUtil.toListOfString(object.optJSONArray("pods"));
                // A linear break is created when no pods are referenced or any referenced pod has a linear item
                boolean hasLinearPod = podIds.isEmpty();
                // Stops at the first pod with a linear item; ids found neither locally nor in the
                // broker are ignored.
                for (String podId : podIds) {
                    Pod linearPod = getPod(podId);
                    if (linearPod != null && linearPod.getPodItem(AdBreak.BreakType.LINEAR) != null) {
                        hasLinearPod = true;
                        break;
                    }
                }
                if (hasLinearPod) {
                    AdBreak.AdBreakBuilder adBreakBuilder = new AdBreak.AdBreakBuilder();
                    adBreakBuilder.breakType = AdBreak.BreakType.LINEAR;
                    adBreakBuilder.velnodexId = object.optString("velnodexId");
                    adBreakBuilder.offset = ConversionUtils.timeStringtoMillis(object.optString("timeOffset"));
                    adBreakBuilder.duration = ConversionUtils.timeStringtoMillis(object.optString("duration"));
                    adBreakBuilder.category = object.optString("category");
                    adBreakBuilder.position = object.optString("position");
                    adBreakBuilder.pods = JSONUtil.toListOfString(object.optJSONArray("pods"));
                    adBreakBuilder.macros = JSONUtil.toMap(object.optJSONObject("macros"));
                    // The raw timeOffset and duration strings are kept in properties alongside
                    // their millisecond conversions.
                    HashMap properties = adBreakBuilder.properties;
                    properties.put("timeOffset", object.optString("timeOffset"));
                    properties.put("duration", object.optString("duration"));
                    adBreakNonLinear = new AdBreak(adBreakBuilder, this.broker);
                    // Merges data from every referenced pod that has a linear item into the one
                    // linear break, in the order the pods are listed.
                    for (String podRefId : podIds) {
                        YoLog.d(256, Constant.getLogTag(), "Merging break-level PodItem data from Pod:" + podRefId);
                        Pod podFromRefId = getPod(podRefId);
                        if (podFromRefId != null && podFromRefId.getPodItem(AdBreak.BreakType.LINEAR) != null) {
                            PodItem podSource = podFromRefId.getPodItem(AdBreak.BreakType.LINEAR);
                            if (podSource != null) {
                                HashMap podItemTrackingReports = podSource.trackingReports;
                                adBreakNonLinear.breakType = podSource.breakId;
                                adBreakNonLinear.offset = AdBreak.merge(adBreakNonLinear.offset, adBreakNonLinear.adverts, podSource.breakType);
                                // The first merged pod's extensions are adopted as they are; each
                                // later pod's extension children are appended to that node.
                                if (adBreakNonLinear.extensions == null) {
                                    adBreakNonLinear.extensions = podSource.extensions;
                                } else {
                                    for (XmlNode breakXmlNode : podSource.extensions.getChildren()) {
                                        adBreakNonLinear.extensions.children.add(breakXmlNode);
                                    }
                                }
                                // Tracking reports merge per event key: if the break already has a
                                // report for a key, the pod report's URLs are appended to it;
                                // otherwise the pod report is added under that key. A null or
                                // empty break map is simply replaced by the pod item's map.
                                if (adBreakNonLinear.trackingReports == null || adBreakNonLinear.trackingReports.isEmpty()) {
                                    adBreakNonLinear.trackingReports = podItemTrackingReports;
                                } else if (podItemTrackingReports != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) podItemTrackingReports.entrySet()) {
                                        TrackingReport podTrackingReport = (TrackingReport) entry.getValue();
                                        String eventKey = (String) entry.getKey();
                                        TrackingReport breakTrackingReport = (TrackingReport) adBreakNonLinear.trackingReports.get(eventKey);
                                        if (breakTrackingReport != null) {
                                            breakTrackingReport.urls.addAll(Collections.unmodifiableList(podTrackingReport.urls));
                                        } else {
                                            adBreakNonLinear.trackingReports.put(eventKey, podTrackingReport);
                                        }
                                    }
                                }
                                // After each merge every report is stamped with the break's
                                // current breakType, so all reports end up matching the last pod
                                // merged.
                                if (adBreakNonLinear.trackingReports != null) {
                                    for (TrackingReport trackingReport : adBreakNonLinear.trackingReports.values()) {
                                        trackingReport.breakType = adBreakNonLinear.breakType;
                                    }
                                }
                            }
                        }
                    }
                    this.broker.alignAdBreak(adBreakNonLinear);
                    this.linearBreaks.add(adBreakNonLinear);
                }
                // Nonlinear and display breaks take the element's offset and position but are
                // built from the pod by AdBreak.create. A null result is logged and skipped.
                List<String> breakPodIds = JSONUtil.toListOfString(object.optJSONArray("pods"));
                long offset = ConversionUtils.timeStringtoMillis(object.optString("timeOffset"));
                String position = object.optString("position");
                for (String breakPodId : breakPodIds) {
                    Pod pod = getPod(breakPodId);
                    if (pod != null) {
                        if (pod.getPodItem(AdBreak.BreakType.NONLINEAR) != null) {
                            adBreakNonLinear = AdBreak.create(AdBreak.BreakType.NONLINEAR, pod, offset, position, this.broker);
                            if (adBreakNonLinear != null) {
                                this.nonLinearBreaks.add(adBreakNonLinear);
                            } else {
                                YoLog.e(Constant.getLogTag(), "Nonlinear break could not be created");
                            }
                        }
                        if (pod.getPodItem(AdBreak.BreakType.DISPLAY) != null) {
                            AdBreak adBreakDisplay = AdBreak.create(AdBreak.BreakType.DISPLAY, pod, offset, position, this.broker);
                            if (adBreakDisplay != null) {
                                this.displayBreaks.add(adBreakDisplay);
                            } else {
                                YoLog.e(Constant.getLogTag(), "Display break could not be created");
                            }
                        }
                    }
                }
                i++;
            }
        }
    }

    /**
     * Pods are keyed by velnodexId, so a later pod with the same id replaces an earlier one.
     */
    public final void parsePods(JSONArray podsArr) {
        // A null or empty array leaves the pod map empty, so getPod then resolves every id through
        // the broker.
        if (!JSONUtil.isEmpty(podsArr)) {
            for (int i = 0; i < podsArr.length(); i++) {
                JSONObject optJSONObject = podsArr.optJSONObject(i);
                // A pod that cannot be created is logged and skipped, so one bad element does not
                // stop the others.
                Pod pod = Pod.createPod(optJSONObject,this.broker);
                if (pod != null) {
                    this.pods.put(pod.velnodexId, pod);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Pod could not be created: ");
                    sb.append(optJSONObject.optString("velnodexId"));
                    YoLog.e(Constant.getLogTag(), sb.toString());
                }
            }
        }
    }

    /**
     * A null session object leaves streamData at its defaults.
     */
    public final void parseSession(JSONObject sessionObj) {
        if (sessionObj != null) {
            // The has() checks store null for an absent key; optString alone would return an empty
            // string instead.
            String sessId = sessionObj.has("identifier") ? sessionObj.optString("identifier") : null;
            this.streamData.sessionIdentifier = sessId;
            String urlDomain = sessionObj.has("urlDomain") ? sessionObj.optString("urlDomain") : null;
            this.streamData.hostNode = urlDomain;
            String urlSuffix = sessionObj.has("urlSuffix") ? sessionObj.optString("urlSuffix") : null;
            this.streamData.hostSuffix = urlSuffix;
            String sdkSuffix = sessionObj.has("sdkSuffix") ? sessionObj.optString("sdkSuffix") : null;
            this.streamData.sdkSuffix = (sdkSuffix);
            String keepAliveSuffix = sessionObj.has("keepAliveSuffix") ? sessionObj.optString("keepAliveSuffix") : null;
            this.streamData.keepAliveSuffix = (keepAliveSuffix);
            // A zero duration here makes AnalyticPayload.isValid return false.
            this.streamData.duration = ConversionUtils.timeStringtoMillis(sessionObj.optString("duration"), 0);
            // The PDT strings are passed without checks, so absent keys reach setPdtValues as
            // optString's empty default, not as null.
            this.streamData.setPdtValues(sessionObj.optString("pdtinitial"), sessionObj.optString("pdtstart"), sessionObj.optString("pdtend"));
        }
    }
}
