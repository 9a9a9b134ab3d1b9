/*
 * Stacks the captcha picture and its piece in a frame above a seek bar whose progress counts
 * picture pixels, and each change slides the piece by that many pixels scaled to the shown width.
 * setUp must run before dragging so that the bar's range and the scale match the bitmaps; it ends
 * by resetting. When the user lets go, the listener given to setDragListenner gets the progress,
 * ok and fail colour the bar, and reset clears it.
 */
package com.dd.tab5.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

/**
 * The slider captcha: the picture with its gap, the piece over it, and a slider that moves the
 * piece. Letting go reports where the piece's left edge stands, in the picture's pixels.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface DragListener {
        fun onDrag(progress: Double)
    }

    private val frame = FrameLayout(context)
    private val background = ImageView(context)
    private val block = ImageView(context)
    val seekBar = SeekBar(context)
    private var listener: DragListener? = null
    /**
     * Starts at 1 so the division in onProgressChanged never divides by zero before setUp sets the
     * picture's width.
     */
    private var imageWidth = 1

    init {
        orientation = VERTICAL
        background.adjustViewBounds = true
        block.adjustViewBounds = true   // the piece is scaled with the picture, so it fits its gap
        frame.addView(background, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        frame.addView(block, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Turns picture pixels into view pixels: a 310-pixel picture shown 620 wide at
                // progress 100 moves the piece 200.
                block.translationX = progress * background.width.toFloat() / imageWidth
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {
                listener?.onDrag(bar.progress.toDouble())
            }
        })
    }

    fun setUp(origin: Bitmap, moveBlock: Bitmap) {
        imageWidth = origin.width
        background.setImageBitmap(origin)
        block.setImageBitmap(moveBlock)
        // The piece's left edge can reach as far as its width allows: a 310-pixel picture minus a
        // 50-pixel piece gives 260, and a piece wider than the picture gives 0.
        seekBar.max = (origin.width - moveBlock.width).coerceAtLeast(0)
        reset()
    }

    fun setSBUnMove(movable: Boolean) {
        seekBar.isEnabled = movable
    }

    fun setDragListenner(listener: DragListener) {
        this.listener = listener
    }

    fun ok() {
        seekBar.setBackgroundColor(Color.parseColor("#3E8E5E"))
    }

    fun fail() {
        seekBar.setBackgroundColor(Color.parseColor("#FF413B"))
    }

    fun reset() {
        seekBar.progress = 0
        block.translationX = 0f
        seekBar.setBackgroundColor(Color.TRANSPARENT)
    }
}
