package com.welvetia.snapapp.data.repository

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import suspension.Resumable

/**
 * Calls one of the DAOs' suspend methods, which take their continuation as a Resumable.
 */
internal suspend fun <T> daoCall(call: (Resumable<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(Resumable.of(continuation.intercepted())) }
