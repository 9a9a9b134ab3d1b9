/*
 * Gives ResponseParser a Boolean type argument; setCollect uses it via toParser.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser

class CollectResultParser : ResponseParser<Boolean>()
