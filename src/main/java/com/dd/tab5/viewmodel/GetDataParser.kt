/*
 * Parses the paged subscription response into the BusinessSubscribeBean that getData hands to its
 * callback.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.BusinessSubscribeBean

class GetDataParser : ResponseParser<BusinessSubscribeBean>()
