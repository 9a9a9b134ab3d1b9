package com.dd.idlefish.splash

import com.dd.core.http.ResponseParser
import com.dd.idlefish.entity.GuideBean

/**
 * 引导界面的解析器
 */
class GuideParser : ResponseParser<ArrayList<GuideBean>>()
