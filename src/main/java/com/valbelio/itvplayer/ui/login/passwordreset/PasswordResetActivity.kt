/*
 * Shows the password-reset screen, forwards user input to PasswordResetPresenter and displays the
 * presenter's results. injectDependencies extends the activity graph with a PasswordResetModule
 * bound to this activity, injects the presenter and returns it as the lifecycle receiver.
 * initialiseView inflates the data-binding layout that onCreate relies on. onCreate then wires the
 * email field and the submit button to the presenter. The remaining methods let the presenter
 * toggle the button, the email error, the keyboard and a snackbar.
 */
package com.valbelio.itvplayer.ui.login.passwordreset

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.LoginPasswordResetActivityBinding
import com.valbelio.itvplayer.ui.di.login.PasswordResetModule
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.library.extensions.showSnackbarDismissible
import com.valbelio.itvplayer.ui.library.listeners.AfterTextChangedListener
import dagger.ObjectGraph
import javax.inject.Inject

class PasswordResetActivity : MotherActivity(), PasswordResetView {

    @Inject internal lateinit var presenter: PasswordResetPresenter
    private lateinit var binding: LoginPasswordResetActivityBinding

    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(PasswordResetModule(this)).inject(this)
        return presenter as LifecycleReceiver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so initialiseView must have run by the end of super.onCreate, or
        // the next line throws.
        super.onCreate(savedInstanceState)
        binding.toolbarLayout?.toolbar?.let {
            setUpToolbar(it, true, R.string.reset_password_toolbar_title)
        }
        setupListeners()
    }

    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.login_password_reset_activity)
    }

    private fun setupListeners() = binding.apply {
        // Each text change passes the raw text on, and the presenter trims it and decides whether
        // submit is enabled.
        email.addTextChangedListener(AfterTextChangedListener { presenter.onEmailChanged(it) })
        submitButton.setOnClickListener { presenter.onSubmit() }
    }

    override fun enableSubmitButton(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    override fun showEmailError() {
        binding.emailContainer.isErrorEnabled = true
        binding.emailContainer.error = getString(R.string.error_message_prefix)
    }

    /**
     * Clears both the flag and the text, which undoes showEmailError.
     */
    override fun hideEmailError() {
        binding.emailContainer.isErrorEnabled = false
        binding.emailContainer.error = null
    }

    override fun hideKeyboardFromView() {
        hideKeyboard()
    }

    override fun showDismissibleSnackbar(resId: Int) = showSnackbarDismissible(resId)

    companion object {

        const val PASSWORD_RESET_REQUEST = 1

        fun getPasswordResetIntent(context: Context) = Intent(context, PasswordResetActivity::class.java)
    }
}
