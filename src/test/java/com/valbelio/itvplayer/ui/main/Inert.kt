package com.valbelio.itvplayer.ui.main

import java.lang.reflect.Proxy

/**
 * Test helper: an implementation of interface [T] whose methods return what [answer] gives for
 * the method name, or the type's zero value (false, 0, null) when it gives null.
 */
inline fun <reified T : Any> inert(noinline answer: (name: String, args: Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "inert ${T::class.java.simpleName}"
            else -> answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                else -> null
            }
        }
    } as T
