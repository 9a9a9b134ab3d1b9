/*
 * Binds ResponseParser to ReleaseAdList for the release-success ad request.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.ReleaseAdList
import com.dd.core.http.ResponseParser

class ReleaseAdListParser : ResponseParser<ReleaseAdList>()
