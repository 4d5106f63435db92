/*
 * Feeds a RecyclerView from a list of ExplorerItem, where each item's type field picks one of two
 * row kinds: type 0 rows show a label, a background image and a clickable card, and type 1 rows
 * host a medium-rectangle ad. RecyclerView asks getItemViewType for the type, onCreateViewHolder
 * inflates the matching layout into one of the two nested holders, and onBindViewHolder fills that
 * holder. Clicking a type 0 row passes this adapter and its item to ModalClickListener in mode 0,
 * which reads the adapter's activity, so activity must be set before such a click.
 */
package app.world.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import models.ExplorerItem
import prefs.AppPreferences

/**
 * The list is kept by reference and read by index on every call, so a change to it needs a
 * matching notify call before RecyclerView asks again.
 */
class ExplorerAdapter(
    var context: Context?,
    var activity: MainActivity?,
    var explorers: ArrayList<ExplorerItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type other than 0 or 1 passes through here but makes onCreateViewHolder throw; for
     * example, an item with type 2 gives IllegalArgumentException("viewType: 2").
     */
    override fun getItemViewType(position: Int): Int {
        return explorers[position].type
    }


    class ExplorerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageLayout: FrameLayout = itemView.findViewById(R.id.explorerImg)
        val labelView: TextView = itemView.findViewById(R.id.explorerLabel)
        val blockView: CardView = itemView.findViewById(R.id.explorerBlock)
    }
    class ExplorerBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerLayout: FrameLayout = itemView.findViewById(R.id.adBanner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val explorer = explorers[position]
                // The holder was created for this position's type, so the cast matches unless the
                // entry's type changed after creation.
                val itemHolder = holder as ExplorerItemViewHolder

                itemHolder.labelView.text = explorer.label
                // The drawable is resolved through activity, so a null activity throws here even
                // when context is set.
                itemHolder.imageLayout.background = ContextCompat.getDrawable(activity as MainActivity, explorer.imageRes)
                // A new listener is attached on each bind, so a recycled card never keeps the
                // listener of the item it showed before.
                itemHolder.blockView.setOnClickListener(ModalClickListener(this, explorer, 0))
            }

            1 -> {
                // A banner row can only be bound once context is set; the !! throws on null.
                val bannerContext = context!!
                val bannerLayout = (holder as ExplorerBannerViewHolder).bannerLayout
                // Banner is shown only when enabled remotely and the user has not paid
                val showBanner = !AppPreferences.getBoolean("pay_status", false)
                // With SHOW_BANNER 1 and pay_status false both checks pass; any other SHOW_BANNER
                // value, or pay_status true, leaves the layout as it already was.
                if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showBanner) {
                    // A fresh AdView is built and starts loading on every bind of a banner row.
                    val adView = AdView(bannerLayout.context)
                    adView.adUnitId = bannerContext.getString(R.string.bannerId)
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    adView.loadAd(AdRequest.Builder().build())
                    // A recycled banner holder drops the AdView of its earlier bind.
                    bannerLayout.removeAllViews()
                    bannerLayout.addView(adView)
                }
            }

            else -> throw IllegalArgumentException("position: $position")
        }
    }

    /**
     * Banner rows count too, since they are entries of the same list.
     */
    override fun getItemCount(): Int {
        return explorers.size
    }

    /**
     * Rows are inflated with attachToRoot false so RecyclerView attaches them itself; viewType is
     * the value getItemViewType returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ExplorerItemViewHolder(
                    LayoutInflater.from(parent.context!!)
                        .inflate(R.layout.explorer_item, parent, false)
                )
            }

            1 -> {
                ExplorerBannerViewHolder(
                    LayoutInflater.from(parent.context!!)
                        .inflate(R.layout.explorer_banner_item, parent, false)
                )
            }

            else -> throw IllegalArgumentException("viewType: $viewType")
        }
    }
}
