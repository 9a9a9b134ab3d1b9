package com.dd.tab1.viewmodel

import com.dd.core.base.BaseViewModel

/** The city picker keeps its state in the activity; its cities come from province.json. */
class LocationViewModel : BaseViewModel()
