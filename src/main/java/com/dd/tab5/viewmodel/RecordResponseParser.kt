/*
 * Gives getInfoFromId a ResponseParser typed to BusinessSubscribeRecord for the detail response.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.BusinessSubscribeRecord

class RecordResponseParser : ResponseParser<BusinessSubscribeRecord>()
