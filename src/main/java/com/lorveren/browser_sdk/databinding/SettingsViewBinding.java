/*
 * Wraps the settings_view layout so callers reach its switches, texts and buttons through typed
 * fields. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child by ID and hands them to the private constructor, so a binding exists only after
 * every lookup has succeeded. At the first missing child, bind reports that resource's name
 * through CastFailureReporter and returns null instead of throwing, so callers of inflate and bind
 * must check for null. The root view is cast to LinearLayout and also serves as kMenuSettingView.
 */
package com.lorveren.browser_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lorveren.browser_sdk.R;

import unnamed.CastFailureReporter;

public final class SettingsViewBinding implements ViewBinding {

    /**
     * The inflated top-level view that getRoot returns; it is the same object as kMenuSettingView.
     */
    @NonNull

    private final LinearLayout rootView;



    @NonNull

    public final TextView allowPinDesc;



    @NonNull

    public final TextView allowPinTitle;



    @NonNull

    public final TextView autoCheckDesc;



    @NonNull

    public final TextView autoCheckTitle;



    @NonNull

    public final SwitchCompat autoCouponSwitch;



    @NonNull

    public final TextView consentSettingNotes;



    /**
     * Not found by ID: bind assigns the root itself here, so this field and getRoot() always refer
     * to one instance.
     */
    @NonNull

    public final LinearLayout kMenuSettingView;



    @NonNull

    public final TextView kmSettingsTitle;



    @NonNull

    public final ImageButton managePrivacyButton;



    @NonNull

    public final TextView managePrivacyHeading;



    @NonNull

    public final LinearLayout managePrivacyLayout;



    @NonNull

    public final SwitchCompat pinIconSwitch;



    @NonNull

    public final ImageButton settingBack;



    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private SettingsViewBinding(

            @NonNull LinearLayout rootView,

            @NonNull TextView allowPinDesc,

            @NonNull TextView allowPinTitle,

            @NonNull TextView autoCheckDesc,

            @NonNull TextView autoCheckTitle,

            @NonNull SwitchCompat autoCouponSwitch,

            @NonNull TextView consentSettingNotes,

            @NonNull LinearLayout kMenuSettingView,

            @NonNull TextView kmSettingsTitle,

            @NonNull ImageButton managePrivacyButton,

            @NonNull TextView managePrivacyHeading,

            @NonNull LinearLayout managePrivacyLayout,

            @NonNull SwitchCompat pinIconSwitch,

            @NonNull ImageButton settingBack) {

        this.rootView = rootView;

        this.allowPinDesc = allowPinDesc;

        this.allowPinTitle = allowPinTitle;

        this.autoCheckDesc = autoCheckDesc;

        this.autoCheckTitle = autoCheckTitle;

        this.autoCouponSwitch = autoCouponSwitch;

        this.consentSettingNotes = consentSettingNotes;

        this.kMenuSettingView = kMenuSettingView;

        this.kmSettingsTitle = kmSettingsTitle;

        this.managePrivacyButton = managePrivacyButton;

        this.managePrivacyHeading = managePrivacyHeading;

        this.managePrivacyLayout = managePrivacyLayout;

        this.pinIconSwitch = pinIconSwitch;

        this.settingBack = settingBack;

    }



    @Override

    @NonNull

    public LinearLayout getRoot() {

        return rootView;

    }



    /**
     * With no parent, the inflater has no parent to build LayoutParams from, so the root's
     * layout_* attributes are not applied.
     */
    public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }



    public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing the parent with attachToParent false lets the inflater build LayoutParams from
        // the parent while leaving attachment to the step below.
        View root = inflater.inflate(R.layout.settings_view, parent, false);

        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {

            parent.addView(root);

        }

        // Can be null when a required child is missing, even if the root was already added to the
        // parent.
        return bind(root);

    }



    public static SettingsViewBinding bind(@NonNull View rootView) {

        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;

        // Every failed lookup breaks out of this labeled block to the reporting code below; a
        // successful run leaves the block through its return.
        missingId:

        {

            // Lookups run in a fixed order and stop at the first miss: if allow_pin_desc is found
            // but allow_pin_title is absent, id equals R.id.allow_pin_title and that name is
            // reported.
            id = R.id.allow_pin_desc;

            TextView allowPinDesc = rootView.findViewById(id);

            if (allowPinDesc == null) {

                break missingId;

            }



            id = R.id.allow_pin_title;

            TextView allowPinTitle = rootView.findViewById(id);

            if (allowPinTitle == null) {

                break missingId;

            }



            id = R.id.auto_check_desc;

            TextView autoCheckDesc = rootView.findViewById(id);

            if (autoCheckDesc == null) {

                break missingId;

            }



            id = R.id.auto_check_title;

            TextView autoCheckTitle = rootView.findViewById(id);

            if (autoCheckTitle == null) {

                break missingId;

            }



            id = R.id.auto_coupon_switch;

            SwitchCompat autoCouponSwitch = rootView.findViewById(id);

            if (autoCouponSwitch == null) {

                break missingId;

            }



            id = R.id.consent_setting_notes;

            TextView consentSettingNotes = rootView.findViewById(id);

            if (consentSettingNotes == null) {

                break missingId;

            }



            // The root is used here with no lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the remaining IDs are checked.
            LinearLayout kMenuSettingView = (LinearLayout) rootView;



            id = R.id.km_settings_title;

            TextView kmSettingsTitle = rootView.findViewById(id);

            if (kmSettingsTitle == null) {

                break missingId;

            }



            id = R.id.manage_privacy_button;

            ImageButton managePrivacyButton = rootView.findViewById(id);

            if (managePrivacyButton == null) {

                break missingId;

            }



            id = R.id.manage_privacy_heading;

            TextView managePrivacyHeading = rootView.findViewById(id);

            if (managePrivacyHeading == null) {

                break missingId;

            }



            id = R.id.manage_privacy_layout;

            LinearLayout managePrivacyLayout = rootView.findViewById(id);

            if (managePrivacyLayout == null) {

                break missingId;

            }



            id = R.id.pin_icon_switch;

            SwitchCompat pinIconSwitch = rootView.findViewById(id);

            if (pinIconSwitch == null) {

                break missingId;

            }



            id = R.id.setting_back;

            ImageButton settingBack = rootView.findViewById(id);

            if (settingBack == null) {

                break missingId;

            }



            return new SettingsViewBinding((LinearLayout) rootView, allowPinDesc, allowPinTitle,

                    autoCheckDesc, autoCheckTitle, autoCouponSwitch, consentSettingNotes,

                    kMenuSettingView, kmSettingsTitle, managePrivacyButton, managePrivacyHeading,

                    managePrivacyLayout, pinIconSwitch, settingBack);

        }

        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);

        CastFailureReporter.report("Missing required view with ID: ".concat(missingId));

        // Callers get null rather than an exception for a layout without the required views.
        return null;

    }

}
