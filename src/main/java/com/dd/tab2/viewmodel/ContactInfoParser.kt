/*
 * Gives the shared response parser a concrete ContactInfo result type.
 */
package com.dd.tab2.viewmodel

import com.dd.core.entity.ContactInfo
import com.dd.core.http.ResponseParser

class ContactInfoParser : ResponseParser<ContactInfo>()
