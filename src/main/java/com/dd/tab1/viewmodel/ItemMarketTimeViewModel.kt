/*
 * Holds five strings for one item, each wrapped in an ObservableField so data-bound views can
 * observe them.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseViewModel
import androidx.databinding.ObservableField

/**
 * Market时间帧显示
 */

class ItemMarketTimeViewModel(
    tvOne: String,
    tvTwo: String,
    tvThree: String,
    tvFour: String,
    tvFive: String
) : BaseViewModel() {

    /**
     * Each field starts with the same-named constructor argument, and calling set on it later
     * notifies any bound views.
     */
    val tvOne: ObservableField<String> = ObservableField(tvOne)
    val tvTwo: ObservableField<String> = ObservableField(tvTwo)
    val tvThree: ObservableField<String> = ObservableField(tvThree)
    val tvFour: ObservableField<String> = ObservableField(tvFour)
    val tvFive: ObservableField<String> = ObservableField(tvFive)

}
