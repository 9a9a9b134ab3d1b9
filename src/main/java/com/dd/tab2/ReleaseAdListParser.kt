/*
 * Response parser typed to ReleaseAdList, used by Tab2ViewModel's advertisement request.
 */
package com.dd.tab2

import com.dd.core.entity.ReleaseAdList
import com.dd.core.http.ResponseParser

class ReleaseAdListParser : ResponseParser<ReleaseAdList>()
