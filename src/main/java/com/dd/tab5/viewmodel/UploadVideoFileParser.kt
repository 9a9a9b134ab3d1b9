/*
 * Response parser typed to UploadFile; all parsing is inherited from ResponseParser.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.UploadFile

class UploadVideoFileParser : ResponseParser<UploadFile>() {
}
