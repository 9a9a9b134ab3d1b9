/*
 * Parser for the delete response, typed as Any, with no body beyond what ResponseParser supplies.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser

class DeleteCollectResponseParser : ResponseParser<Any>()
