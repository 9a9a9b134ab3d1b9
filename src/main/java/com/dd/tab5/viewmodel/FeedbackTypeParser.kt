/*
 * Response parser typed to FeedbackItem; all parsing is inherited from ResponseParser.
 */
package com.dd.tab5.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.tab5.entity.FeedbackItem

class FeedbackTypeParser : ResponseParser<FeedbackItem>() {
}
