/*
 * Feeds a ViewPager2 from PageFragment instances that the caller has already built: the page count
 * is the list size, and each position returns the instance stored at that index.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList
import base.PageFragment

class ContentPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<PageFragment>
) : FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
