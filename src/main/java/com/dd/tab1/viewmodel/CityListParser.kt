/*
 * Response parser with its result type fixed to a list of strings, adding nothing else.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser

class CityListParser : ResponseParser<ArrayList<String>>()
