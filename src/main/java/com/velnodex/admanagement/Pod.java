/*
 * Builds a pod from JSON, giving it an id and at most one item each for linear, nonlinear and
 * display breaks. Each sub-object that is present goes to PodItem.createPodItem. If that returns
 * null, the failure is logged and the slot stays null. createPod hands back the pod only when
 * isValid accepts it, and getPodItem picks a slot by break type.
 */
package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.util.YoLog;

import org.json.JSONObject;

public class Pod {
    public String podId;
    public PodItem linearItem;
    public PodItem nonlinearItem;
    public PodItem displayItem;

    /**
     * Returns null rather than a pod with no id or no items, so callers must check for null.
     */
    public static Pod createPod(JSONObject podJSON, AnalyticBroker broker) {
        Pod pod = new Pod(podJSON, broker);
        if (pod.isValid()) {
            return pod;
        }

        return null;
    }

    /**
     * Any break type other than the three listed yields null.
     */
    public final PodItem getPodItem(AdBreak.BreakType breakType) {
        switch (breakType) {
            case LINEAR:
                return linearItem;
            case NONLINEAR:
                return nonlinearItem;
            case DISPLAY:
                return displayItem;
            default:
                return null;
        }
    }

    public Pod(JSONObject podJson, AnalyticBroker broker) {
        // A null JSON leaves every field null, so isValid rejects the pod.
        if (podJson != null) {
            // optString returns "" for a missing key, which isValid treats as no id.
            this.podId = podJson.optString("velnodexId");
            JSONObject linearPodItemJson = podJson.optJSONObject("linear");
            JSONObject nonlinearPodItemJson = podJson.optJSONObject("nonlinear");
            JSONObject displayPodItemJson = podJson.optJSONObject("display");

            if (linearPodItemJson != null) {
                this.linearItem = PodItem.createPodItem(linearPodItemJson, broker);

                if (this.linearItem == null) {
                    YoLog.w(Constant.getLogTag(), "Unable to create linear PodItem from data");
                }
            }

            if (nonlinearPodItemJson != null) {
                this.nonlinearItem = PodItem.createPodItem(nonlinearPodItemJson, broker);

                if (this.nonlinearItem == null) {
                    YoLog.w(Constant.getLogTag(), "Unable to create nonlinear PodItem from data");
                }
            }

            if (displayPodItemJson != null) {
                this.displayItem = PodItem.createPodItem(displayPodItemJson, broker);

                if (this.displayItem == null) {
                    YoLog.w(Constant.getLogTag(), "Unable to create display PodItem from data");
                }
            }
        }
    }

    public boolean isValid() {
        // Valid if the id is set and at least one pod item exists.
        if (TextUtils.isEmpty(podId)) {
            return false;
        }

        return !(linearItem == null && nonlinearItem == null && displayItem == null);
    }

    @Override
    public String toString() {
        StringBuilder podBuilder = new StringBuilder();

        // Each slot holds at most one item, so each count is 0 or 1.
        int linearCount = linearItem == null ? 0 : 1;
        int nonLinearCount = nonlinearItem == null ? 0 : 1;
        int displayCount = displayItem == null ? 0 : 1;

        podBuilder.append(String.format("%n--- Pod ---%n acmeId:%s PodItems: %d linear, %d nonlinear, %d display%n",
                                        podId, linearCount, nonLinearCount, displayCount));

        podBuilder.append(linearItem == null ? "" : linearItem.toString());

        podBuilder.append(nonlinearItem == null ? "" : nonlinearItem.toString());

        podBuilder.append(displayItem == null ? "" : displayItem.toString());

        return podBuilder.toString();
    }

}
