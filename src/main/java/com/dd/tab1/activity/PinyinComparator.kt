/*
 * Orders City objects by pinyin via compareValues, null pinyin first.
 */
package com.dd.tab1.activity

import com.zaaach.citypicker.model.City

class PinyinComparator : Comparator<City> {

  override fun compare(o1: City, o2: City): Int {
    return compareValues(o1.pinyin,o2.pinyin)
  }

}
