/*
 * Shows a four-digit PIN screen that turns parental guidance on or off. Turning it on stores a new
 * PIN; turning it off checks the entry against the stored PIN and clears it. onCreateView injects
 * the preferences wrapper first, then initView picks the mode from whether a PIN is stored and
 * wires the submit button for that mode. PinEntryView calls back through OnPinComplete and
 * OnPinUncomplete, which update pin and isPinReady, and checkDataEntryCompleted then enables or
 * greys out the submit button. A successful submit saves or resets the PIN, reports the action to
 * analytics and closes the hosting ParentalControlsActivity.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.custom.ITVClickableSpan;
import com.valbelio.itvplayer.screens.parentalcontrols.ParentalControlsActivity;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.StringUtils;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayer.views.PinEntryView;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import javax.inject.Inject;

public class ParentalControlsPinEntryFragment extends Fragment implements PinEntryView.OnPinEntryCompletedListener {

    /**
     * Filled by injectDependencies and null until onCreateView has run it, so every method that
     * reads preferences depends on that order.
     */
    @Inject
    ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    private View ageContainer;
    private ItvTextViewLegacy ageTextView;
    private ItvTextViewLegacy footer;
    private PinEntryView pinEntryView;
    /**
     * Last complete 4-character entry. It is null after an invalid completion and empty after the
     * entry becomes incomplete, so it is meaningful only while isPinReady is true.
     */
    private String pin;
    private CheckBox checkBox;
    private TextView submitButton;
    private TextView PinPromptTextView;
    /**
     * True only while the PinEntryView holds a complete 4-character PIN; a rejected PIN in
     * turn-off mode also clears it.
     */
    private boolean isPinReady;

    @Override
    public View onCreateView(final LayoutInflater aInflater,  final ViewGroup aContainer, final Bundle savedInstanceState) {
        View returnView = aInflater.inflate(R.layout.parental_controls_pin_entry_fragment, aContainer, false);
        // Injection must come before initView, which reads itvPlayerPreferencesWrapper to choose
        // the mode.
        injectDependencies();
        initView(returnView);
        return returnView;
    }

    private void injectDependencies() {
        // Extends the application graph with ParentalControlsPinEntryModule, whose injects list
        // includes this fragment, and then fills the @Inject field.
        ItvPlayerApplication.getItvPlayerApplication().getObjectGraph().plus(new ParentalControlsPinEntryModule()).inject(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The link text is applied again after the framework restores view state;
        // initFooterTextView also runs in turn-on mode, where the footer is hidden.
        initAgeTextView();
        initFooterTextView();
    }

    private static final String TAG = ParentalControlsPinEntryFragment.class.getSimpleName();

    private void initView(View aView) {

        PinPromptTextView = (TextView) aView.findViewById(R.id.parental_pin_prompt);

        pinEntryView = (PinEntryView) aView.findViewById(R.id.parental_controls_pin_entry);
        pinEntryView.setOnPinEntryCompletedListener(this);

        submitButton = (TextView) aView.findViewById(R.id.parental_control_pin_button);
        // The button starts disabled and grey; only checkDataEntryCompleted enables it, once the
        // entry rules are met.
        submitButton.setTextColor(getResources().getColor(R.color.itv_unselected_grey));
        submitButton.setEnabled(false);

        ageContainer = aView.findViewById(R.id.parental_controls_pin_18_option);
        ageTextView = (ItvTextViewLegacy) aView.findViewById(R.id.parental_control_pin_age_declaration);
        checkBox = (CheckBox) aView.findViewById(R.id.parental_controls_pin_18_box);

        footer = (ItvTextViewLegacy) aView.findViewById(R.id.parental_pin_off_footer);

        // A stored PIN means guidance is on, so the screen offers to turn it off; otherwise it
        // offers to turn it on.
        if (itvPlayerPreferencesWrapper.isPinBeenSet()) {
            initTurnOffView(aView);
        } else {
            initTurnOnView(aView);
        }

        // Logs the system key-repeat delay and timeout; nothing here uses the values.
        DebugLog.d(TAG,"purple"+ " delay: "+ViewConfiguration.getKeyRepeatDelay()
                + " timeout" + ViewConfiguration.getKeyRepeatTimeout());
    }

    private void initTurnOnView(View aView) {
        PinPromptTextView.setText(R.string.parental_controls_pin_prompt_turnon);
        submitButton.setText(R.string.parental_controls_pin_button_label_turnon);
        // The age declaration and checkbox appear only in turn-on mode, where
        // checkDataEntryCompleted requires the box to be ticked.
        ageContainer.setVisibility(View.VISIBLE);

        initAgeTextView();
        // Re-evaluates the button on every tick or untick, so a complete PIN and a ticked box
        // enable submit in either order.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkDataEntryCompleted();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only with a ready PIN, so pin holds the four characters
                // saved here.
                itvPlayerPreferencesWrapper.allowGuidanceContent();
                itvPlayerPreferencesWrapper.setPin(pin);
                // The referrer falls back to "unknown" when the fragment is detached; otherwise
                // the host is cast to ParentalControlsActivity.
                String referrer = getActivity() != null? ((ParentalControlsActivity) getActivity()).
                        getReferrerString() :"unknown";

                doReporting(GaHelper.GuidanceSetAction.ON, referrer);
                backToPreviousActivity();
            }
        });
        footer.setVisibility(View.GONE);
    }


    private void initTurnOffView(View aView) {
        PinPromptTextView.setText(R.string.parental_controls_pin_prompt_turnoff);
        submitButton.setText(R.string.parental_controls_pin_button_label_turnoff);
        ageContainer.setVisibility(View.GONE);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a mismatch the entry is highlighted and the button is disabled again until a
                // new complete PIN arrives.
                if (isRightPin(pin)) {
                    itvPlayerPreferencesWrapper.resetPin();
                    String referrer = getActivity() != null? ((ParentalControlsActivity) getActivity()).
                            getReferrerString() :"unknown";
                    doReporting(GaHelper.GuidanceSetAction.OFF, referrer);
                    backToPreviousActivity();
                } else {
                    pinEntryView.showErrorHighlight();
                    isPinReady = false;
                    checkDataEntryCompleted();
                }
            }});
        footer.setVisibility(View.VISIBLE);
        initFooterTextView();

    }

    private void initAgeTextView() {
        if(ageTextView != null) {
            // Sets the declaration text with its link part clickable; a tap shows a short toast
            // and opens the terms page in a web view dialog.
            StringUtils.setTextLinkWithLink(getResources(), ageTextView, R.string.parental_controls_pin_18_declaration,
                    R.string.parental_controls_pin_18_declaration_link,
                    new ITVClickableSpan(getResources().getColor(R.color.itv_turquoise_medium_14)) {
                        @Override
                        public void onClick(View widget) {
                            Toast.makeText(getActivity(), "Terms and Conditions", Toast.LENGTH_SHORT).show();

                            ITVWebViewDialogFragment.instance(
                                    getResources().getString(R.string.action_tandc),
                                    "http://www.broadcaster.example/termsconditions/playerandroidmobileappsterms/"
                            ).show(getFragmentManager(), "ITVWebViewDialogFragment_tag_tc");
                        }
                    });
        }
    }

    private void initFooterTextView() {
        // Same pattern for the footer: the help-pages label becomes a link that opens the help URL
        // from resources in a web view dialog.
        StringUtils.setTextLinkWithLink(getResources(), footer, R.string.parental_controls_pin_footer_turnoff,
                R.string.parental_controls_button_label_help_pages,
                new ITVClickableSpan(getResources().getColor(R.color.itv_turquoise_medium_14)) {
                    @Override
                    public void onClick(View widget) {
                        Toast.makeText(getActivity(), R.string.hub_help_page_toast_label, Toast.LENGTH_SHORT).show();

                        ITVWebViewDialogFragment.instance(
                                getResources().getString(R.string.action_help_pages),
                                getString(R.string.help_pages_url)
                        ).show(getFragmentManager(), "ITVWebViewDialogFragment_tag_help_pages");
                    }
                });
    }

    private void doReporting(GaHelper.GuidanceSetAction aAction,String aReferrer) {
        // Reaches the analytics sender through the activity's application, so the fragment must be
        // attached.
        ItvPlayerApplication itvPlayerApplication = ((ItvPlayerApplication) getActivity().getApplication());
        itvPlayerApplication.getGoogleAnalyticsSender().sendParentalGuidanceAction(aAction, aReferrer);
    }


    private void checkDataEntryCompleted(){
        // Submit is enabled only when isPinReady is true and, if no PIN is stored, the checkbox is
        // ticked; with a stored PIN the checkbox is ignored. For example, with no stored PIN, four
        // digits entered and the box unticked, the button stays grey; ticking the box enables it.
        if (((!itvPlayerPreferencesWrapper.isPinBeenSet() && checkBox.isChecked()) || itvPlayerPreferencesWrapper.isPinBeenSet())
                && isPinReady) {
            submitButton.setTextColor(getResources().getColor(R.color.itv_turquoise_medium_14));
            submitButton.setEnabled(true);
        } else {
            submitButton.setTextColor(getResources().getColor(R.color.itv_unselected_grey));
            submitButton.setEnabled(false);
        }
    }

    private boolean isRightPin(String aEnteredPin){
        // equals is called on the stored PIN with the entry as argument, so a null entry gives
        // false.
        return itvPlayerPreferencesWrapper.getPin().equals(aEnteredPin);
    }

    /**
     * Closes through ParentalControlsActivity, so the host must be that activity.
     */
    private void backToPreviousActivity() {
        ((ParentalControlsActivity) getActivity()).close();
    }

    @Override
    public void OnPinComplete(String aPin) {
        DebugLog.d("TAG","PIN complete");
        // Resets first so that anything but a 4-character PIN leaves the entry not ready: "123"
        // gives isPinReady false and pin null, while "1234" gives true and pin "1234".
        isPinReady = false;
        pin = null;
        if (aPin != null && aPin.length() == 4 ) {
            isPinReady = true;
            pin = aPin;
        }
        // Moves focus to the next control the user needs: the submit button when turning off, the
        // checkbox when turning on.
        if (itvPlayerPreferencesWrapper.isPinBeenSet()) {
            submitButton.requestFocus();
        }else{
            checkBox.requestFocus();
        }
        checkDataEntryCompleted();
    }

    @Override
    public void OnPinUncomplete() {
        DebugLog.d("TAG", "PIN incomplete");
        isPinReady = false;
        // A partly erased PIN clears readiness, so the submit button is disabled again.
        pin = "";
        checkDataEntryCompleted();
    }

}
