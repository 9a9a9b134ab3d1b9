/*
 * Gives ResponseParser a GoodsDetailBean type argument, used by getGoodsDetailData's request.
 */
package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab1.entity.GoodsDetailBean

class GoodsDetailParser : ResponseParser<GoodsDetailBean>()
