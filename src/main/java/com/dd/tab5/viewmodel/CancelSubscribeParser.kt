/*
 * Parses the cancel-subscription response with an Any body, since cancelSubscribe ignores its
 * content.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class CancelSubscribeParser : ResponseParser<Any>()
