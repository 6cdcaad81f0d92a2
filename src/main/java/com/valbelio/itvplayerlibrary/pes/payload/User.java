/*
 * User node for the payload, holding id, entitlements and subscription state, all as strings.
 */
package com.valbelio.itvplayerlibrary.pes.payload;

public class User {
    private final static String NULL = "null";
    private final static String EMPTY_STRING = "";

    private final String id;
    private final String entitlements;
    private final String subscribed;

    public User(String id, String entitlements, String subscribed) {
        this.id = id;
        this.entitlements = entitlements;
        this.subscribed = subscribed;
    }
    /**
     * Default user: the id is the four-letter text null rather than a Java null, entitlements
     * takes EMPTY_STRING and subscribed is the text false.
     */
    public User() {
        id = NULL;
        entitlements = EMPTY_STRING;
        subscribed = Boolean.toString(false);
    }

    public String getId() {
        return id;
    }
    public String getEntitlements() {
        return entitlements;
    }
    public String getSubscribed() {
        return subscribed;
    }
}
