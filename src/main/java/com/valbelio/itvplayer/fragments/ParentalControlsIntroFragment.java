/*
 * Shows the parental controls intro screen: a padlock button whose icon and label reflect whether
 * a PIN is stored, and a description with a tappable link that opens the help pages in an
 * ITVWebViewDialogFragment. onCreateView inflates the layout, injects the preferences wrapper,
 * looks up the views, sets their text and listeners, and then reads the PIN state. Injection has
 * to come before setViewStatus because that step reads the injected field. The host activity must
 * be a ParentalControlsActivity, since the padlock click casts to it to open PIN entry.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.custom.ITVClickableSpan;
import com.valbelio.itvplayer.screens.parentalcontrols.ParentalControlsActivity;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.StringUtils;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;

import javax.inject.Inject;

public class ParentalControlsIntroFragment extends Fragment {
    
    private View padlockButton;
    
    private ImageView padlockImage;
    
    private TextView padlockLabel;
    
    private ItvTextViewLegacy description;

    /**
     * Set from the object graph by injectDependencies, and null until onCreateView has run that
     * step.
     */
    @Inject ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;
    
    @Override
    public View onCreateView(final LayoutInflater aInflater, final ViewGroup aContainer, final Bundle aBundle) {
        final View view = aInflater.inflate(R.layout.parental_controls_intro_fragment, aContainer, false);
        injectDependencies();
        initView(view);
        setViewStatus();
        return view;
    }

    private void injectDependencies() {
        // Extends the application graph with ParentalControlsPinEntryModule and injects this
        // fragment's fields from the combined graph.
        ItvPlayerApplication.getItvPlayerApplication().getObjectGraph().plus(new ParentalControlsPinEntryModule()).inject(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // Reapplies the linked description text and the padlock listener after view state is
        // restored; the listener is simply replaced on each call.
        initDescriptionTextView();
        initPadLockButton();
    }

    private void initView(final View aView) {
        padlockButton = aView.findViewById(R.id.parental_controls_padlock_button);
        padlockImage  = (ImageView)aView.findViewById(R.id.parental_controls_padlock_image);
        padlockLabel  = (TextView)aView.findViewById(R.id.parental_control_padlock_label);
        description = (ItvTextViewLegacy)aView.findViewById(R.id.parental_control_description);

        initDescriptionTextView();
        initPadLockButton();
    }

    private void initDescriptionTextView()
    {
        // Skips the setup quietly when the inflated layout has no description view.
        if (description != null)
        {
            // Builds the description from two string resources, with a clickable span in the
            // itv_turquoise_medium_14 colour; tapping the span shows a short toast and then opens
            // the help pages dialog.
            StringUtils.setTextLinkWithLink(getResources(), description, R.string.parental_controls_description_one,
                    R.string.parental_controls_description_two,
                    new ITVClickableSpan(getResources().getColor(R.color.itv_turquoise_medium_14))
                    {

                        @Override
                        public void onClick(final View widget)
                        {
                            Toast.makeText(getActivity(), R.string.hub_help_page_toast_label, Toast.LENGTH_SHORT).show();
                            ITVWebViewDialogFragment uvWebViewDialogFragment =
                                    ITVWebViewDialogFragment.instance(getResources().getString(R.string.action_help_pages),
                                            getString(R.string.help_pages_url));
                            // showing help pages
                            uvWebViewDialogFragment.show(getFragmentManager(), ITVWebViewDialogFragment.TAG_HELP_PAGES);
                        }
                    });
        }
    }

    private void initPadLockButton()
    {
        if (padlockButton != null)
        {
            // The cast inside this listener throws ClassCastException if the host is any other
            // activity.
            padlockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v)
                {
                    ((ParentalControlsActivity) getActivity()).showPinEntryScreen();
                }
            });
        }
    }
    
    private void initListener()
    {  
    }
    
    private void setViewStatus() {
        // When a PIN is stored, the padlock shows as locked with the label resource for off;
        // otherwise it shows as unlocked with the label for on.
        final boolean isTurnOn = itvPlayerPreferencesWrapper.isPinBeenSet();
        if (isTurnOn)
        {
            padlockLabel.setText(R.string.parental_controls_button_label_off);
            padlockImage.setImageResource(R.drawable.padlock_locked_blue);
        }
        else
        {
            padlockLabel.setText(R.string.parental_controls_button_label_on);
            padlockImage.setImageResource(R.drawable.padlock_unlocked_blue);
        }
    }
}
