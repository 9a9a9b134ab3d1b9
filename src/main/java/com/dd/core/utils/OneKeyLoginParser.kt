/*
 * Binds ResponseParser to OneKeyLogin so that login() receives typed results.
 */
package com.dd.core.utils

import com.dd.core.entity.OneKeyLogin
import com.dd.core.http.ResponseParser

class OneKeyLoginParser : ResponseParser<OneKeyLogin>() {
}
