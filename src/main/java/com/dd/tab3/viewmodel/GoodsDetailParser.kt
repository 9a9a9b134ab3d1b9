/*
 * An empty ResponseParser typed to GoodsDetailBean, which the goods detail request uses to parse
 * its reply.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.GoodsDetailBean
import com.dd.core.http.ResponseParser

internal class GoodsDetailParser : ResponseParser<GoodsDetailBean>()
