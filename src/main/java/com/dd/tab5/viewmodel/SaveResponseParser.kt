/*
 * Gives save a ResponseParser typed to Boolean for its toParser call.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class SaveResponseParser : ResponseParser<Boolean>()
