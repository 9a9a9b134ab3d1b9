/*
 * Specializes ResponseParser for EnterPriseNameBean payloads returned by the company name search.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.EnterPriseNameBean

class EnterpriseNameParser : ResponseParser<EnterPriseNameBean>()
