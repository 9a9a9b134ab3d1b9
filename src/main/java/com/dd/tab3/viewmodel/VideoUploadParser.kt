/*
 * Empty ResponseParser subclass that gives the video upload an UploadFile response type.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.UploadFile
import com.dd.core.http.ResponseParser

class VideoUploadParser : ResponseParser<UploadFile>() {


}
