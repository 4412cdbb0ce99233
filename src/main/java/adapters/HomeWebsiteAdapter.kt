/*
 * Shows a fixed list of HomeWebsite entries as RecyclerView tiles and passes a tapped entry to the
 * caller's callback. The item count and every bind read the list as it stands, and nothing here
 * tells RecyclerView when the list changes.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvetia.snapapp.databinding.ItemHomeWebsiteBinding
import com.welvetia.snapapp.utils.setOnSingleClickListener
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite

/** The home grid of site tiles: each shows the site's icon and name on its own colour. */
class HomeWebsiteAdapter(
    private val websites: List<HomeWebsite>,
    private val onWebsiteClicked: (HomeWebsite) -> Unit
) : RecyclerView.Adapter<HomeWebsiteAdapter.HomeWebsiteViewHolder>() {

    class HomeWebsiteViewHolder(val binding: ItemHomeWebsiteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWebsiteViewHolder {
        /**
         * attachToParent is false because RecyclerView adds item views itself; parent is still
         * passed so the tile takes its layout params from it.
         */
        return HomeWebsiteViewHolder(
            ItemHomeWebsiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HomeWebsiteViewHolder, position: Int) {
        val website = websites[position]
        // Color.parseColor needs a form it accepts, such as "#1E88E5"; any other bgColor throws
        // IllegalArgumentException during the bind.
        holder.binding.root.setCardBackgroundColor(Color.parseColor(website.bgColor))
        holder.binding.imageIcon.setImageResource(website.icon)
        holder.binding.textName.text = website.name
        // Each bind sets a new listener that captures the website at this position, so a recycled
        // tile reports its current item.
        holder.binding.root.setOnSingleClickListener { onWebsiteClicked(website) }
    }

    override fun getItemCount(): Int = websites.size
}
