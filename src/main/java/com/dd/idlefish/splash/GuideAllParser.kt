package com.dd.idlefish.splash

import com.dd.core.http.ResponseParser
import com.dd.idlefish.entity.GuideAllBean

/**
 * 广告位配置的解析器
 */
class GuideAllParser : ResponseParser<ArrayList<GuideAllBean>>()
