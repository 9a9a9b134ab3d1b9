/*
 * Collects the nickname request's single result and ignores its value. It sets an OK result whose
 * intent targets UserInfoActivity and carries the entered nickname, then closes the activity.
 */
package com.dd.tab5.activity

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class NickNameResultEmitter(
    private val activity: NickNameActivity,
    private val nickname: String,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val intent = Intent(activity, UserInfoActivity::class.java)
        intent.putExtra("nickname", nickname)
        activity.setResult(Activity.RESULT_OK, intent)
        // finish is skipped when the activity is already finishing.
        activity.takeIf { !it.isFinishing }?.finish()
    }
}
