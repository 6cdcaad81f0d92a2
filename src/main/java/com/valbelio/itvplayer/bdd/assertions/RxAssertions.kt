/*
 * Test-only extension functions on the RxJava TestObserver that pair a no-errors check with a
 * check on how many values, or which value, were received.
 */
package com.valbelio.itvplayer.bdd.assertions

import io.reactivex.observers.TestObserver

fun <T> TestObserver<T>.assertNoValueReceived() {
    assertNoErrors()
    assertValueCount(0)
}

fun <T> TestObserver<T>.assertNoValuesOrErrors() {
    assertNoErrors()
    assertNoValues()
}

fun <T> TestObserver<T>.assertOnlyOneValueReceived(value: T) {
    assertNoErrors()
    assertValueCount(1)
    assertValue(value)
}

/**
 * Both helpers throw NoSuchElementException when the observer has received no values.
 */
fun <T> TestObserver<T>.firstValue() = values().first()
fun <T> TestObserver<T>.lastValue() = values().last()

fun <T> TestObserver<T>.assertOnlyOneValueReceived() {
    assertNoErrors()
    assertValueCount(1)
}
