/*
 * Immutable break action from the playlist response, holding a type and an href that the getters
 * return trimmed, or null.
 */
package com.valbelio.itvplayerlibrary.api.prs.model.response;

import android.support.annotation.Nullable;

public class Action {

	private final String Type;
	private final String Href;

    /**
     * Constructor
     *
     * @param type The break action type.
     * @param url The action's URL.
     */
    public Action(String type, String url){
        this.Type = type;
        this.Href = url;
    }

    @Nullable
    public String getType() {
        return (Type != null ? Type.trim() : null);
    }

    @Nullable
    public String getHref() {
        return (Href != null ? Href.trim() : null);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof Action)) return false;

        Action action = (Action) o;

        // Equality and the hash use the stored, untrimmed strings, so an href of " x" and one of
        // "x" are not equal, although getHref returns "x" for both.
        if (Type != null ? !Type.equals(action.Type) : action.Type != null) return false;

        return !(Href != null ? !Href.equals(action.Href) : action.Href != null);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an action with both fields null hashes to 0.
        int result = Type != null ? Type.hashCode() : 0;
        result = 31 * result + (Href != null ? Href.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Action{" +
                "Type='" + Type + '\'' +
                ", Href='" + Href + '\'' +
                '}';
    }
}
