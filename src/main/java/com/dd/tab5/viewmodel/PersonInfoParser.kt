/*
 * Binds ResponseParser to PersonInfo for use with toParser on the user details request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.PersonInfo

class PersonInfoParser : ResponseParser<PersonInfo>()
