/*
 * A TextView that shows one compound drawable at an explicit pixel size on a chosen side. Each add
 * method loads the resource, sets its bounds to 0,0 to width,height, and passes it to
 * setCompoundDrawables with the other three sides null. Calling any add method therefore clears a
 * drawable previously set on another side.
 */
package com.dd.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class DrawableTextView : AppCompatTextView {

    //java代码实例化的时候使用
    constructor(context: Context) : this(context, null)

    //在布局中使用的时候使用
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    //主构造 在布局中使用的时候使用
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun addLeftDrawable(drawableId: Int, width: Int, height: Int) {
        val drawableLeft = ContextCompat.getDrawable(context, drawableId)
        // setCompoundDrawables draws using the drawable's existing bounds, so without setBounds
        // the icon would have no size. If the resource cannot be loaded, null is passed and that
        // side stays empty.
        drawableLeft?.setBounds(0, 0, width, height)
        setCompoundDrawables(drawableLeft, null, null, null)
    }

    fun addRightDrawable(drawableId: Int, width: Int, height: Int) {
        val drawableRight = ContextCompat.getDrawable(context, drawableId)
        drawableRight?.setBounds(0, 0, width, height)
        setCompoundDrawables(null, null, drawableRight, null)
    }

    fun addTopDrawable(drawableId: Int, width: Int, height: Int) {
        val drawableTop = ContextCompat.getDrawable(context, drawableId)
        drawableTop?.setBounds(0, 0, width, height)
        setCompoundDrawables(null, drawableTop, null, null)
    }

    fun addBottomDrawable(drawableId: Int, width: Int, height: Int) {
        val drawableBottom = ContextCompat.getDrawable(context, drawableId)
        drawableBottom?.setBounds(0, 0, width, height)
        setCompoundDrawables(null, null, null, drawableBottom)
    }

    fun removeAllDrawable() {
        // Removes the drawables from all four sides.
        setCompoundDrawables(null, null, null, null)
    }
}
