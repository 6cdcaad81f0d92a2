/*
 * Holds the result of one analytics parse: read-only views of the break and action lists, pods and
 * unmatched avails set after construction, and stream fields copied out of Session.StreamData.
 * Identity is the hash of the raw document bytes, so equals and hashCode treat two payloads built
 * from identical text as the same. A second constructor makes an otherwise empty payload that only
 * carries a fallback URL.
 */
package com.velnodex.admanagement.internal;

import com.velnodex.admanagement.Action;
import com.velnodex.admanagement.AdBreak;
import com.velnodex.admanagement.Advert;
import com.velnodex.admanagement.Avail;
import com.velnodex.admanagement.Pod;
import com.velnodex.admanagement.Session;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final public class AnalyticPayload {
    public final List<Action> actions;
    /**
     * Starts as an empty list and is replaced through setAvails; unlike the break lists, this
     * field and pods are not final.
     */
    public List<Avail> avails;
    public final List<AdBreak> displayAdBreaks;
    public String fallbackUrl;
    public final String hostNode;
    public final String hostSuffix;
    public final String keepAliveSuffix;
    public final List<AdBreak> linearAdBreaks;
    public final List<AdBreak> nonLinearAdBreaks;
    /**
     * Arrays.hashCode of the source bytes; it is the only input to equals and hashCode.
     */
    public final int payloadHash;
    public final Date pdtEnd;
    public final Date pdtInitial;
    public final Date pdtStart;
    public Map<String, Pod> pods;
    public final String sdkSuffix;
    public final String sessionIdentifier;
    public final int streamDuration;

    public AnalyticPayload(List<AdBreak> linearAdBreaks, List<AdBreak> nonLinearAdBreaks, List<AdBreak> displayAdBreaks, Session.StreamData streamData, List<Action> actions, byte[] data) {
        // The unmodifiable wrappers block changes made through this payload, but they are views
        // over the lists passed in, so later changes to those lists still show through.
        this.linearAdBreaks = Collections.unmodifiableList(linearAdBreaks);
        this.nonLinearAdBreaks = Collections.unmodifiableList(nonLinearAdBreaks);
        this.displayAdBreaks = Collections.unmodifiableList(displayAdBreaks);
        this.actions = Collections.unmodifiableList(actions);
        this.payloadHash = Arrays.hashCode(data);
        // Empty placeholders until setPods and setAvails run, so a payload built without those
        // calls still returns empty collections.
        this.pods = Collections.EMPTY_MAP;
        this.avails = Collections.EMPTY_LIST;
        this.sessionIdentifier = streamData.getSessionIdentifier();
        this.streamDuration = streamData.getDuration();
        this.hostNode = streamData.getHostNode();
        this.hostSuffix = streamData.getHostSuffix();
        this.pdtInitial = streamData.getPdtInitial();
        this.pdtStart = streamData.getPdtStart();
        this.pdtEnd = streamData.getPdtEnd();
        this.keepAliveSuffix = streamData.getKeepAliveSuffix();
        this.sdkSuffix = streamData.getSdkSuffix();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not an instanceof match; no field other than payloadHash is
        // compared.
        if (obj != null && AnalyticPayload.class == obj.getClass()) {
            return this.payloadHash == ((AnalyticPayload) obj).payloadHash;
        }
        return false;
    }

    public final List<Action> getActions() {
        return this.actions;
    }

    public final List<Avail> getAvails() {
        return this.avails;
    }

    public final List<AdBreak> getDisplayAdBreaks() {
        return this.displayAdBreaks;
    }

    public final String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public final String getHostNode() {
        return this.hostNode;
    }

    public final String getHostSuffix() {
        return this.hostSuffix;
    }

    public final String getKeepAliveSuffix() {
        return this.keepAliveSuffix;
    }

    public final List<AdBreak> getLinearAdBreaks() {
        return this.linearAdBreaks;
    }

    public final List<AdBreak> getNonLinearAdBreaks() {
        return this.nonLinearAdBreaks;
    }

    public final Date getPdtEnd() {
        return this.pdtEnd;
    }

    public final Date getPdtInitial() {
        return this.pdtInitial;
    }

    public final Date getPdtStart() {
        return this.pdtStart;
    }

    public final Map<String, Pod> getPods() {
        return this.pods;
    }

    public final String getSdkSuffix() {
        return this.sdkSuffix;
    }

    public final String getSessionIdentifier() {
        return this.sessionIdentifier;
    }

    public final int getStreamDuration() {
        return this.streamDuration;
    }

    public final boolean hasAdBreaks() {
        return !this.linearAdBreaks.isEmpty() || !this.nonLinearAdBreaks.isEmpty() || !this.displayAdBreaks.isEmpty();
    }

    /**
     * Only linear breaks are checked; returns true as soon as one is still SCHEDULED.
     */
    public final boolean hasPlaceholderAdBreak() {
        for (AdBreak adBreak : this.linearAdBreaks) {
            if (adBreak.getStatus() == AdBreak.AdBreakStatus.SCHEDULED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.payloadHash;
    }

    /**
     * A payload counts as valid only with a positive stream duration and a non-empty host node and
     * host suffix.
     */
    public final boolean isValid() {
        return getStreamDuration() > 0 && getHostNode() != null && !getHostNode().isEmpty() && getHostSuffix() != null && !getHostSuffix().isEmpty();
    }

    public final void setAvails(List<Avail> list) {
        this.avails = list;
    }

    public final void setPods(Map<String, Pod> map) {
        this.pods = map;
    }

    /**
     * Counts are always printed; detailed adds the host, the stream duration and the three PDT
     * dates. Each break is followed by its own adverts. The avail, pod and action sections appear
     * only when non-empty, and null pod entries are skipped.
     */
    public final String toString(boolean detailed) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n--------------- ANALYTIC PARSING SUMMARY ---------------\n");
        sb.append(" * Number of Pods: ").append(this.pods.size()).append("\n");
        sb.append(" * Number of Avails: ").append(this.avails.size()).append("\n");
        sb.append(" * Number of Actions: ").append(this.actions.size()).append("\n");
        sb.append(" * Number of linear ad breaks: ").append(this.linearAdBreaks.size()).append("\n");
        sb.append(" * Number of nonlinear ad breaks: ").append(this.nonLinearAdBreaks.size()).append("\n");
        sb.append(" * Number of display ad breaks: ").append(this.displayAdBreaks.size()).append("\n");
        if (detailed) {
            // A null suffix prints as nothing, while a null host node prints as the text null.
            sb.append(" * Host: ").append(this.hostNode).append(this.hostSuffix == null ? "" : this.hostSuffix).append("\n");
            sb.append(" * Stream duration: ").append(this.streamDuration).append("ms\n");
            sb.append(" * pdtStart: ").append(this.pdtStart != null ? this.pdtStart.toString() : "null").append(" pdtEnd: ").append(this.pdtEnd != null ? this.pdtEnd.toString() : "null").append(" pdtInitial: ").append(this.pdtInitial != null ? this.pdtInitial.toString() : "null").append("\n");
        }
        sb.append(" * Adbreak data: \n");
        for (AdBreak adBreak : this.linearAdBreaks) {
            sb.append(adBreak.toString());
            for (Advert advert : adBreak.getAdverts()) {
                sb.append(advert.toString());
            }
        }
        for (AdBreak adBreak2 : this.nonLinearAdBreaks) {
            sb.append(adBreak2.toString());
            for (Advert advert2 : adBreak2.getAdverts()) {
                sb.append(advert2.toString());
            }
        }
        for (AdBreak adBreak3 : this.displayAdBreaks) {
            sb.append(adBreak3.toString());
            for (Advert advert3 : adBreak3.getAdverts()) {
                sb.append(advert3.toString());
            }
        }
        if (!this.avails.isEmpty()) {
            sb.append(" * Avail data: ").append(this.avails.size()).append("\n");
            for (Avail avail : this.avails) {
                sb.append(avail.toString());
            }
        }
        if (!this.pods.isEmpty()) {
            sb.append(" * Pod data: ").append(this.pods.size()).append("\n");
            for (Map.Entry<String, Pod> entry : this.pods.entrySet()) {
                Pod podValue = entry.getValue();
                if (podValue != null) {
                    sb.append(podValue.toString());
                }
            }
        }
        if (!this.actions.isEmpty()) {
            sb.append(" * Action data: ").append(this.actions.size()).append("\n");
            for (Action action : this.actions) {
                sb.append(action.toString());
            }
        }
        sb.append("\n--------------- END PARSING SUMMARY ----------------\n");
        return sb.toString();
    }

    /**
     * Every list is empty and the data is a zero-length array, whose Arrays.hashCode is 1, so all
     * fallback payloads are equal to each other whatever their URL.
     */
    public AnalyticPayload(String fallbackUrl) {
        this(Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, new Session.StreamData(), Collections.EMPTY_LIST, new byte[0]);
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final String toString() {
        return toString(true);
    }
}
