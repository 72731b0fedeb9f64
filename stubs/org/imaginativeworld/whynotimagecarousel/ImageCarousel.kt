/*
 * Stand-in for the why-not image carousel's parts that are not in the app tree (ImageCarousel,
 * CarouselItem, OnItemClickListener; the library is not served): a horizontal list of images
 * (loaded through Glide) laid out by the tree's CarouselLinearLayoutManager, with an optional
 * page indicator and item click / long-click callbacks.
 */
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rd.PageIndicatorView

data class CarouselItem(val imageUrl: String? = null, val caption: String? = null)

interface OnItemClickListener {
    fun onClick(position: Int, carouselItem: CarouselItem)
    fun onLongClick(position: Int, dataObject: CarouselItem)
}

class ImageCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val items = ArrayList<CarouselItem>()
    private val layoutManager = CarouselLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val recyclerView = RecyclerView(context)
    private val indicator = PageIndicatorView(context)

    var onItemClickListener: OnItemClickListener? = null

    var showIndicator: Boolean = true
        set(value) {
            field = value
            indicator.visibility = if (value) VISIBLE else GONE
        }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val image = holder.itemView as ImageView
            // Only the item's imageUrl is loaded here. This stub never shows the item's caption,
            // unlike the library's ImageCarousel, which can show each item's caption with its
            // image.
            Glide.with(image).load(item.imageUrl).into(image)
            image.setOnClickListener { onItemClickListener?.onClick(holder.adapterPosition, items[holder.adapterPosition]) }
            image.setOnLongClickListener {
                onItemClickListener?.onLongClick(holder.adapterPosition, items[holder.adapterPosition])
                true
            }
        }

        override fun getItemCount(): Int = items.size
    }

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) indicator.selection = position
                }
            }
        })
    }

    /** Adds the items after the ones shown. */
    fun addData(data: List<CarouselItem>) {
        val start = items.size
        items.addAll(data)
        adapter.notifyItemRangeInserted(start, data.size)
        indicator.count = items.size
    }
}
