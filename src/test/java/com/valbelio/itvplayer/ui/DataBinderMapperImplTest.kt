package com.valbelio.itvplayer.ui

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.ui.databinding.ManageCookiesFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperImplTest {

    @Test
    fun `a layout inflates through DataBindingUtil with its included binding and views bound`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = DataBindingUtil.inflate<ManageCookiesFragmentBinding>(
            LayoutInflater.from(context), R.layout.manage_cookies_fragment, null, false
        )

        assertNotNull(binding)
        assertSame(binding!!.root, binding.title.parent)
        assertSame(binding.root, binding.manageCookiesButtonRow.root.parent)
        assertNotNull(binding.manageCookiesButtonRow.saveAndExit)
        assertEquals(R.layout.manage_cookies_fragment, DataBinderMapperImpl().getLayoutId("layout/manage_cookies_fragment_0"))
    }
}
