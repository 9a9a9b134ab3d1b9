/*
 * Publishes the parsed user details on personInfoLiveData, with no toast or loading change.
 */
package com.dd.tab5.viewmodel

import com.dd.tab5.entity.PersonInfo
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val model: FeedbackViewModel) : FlowCollector<PersonInfo> {
    override suspend fun emit(value: PersonInfo) {
       model.personInfoLiveData.value=value
    }

}
