/*
 * Shows a web page full screen inside a dialog, with back, forward and close controls. Callers
 * build it through instance(), which stores the title and URL in the arguments bundle;
 * onCreateView reads the URL from there, sets up a WebViewClient and starts loading. Page events
 * show and hide the progress spinner, and once a page finishes, updateButtonState dims or
 * brightens the navigation buttons based on the WebView's history. Closing the dialog by any path
 * reaches onDismiss, which notifies an optional listener set through setOnDismissWebViewListener.
 */
package com.valbelio.itvplayer.fragments;

import air.ITVMobilePlayer.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ITVWebViewDialogFragment extends DialogFragment
{
    /**
     * Callback for code that must react when the dialog goes away; onDismiss calls it before the
     * base class runs its own dismissal handling.
     */
    public interface onDismissWebViewListener
    {
        void onDismiss();
    };

    protected static final String TAG = ITVWebViewDialogFragment.class.getSimpleName();

    /** Constant used to pass data via the setArguments during this fragment creation. */
    private static final String EXTRA_TITLE = "ITVWebViewDialogFragment_title_extra";

    /** Constant used to pass data via the setArguments during this fragment creation. */
    private static final String EXTRA_URL = "ITVWebViewDialogFragment_url_extra";

    /** Tags used to identify this fragment instance.  */
    public static final String TAG_TC = "ITVWebViewDialogFragment_tag_tc";
    public static final String TAG_CONTACT = "ITVWebViewDialogFragment_tag_contact";
    /**
     * ParentalControlsIntroFragment shows this dialog under TAG_HELP_PAGES.
     */
    public static final String TAG_HELP_PAGES = "ITVWebViewDialogFragment_tag_help_pages";
    public static final String TAG_CLICK_THROUGH = "ITVWebViewDialogFragment_tag_click_through";
    public static final String TAG_NO_SEARCH_RESULTS = "ITVWebViewDialogFragment_tag_no_search_result";

    private WebView webview;

    private ProgressBar progress;

    private ImageView backButton;

    private ImageView closeButton;

    private ImageView forwardButton;

    private RelativeLayout menu;

    /**
     * Optional, and null until setOnDismissWebViewListener is called; while it is null, dismissal
     * notifies no one.
     */
    private onDismissWebViewListener onDismissListener;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle only affects the dialog if it is called before the dialog is created, so it
        // belongs in onCreate; the fullscreen no-title theme makes the dialog cover the whole
        // screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Precondition: the fragment was created by instance(), since otherwise there is no
        // arguments bundle to read the URL from.
        final String url = getArguments().getString(EXTRA_URL);

        final View view = inflater.inflate(R.layout.itv_webview_dialog_fragment, container, false);

        this.progress = (ProgressBar)view.findViewById(R.id.dialog_webview_progress);

        this.webview = (WebView)view.findViewById(R.id.dialog_webview);
        final WebSettings webviewSettings = this.webview.getSettings();
        // JavaScript stays enabled for every page loaded here, including links followed from the
        // first page.
        webviewSettings.setJavaScriptEnabled(true);

        this.webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(final WebView view, final String url)
            {
                // Hides the spinner and then refreshes the buttons, because the history that
                // canGoBack and canGoForward read has changed once a navigation completes.
                progress.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
                updateButtonState();
            }
            
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
            {
                progress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
            
            /**
             * Keeps navigation inside this WebView.
             */
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url)
            {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // Loads the requested page
        this.webview.loadUrl(url);
        
        this.menu = (RelativeLayout)view.findViewById(R.id.dialog_webview_menu);
        // An empty listener still makes the menu bar clickable, so taps on it are consumed by the
        // bar rather than reaching views behind it.
        this.menu.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(final View v)
            {
            }
        });

        this.backButton = (ImageView)view.findViewById(R.id.dialog_webview_button_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(final View v)
            {
                // goBack does nothing when there is no back history; the dimmed alpha set by
                // updateButtonState is the only visible sign of that.
                webview.goBack();
            }
        });

        this.forwardButton = (ImageView)view.findViewById(R.id.dialog_webview_button_foward);
        this.forwardButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(final View v)
            {
                webview.goForward();
            }
        });

        this.closeButton = (ImageView)view.findViewById(R.id.dialog_webview_button_close);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(final View v)
            {
                dismiss();
            }
        });
        
        // Runs before any page has finished loading, so with an empty history both back and
        // forward start dimmed.
        updateButtonState();

        webview.setContentDescription(getResources().getString(R.string.accessible_clickthrough_webview_description));
        return view;
    }
    /**
     * 
     * @param aTitle
     * @param aUrl
     * @return
     */
    public static ITVWebViewDialogFragment instance(final String aTitle, final String aUrl)
    {
        // Fills the arguments bundle that onCreateView reads, storing the title under EXTRA_TITLE
        // alongside the URL.
        final ITVWebViewDialogFragment frag = new ITVWebViewDialogFragment();
        
        final Bundle args = new Bundle();
        
        args.putString(EXTRA_TITLE, aTitle);
        args.putString(EXTRA_URL, aUrl);
        
        frag.setArguments(args);
        
        return frag;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        
        // The no-title feature must be requested before the dialog's content is set, and that
        // happens only after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return dialog;
    }

    /**
     * Makes each navigation icon fully opaque (alpha 255 of 255) when that direction is available
     * and sets it to 150, about 59 percent, when it is not; the buttons stay clickable either way.
     */
    private void updateButtonState()
    {
        if(this.webview.canGoBack())
        {
            this.backButton.setAlpha(255);
        }
        else
        {
            this.backButton.setAlpha(150);
        }
        
        if(this.webview.canGoForward())
        {
            this.forwardButton.setAlpha(255);
        }
        else
        {
            this.forwardButton.setAlpha(150);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog)
    {
        // The listener runs before super.onDismiss, so it is notified before the base dismissal
        // handling.
        if(this.onDismissListener != null)
        {
            this.onDismissListener.onDismiss();
        }
        
        super.onDismiss(dialog);
    }
    
    public void setOnDismissWebViewListener(final onDismissWebViewListener aListener)
    {
        this.onDismissListener = aListener;
    }
}
