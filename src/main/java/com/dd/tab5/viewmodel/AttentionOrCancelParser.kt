/*
 * Binds ResponseParser to Any for the follow/unfollow POST request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class AttentionOrCancelParser : ResponseParser<Any>() {
}
