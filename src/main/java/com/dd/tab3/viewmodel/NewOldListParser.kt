/*
 * An empty ResponseParser typed to NewOldList. Because it is private, only code in this file can
 * use it.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import com.dd.core.http.ResponseParser

private class NewOldListParser : ResponseParser<NewOldList>()
