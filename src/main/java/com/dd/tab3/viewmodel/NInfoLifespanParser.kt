/*
 * Binds the shared ResponseParser to NewOldList without adding any behaviour.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import com.dd.core.http.ResponseParser

class NInfoLifespanParser : ResponseParser<NewOldList>()
