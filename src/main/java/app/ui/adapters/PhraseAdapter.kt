/*
 * Shows a fixed list of Phrase items as RecyclerView rows inflated from the login_written_item
 * data-binding layout. Each row gets its item and the shared click listener as binding variables,
 * and any click handling runs through those bindings.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellero.app.R
import com.ellero.app.data.Phrase
import com.ellero.app.databinding.LoginWrittenItemBinding
import listener.ItemClickListener

class PhraseAdapter(
    private val phrases: List<Phrase>,
    private val listener: ItemClickListener<Phrase>
) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<LoginWrittenItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.login_written_item,
            parent,
            false
        )
        return PhraseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        // The Phrase goes into the binding variable named avatBean, and the layout's expressions
        // read it from there.
        holder.binding.avatBean = phrases[position]
        holder.binding.lisener = listener
    }

    override fun getItemCount(): Int {
        return phrases.size
    }

    inner class PhraseViewHolder(val binding: LoginWrittenItemBinding) : RecyclerView.ViewHolder(binding.root)

}
