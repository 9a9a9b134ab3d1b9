/*
 * Three integer codes, TAKE_PHOTO, TAKE_VIDEO and TAKE_OTHER, numbered 500 to 502.
 */
package com.dd.core.key

interface LibTypes {

    companion object {
        const val TAKE_PHOTO = 500
        const val TAKE_VIDEO = 501
        const val TAKE_OTHER = 502

    }
}
