/*
 * Holds public string constants whose names match shared-preference entries for user, PMR and EPG
 * state.
 */
package air.ITVMobilePlayer.utils.preferences;

public class SharedPreferencesConstants {
    /**
     * These are compile-time constants, so their values are copied into the code that uses them.
     * Changing one means recompiling those callers.
     */
    public static final String USER_ID_KEY = "user_id_key";
    public static final String CID_KEY = "cid_key";
    public static final String USER_SIGNED_IN_KEY = "user_signed_in_key";
    public static final String USER_ACCESS_TOKEN = "user_access_token";
    public static final String IS_USER_LOGGED_IN = "is_user_logged_int";
    public static final String PMR_REFRESH_SET = "pmr_refresh_set";
    public static final String WEB_APP_CONFIG_PREFERENCE = "web_app_config_preference";
    public static final String SHOULD_SYNC_EPG_ON_PAUSE =  "should_sync_epg_on_pause";
    public static final String USER_PREMIUM = "user_premium";
    public static final String PMR_SERVICE_CHANGE = "pmr_service_change" ;

}
