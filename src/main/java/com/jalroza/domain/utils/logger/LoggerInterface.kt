/*
 * A logging contract: each level takes a tag and a message, and an implementation decides where
 * the output goes; nothing here writes logs.
 */
package com.jalroza.domain.utils.logger

/**
 * The app's log, one method a level; the error level also takes the throwable.
 */
interface LoggerInterface {
    fun d(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String)
    fun v(tag: String, message: String)
    fun i(tag: String, message: String)
    fun wtf(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable)
}
