package com.valbelio.itvplayer.content.deeplink;

import android.net.Uri;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;

import java.util.List;

/**
 * Hold deep link data
 */
public class DeepLinkData {

    /**
     * Host of the deep link URI; isValid requires it to be non-null, so a URI without a host is
     * never valid.
     */
    private final String referrer;
    private final AllowedAction actionType;
    private final int timeout;
    private String contentId;
    private boolean isBeenConsumed;
    private final Long lastInit;

    /**
     * Constructor to initialise the deep link.
     * This will parse the URI strings to collect the necessary data
     * to identify the destination.
     * @param aUrl
     * @param aTimeout
     */
    public DeepLinkData(Uri aUrl, int aTimeout) {

        timeout = aTimeout;
        referrer = aUrl.getHost();

        List<String> pathElements = aUrl.getPathSegments();

        String action = null;
        // A URI with no path segments leaves action null, which findActionType maps to
        // ShallowLink.
        if (pathElements != null && pathElements.size() > 0) {
            action = pathElements.get(0);
        }

        actionType = findActionType(action);

        if (actionType != null) {
            // The content ID is read only with exactly two segments: "/episode/123" sets it, but
            // "/episode" or "/episode/123/x" leave it null, which makes Episode and Channel links
            // invalid.
            if (pathElements.size() == 2) {

                String id = pathElements.get(1);

                switch (actionType) {
                    case Episode:
                        contentId = id;
                        break;
                    case Channel:
                        // Channel ids are passed through ScreenTabs.applyHackGetValidPageName
                        // before storing; episode ids are stored as given.
                        contentId = ScreenTabs.applyHackGetValidPageName(id);
                        break;
                    default:
                        break;
                }
            }
        }

        // Start of the referrer timeout, taken at construction rather than when the link is
        // consumed.
        lastInit = System.currentTimeMillis();
    }

    /**
     * Find the action type on this deep link
     * @param aAction the action string
     * @return the AllowedAction found or null in no matches
     */
    private AllowedAction findActionType(String aAction) {
        // Null means no action was given and maps to ShallowLink; a string that matches no enum
        // name (case-sensitive) returns null, which makes the link invalid.
        if (aAction != null) {
            for (AllowedAction action : AllowedAction.values()) {
                if (aAction.equals(action.getName())) {
                    return action;
                }
            }
            return null;
        }
        return AllowedAction.ShallowLink;
    }

    /**
     * Get the action type on this deep link
     * @return the action type
     */
    public AllowedAction getActionType() {
        return actionType;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Check validity for this deep link
     * @return valid true, invalid false
     */
    public boolean isValid() {
        // Episode and Channel also need a content ID; ShallowLink needs only a referrer and an
        // action.
        if (referrer != null && getActionType() != null) {

            switch (getActionType()) {
                case Episode:
                case Channel:
                    if (getContentId() != null) {
                        return true;
                    } else {
                        return false;
                    }
                case ShallowLink:
                    return true;
                default:
                    return false;
            }

        } else {
            return false;
        }
    }

    public String getURIReferrerString() {
        // The referrer is withheld as null once the timeout has passed, while isValid still checks
        // the stored value.
        return isReferrerTimedOut() ? null : referrer;
    }

    /**
     * Returns true if this object has been consumed
     */
    public boolean isBeenConsumed() {
        return isBeenConsumed;
    }

    /**
     * set this object as been consumed
     */
    public void setAsConsumed() {
        // One-way flag; nothing in this class clears it.
        this.isBeenConsumed = true;
    }

    /**
     * Check if the deep link has timed out
     * @return timeout true, within timeout false
     */
    private boolean isReferrerTimedOut() {

        long currentTime = System.currentTimeMillis();

        // Timeout is in seconds: 30 gives 30000 ms, and reaching the limit exactly counts as timed
        // out. A timeout of 0 is always timed out.
        if ((currentTime - lastInit) >= (timeout * 1000)) {
            return true;
        }

        return false;
    }

    /**
     * Tell us if the deep link action type matches the give one
     *
     * @param aAction, the action type
     * @return true if matches the deep link action, false otherwise
     */
    public boolean isActionTypeOf(AllowedAction aAction) {
        return this.getActionType() == aAction;
    }

    @Override
    public String toString() {

        String string = "\n" + DeepLinkData.class.getSimpleName() + ": =========";
        string+= "\n  === Referrer: " + referrer;
        string+= "\n  === Action Type: " + actionType;
        string+= "\n  === Content ID: " + contentId;
        string+= "\n  === Is been consumed: " + isBeenConsumed;
        string+= "\n  === Is valid: " + isValid();
        string+= "\n  === Time stamp: " + lastInit;
        string += "\n =======================";

        return string;
    }

    public enum AllowedAction {
        /**
         * These names are compared case-sensitively with the first path segment.
         */
        ShallowLink("shallowLink"),
        Channel("channel"),
        Episode("episode");

        private final String name;

        AllowedAction(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }

    }
}
