package com.dd.tab1.activity

import com.zaaach.citypicker.model.City as CityModel

/**
 * Orders cities by pinyin. compareValues puts a null pinyin before any non-null one.
 */
class PinyinComparator : Comparator<CityModel> {

  override fun compare(o1: CityModel, o2: CityModel): Int {
    return compareValues(o1.pinyin,o2.pinyin)
  }

}
