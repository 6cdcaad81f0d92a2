/*
 * Raw break entry from the playlist response: a time code, trimmed on read and null when absent,
 * and an action list that starts empty. RetrofitPrsBreak rejects entries whose time code is blank
 * or whose action list is null or empty.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

import java.util.ArrayList;
import java.util.List;

public class ContentBreak {

    private String TimeCode;
    private List<Action> Actions = new ArrayList<>();

    public String getTimeCode() {
        return TimeCode != null ? TimeCode.trim() : null;
    }

    public void setTimeCode(String TimeCode) {
        this.TimeCode = TimeCode;
    }

    public List<Action> getActions() {
        return Actions;
    }

    public void setActions(List<Action> Actions) {
        this.Actions = Actions;
    }

    @Override
    public String toString() {
        return "ContentBreak{" +
                "TimeCode='" + TimeCode + '\'' +
                ", Actions=" + Actions +
                '}';
    }
}
