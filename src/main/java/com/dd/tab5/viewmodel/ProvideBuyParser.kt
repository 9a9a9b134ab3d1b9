/*
 * Binds ResponseParser to StoreInfoProvideBuyBean for paged supply/demand product lists.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.StoreInfoProvideBuyBean

class ProvideBuyParser : ResponseParser<StoreInfoProvideBuyBean>() {
}
