/*
 * Shows a fixed list of ShareBean backgrounds as RecyclerView rows inflated from the
 * share_backgroud_item data-binding layout. Each row is given its item, one shared ObservableInt
 * for the selection and the click listener, and the layout's bindings react to them.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.ellero.app.R
import com.ellero.app.data.ShareBean
import com.ellero.app.databinding.ShareBackgroudItemBinding
import listener.ItemClickListener

class ShareBackgroundAdapter(
    private val backgrounds: List<ShareBean>,
    private val selectPosition: ObservableInt,
    private val listener: ItemClickListener<ShareBean>
) : RecyclerView.Adapter<ShareBackgroundAdapter.ShareBackgroundViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareBackgroundViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated row to itself.
        val binding = DataBindingUtil.inflate<ShareBackgroudItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.share_backgroud_item,
            parent,
            false
        )
        return ShareBackgroundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareBackgroundViewHolder, position: Int) {
        holder.binding.avatBean = backgrounds[position]
        // All rows share this one ObservableInt instance, so setting it once is observed by every
        // bound row's binding.
        holder.binding.selectPostion = selectPosition
        holder.binding.lisener = listener
    }

    override fun getItemCount(): Int {
        return backgrounds.size
    }

    inner class ShareBackgroundViewHolder(val binding: ShareBackgroudItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
