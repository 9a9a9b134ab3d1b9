/*
 * Binds ResponseParser to Boolean, which is the result type of the profile edit request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class UpdateInfoParser : ResponseParser<Boolean>()
