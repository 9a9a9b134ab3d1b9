/*
 * Reports a failure by toasting its message, and a message-less exception shows nothing.
 */
package com.dd.tab3.viewmodel

import com.dd.core.utils.showShortToast

fun handleInfoLifespanError(e: Throwable) {
    e.message?.showShortToast()
}
