/*
 * Checks the data binding setup without the Backend: every layout registered in the tab4 and tab5
 * DataBinderMapperImpl classes must inflate to a binding. An included layout must bind to its own
 * HintLayoutBinding, and a tab5 activity must get its binding through the app's mapper.
 */
package com.dd.tab5

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dd.tab5.activity.ElsePhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityElsePhoneLoginBinding
import unnamed.HintLayoutBinding
import unnamed.MsgTypeActivityBinding

@RunWith(RobolectricTestRunner::class)
class Tab5BindingsTest {
    /**
     * The inflater is themed with AppTheme, so theme attributes used in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dd.core.R.style.AppTheme))

    @Test
    fun everyLayoutOfTheTab4AndTab5MappersInflatesToItsBinding() {
        // The values of sKeys are layout resource ids, one per layout each mapper knows.
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values + com.dd.tab4.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values
        // 36 layouts across both mappers.
        assertEquals(36, layouts.size)
        for (id in layouts) {
            // The layout's entry name is the assertion message, so a failing inflate names its
            // layout.
            assertNotNull(inflater.context.resources.getResourceEntryName(id), DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false))
        }
        val msgType = DataBindingUtil.inflate<MsgTypeActivityBinding>(inflater, R.layout.activity_msg_type, null, false)
        assertTrue(msgType.toolbarBinding is HintLayoutBinding)
        assertEquals("暂无数据", msgType.toolbarBinding.emptyTv.text.toString())
    }

    @Test
    fun aTab5ScreenBindsThroughTheAppMapper() {
        // setup() takes the activity through create, start and resume, which is when the binding
        // and the toolbar title are set.
        val activity = Robolectric.buildActivity(ElsePhoneLoginActivity::class.java).setup().get()
        assertTrue(activity.mBinding is ActivityElsePhoneLoginBinding)
        assertEquals("手机号登录", activity.findViewById<TextView>(com.dd.core.R.id.tv_toolbar_title).text.toString())
    }
}
