package com.valbelio.itvplayerlibrary.utils;

import org.json.JSONObject;

/**
 * Static helpers that read typed fields from an org.json JSONObject and fall back to a
 * caller-supplied default instead of throwing.
 */
public class JsonUtils {

    /**
     * Tries to get a string from a named field within a JSONObject.
     *
     * @param aJobj     The JSONObject containing the named field
     * @param aName     The name of the field
     * @param aDefault  The default value to return if the 'aJobj' is null, 'aName' is null, 'aJobj'
     *                  does not contain the named field or and exception occurs when retrieving the
     *                  value of the named field.
     * @return          The value of the named field if found or the default if not.
     */
    public static final String getString(JSONObject aJobj, String aName, String aDefault) {
        String v = aDefault;
        // The has() check covers the usual absent-field case up front, so an exception is only
        // reached when a field is present but the typed read fails.
        if (aJobj != null && aName != null && aJobj.has(aName)) {
            try {
                v = aJobj.getString(aName);
            } catch (Exception e) { /*ignore*/ }
        }
        return v;
    }

    /**
     * Tries to get an int from a named field within a JSONObject.
     *
     * @param aJobj     The JSONObject containing the named field
     * @param aName     The name of the field
     * @param aDefault  The default value to return if the 'aJobj' is null, 'aName' is null, 'aJobj'
     *                  does not contain the named field or and exception occurs when retrieving the
     *                  value of the named field.
     * @return          The value of the named field if found or the default if not.
     */
    public static int getInteger(JSONObject aJobj, String aName, int aDefault) {
        int v = aDefault;
        if (aJobj != null && aName != null && aJobj.has(aName)) {
            try {
                v = aJobj.getInt(aName);
            } catch (Exception e) { /*ignore*/ }
        }
        return v;
    }

    /**
     * Tries to get a boolean from a named field within a JSONObject.
     *
     * @param aJobj     The JSONObject containing the named field
     * @param aName     The name of the field
     * @param aDefault  The default value to return if the 'aJobj' is null, 'aName' is null, 'aJobj'
     *                  does not contain the named field or and exception occurs when retrieving the
     *                  value of the named field.
     * @return          The value of the named field if found or the default if not.
     */
    public static boolean getBoolean(JSONObject aJobj, String aName, boolean aDefault) {
        boolean v = aDefault;
        if (aJobj != null && aName != null && aJobj.has(aName)) {
            try {
                v = aJobj.getBoolean(aName);
            } catch (Exception e) { /*ignore*/ }
        }
        return v;
    }

    /**
     * Tries to get a float from a named field within a JSONObject.
     *
     * @param aJobj     The JSONObject containing the named field
     * @param aName     The name of the field
     * @param aDefault  The default value to return if the 'aJobj' is null, 'aName' is null, 'aJobj'
     *                  does not contain the named field or and exception occurs when retrieving the
     *                  value of the named field.
     * @return          The value of the named field if found or the default if not.
     */
    public static float getFloat(JSONObject aJobj, String aName, float aDefault) {
        float v = aDefault;
        if (aJobj != null && aName != null && aJobj.has(aName)) {
            try {
                // The value is read as a double and narrowed to float. Precision is lost, and
                // magnitudes beyond the float range become infinity.
                v = (float)aJobj.getDouble(aName);
            } catch (Exception e) { /*ignore*/ }
        }
        return v;
    }
}
