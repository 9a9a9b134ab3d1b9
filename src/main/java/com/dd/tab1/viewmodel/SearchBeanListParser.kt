/*
 * Gives ResponseParser a SearchBean list type argument for the recommendation page request.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.SearchBean

class SearchBeanListParser : ResponseParser<ArrayList<SearchBean>>()
