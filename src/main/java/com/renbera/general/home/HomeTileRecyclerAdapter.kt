/*
 * Shows module tiles in a RecyclerView, each with an image and an optional title, and passes taps
 * to a listener. The adapter gives every holder the same HomeInfo and listener. For each position
 * it hands the matching module to TileHolder.bind. bind picks a square or wide aspect ratio and
 * image URL, shows or hides the title based on HomeInfo preferences, starts the image load with
 * Glide, and attaches the click handler.
 */
package com.renbera.general.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renbera.configuration.HomeInfo
import com.renbera.general.MyModule
import com.renbera.general.databinding.HomeLayoutTileItemBinding
import com.renbera.helpers.GlideApp
import org.apache.commons.lang3.StringUtils

/**
 * modules is read by index on every bind, so changes to the list only appear once the adapter is
 * notified.
 */
class HomeTileRecyclerAdapter(
    private var info: HomeInfo,
    private var modules: ArrayList<MyModule>,
    private var callback: HomeTileAdapterListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface HomeTileAdapterListener{
        fun onTileClicked(module: MyModule, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeLayoutTileItemBinding.inflate(inflater,parent,false)
        // Every view type gets a TileHolder, which the cast in onBindViewHolder relies on.
        return TileHolder(binding,info,callback)
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val module = modules[position]

        (holder as TileHolder).bind(module)
    }

    class TileHolder(private var binding: HomeLayoutTileItemBinding,
        private var info: HomeInfo,
        private var callback: HomeTileAdapterListener ): RecyclerView.ViewHolder(binding.root){
        fun bind(module: MyModule) {

            // Square tiles keep moduleTile, and wide tiles swap in moduleTileWide, so url always
            // matches the chosen ratio.
            var url = module.moduleTile
            binding.homeScreenTileIcon.apply {
                val params: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
                if (module.isWideTile) {
                    // Wide tile, change ratio and use the wide image
                    params.dimensionRatio = "H,2:1"
                    url = module.moduleTileWide
                } else {
                    // Regular tile, square ratio
                    params.dimensionRatio = "H,1:1"

                }
                // Applying final layout params to view
                layoutParams = params

            }


            // StringUtils.isEmpty treats a null title the same as an empty one.
            if ((info.prefLayoutStyle == "tile-full")||info.prefHideTiles || StringUtils.isEmpty(module.moduleTitle)) {
                binding.homeScreenTileText.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a recycled holder may still be GONE
                // from its previous module.
                binding.homeScreenTileText.visibility = View.VISIBLE
                binding.homeScreenTileText.text = module.moduleTitle
            }

            GlideApp.with(binding.root.context)
                .load(url)
                .timeout(10000)
                .into(binding.homeScreenTileIcon);

            // Each bind replaces the listener, so a recycled view reports its current module, and
            // callers receive the root view rather than the container.
            binding.tileContainerLayout.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    callback.onTileClicked(module,binding.root)
                }
            })

        }
    }
}
