package com.dd.idlefish.splash

import com.dd.core.http.ResponseParser
import com.dd.idlefish.entity.GuideBean

/**
 * 闪屏页的解析器
 */
class SplashParser : ResponseParser<ArrayList<GuideBean>>()
