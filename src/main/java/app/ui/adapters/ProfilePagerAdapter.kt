/*
 * Feeds a ViewPager2 from BaseShareFragment instances that the caller has already built: the page
 * count is the list size, and each position returns the stored instance, so the list order is the
 * page order.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.map.BaseShareFragment
import java.util.ArrayList

class ProfilePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<BaseShareFragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
