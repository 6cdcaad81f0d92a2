/*
 * Gson-mapped user description with two ways to build it. The no-argument constructor fills in
 * defaults: an empty user id, not subscribed, fixed status and token constants, and an empty
 * entitlements list. The full constructor stores whatever it is given. Setters are private, so
 * fields are fixed after construction.
 */
package com.valbelio.itvplayer.cast.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * User data required by content to load into cast content data
 */
public class User {

    private static final String USER_TOKEN_ID = "user-token-id";

    private static final String STATUS_ANO = "ano";

    @Expose
    @SerializedName("itvUserId")
    private String itvUserId;

    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("entitlements")
    private List<Object> entitlements = new ArrayList<>();

    private static final String EMPTY ="";

    public User() {
        List<Object> entitlements = new ArrayList<>();

        setEntitlements(entitlements);
        setItvUserId(EMPTY);
        setStatus(STATUS_ANO);
        setSubscribed(false);
        setToken(USER_TOKEN_ID);
    }

    public User(String itvUserId, boolean subscribed, String status, String token, List<Object> entitlements) {
        this.itvUserId = itvUserId;
        this.subscribed = subscribed;
        this.status = status;
        this.token = token;
        // Stored without copying, and getEntitlements returns the same reference, so changes the
        // caller makes to that list show up here; a null argument leaves the field null.
        this.entitlements = entitlements;
    }

    public String getItvUserId() {
        return itvUserId;
    }

    private void setItvUserId(String itvUserId) {
        this.itvUserId = itvUserId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    private void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    public List<Object> getEntitlements() {
        return entitlements;
    }

    private void setEntitlements(List<Object> entitlements) {
        this.entitlements = entitlements;
    }

}
