/*
 * Immutable value pairing an action type with a URL. Equality, hash code and string form all use
 * both fields, so two actions match only when their type and url are both equal.
 */
package com.valbelio.itvplayer.usecases.prs;

import android.support.annotation.NonNull;

public final class BreakAction {

  @NonNull private final String type;

  @NonNull private final String url;

  public BreakAction(@NonNull String type, @NonNull String url) {
    this.type = type;
    this.url = url;
  }

  @NonNull
  public String getType() {
    return type;
  }

  @NonNull
  public String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BreakAction)) return false;

    BreakAction that = (BreakAction) o;

    // Both fields are marked non-null, so equals is called on them directly.
    if (!type.equals(that.type)) return false;
    return url.equals(that.url);
  }

  @Override
  public int hashCode() {
    int result = type.hashCode();
    result = 31 * result + url.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "BreakAction{" + "type='" + type + '\'' + ", url='" + url + '\'' + '}';
  }
}
