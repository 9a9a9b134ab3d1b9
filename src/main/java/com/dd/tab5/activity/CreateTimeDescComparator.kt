/*
 * Orders Records by createTime newest first, by passing the two values to compareValues in swapped
 * order.
 */
package com.dd.tab5.activity

import com.dd.tab5.entity.Records
import kotlin.comparisons.compareValues

class CreateTimeDescComparator : Comparator<Records> {
    override fun compare(o1: Records, o2: Records): Int {
        // 倒序比较，直接返回 o2 - o1 的结果（因为compareValues是正序比较，所以反向调用）
        return compareValues(o2.createTime, o1.createTime)
    }
}
