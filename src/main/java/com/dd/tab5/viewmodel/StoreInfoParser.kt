/*
 * Binds ResponseParser to StoreInfoBean for store lookup by user id.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.StoreInfoBean

class StoreInfoParser : ResponseParser<StoreInfoBean>() {
}
