package com.dd.tab3

import com.dd.core.base.BaseFragment
import com.dd.core.base.BaseViewModel
import unnamed.FragmentTab3Binding

/**
 * The third tab's page. The main screen treats that tab as the publish action, so the page is empty.
 */
class Tab3Fragment : BaseFragment<BaseViewModel, FragmentTab3Binding>(R.layout.fragment_tab3)
