/*
 * Gives Gson the full generic type `MutableList<JsonBean>` so a JSON array parses into typed
 * beans.
 */
package com.dd.tab2.activity

import com.dd.core.entity.JsonBean
import com.google.gson.reflect.TypeToken

class JsonBeanListTypeToken: TypeToken<MutableList<JsonBean>>() {
}
