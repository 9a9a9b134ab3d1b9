/*
 * Binds ResponseParser to EnterpriseInitInfoBean for use with toParser on the enterprise init
 * request.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.EnterpriseInitInfoBean

class EnterpriseInitInfoParser : ResponseParser<EnterpriseInitInfoBean>()
