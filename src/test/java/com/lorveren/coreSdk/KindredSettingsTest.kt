/*
 * Robolectric tests of the browser SDK's settings helper: country and currency precedence,
 * creation of the user id, deal activation flags, endpoint paths, domain name parsing, and mapping
 * the service configuration onto the core configuration. A new helper is built for almost every
 * read, so each check goes through the stored preferences rather than one instance's memory.
 */
package com.lorveren.coreSdk

import androidx.test.core.app.ApplicationProvider
import com.lorveren.browser_sdk.configuration.KindredAccessibilityServiceConfiguration
import com.lorveren.browser_sdk.configuration.KindredApiConfiguration
import com.lorveren.browser_sdk.configuration.KindredCharityConfiguration
import com.lorveren.browser_sdk.configuration.KindredUserConfiguration
import com.lorveren.browser_sdk.helpers.KindredSettings
import com.lorveren.coreSdk.configuration.CharityConfiguration
import com.lorveren.browser_sdk.helpers.getDomainName
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.configuration.UserConfiguration
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.SettingsExtensions
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KindredSettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only the user section is given; it is null by default, which means no configured country or
     * currency.
     */
    private fun settings(user: UserConfiguration? = null) =
        KindredSettings(context, CoreConfiguration(user = user))

    @Test
    fun configuredCountryAndCurrencyWinOverStoredAndDefaults() {
        settings().defineUserCountry("FR")
        assertEquals("FR", settings().getUserCountry())
        // A stored country is kept while nothing is configured.
        settings().defineUserCountry("DE")
        assertEquals("FR", settings().getUserCountry())
        // After a helper built with US and USD has defined values, a helper with no configuration
        // reads US and USD. It reads neither the DE and EUR passed in nor the FR stored earlier.
        settings(UserConfiguration(userCurrency = "USD", userCountry = "US")).apply {
            defineUserCountry("DE")
            defineUserCurrency("EUR")
        }
        assertEquals("US", settings().getUserCountry())
        assertEquals("USD", settings().getUserCurrency())
        // The query carries the term, a size of 5, page 1, no coupon-only filter, and the stored
        // country as the location.
        assertEquals(
            "?term=shoes&size=5&page=1&dealsWithCouponsOnly=false&location=US",
            settings().getDealSearchRequestParams("shoes")
        )
    }

    @Test
    fun userIdIsCreatedOnceAndFollowsTheEncryptionSetting() {
        // The first call creates and stores an id, and every later helper returns that same id.
        val id = settings().getUserId()
        assertEquals(id, settings().getUserId())

        // commit writes synchronously, so the flag is already stored when the next helper reads
        // it.
        SettingsExtensions.sharedPreferences(context).edit()
            .putBoolean(SettingsExtensions.kkIsEncryptionEnabled, true).commit()
        // With encryption on the id is read from the other store, where none is kept yet.
        val encryptedId = settings().getUserId()
        assertNotEquals(id, encryptedId)
        // Once created, the id in the encrypted store is kept just as the plain one was.
        assertEquals(encryptedId, settings().getUserId())
    }

    @Test
    fun dealActivationAndEndpointsFollowStoredFlags() {
        val s = settings()
        s.setItem(CoreSettings.kkAutoActivationFallback, true)
        assertTrue(s.getAutoActivation())
        // Once the main key is written it wins, even when false.
        s.setItem(CoreSettings.AUTOMATIC_DEAL_ACTIVATION_KEY, false)
        assertFalse(s.getAutoActivation())

        // With nothing stored, the coupon disable limit is -1 and the partner paths are used;
        // storing false under kkSDKMode switches the balance path.
        assertEquals(-1, s.getAutoCouponDisableLimit())
        assertEquals("/partners/platform/balance", s.balanceRequest())
        assertEquals("/clicks/partners", s.activateDealRequest())
        s.setItem(CoreSettings.kkSDKMode, false)
        assertEquals("/finance/balance", s.balanceRequest())
        // The search path is the fixed prefix followed by the argument exactly as passed, with no
        // separator added.
        assertEquals("/campaigns/deals/search/x", s.dealsSearchRequest("/x"))
    }

    @Test
    fun domainNamesAreHostsWithoutWwwAndWithARealSuffix() {
        assertEquals("shop.example.com", getDomainName("https://www.shop.example.com/cart?x=1"))
        assertEquals("example.co.uk", getDomainName("example.co.uk/basket"))
        assertNull(getDomainName("http://192.168.1.10/a"))
        assertNull(getDomainName("localhost"))
        assertNull(getDomainName(" "))
        assertNull(getDomainName(null))
    }

    @Test
    fun serviceConfigurationMapsOntoTheCoreConfiguration() {
        // The api base URL and the cdn URL are split into separate api and cdn sections, and a
        // present charity is copied across unchanged.
        val core = KindredAccessibilityServiceConfiguration(
            api = KindredApiConfiguration(urlBase = "https://api.test", clientID = "id", cdnUrl = "https://cdn.test"),
            charity = KindredCharityConfiguration("c1", 10)
        ).toCoreConfiguration()

        assertEquals("https://api.test", core.api.urlBase)
        assertEquals("https://cdn.test", core.cdn.cdnUrl)
        // No user configuration gives a user with neither currency nor country, not the GBP/UK defaults.
        assertEquals(UserConfiguration(null, null), core.user)
        assertEquals(CharityConfiguration("c1", 10), core.charity)

        val withUser = KindredAccessibilityServiceConfiguration(user = KindredUserConfiguration("EUR", "FR"), charity = null)
            .toCoreConfiguration()
        assertEquals(UserConfiguration("EUR", "FR"), withUser.user)
        assertNull(withUser.charity)
    }
}
