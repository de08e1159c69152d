/*
 * Shows a fixed list of Avater items as RecyclerView rows inflated from the ava_list_item
 * data-binding layout. Each row gets its item, the shared ObservableInt selection and the click
 * listener as binding variables, so selection and click handling run through the layout's bindings
 * rather than in this adapter.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.ellero.app.R
import com.ellero.app.data.Avater
import com.ellero.app.databinding.AvaListItemBinding
import listener.ItemClickListener

class AvatarAdapter(
    private val avatars: List<Avater>,
    private val selectPosition: ObservableInt,
    private val listener: ItemClickListener<Avater>
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding = DataBindingUtil.inflate<AvaListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ava_list_item,
            parent,
            false
        )
        return AvatarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.binding.avatBean = avatars[position]
        // Every row receives the same ObservableInt instance, so one change to it is seen by the
        // bindings of all bound rows.
        holder.binding.selectPostion = selectPosition
        holder.binding.lisener = listener
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    inner class AvatarViewHolder(val binding: AvaListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
