/*
 * Response parser typed to a SearchBean list, used for query results.
 */
package com.dd.tab1

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.SearchBean

class SearchBeanListParser : ResponseParser<ArrayList<SearchBean>>()
