/*
 * Shows a postcode restriction screen in one of three states. The caller picks the state through
 * newInstance, and onCreate reads it back from the fragment arguments. onCreateView inflates the
 * layout, centres the container on phones for the initial state, then showViewState fills the
 * text, buttons and footer from the current enum constant and wires the OK button to a
 * state-specific listener. While filling the views it also builds contentDescription, which
 * onResume later joins with a position-based prefix to form the root view's accessibility text.
 * Depending on the state, the OK button either moves the host activity on or opens a link from the
 * app properties.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.screens.landing.LandingActivity;
import com.valbelio.itvplayer.screens.main.MainActivity;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

/**
 * A Fragment that shows a restricted content message for a particular POSTCODE.
 * eg. non ITV or unknown broadcaster
 */
public class RestrictedContentFragment extends BaseDrawerFragment {

    private static final String TAG = RestrictedContentFragment.class.getSimpleName();
    /**
     * Default used when the arguments carry no state; onCreate replaces it before onCreateView
     * reads it in setContainerLayout and showViewState.
     */
    private RestrictedContentViewState currentState = RestrictedContentViewState.UNKNOWN_BROADCASTER_INITIAL;

    private View rootView;
    private View container;
    private ItvTextViewLegacy descriptionText;
    private TextView oKButton;
    private TextView skipButton;
    private TextView footerText;
    /**
     * The pos passed to newInstance, read back from the arguments in onCreate so each instance
     * keeps its own value for its accessibility text.
     */
    private int position;
    /**
     * Accessibility text built by updateViewState from the description and, when the state has
     * one, the footer; it stays null until onCreateView has run.
     */
    private String contentDescription;

    public RestrictedContentFragment() {
    }

    /**
     * Each constant holds a debug name, a background color resource, a description string, an OK
     * label and a skip label, where -1 means no button, plus whether the footer shows. Every
     * constant passes -1 as the skip label, so the skip button is hidden in all three states.
     */
    public enum RestrictedContentViewState {

        UNKNOWN_BROADCASTER_INITIAL("unknown_broadcaster_initial_state",
                R.color.itv_white_80a,
                R.string.restricted_content_unknown_descrition_initial,
                R.string.button_label_ok,
                -1,false),

        UNKNOWN_BROADCASTER_CHANNEL("unknown_broadcaster_state",
                android.R.color.transparent,
                R.string.restricted_content_unknown_descrition_channel,
                R.string.button_label_try_again,
                -1,true),

        NON_ITV_BROADCASTER("non_itv_broadcaster_state",
                android.R.color.transparent,
                R.string.restricted_content_no_itv_descrition_on_channel,
                R.string.restricted_content_no_itv_descrition_on_channel_STV_app,
                -1,false);

        private final String name;
        private final int containerBackgroundResourceId;
        private final int descriptionResourceId;
        private final int positiveButtonLabelResourceId;
        private final int negativeButtonLabelResourceId;
        private final boolean hasFooter;

        RestrictedContentViewState(String name,
                                   int containerBackgroundResourceId,
                                   int descriptionResourceId,
                                   int positiveButtonLabelResourceId,
                                   int negativeButtonLabelResourceId,
                                   boolean hasFooter) {
            this.name = name;
            this.containerBackgroundResourceId = containerBackgroundResourceId;
            this.descriptionResourceId = descriptionResourceId;
            this.positiveButtonLabelResourceId = positiveButtonLabelResourceId;
            this.negativeButtonLabelResourceId = negativeButtonLabelResourceId;
            this.hasFooter = hasFooter;
        }

        /**
         * Returns the first constructor argument, e.g. "unknown_broadcaster_state" for
         * UNKNOWN_BROADCASTER_CHANNEL, which is not the same as the constant's own name().
         */
        public final String getName() {
            return name;
        }

        public int getContainerBackgroundResourceId() {
            return containerBackgroundResourceId;
        }

        public int getPositiveButtonLabelResourceId() {
            return positiveButtonLabelResourceId;
        }
        public int getNegativeButtonLabelResourceId() {
            return negativeButtonLabelResourceId;
        }

        public boolean isHasFooter() {
            return hasFooter;
        }
    }

    /**
     * Used by both unknown-broadcaster states. It checks the host type at click time: from
     * LandingActivity it starts the main activity, from MainActivity it starts location, and under
     * any other host the click does nothing.
     */
    private final View.OnClickListener unknownClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (getActivity() instanceof LandingActivity) {
                getLandingActivity().startMainActivity();
            } else if (getActivity() instanceof MainActivity) {
                getMainActivity().startLocation();
            }
        }
    };
    /**
     * Used only by NON_ITV_BROADCASTER; the URL is looked up in the properties on each click and
     * handed to an ACTION_VIEW intent.
     */
    private final View.OnClickListener stvNonItvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
                openLinkInChrome(PropertiesReader.getInstance().getProperty("sibling.app.link.stv"));
            }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, as newInstance ensures; a null state leaves the
        // INITIAL default in place.
        RestrictedContentViewState newState = (RestrictedContentViewState)getArguments()
                .getSerializable("bdf_view_state");
        if (newState != null) {
            setViewState(newState);
        }
        position = getArguments().getInt("restricted_position");
    }

    /**
     * The tab is stored as the ordinal of its type, or -1 when screenTab is null; this class does
     * not read that key back itself.
     */
    public static RestrictedContentFragment newInstance(RestrictedContentViewState newState,
                                                        ScreenTab screenTab, int pos) {
        RestrictedContentFragment fragment = new RestrictedContentFragment();

        Bundle args = new Bundle();
        // Written to the arguments, so it is restored with them.
        args.putInt("restricted_position", pos);

        if (screenTab !=null){
            args.putInt("bdf_screen_tab_id",screenTab.getType().ordinal());
        }else {
            args.putInt("bdf_screen_tab_id", -1);
        }
        args.putSerializable("bdf_view_state", newState);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate
                (R.layout.restricted_content_fragment, viewGroup, false);
        // setContainerLayout needs container to be found first, and it depends on currentState,
        // which onCreate has already set.
        rootView = view.findViewById(R.id.restricted_root);
        container = view.findViewById(R.id.restricted_container);
        setContainerLayout();
        descriptionText =
                (ItvTextViewLegacy) view.findViewById(R.id.restricted_description);
        oKButton = (TextView) view.findViewById(R.id.restricted_content_ok_button);
        skipButton = (TextView) view.findViewById(R.id.restricted_content_skip_button);
        footerText = (TextView) view.findViewById(R.id.restricted_content_footer);
        // Runs after all four views are looked up, since updateViewState skips any view that is
        // still null.
        showViewState();


        return view;
    }

    @Override
    public void onResume() {
        // contentDescription is ready here because onCreateView has already called showViewState.
        setScreenContentDescription(rootView);
        giveViewFocus(rootView);
        super.onResume();
    }

    @Override
    protected void setScreenContentDescription(View view) {

        // The prefix depends on the position, then the state's description and footer text
        // are appended.
        StringBuilder sb = getBaseFragmentAccessibilityStringBuilder(position);

        // For a state with a footer, contentDescription is the description text followed directly
        // by the footer text, with no separator, after the prefix.
        view.setContentDescription(sb.append(contentDescription).toString());


    }

    @Override
    public void onDrawerClosed() {

    }

    private void setContainerLayout() {
        DisplaySizeProvider displaySizeProvider = new DisplaySizeProvider(getContext());
        // Only the INITIAL state on a phone gets vertical centring; other states and other screen
        // sizes keep the layout's own placement. The cast requires the container to sit in a
        // RelativeLayout.
        if (displaySizeProvider.getScreenSizeType() == DisplaySizeProvider.ScreenSize.Phone && currentState == RestrictedContentViewState.UNKNOWN_BROADCASTER_INITIAL) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            container.setLayoutParams(params);
        }
    }

    /**
     * Sets the desired state for this Fragment's View
     *
     * @param newState the {@link RestrictedContentViewState} to be used for this View
     */
    private void setViewState(RestrictedContentViewState newState) {
        currentState = newState;
    }

    /**
     * Displays the current ViewState
     */
    private void showViewState() {

        // Logs which state is shown and picks the OK listener: the link listener for
        // NON_ITV_BROADCASTER and the activity-navigation listener for both unknown states. All
        // cases pass null for the skip listener.
        switch (currentState) {
            case NON_ITV_BROADCASTER:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING NON ITV BROADCASTER");
                updateViewState(stvNonItvClickListener, null);
                break;

            case UNKNOWN_BROADCASTER_CHANNEL:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING UNKNOWN BROADCASTER at CHANNEL PAGE");
                updateViewState(unknownClickListener, null);
                break;
            case UNKNOWN_BROADCASTER_INITIAL:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING UNKNOWN BROADCASTER");
                updateViewState(unknownClickListener, null);
                break;
        }
    }

    /**
     * Updates the current View state with new resource id's
     */
    private void updateViewState(final View.OnClickListener okButtonListener,
                                 final View.OnClickListener skipButtonListener) {

        // Reset first so a repeated call does not keep text from an earlier state.
        contentDescription = "";

        if (container != null) {
            container.setBackgroundResource
                    (currentState.getContainerBackgroundResourceId());
        }

        if (descriptionText != null) {
            // The text is read back after setting it, so the resolved string rather than the
            // resource id goes into the accessibility text.
            descriptionText.setText(currentState.descriptionResourceId);
            contentDescription += descriptionText.getText();
        }

        if (oKButton != null) {
            // If there is a text for the button, then display it.
            if (currentState.getPositiveButtonLabelResourceId() > 0) {
                oKButton.setText(currentState.getPositiveButtonLabelResourceId());
                oKButton.setContentDescription(oKButton.getText() + " button");
                oKButton.setOnClickListener(okButtonListener);
                oKButton.setVisibility(View.VISIBLE);
            } else {
                // Otherwise hide the button.
                oKButton.setVisibility(View.GONE);
            }
        }

        if (skipButton != null) {
            // If there is a text for the button, then display it.
            if (currentState.getNegativeButtonLabelResourceId() > 0) {
                skipButton.setText(currentState.getNegativeButtonLabelResourceId());
                skipButton.setContentDescription(skipButton.getText() + " button");
                skipButton.setOnClickListener(skipButtonListener);
                skipButton.setVisibility(View.VISIBLE);
            } else {
                // Otherwise hide the button.
                skipButton.setVisibility(View.GONE);
            }
        }

        if (footerText != null) {
            // If the state has a footer, then display it.
            if (currentState.isHasFooter()) {
                footerText.setVisibility(View.VISIBLE);
                // The footer's text comes from the layout itself; the state only decides
                // visibility and whether that text joins the accessibility text.
                contentDescription += footerText.getText();
            } else {
                // Otherwise hide the footer.
                footerText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Opens a given url in the browser.
     *
     * @param url to be opened.
     */
    private void openLinkInChrome(String url) {
        // No target package is set, so the system chooses the app that opens the URL;
        // startActivity throws ActivityNotFoundException if none can.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    //Landing activity convenience
    private LandingActivity getLandingActivity() {
        // The cast is only made after unknownClickListener has checked the host type with
        // instanceof.
        return ((LandingActivity) getActivity());
    }

    //Main activity convenience
    private MainActivity getMainActivity() {
        // Same pattern as getLandingActivity; the caller checks for MainActivity before calling
        // this.
        return ((MainActivity) getActivity());
    }


}
