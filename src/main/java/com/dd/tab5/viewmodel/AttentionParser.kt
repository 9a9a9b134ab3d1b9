/*
 * Parses HTTP responses into MyAttention objects through the generic ResponseParser.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.MyAttention

class AttentionParser : ResponseParser<MyAttention>()
