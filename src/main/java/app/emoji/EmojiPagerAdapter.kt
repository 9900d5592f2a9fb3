package app.emoji

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.PagerAdapter
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class EmojiPagerAdapter(pageViews: List<View>) : PagerAdapter() {

    private var pageViews: List<View>? = pageViews

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        BlockTracer2.enter(41679)
        // This is true only when the view is the very same object. instantiateItem returns the page view
        // itself, so the two match.
        val areEqual = view == `object`
        BlockTracer2.exit(41679)
        return areEqual
    }

    override fun getCount(): Int {
        BlockTracer2.enter(41678)
        // A null page list is reported as 0 pages.
        val size = pageViews?.size ?: 0
        BlockTracer2.exit(41678)
        return size
    }

    override fun getItemPosition(`object`: Any): Int {
        BlockTracer2.enter(41680)
        val itemPosition = super.getItemPosition(`object`)
        BlockTracer2.exit(41680)
        return itemPosition
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        BlockTracer2.enter(41682)
        (container as ViewPager).removeView(pageViews!![position])
        BlockTracer2.exit(41682)
    }

    override fun instantiateItem(container: View, position: Int): Any {
        BlockTracer2.enter(41681)
        (container as ViewPager).addView(pageViews!![position])
        // The same view that was added is returned, which is the object that isViewFromObject later compares
        // against.
        val page = pageViews!![position]
        BlockTracer2.exit(41681)
        return page
    }
}
