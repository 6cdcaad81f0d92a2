/*
 * Shows the account screen. The layout is inflated into a data binding, then onCreate sets up the
 * toolbar and the watchlist button. The presenter later calls showAccountInfo to fill in the email
 * and a privacy link. The presenter is never assigned here and must be set from outside before
 * use.
 */
package com.valbelio.itvplayer.ui.account

import account.AccountClickListener
import account.AccountPresenter
import account.AccountView
import activity.ItvPlayerActivity
import air.ITVMobilePlayer.R
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import bindings.AccountActivityBinding
import com.google.android.gms.internal.cast.m1_2
import extensions.setTextWithLinks
import links.LinkSpan
import presentation.Presenter

class AccountActivity : ItvPlayerActivity(), AccountView {

    lateinit var presenter: AccountPresenter
    lateinit var binding: AccountActivityBinding

    override fun providePresenter(): Presenter {
        return presenter
    }

    override fun inflateLayout() {
        val layoutId = R.layout.account_activity
        // binding is lateinit and set only here, so this must run before onCreate reads it after
        // super.onCreate, or the access throws.
        this.binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.toolbarLayout.toolbar
        m1_2.k(this, toolbar, R.string.my_itv_account)
        binding.watchlistButton.setOnClickListener(AccountClickListener(0, this))
    }

    override fun showAccountInfo(email: String) {
        binding.myAccountEmail.text = email

        val learnMoreTextView = binding.accountUserManageAccountTextView
        // The link's click handler is bound to the presenter held at the time of this call.
        learnMoreTextView.setTextWithLinks(
            R.string.account_screen_info,
            true,
            LinkSpan(R.string.itv_my_privacy, presenter::navigateToMyPrivacyPolicy)
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
