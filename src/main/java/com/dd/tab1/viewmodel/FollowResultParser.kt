/*
 * Gives ResponseParser a Boolean type argument; setFollowShop uses it via toParser.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser

class FollowResultParser : ResponseParser<Boolean>()
