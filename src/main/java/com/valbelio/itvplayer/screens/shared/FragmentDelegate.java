package com.valbelio.itvplayer.screens.shared;

import android.content.Context;

import com.valbelio.itvplayer.R;

/**
 * Helper class which is designed to be shared between fragments which all use a similar common Android code design
 * pattern.
 */
public class FragmentDelegate {

    public static final String APP_NAME_FORMAT_FLAG = "%1$s";

    private final Context context;

    public FragmentDelegate(Context context) {
        this.context = context;
    }

    /**
     * The app name is substituted only when the string contains the first positional placeholder;
     * other strings are returned as they are, so a lone % in them never reaches String.format.
     */
    public String getStringWithAppNameInsertedIfNeeded(int stringId) {
        String string = this.context.getString(stringId);
        if (string.contains(APP_NAME_FORMAT_FLAG)) {
            return String.format(string, this.context.getString(R.string.app_name));
        } else {
            return string;
        }

    }


}
