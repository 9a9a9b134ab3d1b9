/*
 * Fixes the ResponseParser result type to a SearchBean list for search queries.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.SearchBean

class SearchResultParser : ResponseParser<ArrayList<SearchBean>>()
