package com.velnodex.admanagement;

import org.json.JSONObject;

/**
 * This class is a tuple that represents a wrapper element and the chain of elements it wraps.
 *
 */
public final class AdvertWrapper {

  public final String identifier;
  public final String creativeIdentifier;
  public final String adSystem;

  public AdvertWrapper lineage; // linked list of wrapper and wrapped elements

  public AdvertWrapper(final String identifier,
      final String creativeIdentifier, final String adSystem) {
    this.identifier = identifier;
    this.creativeIdentifier = creativeIdentifier;
    this.adSystem = adSystem;
  }

  /**
   * Parses the supplied JSONObject to generate an AdvertWrapper object.
   *
   * @param json representing an AdvertWrapper.
   * @return AdvertWrapper parsed from the supplied JSONObject,
   * or null if parsing failed.
   */
  public static AdvertWrapper parse(final JSONObject json) {

    // Parsing recurses through "child" objects. A missing "id" becomes an empty string, which
    // makes the whole wrapper invalid.
    AdvertWrapper tuple = null;

    if (json != null) {
      tuple = new AdvertWrapper(
          json.optString("id"),
          json.optString("creativeId"),
          json.optString("AdSystem"));

      final JSONObject childJson = json.optJSONObject("child");

      if (childJson != null) {
        final AdvertWrapper child = parse(childJson);

        if (child == null) {
          // A child that fails to parse discards this wrapper too, so a chain is either complete
          // or null.
          tuple = null;
        } else {
          tuple.lineage = child;
        }
      }

      // This check covers every node in the lineage, not just this one.
      if (tuple != null && !tuple.isValid()) {
        tuple = null;
      }
    }

    return tuple;
  }

  public String getAdSystem() {
    return adSystem;
  }

  public String getCreativeIdentifier() {
    return creativeIdentifier;
  }

  public String getIdentifier() {
    return identifier;
  }

  public AdvertWrapper getLineage() {
    return lineage;
  }

  public boolean isValid() {
    boolean valid = true;

    AdvertWrapper current = this;

    // The do-while checks this node before following the lineage, and the walk stops at the first
    // empty identifier.
    do {
      if (current.identifier.isEmpty()) {
        valid = false;
        break;
      }
      current = current.getLineage();
    } while (current != null);

    return valid;
  }

  @Override
  public String toString() {
    final StringBuilder b = new StringBuilder();
    b.append("Id:");
    b.append(identifier);
    b.append(" CreativeId:");
    b.append(creativeIdentifier);
    b.append(" AdSystem:");
    b.append(adSystem);
    
    if (lineage != null) {
      b.append("\nChild: ");
      // This recurses, so every wrapped element is printed on its own line.
      b.append(lineage.toString());
    }
    
    return b.toString();
  }
}
