/*
 * Shows a drop-down list picker under a given LinearLayout in one of three modes: a drill-down
 * list with a row of tappable headers (showPW, mode 1), a single day-count list (showPWDayNum,
 * mode 3) and a two-column province and city list (showPWTwo, mode 2). Each show call acts as a
 * toggle. If the popup is open in the same mode, it closes and reports the current choice. If it
 * is open in another mode, that mode's "click_other_view" callback is run and the new mode opens.
 * Choices are kept in fields, so a later show restores the last headers or list. create() must run
 * before any show call, because every show call returns the companion's stored instance.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dd.core.R.dimen
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory
import com.dd.core.entity.JsonBean
import com.dd.core.event.callback.CallbackManager
import com.dd.core.utils.getDimensionPixelOffset
import com.dd.core.utils.loge
import com.dd.tab1.R
import com.dd.tab1.entity.TypeItemBean

class PopupPicker {
    /**
     * Row of header views in mode 1, one per level chosen so far; found again on each show because
     * initPopupWindow replaces popView.
     */
    private lateinit var selectTextLayout: LinearLayout
    private lateinit var recyclerViewOne: RecyclerView
    private lateinit var recyclerViewTwo: RecyclerView
    private lateinit var recyclerViewThree: RecyclerView
    /**
     * adapterOne exists only after a type 1 or 3 build, and adapterTwo and adapterThree only after
     * any other type, so touching the wrong one throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterOne: PickerAdapter
    private lateinit var adapterTwo: PickerAdapter
    private lateinit var adapterThree: PickerAdapter
    /**
     * Null until the first show; each fresh show replaces it with a new window.
     */
    private var popupWindow: PopupWindow? = null
    private lateinit var popView: View
    /**
     * True while a header is being edited, so the next list tap rewrites headClickView instead of
     * appending a new header.
     */
    private var headExpanded = false
    private lateinit var headClickView: View
    /**
     * LiveData from the latest fresh show; dismissPW sets it false.
     */
    private var isSelectState: MutableLiveData<Boolean>? = null

    /**
     * 1 for showPW, 2 for showPWTwo, 3 for showPWDayNum, 0 before any show; compared against on a
     * repeat show to choose between toggle-close and switching modes.
     */
    private var pickerMode = 0
    /**
     * Ids in mode 1, one per header and in the same order, because header child indexes are used
     * directly as indexes into this list when trimming.
     */
    private val selectedIds = mutableListOf<String>()
    private var selectedTitle = ""
    /**
     * Mode 2 result: the province alone, or the province followed by one city.
     */
    private var selectedTitles = mutableListOf<String>()
    /**
     * Holds at most one province-to-city entry, because every left-column tap clears it first.
     */
    private var selectedCityMap = mutableMapOf<String, String>()
    /**
     * Mode 3 title-to-list store; the value is the adapter's own data list at the time of the tap.
     */
    private var dayNumData = mutableMapOf<String, List<TypeItemBean>>()
    private var selectedId = ""
    /**
     * Header view to the list shown when that header was made; mutableMapOf keeps insertion order,
     * so the last entry is the newest header.
     */
    private val headViewData = mutableMapOf<View, List<TypeItemBean>>()

    //type 1、3 为单列表，其它为两级列表
    private fun initPopupWindow(contexts: Context, type: Int): PopupPicker {
        // Types 1 and 3 use the one-column layout; other types use two columns, where the left
        // uses PickerAdapter(4) and the right uses the given type.
        type.let {
            if (it == 1 || it == 3) {
                popView =
                    LayoutInflater.from(contexts).inflate(R.layout.supply_msg_popwindow_one, null)
                recyclerViewOne = popView.findViewById<RecyclerView>(R.id.rv_pw_one).apply {
                    layoutManager = LinearLayoutManager(contexts)
                    addItemDecoration(DividerFactory.vertical().create(this))
                }
                adapterOne = PickerAdapter(type)
                recyclerViewOne.adapter = adapterOne
            } else {
                popView =
                    LayoutInflater.from(contexts).inflate(R.layout.supply_msg_popwindow_two, null)
                recyclerViewTwo = popView.findViewById<RecyclerView>(R.id.rv_pw_two).apply {
                    layoutManager = LinearLayoutManager(contexts)
                    addItemDecoration(DividerFactory.vertical().create(this))
                }
                adapterTwo = PickerAdapter(4)
                recyclerViewTwo.adapter = adapterTwo
                recyclerViewThree = popView.findViewById<RecyclerView>(R.id.rv_pw_three).apply {
                    layoutManager = LinearLayoutManager(contexts)
                    addItemDecoration(DividerFactory.vertical().create(this))
                }
                adapterThree = PickerAdapter(type)
                recyclerViewThree.adapter = adapterThree
            }
        }

        // Full width, content height; taps outside do not close it, so closing goes through
        // dismissPW, a repeat show or the "click_other_view" callback.
        popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = false
        }

        popupWindow?.isFocusable = false
        // Throws NullPointerException if create() has never run.
        return instance!!
    }

    fun showPW(
        context: Context, rvType: Int, isSelect: MutableLiveData<Boolean>, view: LinearLayout, oneList: List<TypeItemBean>, isReset: Boolean = true, callback: (List<String>, String) -> Unit,
    ): PopupPicker {
        //弹窗关闭时重置选中状态
        popupWindow?.setOnDismissListener {
            isSelect.value = false
        }

        // Decides between the toggle branch and a fresh show.
        val isShowPage = popupWindow?.isShowing == true
        if (isShowPage) {
            loge("isShowPage==$pickerMode")
            if (pickerMode == 1) {
                var selectTitle = ""
                var resultMapSize = 0
                // Takes the text of the last header. For example, headers A, B and C give "C".
                headViewData.forEach { (key, value) ->
                    resultMapSize++
                    if (resultMapSize == headViewData.size) selectTitle = key.findViewById<TextView>(R.id.tv_pw_head_title).text.toString()
                }
                dismissPW()
                callback(selectedIds, selectTitle)
            } else {
                // After dismiss, isShowing is false, so the recursive call runs the fresh-show
                // branch exactly once.
                dismissPW()
                CallbackManager.instance.getCallback("click_other_view")?.executeCallback("")
                showPW(context, rvType, isSelect, view, oneList, isReset, callback)
            }
        } else {
            // Lets another picker close this one and still report the mode 1 choice.
            CallbackManager.instance.addCallback("click_other_view") {
                loge("showPW==")
                var selectTitle = ""
                var resultMapSize = 0
                headViewData.forEach { (key, value) ->
                    resultMapSize++
                    if (resultMapSize == headViewData.size) selectTitle = key.findViewById<TextView>(R.id.tv_pw_head_title).text.toString()
                }
                dismissPW()
                callback(selectedIds, selectTitle)
            }
            // Mode and LiveData are set before the window is built so that the toggle checks on
            // the next call see this mode.
            pickerMode = 1
            isSelectState = isSelect
            isSelect.value = true
            // rvType must be 1 or 3 here, because the code below uses adapterOne.
            initPopupWindow(context, rvType)
            popupWindow?.showAsDropDown(view, 0, getDimensionPixelOffset(dimen.dp_13), Gravity.BOTTOM)

            // Must follow initPopupWindow, since popView is a fresh inflation.
            selectTextLayout = popView.findViewById(R.id.ll_select_text)
            selectTextLayout.visibility = if (isReset) View.VISIBLE else View.GONE
            // Single selection: all flags are cleared, then the tapped row is flagged. This
            // listener does not change the rows; updateRvData is the method that replaces them.
            adapterOne.setOnItemClickListener { adapter, view, position ->
                val list = (adapter as PickerAdapter).data
                list.forEach { it.select = false }
                val data = list.getOrNull(position)
                list.getOrNull(position)?.select = true
                //rv数据点击后的逻辑
                selectTextLayout.visibility = if (isReset) View.VISIBLE else View.GONE
                // Marks every existing header as a finished level, with its arrow shown.
                for (i in 0 until selectTextLayout.childCount) {
                    val itemView = selectTextLayout.getChildAt(i)
                    val text = itemView.findViewById<TextView>(R.id.tv_pw_head_title)
                    val arrow = itemView.findViewById<ImageView>(R.id.iv_pw_head_arrow)

                    arrow.visibility = View.VISIBLE
                    text.isSelected = true
                }
                // Appends a header for the tapped row and stores a copy of the current rows. For
                // example, tapping A in the first list gives headers [A] and selectedIds [idA].
                if (!headExpanded) {
                    val headInflater = LayoutInflater.from(context).inflate(R.layout.supply_msg_popwindow_one_item, null)
                    val headText = headInflater.findViewById<TextView>(R.id.tv_pw_head_title)
                    val headArrow = headInflater.findViewById<ImageView>(R.id.iv_pw_head_arrow)

                    selectTextLayout.addView(headInflater)
                    headViewData.put(headInflater, list.toList())
                    selectedIds.add(data?.id ?: "")
                    headArrow.visibility = View.GONE
                    headText.isSelected = false
                    // Tapping a header trims every header after it, together with their ids and
                    // stored lists, shows that header's stored list again and marks it for
                    // editing. For example, headers A, B and C with A tapped: j = 2 and then 1 are
                    // removed, leaving [A].
                    headInflater.setOnClickListener {
                        headExpanded = true
                        headClickView = it//把当前点击项view记录
                        val headIndex = selectTextLayout.indexOfChild(it)
                        val headChildCount = selectTextLayout.childCount - 1
                        for (j in headChildCount downTo 0) {
                            if (j > headIndex) {
                                headViewData.remove(selectTextLayout.getChildAt(j))
                                selectTextLayout.removeViewAt(j)
                                selectedIds.removeAt(j)
                            }
                        }
                        // headText and headArrow belong to the header created in this closure,
                        // which is the same view as it.
                        headText.isSelected = false
                        headArrow.visibility = View.GONE

                        adapterOne.setList(headViewData[it])
                    }
                    headText.text = data?.title ?: ""
                } else {
                    //复用上次的view，更改text文本
                    val headText = headClickView.findViewById<TextView>(R.id.tv_pw_head_title)
                    val headArrow = headClickView.findViewById<ImageView>(R.id.iv_pw_head_arrow)

                    headText.text = data?.title ?: ""
                    headText.isSelected = false
                    headArrow.visibility = View.GONE

                    headExpanded = false
                    selectedIds.removeAt(selectedIds.lastIndex)
                    selectedIds.add(data?.id ?: "")
                }

                // Reports all ids plus the newest header's title after every tap.
                var resultMapSize = 0
                var resultTitle = ""
                headViewData.forEach { (key, value) ->
                    resultMapSize++
                    if (resultMapSize == headViewData.size) resultTitle = key.findViewById<TextView>(R.id.tv_pw_head_title).text.toString()
                }
                callback(selectedIds, resultTitle)
                //rv数据点击后的逻辑
            }
            //headViewData 不为空说明用过，恢复上次的表头与列表
            if (headViewData.isNotEmpty()) {
                // On reopen, the newest header is the one being edited, so the first tap rewrites
                // it instead of adding a level.
                headExpanded = true
                selectTextLayout.visibility = if (isReset) View.VISIBLE else View.GONE
                var mapSize = 0
                headViewData.forEach { (key, value) ->
                    mapSize++
                    key.parent?.let { headParent ->
                        (headParent as ViewGroup).removeAllViews()
                    }
                    selectTextLayout.addView(key)
                    // Only the last header's stored list is shown.
                    if (mapSize == headViewData.size) {
                        headClickView = key
                        adapterOne.setList(value)
                    }
                }
            } else {
                // First use, or nothing stored: shows the caller's list.
                adapterOne.setList(oneList)
            }
        }
        return instance!!
    }

    fun dismissPW() {
        popupWindow?.dismiss()
        // Also done by the dismiss listener when one is attached; done here for the windows that
        // have none.
        isSelectState?.value = false
    }

    fun showPWDayNum(
        context: Context, rvType: Int, isSelect: MutableLiveData<Boolean>, view: LinearLayout, oneList: List<TypeItemBean>, callback: (String, String) -> Unit,
    ): PopupPicker {
        //弹窗关闭时重置选中状态
        popupWindow?.setOnDismissListener {
            // Same as in showPW: only the previously held window gets this listener.
            isSelect.value = false
        }

        val isShowPage = popupWindow?.isShowing == true
        if (isShowPage) {
            loge("isShowPage333333==$pickerMode")
            // Same toggle as in showPW, keyed on mode 3.
            if (pickerMode == 3) {
                var selectTitles = ""
                // Entries iterate in insertion order, and a tapped title is put again at the end,
                // so the last entry is the latest choice.
                dayNumData.onEachIndexed { index, map ->
                    if (index == dayNumData.size - 1) selectTitles = map.key
                }
                dismissPW()
                callback(selectedId, selectTitles)
            } else {
                dismissPW()
                CallbackManager.instance.getCallback("click_other_view")?.executeCallback("")
                showPWDayNum(context, rvType, isSelect, view, oneList, callback)
            }
        } else {
            // Reports selectedId and the newest title when another picker opens.
            CallbackManager.instance.addCallback("click_other_view") {
                loge("showPWDayNum==")
                var selectTitles = ""
                dayNumData.onEachIndexed { index, map ->
                    if (index == dayNumData.size - 1) selectTitles = map.key
                }
                dismissPW()
                callback(selectedId, selectTitles)
            }
            pickerMode = 3
            isSelectState = isSelect
            isSelect.value = true
            // rvType must be 1 or 3, because adapterOne is used below.
            initPopupWindow(context, rvType)
            popupWindow?.showAsDropDown(view, 0, getDimensionPixelOffset(dimen.dp_13), Gravity.BOTTOM)
            adapterOne.setOnItemClickListener { adapter, view, position ->
                val list = (adapter as PickerAdapter).data
                list.forEach { it.select = false }
                val data = list.getOrNull(position)
                list.getOrNull(position)?.select = true
                val title = data?.title ?: ""
                // Removing first moves the title to the end of the map. For example, {3, 5} with 3
                // tapped becomes {5, 3}.
                dayNumData.remove(title)
                dayNumData.put(title, list)
                selectedId = data?.id ?: ""
                // Each tap reports at once; no header row is used in this mode.
                callback(data?.id ?: "", title)
            }
            //dayNumData 不为空说明用过，恢复上次的列表
            if (dayNumData.isNotEmpty()) {
                // Reopening shows the list stored with the newest title.
                var mapSize = 0
                dayNumData.forEach { (key, value) ->
                    mapSize++
                    if (mapSize == dayNumData.size) adapterOne.setList(value)
                }
            } else {
                adapterOne.setList(oneList)
            }
        }
        return instance!!
    }

    fun showPWTwo(
        context: Context, rvType: Int, isSelect: MutableLiveData<Boolean>, view: LinearLayout, addressList: List<JsonBean>, isReset: Boolean = false, callback: (List<String>, String) -> Unit,
    ): PopupPicker {
        //弹窗关闭时重置选中状态
        popupWindow?.setOnDismissListener {
            isSelect.value = false
        }

        val isShowPage = popupWindow?.isShowing == true
        if (isShowPage) {
            loge("isShowPage222222==$pickerMode")
            // A repeat show in mode 2 closes and reports the stored province and city.
            if (pickerMode == 2) {
                dismissPW()
                callback(selectedTitles, selectedTitle)
            } else {
                dismissPW()
                CallbackManager.instance.getCallback("click_other_view")?.executeCallback("")
                showPWTwo(context, rvType, isSelect, view, addressList, isReset, callback)
            }
        } else {
            // Reports the stored titles if another picker opens.
            CallbackManager.instance.addCallback("click_other_view") {
                loge("showPWTwo==")
                dismissPW()
                callback(selectedTitles, selectedTitle)
            }
            pickerMode = 2
            isSelectState = isSelect
            isSelect.value = true
            // rvType must not be 1 or 3, because adapterTwo, adapterThree and recyclerViewThree
            // are used below.
            initPopupWindow(context, rvType)
            popupWindow?.showAsDropDown(view, 0, getDimensionPixelOffset(dimen.dp_13), Gravity.BOTTOM)
            var selectCity = ""
            var selectTown = ""
            // The map has at most one entry, so this reads the stored province and city, or leaves
            // both empty.
            selectedCityMap.forEach { (key, value) ->
                selectCity = key
                selectTown = value
            }

            var p1TextSelect: Boolean
            var p2TextSelect: Boolean
            val list1st = mutableListOf<TypeItemBean>()
            // A fixed first row with an empty id, flagged when it was the stored choice.
            list1st.add(TypeItemBean("全国", "", false, "全国" == selectCity))

            for (i in addressList.indices) {
                val list2nd = mutableListOf<TypeItemBean>()
                p1TextSelect = false
                loge("noCityType===$isReset")
                // Flags the stored province so its row shows as chosen.
                if (selectCity != "" && addressList[i].name == selectCity) p1TextSelect = true
                // When isReset is false, each province gets a right-column list: a leading "不限"
                // row, then its cities with the stored city flagged. The stored province's list is
                // shown straight away.
                if (!isReset) {
                    recyclerViewThree.visibility = View.VISIBLE
                    list2nd.add(TypeItemBean("不限", "", "不限" == selectTown, false))

                    for (c in addressList[i].city.indices) {
                        p2TextSelect = false
                        if (selectTown != "" && addressList[i].city[c].name == selectTown) p2TextSelect = true
                        list2nd.add(TypeItemBean(addressList[i].city[c].name, addressList[i].city[c].adcode, p2TextSelect, false))
                    }
                    if (p1TextSelect) adapterThree.setList(list2nd)
                } else {
                    // When isReset is true, the right column is hidden and each province carries
                    // an empty list.
                    recyclerViewThree.visibility = View.GONE
                }

                list1st.add(TypeItemBean(addressList[i].name, addressList[i].adcode, false, p1TextSelect, list2nd))
            }
            adapterTwo.setList(list1st)

            // A left tap replaces the whole previous choice with this province and an empty city.
            adapterTwo.setOnItemClickListener { adapter, view, position ->
                selectedCityMap.clear()
                selectedTitles.clear()
                adapterTwo.data.forEach { it.cityTextSelect = false }
                val p1Data = adapterTwo.data.getOrNull(position)
                adapterTwo.data.getOrNull(position)?.cityTextSelect = true
                val list = p1Data?.cityList//三级数据
                selectedTitle = p1Data?.title ?: ""
                selectedTitles.add(selectedTitle)
                selectedCityMap.put(selectedTitle, "")
                adapterTwo.notifyDataSetChanged()

                // Reports at once when no right column follows; otherwise the report waits for a
                // right tap.
                if (list == null || isReset) callback(selectedTitles, selectedTitle)//如果三级数据为空或者不显示三级
                adapterThree.setList(list)//设置三级数据，判断三级是否清空
            }
            // A right tap records the city under the current province.
            adapterThree.setOnItemClickListener { adapter, view, position ->
                var itemTitle = ""
                adapterThree.data.forEach {
                    it.select = false
                }
                val p2Data = adapterThree.data.getOrNull(position)
                adapterThree.data.getOrNull(position)?.select = true
                itemTitle = p2Data?.title ?: ""

                //记录一级对应的二级选择
                selectedCityMap.put(selectedTitle, itemTitle)

                // Keeps the result as [province, city]. For example, [P] becomes [P, T1], and a
                // later tap gives [P, T2].
                if (selectedTitles.size > 1) selectedTitles.removeAt(selectedTitles.lastIndex)
                selectedTitles.add(itemTitle)
                adapterThree.notifyDataSetChanged()

                // Reports all stored titles plus the tapped city.
                callback(selectedTitles, itemTitle)
            }
        }
        return instance!!
    }

    fun updateRvData(list: List<TypeItemBean>) {
        // Replaces the rows of the one-column list; the popup must have been built with type 1 or
        // 3.
        adapterOne.setList(list)
    }


    companion object {
        /**
         * Set only by create(); every show and build method returns it.
         */
        private var instance: PopupPicker? = null

        fun create(): PopupPicker {
            // Each call makes a new picker with empty choices and replaces the stored instance.
            instance = PopupPicker()
            return instance!!
        }
    }

}
