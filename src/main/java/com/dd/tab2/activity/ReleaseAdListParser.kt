package com.dd.tab2.activity

import com.dd.core.entity.ReleaseAdList
import com.dd.core.http.ResponseParser

//广告列表响应解析器
class ReleaseAdListParser : ResponseParser<ReleaseAdList>()
