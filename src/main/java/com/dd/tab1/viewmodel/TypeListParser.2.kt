package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.TypeBean

/**
 * Parses the category response into a list of TypeBean.
 */
class TypeListParser : ResponseParser<ArrayList<TypeBean>>()
