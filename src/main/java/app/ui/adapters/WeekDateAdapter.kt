/*
 * Shows a list of WeekDate items as RecyclerView rows from the fitness_task_date_item data-binding
 * layout. Each row also draws a progress value taken from the adapter's energy field, which the
 * caller can replace through setEnergy.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellero.app.R
import com.ellero.app.data.WeekDate
import com.ellero.app.databinding.FitnessTaskDateItemBinding

class WeekDateAdapter(
    private val weeks: List<WeekDate>,
    private var energy: Float
) : RecyclerView.Adapter<WeekDateAdapter.WeekDateViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDateViewHolder {
        val binding = DataBindingUtil.inflate<FitnessTaskDateItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fitness_task_date_item,
            parent,
            false
        )
        return WeekDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekDateViewHolder, position: Int) {
        holder.binding.weekbean = weeks[position]
        // Every row draws the same energy value, not a separate value for each day.
        holder.binding.todayProgress.setProgress(energy)
    }

    override fun getItemCount(): Int {
        return weeks.size
    }

    /**
     * This only stores the value; rows already on screen show the new energy when they are next
     * bound, for example after the caller notifies the adapter.
     */
    fun setEnergy(energy: Float) {
        this.energy = energy
    }

    inner class WeekDateViewHolder(val binding: FitnessTaskDateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
