/*
 * Binds the shared ResponseParser to String for the nickname request's result.
 */
package com.dd.tab5.activity

import com.dd.core.http.ResponseParser

class NickNameResponseParser : ResponseParser<String>()
