package com.dd.idlefish.splash

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.AboutApp

/**
 * 关于我们的解析器
 */
class AboutAppParser : ResponseParser<AboutApp>()
