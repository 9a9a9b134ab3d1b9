/*
 * Binds the shared ResponseParser to ContactInfo without adding any behaviour.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.ContactInfo
import com.dd.core.http.ResponseParser

class ContactInfoParser : ResponseParser<ContactInfo>()
