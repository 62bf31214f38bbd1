/*
 * Reads the child failures out of an Error's MultiFailure cause.
 */
@file:JvmName("FailureKt")

package com.jalroza.domain.utils.failures

import com.jalroza.domain.utils.Error

/**
 * Null when the cause is not a MultiFailure or carries no list.
 */
fun Error.toErrorCauseList(): ArrayList<Failure.MultiFailure.ChildFailure>? = (this.cause as? Failure.MultiFailure)?.children
