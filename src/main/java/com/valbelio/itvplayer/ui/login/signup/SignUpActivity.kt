/*
 * Sign-up screen that acts as the view for SignUpPresenter. It forwards every text change, focus
 * loss, keyboard action, click and checkbox change to the presenter. The presenter calls back
 * through the SignUpView methods to show field errors, the chosen date, postcode loading and
 * snackbars. The overridden calls must come in this order: injectDependencies supplies the
 * presenter, initialiseView must assign binding, and onCreate wires listeners after
 * super.onCreate, reading both.
 */
package com.valbelio.itvplayer.ui.login.signup

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.LoginSignUpActivityBinding
import com.valbelio.itvplayer.ui.di.login.SignUpModule
import com.valbelio.itvplayer.ui.library.extensions.getColorCompat
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.library.extensions.showKeyboard
import com.valbelio.itvplayer.ui.library.extensions.showSnackbar
import com.valbelio.itvplayer.ui.library.extensions.toggleError
import com.valbelio.itvplayer.ui.library.listeners.AfterTextChangedListener
import dagger.ObjectGraph
import javax.inject.Inject

class SignUpActivity : MotherActivity(), SignUpView {

    /**
     * Enable or disable the submit button.
     */

    override fun enableSubmitButton(enabled: Boolean) {
        with(binding) {
            submitButton.isEnabled = enabled
        }
    }

    /**
     * Shows the chosen date in dark grey text and reveals the header above the date field.
     */
    override fun updateDateOfBirth(dateOfBirth: String) {
        with(binding) {
            dob.text = dateOfBirth
            dob.setTextColor(getColorCompat(R.color.itv_grey_darkest))
            dobHeader.visibility = View.VISIBLE
        }
    }

    /**
     * While loading, the spinner is shown and postcode editing is blocked. When loading ends, the
     * spinner is removed from layout and the field is re-enabled.
     */
    override fun togglePostcodeLoading(isLoading: Boolean) {
        with(binding) {
            postcodeProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            postcode.isEnabled = !isLoading
        }
    }

    /**
     * The title spinner has no error container, so the error appears through a separate label and
     * the divider colour.
     */
    override fun titleError(hasError: Boolean) {
        if (hasError) {
            binding.titleError.visibility = View.VISIBLE
            binding.divider.setBackgroundColor(getColorCompat(R.color.input_error))
        } else {
            binding.titleError.visibility = View.GONE
            binding.divider.setBackgroundColor(getColorCompat(R.color.input_placeholder))
        }
    }

    /**
     * The resource id, or null, is passed unchanged to toggleError on the field's container; the
     * same pattern is used for last name, postcode, email and password.
     */
    override fun firstNameError(errorResId: Int?) {
        binding.firstNameContainer.toggleError(errorResId)
    }

    override fun lastNameError(errorResId: Int?) {
        binding.lastNameContainer.toggleError(errorResId)
    }

    /**
     * A non-null id is resolved to text and shown with an error-coloured divider. A null id hides
     * the label and restores the placeholder colour.
     */
    override fun dobError(errorResId: Int?) {
        with(binding.dobError) {
            if (errorResId != null) {
                text = baseContext.getString(errorResId)
                visibility = View.VISIBLE
                binding.dobDivider.setBackgroundColor(getColorCompat(com.valbelio.itvplayer.ui.R.color.input_error))
            } else {
                visibility = View.GONE
                binding.dobDivider.setBackgroundColor(getColorCompat(com.valbelio.itvplayer.ui.R.color.input_placeholder))
            }
        }
    }

    /**
     * Passes straight through to the activity's showSnackbar extension and returns the Snackbar it
     * creates.
     */
    override fun showSnackbarOnView(resId: Int, duration: Int, dismissCallback: (() -> Unit)?,
                                    actionResId: Int?, actionCallback: (() -> Unit)?): Snackbar {
        return showSnackbar(resId, duration, dismissCallback, actionResId, actionCallback)
    }

    override fun hideKeyboardFromView() {
        hideKeyboard()
    }

    override fun postcodeError(errorResId: Int?) {
        binding.postcodeContainer.toggleError(errorResId)
    }

    override fun emailError(errorResId: Int?) {
        binding.emailContainer.toggleError(errorResId)
    }

    override fun passwordError(errorResId: Int?) {
        binding.passwordContainer.toggleError(errorResId)
    }

    /**
     * Scroll, focus on the email field on the screen and show the keyboard
     */

    override fun scrollToEmail() {
        with(binding) {
            // Queued with post, so the scroll reads emailContainer's position after pending layout
            // work.
            scrollView.post {
                scrollView.smoothScrollTo(emailContainer.left, emailContainer.top)
                binding.email.requestFocus()
                this@SignUpActivity.showKeyboard()
            }
        }
    }

    /**
     * Assigned in initialiseView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginSignUpActivityBinding

    /**
     * Filled by the inject adapter's injectMembers when the graph injects this activity.
     */
    @Inject
    internal lateinit var presenter: SignUpPresenter

    /**
     * Extends the activity graph with a SignUpModule built from this view. It returns the
     * presenter so the caller can pass lifecycle events to it.
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(SignUpModule(this)).inject(this)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar layout and toolbar are nullable, so toolbar setup is skipped when either is
        // absent.
        binding.toolbarLayout?.toolbar?.let {
            setUpToolbar(it, true, R.string.registration_toolbar_title)
        }
        // Runs after super.onCreate, because every listener reads binding and calls the presenter.
        binding.setupChangeListeners()
        binding.setupFocusListeners()
        binding.setupActionListeners()
        binding.setupClickListeners()
    }

    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.login_sign_up_activity)
        with(binding.postcode) {
            // Appends AllCaps to the existing filters instead of replacing them, so postcode input
            // is upper-cased as it is typed.
            filters += InputFilter.AllCaps()
        }
    }

    /**
     * Set up the listeners for the user's changes.
     */

    private fun LoginSignUpActivityBinding.setupChangeListeners() {
        // Selects the first entry without animation before the selection listener is attached.
        titleSpinner.setSelection(0, false)
        titleSpinner.onItemSelectedListener = OnItemSelectedListener { position, title ->
            presenter.onTitleChanged(position, title)
        }
        firstName.addTextChangedListener(AfterTextChangedListener { s -> presenter.onFirstNameChanged(s) })
        lastName.addTextChangedListener(AfterTextChangedListener { s -> presenter.onLastNameChanged(s) })
        email.addTextChangedListener(AfterTextChangedListener { s -> presenter.onEmailChanged(s) })
        password.addTextChangedListener(AfterTextChangedListener { s -> presenter.onPasswordChanged(s) })
        marketingCheckbox.setOnCheckedChangeListener { _, isChecked -> presenter.onMarketingChanged(isChecked) }
        termsCheckbox.setOnCheckedChangeListener { _, isChecked -> presenter.onTermsAndConditionsChanged(isChecked) }
    }

    /**
     * Set up the listeners for focus changes of the fields.
     */

    private fun LoginSignUpActivityBinding.setupFocusListeners() {
        // The spinner is made focusable so it can take focus. When it gains focus, the keyboard is
        // hidden and the dropdown is opened with performClick. Focusability is then turned off
        // while it holds focus and restored when it loses focus. For example, gaining focus sets
        // both flags false, and losing focus sets them true again, so the spinner can be focused
        // next time.
        titleSpinner.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        titleSpinner.hideKeyboard()
                        titleSpinner.performClick()
                    }
                    isFocusable = !hasFocus
                    isFocusableInTouchMode = !hasFocus
                }
            }
        }

        // Each text field notifies the presenter only when it loses focus, not when it gains
        // focus.
        firstName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFocusLostFirstName()
            }
        }
        lastName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFocusLostLastName()
            }
        }
        postcode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The postcode is the only field whose current text is passed on focus loss; the
                // other fields report text through change listeners.
                presenter.onFocusLostPostcode(postcode.text.toString())
            }
        }
        email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFocusLostEmail()
            }
        }
        password.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                presenter.onFocusLostPassword()
            }
        }
    }

    /**
     * Handle the keyboard actions of the text fields.
     */

    private fun LoginSignUpActivityBinding.setupActionListeners() {
        // IME_NULL is accepted alongside Next, covering an Enter key press. Focus leaves last name
        // and the date field is clicked, so the presenter opens date entry; returning true
        // consumes the event.
        lastName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_NULL) {
                lastName.clearFocus()
                dob.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Moves focus from postcode straight to email and keeps the keyboard open.
        postcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_NULL) {
                email.requestFocus()
                showKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        // Done closes the keyboard and clears focus, which fires the password focus listener and
        // so onFocusLostPassword.
        password.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                hideKeyboard()
                v.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun LoginSignUpActivityBinding.setupClickListeners() {
        dob.setOnClickListener {
            presenter.onDoBClicked()
        }

        termsText.setOnClickListener {
            presenter.onTermsAndConditionsClicked()
        }

        // Submitting is left entirely to the presenter; the button's enabled state is controlled
        // through enableSubmitButton.
        submitButton.setOnClickListener {
            presenter.onSubmit()
        }
    }

    companion object {
        /**
         * Builds an explicit Intent for this activity with no extras.
         */
        fun getSignUpIntent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }
}
