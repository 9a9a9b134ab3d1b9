package com.dd.tab1.viewmodel

import com.dd.core.base.BaseViewModel
import androidx.databinding.ObservableField as ObservableValue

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
     * Each constructor string only seeds the matching observable below; later updates must go
     * through these properties.
     */
    val tvOne: ObservableValue<String> = ObservableValue(tvOne)
    val tvTwo: ObservableValue<String> = ObservableValue(tvTwo)
    val tvThree: ObservableValue<String> = ObservableValue(tvThree)
    val tvFour: ObservableValue<String> = ObservableValue(tvFour)
    val tvFive: ObservableValue<String> = ObservableValue(tvFive)

}
