package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.UploadFile

/**
 * Parses the file upload response into UploadFile.
 */
class UploadFileParser : ResponseParser<UploadFile>()
