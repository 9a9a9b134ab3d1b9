/*
 * Drives the market screens of the home tab through Robolectric against the stub server that
 * Tab1Backend starts for this class and stops after it. Each test opens a screen with the extras
 * it needs, then polls the bound views or the view model with waitUntil, because data arrives
 * asynchronously. List rows are clicked through clickRow, which lays the list out first so view
 * holders exist. The overview hands a category's title and id to the category screen. That
 * screen's chart and quotes follow the period buttons, a month-range dialog and the sub-category
 * menu, and the quotation table narrows by province, day and product.
 */
package com.dd.tab1

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.event.LiveDataBus
import com.dd.tab1.Tab1Backend.clickRow
import com.dd.tab1.Tab1Backend.open
import com.dd.tab1.Tab1Backend.popup
import com.dd.tab1.activity.MarketSituationActivity
import com.dd.tab1.activity.MarketTimeActivity
import com.dd.tab1.activity.MarketTypeActivity
import com.dd.tab1.viewmodel.ItemMarketTimeViewModel
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.loadsDone
import com.dd.testing.Backend.tap
import com.dd.testing.Backend.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Tab1Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Tab1Backend.server.stop()
    }

    /**
     * Clearing the bus before each test keeps a value posted in one test from reaching the screens
     * of the next.
     */
    @Before fun clearBus() = LiveDataBus.clear()

    @Test
    fun overviewListsCategoriesAndQuotesAndOpensACategory() {
        val activity = open(MarketSituationActivity::class.java)
        val b = activity.mBinding
        waitUntil("the categories") { b.menuRcy.adapter?.itemCount == 5 }
        waitUntil("the quotations") { b.categoryRcy.adapter?.itemCount == 4 }   // 废塑料 has no quotes
        // Row 4 is the category with no second level, so the screen answers with a toast and
        // starts nothing.
        clickRow(b.menuRcy, 4)
        waitUntil("the refusal") { lastToast() == "没有二级分类，不跳转" }
        clickRow(b.menuRcy, 0)
        // Peeking leaves the started intent in place; nextStartedActivity below then takes it for
        // the checks.
        waitUntil("the category screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MarketTypeActivity::class.java.name, next.component!!.className)
        assertEquals("废钢", next.getStringExtra("title"))
        assertEquals("1", next.getStringExtra("firstId"))
    }

    @Test
    fun categoryChartFollowsThePeriodAndTheSubCategory() {
        val activity = open(MarketTypeActivity::class.java) { putExtra("title", "废钢").putExtra("firstId", "1") }
        val b = activity.mBinding
        // The counts are ranges because the stub's data is weekly, so a month holds 4 or 5 points
        // and three months 13 or 14, depending on where today falls.
        waitUntil("the month's chart") { b.lineChart.data?.entryCount in 4..5 }
        assertEquals("废钢价格", b.tvTitlePrice.text.toString())
        waitUntil("the latest quotes") { b.rvItems.adapter?.itemCount == 3 }
        // LocalDate.toString gives yyyy-MM-dd, so the label must show today's date in that form
        // right after the prefix.
        assertTrue(b.tvUpdateTime.text.startsWith("更新时间：" + LocalDate.now()))
        tap(b.tvTwoMonth)
        waitUntil("three months") { b.lineChart.data?.entryCount in 13..14 && b.rvItems.adapter?.itemCount == 3 }   // each load's quotes in before the next
        tap(b.tvFourMonth)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val pickers = Tab1Views.all(dialog.window!!.decorView).filterIsInstance<NumberPicker>()
        // The first picker is set one below its maximum and the second to its maximum, which the
        // wait below expects to span two calendar months.
        pickers[0].value = pickers[0].maxValue - 1
        pickers[1].value = pickers[1].maxValue
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // isSelected shows that the custom-range button holds the selection once the dialog is
        // confirmed.
        waitUntil("two calendar months") { b.lineChart.data?.entryCount in 5..10 && b.tvFourMonth.isSelected && b.rvItems.adapter?.itemCount == 3 }
        // Row 1 of the second-level menu switches the quotes, and the first column of the first
        // item then names 中废.
        clickRow(b.rcyMenuTwo, 1)
        waitUntil("中废's quotes") { b.rvItems.adapter?.itemCount == 3 && (activity.viewModel.items[0] as ItemMarketTimeViewModel).tvOne.get() == "中废" }
    }

    @Test
    fun overlappingPeriodChangesShowTheLastPeriodOnce() {
        val activity = open(MarketTypeActivity::class.java) { putExtra("title", "废钢").putExtra("firstId", "1") }
        val b = activity.mBinding
        waitUntil("the month's chart and quotes") { b.lineChart.data?.entryCount in 4..5 && b.rvItems.adapter?.itemCount == 3 }
        b.tvTwoMonth.performClick()   // each button has its own throttle: both loads start in one looper turn, before either answers
        b.tvThreeMonth.performClick()
        // Both answers must be in before counting, otherwise the chart could still show the
        // earlier load.
        waitUntil("both loads answered") { loadsDone(activity) }
        assertEquals(26, b.lineChart.data!!.entryCount)   // the stub's 26 weeks once: both loads ask for the last period, each answer replaces the chart
        assertEquals(3, b.rvItems.adapter!!.itemCount)
    }

    @Test
    fun quotationTableFiltersByProvinceDateAndProduct() {
        val activity = open(MarketTimeActivity::class.java) { putExtra("firstCategoryId", 1).putExtra("title_head", "废钢") }
        val b = activity.mBinding
        // 3 * 3 * 26 is the unfiltered table for this category. Each filter below divides it: one
        // of three provinces leaves 3 * 26, one day leaves 3, and one product leaves 1.
        waitUntil("every quote") { activity.viewModel.items.size == 3 * 3 * 26 }
        tap(b.llCurrAddress)
        waitUntil("the provinces") { popup()?.isShowing == true }
        val provinces = popup()!!.contentView.findViewById<RecyclerView>(R.id.rv_pw_two)
        assertEquals(4, provinces.adapter!!.itemCount)   // 全国 and three provinces
        // Position 2 skips the 全国 row and the first province; the label then reads 河北省.
        clickRow(provinces, 2)
        waitUntil("one province") { activity.viewModel.items.size == 3 * 26 }
        assertEquals("河北省", b.tvCurrAddress.text.toString())
        tap(b.llFabuTime)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = LocalDate.now()
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        picker.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("one day") { activity.viewModel.items.size == 3 }
        tap(b.llWhatClass)
        waitUntil("the products") { popup()?.contentView?.findViewById<RecyclerView>(R.id.rv_pw_one)?.adapter?.itemCount == 4 }
        // Row 2 of the four product rows is 中废, as the label check confirms.
        clickRow(popup()!!.contentView.findViewById(R.id.rv_pw_one), 2)
        waitUntil("one product") { activity.viewModel.items.size == 1 && b.tvWhatClass.text.toString() == "中废" }
        assertEquals("价格单位：元/吨，含税，仅供参考", b.tvRemark.text.toString())
    }
}
