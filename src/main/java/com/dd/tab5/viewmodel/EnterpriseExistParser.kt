/*
 * Specializes ResponseParser for a Boolean payload, used by the enterprise existence check.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class EnterpriseExistParser : ResponseParser<Boolean>()
