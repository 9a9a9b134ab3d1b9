/*
 * Supplies the List<JsonBean> generic type Gson needs when parsing city JSON.
 */
package com.dd.tab1.activity

import com.dd.core.entity.JsonBean
import com.google.gson.reflect.TypeToken

class JsonBeanListType:TypeToken<List<JsonBean>>() {
}
