/*
 * Response parser with its result type fixed to a list of MarketTimeBean, adding nothing else.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.MarketTimeBean

class MarketTimeParser : ResponseParser<ArrayList<MarketTimeBean>>()
