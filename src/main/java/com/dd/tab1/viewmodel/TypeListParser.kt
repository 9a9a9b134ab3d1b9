/*
 * Response parser with its result type fixed to a list of TypeBean, adding nothing else.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.TypeBean

class TypeListParser : ResponseParser<ArrayList<TypeBean>>()
