/*
 * Fixes the ResponseParser result type to one MarketItemBean for statistics requests.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.MarketItemBean

class MarketItemParser : ResponseParser<MarketItemBean>()
