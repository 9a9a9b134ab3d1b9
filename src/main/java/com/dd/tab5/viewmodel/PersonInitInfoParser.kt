/*
 * Binds ResponseParser to PersonInitInfoBean for the toParser call on the personal certificate
 * request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.PersonInitInfoBean

class PersonInitInfoParser : ResponseParser<PersonInitInfoBean>()
