/*
 * Lets the user enter a postcode and resolves it through GeoService to a broadcaster, which is
 * stored and posted as a BroadcasterAvailableEvent before the landing activity moves on. Skipping
 * stores an "unknown" broadcaster instead and leads to the restricted-content screen. The
 * currentState field drives the screen: setViewState changes it, and showViewState redraws the
 * title, error text, confirm button and focus to match. The state is saved in the instance bundle,
 * so it survives recreation. When the soft keyboard appears, a delayed handler message carrying
 * the state's ordinal triggers a matching spoken description.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.eventbus.event.BroadcasterAvailableEvent;
import com.valbelio.itvplayer.geolocation.GeoService;
import com.valbelio.itvplayer.geolocation.LocationServicesExternalError;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.model.FeedModelLegacyImpl;
import com.valbelio.itvplayer.model.broadcaster.Broadcaster;
import com.valbelio.itvplayer.screens.landing.LandingActivity;
import com.valbelio.itvplayer.screens.postcode.PostcodeModule;
import com.valbelio.itvplayer.screens.shared.FragmentDelegate;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import dagger.ObjectGraph;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Postcode entry fragment.
 */
public class PostcodeEntryFragment extends BaseFragment
{
    private static final String TAG = PostcodeEntryFragment.class.getSimpleName();

    /**
     * Confirm-button mode ids for updateConfirmButtonState; they only need to differ from each
     * other, and any other value leaves the button unchanged.
     */
    private static final int SHOW_LABEL_STATE = 99;

    private static final int SHOW_PROGRESS_BAR_STATE = 88;

    /**
     * Bundle key under which currentState is saved in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String KEY_CURRENT_STATE = "postcodeentryfragment_current_state_key";

    @Inject
    FragmentDelegate fragmentDelegate;

    @Inject
    GeoService geoService;

    @Inject
    EventBus bus;

    @Inject
    GoogleAnalyticsSender googleAnalyticsSender;

    @Inject
    ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    private View container;

    private TextView titleText;

    private EditText postcodeText;

    private TextView submitButton;

    private View submitButtonProgress;

    private TextView errorText;

    private TextView skipButton;

    /**
     * Set to true in onCreateView when the device is in portrait and never set back to false here;
     * it decides whether the postcode field starts out focusable.
     */
    private boolean isPortrait;

    /**
     * Starts at InitialState; its ordinal is also the message id sent to postcodeMessageHandler.
     */
    private PostcodeViewState currentState = PostcodeViewState.InitialState;

    /**
     * Milliseconds to wait after the keyboard appears before the state is announced.
     */
    private static final int MESSAGE_DELAY = 1500;

    /**
     * Holds the fragment only weakly, so queued messages do not keep it alive; a Handler built
     * this way runs on the looper of the thread that constructs the fragment.
     */
    private final PostcodeMessageHandler postcodeMessageHandler = new PostcodeMessageHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because the accessibility description
        // built there uses fragmentDelegate.
        ObjectGraph plus = getRootObjectGraph().plus(new PostcodeModule());
        plus.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aBundle)
    {
        View rootView = aInflater.inflate(R.layout.postcode_entry_fragment, aContainer, false);
        container = rootView.findViewById(R.id.postcode_container);
        // Describes the initial screen: the welcome title plus the shared accessible postcode
        // message.
        container.setContentDescription(createScreenAccessibilityDescription(R.string.postcode_welcome_title));
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            isPortrait = true;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View aView, Bundle savedInstanceState)
    {
        if (savedInstanceState != null
                && savedInstanceState.containsKey(KEY_CURRENT_STATE))
        {
            // Restored before initAssets because initAssets ends by rendering currentState, so a
            // screen rebuilt in an error state shows that error again.
            currentState = (PostcodeViewState) savedInstanceState
                    .getSerializable(KEY_CURRENT_STATE);
        }
        initAssets(aView);
        // Must follow initAssets, which assigns the submit and skip buttons this method attaches
        // to.
        initListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putSerializable(KEY_CURRENT_STATE, currentState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        doReporting();
    }

    @Override
    protected void onKeyboardVisibilityChanged(boolean aIsVisible)
    {
        if (aIsVisible)
        {
            // The message id is the state's ordinal, for example 3 for PostcodeErrorState, which
            // the handler maps back through values(); the announcement fires 1500 ms later unless
            // onDestroy removes it first.
            postcodeMessageHandler.sendEmptyMessageDelayed(currentState.ordinal(), MESSAGE_DELAY);
        }
        // Hiding the keyboard in SkipPostcodeState completes the skip in the same way the skip
        // button does.
        if (!aIsVisible && currentState == PostcodeViewState.SkipPostcodeState)
        {
            setUnknownBroadcaster();
        }
    }

    @Override
    public void onDestroy()
    {
        // A null token removes every pending message, so no announcement runs against a destroyed
        // fragment.
        postcodeMessageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends a postcode to the geo service so that postcode is converted into a broadcaster.
     */
    private void requestBroadcasterOnPostcode(String aPoscode)
    {
        DebugLog.d(TAG, "Getting broadcaster for postcode " + aPoscode);
        // Clears the stored broadcaster first, so a failed lookup leaves none stored; the result
        // arrives later through callback.
        itvPlayerPreferencesWrapper.resetBroadcaster();
        geoService.getBroadcasterByPostcode(aPoscode, this.callback);
    }

    private final GeoService.GeoServiceCallback callback = new GeoService.GeoServiceCallback() {
        @Override
        public void onBroadcasterReady(Broadcaster broadcaster)
        {
            DebugLog.d(TAG, "Successfully resolved broadcaster: " + broadcaster.getName());
            // Stores the broadcaster, resets the feed for it and posts the event before
            // navigating, so listeners and the next screen see the new broadcaster.
            itvPlayerPreferencesWrapper.storeBroadcaster(broadcaster.getName(), broadcaster.getRegion());
            FeedModelLegacyImpl.getInstance().reset(broadcaster.getName());
            bus.post(new BroadcasterAvailableEvent(broadcaster));
            checkForRestrictedContent(broadcaster.getName());
        }

        @Override
        public void onBroadcasterError(LocationServicesExternalError errorType, String message)
        {
            DebugLog.d(TAG, "Error while retrieving broadcaster.  Error type: "
                    + errorType + " and message " + message);
            // Error types not listed here return the view to its initial state.
            switch (errorType)
            {
                case EPostcodeServiceError:
                    // Each case ends in setViewState, which also brings back the confirm button
                    // hidden behind the progress bar by submitPostcode.
                    setViewState(PostcodeViewState.PostcodeErrorState);
                    break;
                case EPostcodeNotFound:
                // An invalid format is shown with the same not-found message as an unknown
                // postcode.
                case EPostcodeInvalidFormat:
                    setViewState(PostcodeViewState.PostcodeNoFoundState);
                    break;
                case EGeolocationServiceError:
                    setViewState(PostcodeViewState.InitialState);
                    break;

                default:
                    setViewState(PostcodeViewState.InitialState);
                    break;
            }

        }
    };

    private void setUnknownBroadcaster()
    {
        DebugLog.d(TAG, "Marking broadcaster as unknown");
        // Uses "unknown" for both name and region; checkForRestrictedContent keys on that exact
        // name to pick the restricted-content screen.
        final Broadcaster broadcaster = new Broadcaster("unknown", "unknown");
        itvPlayerPreferencesWrapper.storeBroadcaster(broadcaster.getName(), broadcaster.getRegion());
        googleAnalyticsSender.sendLocationSet(broadcaster.getName(),
                GaHelper.LocationSetAction.SKIP.getName()
        );
        FeedModelLegacyImpl.getInstance().reset("unknown");
        bus.post(new BroadcasterAvailableEvent(broadcaster));
        checkForRestrictedContent("unknown");
    }

    /**
     * Requires the host activity to be a LandingActivity, since getLandingActivity casts it. For
     * example, "unknown" opens the restricted-content screen in its unknown-broadcaster state, and
     * any other name starts the main activity.
     */
    private void checkForRestrictedContent(final String broadcaster)
    {
        if (broadcaster.equals("unknown"))
        {
            getLandingActivity()
                    .showRestrictedContentScreen(RestrictedContentFragment.RestrictedContentViewState.UNKNOWN_BROADCASTER_INITIAL);
        }
        else
        {
            getLandingActivity().startMainActivity();
        }
    }

    private void doReporting()
    {
        googleAnalyticsSender.sendPostcodeScreenOpened();
    }

    private void initAssets(View aView)
    {
        // Needs container, which onCreateView assigns, so it must run after the view is inflated.
        setContainerLayout();
        // Title
        titleText = (TextView) aView.findViewById(R.id.postcode_title);
        titleText
            .setText(fragmentDelegate.getStringWithAppNameInsertedIfNeeded(R.string.postcode_welcome_title));

        // Submit button
        submitButton = (TextView) aView.findViewById(R.id.postcode_confirm_button);
        submitButton.setContentDescription(createSubmitButtonAccessibilityDescription(R.string.button_label_confirm));
        submitButtonProgress = aView.findViewById(R.id.postcode_confirm_button_progressBar);

        // Skip button
        skipButton = (TextView) aView.findViewById(R.id.postcode_skip_button);
        skipButton.setContentDescription(getString(R.string.accessible_postcode_skip_button));
        // Postcode text entry
        postcodeText = (EditText) aView.findViewById(R.id.postcode_entry);
        // Focusable at once only in portrait; in landscape the field becomes focusable on its
        // first tap through the click listener below.
        setViewFocusable(postcodeText, shouldPostcodeEditViewBeenFocusableAtInit());
        postcodeText.setImeActionLabel(getString(R.string.button_label_confirm),
                KeyEvent.KEYCODE_ENTER
        );
        // Set the listener for the enter button on the soft keyboard
        postcodeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean handled = false;
                // The enter key arrives as IME_NULL with a key event; both down and up are
                // consumed so the key does nothing else, but only the up submits, giving one
                // submission per press.
                if (actionId == EditorInfo.IME_NULL)
                {
                    if (event.getAction() == KeyEvent.ACTION_UP)
                    {
                        // Empty or whitespace-only text is ignored here, so enter on a blank field
                        // does not show the no-postcode state.
                        if (v != null && !checkEmptyString(v.getText().toString()))
                        {
                            submitPostcode((EditText) v);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        });
        postcodeText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    showSoftKeyboard(v);
                }
                else
                {
                    hideSoftKeyboard(v);
                }
            }
        });

        postcodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Runs only while the field is not focusable, which happens in landscape. It makes
                // the field focusable, focuses it, then removes itself so later taps behave
                // normally.
                if (postcodeText.isFocusable() == false)
                {
                    postcodeText.setFocusable(true);
                    postcodeText.setFocusableInTouchMode(true);
                    giveViewFocus(postcodeText);
                    postcodeText.setOnClickListener(null);
                }
            }
        });
        // Renders whatever currentState holds, including a state restored from the bundle.
        showViewState();
    }

    private void setViewFocusable(View view, boolean isFocusable)
    {
        view.setFocusable(isFocusable);
        view.setFocusableInTouchMode(isFocusable);
    }

    private boolean shouldPostcodeEditViewBeenFocusableAtInit()
    {
        return isPortrait;
    }

    /**
     * Stretches the container to full height on phones.
     */
    private void setContainerLayout()
    {
        DisplaySizeProvider displaySizeProvider = new DisplaySizeProvider(getContext());
        // On larger screens the container keeps its layout height from the XML.
        if (displaySizeProvider.getScreenSizeType() == DisplaySizeProvider.ScreenSize.Phone)
        {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(lp);
        }
    }

    /**
     * Init UI listener's.
     */
    private void initListener()
    {
        submitButton.setOnClickListener(view -> submitPostcode(postcodeText));
        skipButton.setOnClickListener(view -> setUnknownBroadcaster());
    }

    /**
     * Submits the postcode. This method is called when both the button is pressed and when the
     * enter (go) key is used in the text field
     */
    private void submitPostcode(EditText aEditView)
    {
        // The button turns into a progress bar before validation; both the lookup callback and the
        // empty-input path go through setViewState, which turns it back.
        updateConfirmButtonState(SHOW_PROGRESS_BAR_STATE);

        hideSoftKeyboard(aEditView);

        // Trims the ends and removes inner spaces, so " SW1A 1AA " is sent as "SW1A1AA".
        String postcodeInput = aEditView.getText().toString().trim().replace(" ", "");

        if (!checkEmptyString(postcodeInput))
        {
            requestBroadcasterOnPostcode(postcodeInput);
        }
        else
        {
            setViewState(PostcodeViewState.NoPostcodeState);
        }
    }

    /**
     * Private helper to check the postcode string.
     */
    private boolean checkEmptyString(String aQueryString)
    {
        // Whitespace-only input counts as empty.
        return aQueryString.trim().length() == 0;
    }

    /**
     * Sets the view state and shows it.
     */
    public void setViewState(PostcodeViewState aPostcodeViewState)
    {
        currentState = aPostcodeViewState;
        showViewState();
    }

    /**
     * Sets the current view state with all the needed text and data.
     */
    private void showViewState()
    {
        // Only SkipPostcodeState falls to default, leaving the view unchanged apart from the focus
        // step below.
        switch (currentState)
        {
            // InitialState only puts the confirm button back into its label state.
            case InitialState:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING INITIAL STATE");
                // Guarded because updateConfirmButtonState uses both views without checking for
                // null.
                if (submitButton != null && submitButtonProgress != null)
                {
                    updateConfirmButtonState(SHOW_LABEL_STATE);
                }
                break;
            case NoPostcodeState:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING NO_POSTCODE_STATE");
                updateViewState(R.string.postcode_postcode_not_found_title,
                        R.string.postcode_postcode_no_postcode_red_feedback
                );
                break;
            case PostcodeNoFoundState:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING POSTCODE_NOT_FOUND_STATE");
                updateViewState(R.string.postcode_postcode_not_found_title,
                        R.string.postcode_postcode_not_found_red_feedback
                );
                break;
            case PostcodeErrorState:
                DebugLog.d(TAG, "POSTCODE_ENTRY SHOWING POSTCODE_ERROR_STATE");
                updateViewState(R.string.postcode_postcode_error_title,
                        R.string.postcode_postcode_error_red_feedback
                );
                break;
            default:
                break;
        }
        // Drops any current focus before focusing the postcode field, so focus is moved back to it
        // even if something else held it.
        if (postcodeText != null)
        {
            if (getView() != null)
            {
                getView().clearFocus();
            }
            giveViewFocus(postcodeText);
        }
    }

    private void updateViewState(int aTitleResourceId, int aRedFeedbackResourceId)
    {
        if (container != null)
        {
            container.setContentDescription(createScreenAccessibilityDescription(aTitleResourceId));
        }
        if (postcodeText != null)
        {
            postcodeText.setActivated(true);
            // Selecting all on focus lets the user type straight over the rejected postcode.
            postcodeText.setSelectAllOnFocus(true);
        }
        setButtonLabels(R.string.button_label_retry);
        if (titleText != null)
        {
            titleText.setText(aTitleResourceId);
        }
        if (errorText != null)
        {
            // A resource id of 0 or less hides the error text instead of setting it.
            if (aRedFeedbackResourceId > 0)
            {
                errorText.setText(aRedFeedbackResourceId);
                errorText.setVisibility(View.VISIBLE);
            }
            else
            {
                errorText.setVisibility(View.GONE);
            }
        }
    }

    private void setButtonLabels(int aResourceId)
    {
        if (submitButton != null && postcodeText != null)
        {
            updateConfirmButtonState(SHOW_LABEL_STATE);
            submitButton.setText(aResourceId);
            submitButton.setContentDescription(createSubmitButtonAccessibilityDescription(aResourceId));
            // The keyboard's action key shows the same label as the button; restartInput makes the
            // open keyboard pick up the new label.
            postcodeText.setImeActionLabel(getString(aResourceId), KeyEvent.KEYCODE_ENTER);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            imm.restartInput(postcodeText);
        }
    }

    private String createScreenAccessibilityDescription(final int aResourceId)
    {
        // For example, the title followed by a newline and the accessible postcode message, read
        // out as one description.
        return new StringBuilder(fragmentDelegate.getStringWithAppNameInsertedIfNeeded(aResourceId))
                .append("\n")
                .append(getString(R.string.accessible_postcode_message))
                .toString();
    }

    private String createSubmitButtonAccessibilityDescription(final int aResourceId)
    {
        // Produces "Press", the button label, then the accessible submit text, separated by
        // spaces.
        return new StringBuilder("Press")
                .append(" ")
                .append(getString(aResourceId))
                .append(" ")
                .append(getString(R.string.accessible_postcode_submit))
                .toString();
    }

    private void updateConfirmButtonState(int aStateId)
    {
        switch (aStateId)
        {
            case SHOW_PROGRESS_BAR_STATE:
                // Disabling the button as well as hiding it stops a second submission while a
                // lookup is running; INVISIBLE keeps its space so the layout does not shift.
                submitButton.setEnabled(false);
                submitButton.setVisibility(View.INVISIBLE);
                submitButtonProgress.setVisibility(View.VISIBLE);
                break;
            case SHOW_LABEL_STATE:
                submitButton.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                // GONE here, unlike the button's INVISIBLE, removes the progress bar from the
                // layout while the label is showing.
                submitButtonProgress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private LandingActivity getLandingActivity()
    {
        return (LandingActivity) getActivity();
    }

    /**
     * Enum for postcode view states.
     */
    public enum PostcodeViewState
    {
        /**
         * Declaration order sets the ordinals carried in handler messages, so each entry's
         * position has to match what handleMessage expects.
         */
        InitialState("postcode_view_state_initial"),
        NoPostcodeState("postcode_view_state_no_postcode"),
        PostcodeNoFoundState("postcode_view_state_no_found"),
        PostcodeErrorState("postcode_view_state_error"),
        SkipPostcodeState("postcode_view_skip_postcode");

        private final String name;

        /**
         * Constructor.
         */
        private PostcodeViewState(String aName)
        {
            name = aName;
        }

        public final String getName()
        {
            return name;
        }
    }

    private static final class PostcodeMessageHandler extends Handler
    {
        private final WeakReference<PostcodeEntryFragment> reference;

        private PostcodeMessageHandler(PostcodeEntryFragment fragment)
        {
            this.reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg)
        {
            PostcodeEntryFragment fragment = reference.get();
            if (fragment != null)
            {
                // Converts the message id back to the state whose ordinal it carries;
                // NoPostcodeState and PostcodeNoFoundState share the not-found announcement, and
                // SkipPostcodeState announces nothing.
                PostcodeViewState state = PostcodeViewState.values()[msg.what];
                switch (state)
                {
                    case InitialState:
                        fragment.sendTalkbackMessage(PostcodeEntryFragment.class.getName(),
                                fragment.createScreenAccessibilityDescription(R.string.postcode_welcome_title)
                        );
                        break;
                    case NoPostcodeState:
                    case PostcodeNoFoundState:
                        fragment.sendTalkbackMessage(PostcodeEntryFragment.class.getName(),
                                fragment.createScreenAccessibilityDescription(R.string.postcode_postcode_not_found_title)
                        );
                        break;
                    case PostcodeErrorState:
                        fragment.sendTalkbackMessage(PostcodeEntryFragment.class.getName(),
                                fragment.createScreenAccessibilityDescription(R.string.postcode_postcode_error_title)
                        );
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
