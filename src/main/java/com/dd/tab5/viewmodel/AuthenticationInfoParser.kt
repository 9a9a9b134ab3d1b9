/*
 * Binds ResponseParser to AuthenticationInfoBean so a request can pass an instance to toParser.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.AuthenticationInfoBean

class AuthenticationInfoParser : ResponseParser<AuthenticationInfoBean>()
