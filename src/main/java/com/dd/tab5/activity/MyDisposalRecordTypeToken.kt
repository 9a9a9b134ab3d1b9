/*
 * Captures MyDisposalRecord as a runtime Type for the detail screen's JSON parsing.
 */
package com.dd.tab5.activity

import com.dd.tab5.entity.MyDisposalRecord
import com.google.gson.reflect.TypeToken

class MyDisposalRecordTypeToken : TypeToken<MyDisposalRecord>()
