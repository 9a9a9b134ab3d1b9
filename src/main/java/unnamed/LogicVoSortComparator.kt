/*
 * Orders LogicVO items by ascending sort value, with any null sort first.
 */
package unnamed

import com.dd.tab5.entity.LogicVO

class LogicVoSortComparator :Comparator<LogicVO>{

    override fun compare(o1: LogicVO, o2: LogicVO): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
