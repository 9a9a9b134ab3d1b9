/*
 * Gson type token that keeps the JsonBean element type for list parsing.
 */
package com.dd.tab1.activity

import com.dd.core.entity.JsonBean
import com.google.gson.reflect.TypeToken

class  AddressListType : TypeToken<MutableList<JsonBean>>() {}
