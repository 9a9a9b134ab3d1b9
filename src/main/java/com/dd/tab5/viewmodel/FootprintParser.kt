/*
 * Specializes ResponseParser for FootprintBean payloads from the paged footprint request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.FootprintBean

class FootprintParser : ResponseParser<FootprintBean>()
