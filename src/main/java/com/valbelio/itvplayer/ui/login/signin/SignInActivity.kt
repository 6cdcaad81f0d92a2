/*
 * Runs the sign-in screen. It inflates the layout with data binding and sends every text change
 * and button click to the injected presenter. It also implements SignInView, so the presenter can
 * toggle the submit button, show field errors, the lockout notice or a snackbar, and hide the
 * keyboard. A cast-attempt flag and an optional prefilled email arrive as intent extras. The flag
 * is saved in the instance state, so a recreated screen keeps its casting title. onCreate reads
 * binding right after super.onCreate, so it relies on initialiseView having run by then.
 */
package com.valbelio.itvplayer.ui.login.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.LoginSignInActivityBinding
import com.valbelio.itvplayer.ui.di.login.SignInModule
import com.valbelio.itvplayer.ui.library.extensions.getRootView
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.library.extensions.onViewTreeStateChanged
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.library.extensions.showKeyboard
import com.valbelio.itvplayer.ui.library.extensions.showSnackbarDismissible
import com.valbelio.itvplayer.ui.library.listeners.AfterTextChangedListener
import dagger.ObjectGraph
import javax.inject.Inject

/**
 * This is an activity for signing in
 */
class SignInActivity : MotherActivity(), SignInView {

    companion object {
        /**
         * The email extra is added only when the address is non-null, so onCreate's prefill branch
         * runs only for a supplied email.
         */
        fun getSignInIntent(
            context: Context,
            isCastAttempt: Boolean,
            email: String?
        ): Intent = Intent(context, SignInActivity::class.java).apply {
            putExtra(EXTRA_IS_CAST_ATTEMPT, isCastAttempt)
            email?.let { putExtra(EXTRA_EMAIL, email) }
        }

        private const val EXTRA_IS_CAST_ATTEMPT = "EXTRA_IS_CAST_ATTEMPT"

        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
    }

    /**
     * Set by injectDependencies; every listener and every view callback goes through this
     * presenter.
     */
    @Inject internal lateinit var presenter: SignInPresenter

    private lateinit var binding: LoginSignInActivityBinding
    /**
     * Stays false when neither the saved state nor the extras carry the key.
     */
    private var isCastAttempt = false

    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.login_sign_in_activity)
    }

    /**
     * Extends the activity graph with a SignInModule bound to this activity, injects the fields,
     * then returns the presenter cast to LifecycleReceiver.
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph) =
        activityObjectGraph.plus(SignInModule(this)).inject(this)
            .run { presenter as LifecycleReceiver }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding exposes toolbarLayout and toolbar as nullable, so toolbar setup is skipped
        // when either is absent.
        binding.toolbarLayout?.toolbar?.let {
            setUpToolbar(it, true, R.string.my_itv_account)
        }

        setupListeners()

        // Saved state takes priority over the intent. Only the cast flag is saved, so after
        // recreation the email branch below is skipped.
        val bundle = savedInstanceState ?: intent?.extras

        bundle?.let {
            isCastAttempt = it.getBoolean(EXTRA_IS_CAST_ATTEMPT, false)
            it.getString(EXTRA_EMAIL)?.let { email ->
                setEmailText(email)
                // Focusing the password waits until the root view tree reports a change, rather
                // than happening immediately in onCreate.
                getRootView().onViewTreeStateChanged { focusPasswordField() }
            }
        }

        if (isCastAttempt) {
            binding.title.text = getString(R.string.sign_in_needed_for_casting)
        }
    }

    private fun setEmailText(email: String) {
        binding.email.setText(email)
        // The presenter is told directly so its submit-button check sees the prefilled value.
        presenter.onEmailChanged(email)
    }

    private fun focusPasswordField() = binding.apply {
        password.requestFocus()
        // The keyboard is shown from a posted runnable, so it runs after the focus request has
        // been processed.
        password.post { showKeyboard() }
    }

    private fun setupListeners() = binding.apply {
        // Each text change re-runs the presenter's validation, which enables or disables the
        // submit button.
        email.addTextChangedListener(AfterTextChangedListener { presenter.onEmailChanged(it) })
        password.addTextChangedListener(AfterTextChangedListener { presenter.onPasswordChanged(it) })
        forgotPassword.setOnClickListener { presenter.onForgotPasswordClicked() }
        signUp.setOnClickListener { presenter.onSignUpClicked() }
        submitButton.setOnClickListener { presenter.onSubmit() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the flag is persisted; the email extra is not carried into the saved state.
        outState.putBoolean(EXTRA_IS_CAST_ATTEMPT, isCastAttempt)
        super.onSaveInstanceState(outState)
    }

    override fun enableSubmitButton(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    /**
     * Flags both fields at once. The presenter calls this for invalid credentials, and
     * showAccountLockoutError calls it too.
     */
    override fun showInputErrors() = binding.run {
        passwordContainer.isErrorEnabled = true
        passwordContainer.error = getString(R.string.sign_in_password_error)
        emailContainer.isErrorEnabled = true
        emailContainer.error = getString(R.string.sign_in_email_error)
    }

    override fun hideInputErrors() = binding.run {
        passwordContainer.isErrorEnabled = false
        passwordContainer.error = null
        emailContainer.isErrorEnabled = false
        emailContainer.error = null
        // Also hides the lockout notice, so the presenter's call at the start of each submit
        // clears any earlier lockout display.
        accountLockout.makeGone()
    }

    override fun showAccountLockoutError() {
        showInputErrors()
        binding.accountLockout.makeVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Only request code 1 is handled; for it, a successful result shows the password reset
            // confirmation snackbar.
            1 -> {
                showSnackbarDismissible(R.string.password_reset_confirmation)
            }
        }
    }

    override fun hideKeyboardFromView() {
        hideKeyboard()
    }

    /**
     * Returns the Snackbar so callers can keep a handle on it.
     */
    override fun showDismissibleSnackbar(@StringRes resId: Int): Snackbar =
        this.showSnackbarDismissible(resId)
}
