/*
 * Drives a RecyclerView over a list of FantasyItem, choosing per entry between a content row (type
 * 0) and an ad banner row (type 1) by the item's type field. getItemViewType reports that field,
 * onCreateViewHolder turns it into FantasyItemViewHolder or FantasyBannerViewHolder with its own
 * layout, and onBindViewHolder fills the holder for a position. Content rows wire their card to
 * FantasyClickListener in mode 0 with this adapter, which later reads the adapter's activity,
 * while banner rows need context to be set when they bind.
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
import models.FantasyItem
import prefs.AppPreferences

/**
 * The list is held by reference, not copied, so edits to it must be followed by a notify call for
 * RecyclerView to see them.
 */
class FantasyAdapter(
    var context: Context?,
    var activity: MainActivity?,
    var fantasies: ArrayList<FantasyItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only 0 and 1 are handled downstream; an entry with type 5, say, makes onCreateViewHolder
     * throw IllegalArgumentException("viewType: 5").
     */
    override fun getItemViewType(position: Int): Int {
        return fantasies[position].type
    }


    class FantasyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageLayout: FrameLayout = itemView.findViewById(R.id.fantasyImg)
        val labelView: TextView = itemView.findViewById(R.id.fantasyLabel)
        val blockView: CardView = itemView.findViewById(R.id.fantasyBlock)
    }
    class FantasyBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerLayout: FrameLayout = itemView.findViewById(R.id.adBanner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val fantasy = fantasies[position]
                // The cast holds because RecyclerView created this holder for type 0; it fails if
                // an entry's type changes without a notify call.
                val itemHolder = holder as FantasyItemViewHolder

                itemHolder.labelView.text = fantasy.label
                // A null activity throws here, since the drawable is loaded through it and not
                // through context.
                itemHolder.imageLayout.background = ContextCompat.getDrawable(activity as MainActivity, fantasy.imageRes)
                // Each bind sets a new listener bound to this position's item, replacing whatever
                // a recycled card held before.
                itemHolder.blockView.setOnClickListener(FantasyClickListener(this, fantasy, 0))
            }

            1 -> {
                // A null context throws at this !! when a banner row binds.
                val bannerContext = context!!
                val bannerLayout = (holder as FantasyBannerViewHolder).bannerLayout
                // Banner is shown only when enabled remotely and the user has not paid
                val showBanner = !AppPreferences.getBoolean("pay_status", false)
                // Both flags are read on every bind; for example SHOW_BANNER 0 skips the ad even
                // for a user who has not paid.
                if (AppPreferences.getInt("SHOW_BANNER", 0) == 1 && showBanner) {
                    // Each bind creates and loads a new AdView.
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
     * The count includes banner entries, which occupy positions like content rows.
     */
    override fun getItemCount(): Int {
        return fantasies.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                FantasyItemViewHolder(
                    LayoutInflater.from(parent.context!!)
                        .inflate(R.layout.fantasy_item, parent, false)
                )
            }

            1 -> {
                FantasyBannerViewHolder(
                    LayoutInflater.from(parent.context!!)
                        .inflate(R.layout.fantasy_banner_item, parent, false)
                )
            }

            else -> throw IllegalArgumentException("viewType: $viewType")
        }
    }
}
