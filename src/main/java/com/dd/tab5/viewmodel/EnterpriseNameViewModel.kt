/*
 * Backs a company name search list and a check for whether a name is already certified. Each
 * suspend function sends an RxHttp GET and wraps the awaited result in a flow, so failures end in
 * catchToast. Results are published through LiveData: tishi holds the certified warning, isShow
 * holds a numeric display state, and the inherited items list gets one row per returned name.
 */
package com.dd.tab5.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseRecyclerViewModel
import com.dd.core.binding.viewadapter.recyclerview.DividerLine
import com.dd.core.utils.catchToast
import com.dd.tab5.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.SpStore
import unnamed.getMsg

class EnterpriseNameViewModel : BaseRecyclerViewModel(R.layout.item_enterprise_name) {

    val tishi = MutableLiveData("")
    /**
     * Starts at 4, the same value set when the keyword is empty.
     */
    val isShow = MutableLiveData(4)

    override fun getRecyclerView() {
        super.getRecyclerView()
        setLineManager(DividerLine.LineDrawMode.HORIZONTAL)
    }

    suspend fun checkEnterpriseName(name: String) {
        val await = RxHttp.get("admin/enterprisecertification/exist")
            .add("enterpriseName", name)
            .toParser(EnterpriseExistParser())
        // A failed request is caught here, so it only shows a toast and leaves tishi unchanged.
        flow { emit(await.await()) }
            .catch {
                catchToast(it.getMsg())
            }.collect { exists ->
                if (exists) {
                    tishi.value = "该企业已认证\n如果有问题请联系客服，" + SpStore.getString("phone")
                } else {
                    tishi.value = ""
                }
            }
    }

    suspend fun getNameData(name: String) {
        // Cleared before any request, so an empty keyword or a failed call leaves no stale rows.
        items.clear()
        if (!TextUtils.isEmpty(name)) {
            val await = RxHttp.get("admin/yidun/company/query")
                .add("keyword", name)
                .toParser(EnterpriseNameParser())
            flow { emit(await.await()) }
                .catch {
                    catchToast(it.getMsg())
                }.collect { bean ->
                    if (bean.items?.isEmpty() == true) {
                        isShow.value = 3
                    } else {
                        isShow.value = 1
                        // A null company name adds a null entry rather than skipping the row.
                        bean.items?.forEach { item ->
                            items.add(item?.companyName?.let { ItemEnterpriseNameViewModel(it) })
                        }
                    }
                }
        } else {
            isShow.value = 4
        }

    }
}
