/*
 * Fixes the ResponseParser result type to a MarketTimeBean list for quotation statistics.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.MarketTimeBean

class MarketTimeListParser : ResponseParser<ArrayList<MarketTimeBean>>()
