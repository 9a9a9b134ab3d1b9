/*
 * Binds ResponseParser to StoreInfoBean for the own-store detail request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.StoreInfoBean

class DetailDataParser : ResponseParser<StoreInfoBean>() {
}
