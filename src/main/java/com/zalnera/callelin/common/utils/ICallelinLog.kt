/*
 * Logging contract with debug, info, verbose and error levels, each taking a tag and message,
 * optionally with a Throwable.
 */
package com.zalnera.callelin.common.utils

interface ICallelinLog {
  fun d(tag: String, msg: String)
  fun d(tag: String, msg: String, ex: Throwable)

  fun i(tag: String, msg: String)
  fun i(tag: String, msg: String, ex: Throwable)

  fun v(tag: String, msg: String)
  fun v(tag: String, msg: String, ex: Throwable)

  fun e(tag: String, msg: String)
  fun e(tag: String, msg: String, ex: Throwable)
}
