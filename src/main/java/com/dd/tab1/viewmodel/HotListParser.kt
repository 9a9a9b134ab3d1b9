package com.dd.tab1.viewmodel

import com.dd.core.http.ResponseParser

// 热搜词
class HotListParser : ResponseParser<ArrayList<String>>()
