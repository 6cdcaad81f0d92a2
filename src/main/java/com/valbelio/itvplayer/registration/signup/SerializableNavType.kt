package com.valbelio.itvplayer.registration.signup

import android.os.Bundle
import androidx.navigation.NavType
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Navigation argument type for a [Serializable] value (the sign-up destinations pass a
 * [com.valbelio.itvplayer.core.domain.login.LoginSource] or a sign-up mode). The value travels in
 * the argument bundle as it is; in a route string an enum value is given by its name.
 */
class SerializableNavType<T : Serializable>(private val clazz: KClass<T>) : NavType<T?>(isNullableAllowed = true) {

    override val name: String get() = clazz.java.name

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putSerializable(key, value)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = bundle.getSerializable(key) as T?

    /** Only an enum can be read from a route string: the constant of that name. */
    override fun parseValue(value: String): T? =
        clazz.java.enumConstants?.firstOrNull { (it as Enum<*>).name == value }
            ?: throw IllegalArgumentException("$value is no value of ${clazz.java.name}")
}
