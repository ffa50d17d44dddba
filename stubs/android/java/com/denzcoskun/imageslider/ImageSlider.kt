// Stand-in for com.denzcoskun.imageslider (not served by any registry): a view that shows one
// slide at a time and moves to the next every few seconds while sliding.
package com.denzcoskun.imageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

/**
 * This stub shows the slides in one ImageView with no swiping or indicator dots, unlike the
 * library, which pages them in a ViewPager.
 */
class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val image = ImageView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var slides: List<SlideModel> = emptyList()
    private var itemClickListener: ItemClickListener? = null
    var currentPosition = 0
        private set
    var isSliding = false
        private set

    private val advance = object : Runnable {
        override fun run() {
            if (slides.isNotEmpty()) show((currentPosition + 1) % slides.size)
            handler.postDelayed(this, PERIOD_MS)
        }
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        image.setOnClickListener { itemClickListener?.onItemSelected(currentPosition) }
    }

    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes) {
        slides = imageList
        image.scaleType = scaleType.scaleType
        if (slides.isNotEmpty()) show(0)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun startSliding() {
        stopSliding()
        isSliding = true
        handler.postDelayed(advance, PERIOD_MS)
    }

    fun stopSliding() {
        isSliding = false
        handler.removeCallbacks(advance)
    }

    private fun show(position: Int) {
        currentPosition = position
        image.setImageResource(slides[position].imagePath)
    }

    companion object {
        private const val PERIOD_MS = 3000L
    }
}
