/*
 * Parser for the paged-list response, typed to BusinessCollectBean, with no body beyond
 * ResponseParser.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.BusinessCollectBean

class GetDataResponseParser : ResponseParser<BusinessCollectBean>()
