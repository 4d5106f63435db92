/*
 * Feeds a RecyclerView two kinds of rows from one list: type 0 rows show a survival item's
 * description and image and open an install dialog on tap, and type 1 rows hold an AdMob
 * medium-rectangle banner. getItemViewType reads each item's own type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder back by that same type, so all three
 * must agree on the codes 0 and 1. Any other type throws IllegalArgumentException at create or
 * bind time.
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
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import app.ads.BannerLoader
import models.SurvivalItem
import prefs.AppPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * context must be non-null for banner rows and activity for item rows; survivalsList is read
 * directly on every count and bind.
 */
class SurvivalAdapter(
  var context: Context?,
  var activity: MainActivity?,
  var survivalsList: ArrayList<SurvivalItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  class SurvivalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageFrame: FrameLayout = view.findViewById(R.id.survivalImg)
    val labelView: TextView = view.findViewById(R.id.survivalLabel)
    val blockCard: CardView = view.findViewById(R.id.survivalBlock)
  }

  class AdBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bannerFrame: FrameLayout = view.findViewById(R.id.adBanner)
  }

  override fun getItemViewType(position: Int): Int {
    return survivalsList[position].type
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder's view type came from getItemViewType for this position, so each cast below
    // matches the layout inflated for it.
    when (holder.itemViewType) {
      0 -> {
        val survival = survivalsList[position]
        val viewHolder = holder as SurvivalViewHolder
        viewHolder.labelView.text = survival.description
        val imageFrame = viewHolder.imageFrame
        val drawableId = survival.mainIv
        // The drawable is resolved through activity, so activity must be a non-null MainActivity
        // here or the cast throws.
        val drawable = ContextCompat.getDrawable(activity as MainActivity, drawableId)
        imageFrame.background = drawable
        val blockCard = viewHolder.blockCard
        // Each bind sets a new listener, replacing the one left from the row this recycled holder
        // showed before.
        blockCard.setOnClickListener(SurvivalClickListener(this, survival, 0))
      }
      1 -> {
        val context = this.context!!
        val bannerHolder = holder as AdBannerViewHolder
        val bannerFrame = bannerHolder.bannerFrame
        val adSize = AdSize.MEDIUM_RECTANGLE
        val prefsStore = AppPreferences
        "BANNER: ${prefsStore.getInt("SHOW_BANNER", 0)}"
        val shouldShow = !prefsStore.getBoolean("pay_status", false)
        // The banner loads only when SHOW_BANNER is 1 and pay_status is false; SHOW_BANNER 1 with
        // pay_status true leaves the frame untouched.
        if (prefsStore.getInt("SHOW_BANNER", 0) == 1 && shouldShow) {
          val adView = AdView(bannerFrame.context)
          adView.setAdUnitId(context.getString(R.string.bannerId))
          adView.setAdSize(adSize)
          // Clears views from an earlier bind so a recycled holder does not stack banners.
          bannerFrame.removeAllViews()
          BannerLoader.load(AdRequest.Builder(), adView, bannerFrame, adView)
        }
      }
      else -> {
        throw IllegalArgumentException("position: $position")
      }
    }
  }

  override fun getItemCount(): Int {
    return survivalsList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val layout = LayoutInflater.from(parent.context!!).inflate(R.layout.survival_item, parent, false)
        SurvivalViewHolder(layout)
      }
      1 -> {
        val layout = LayoutInflater.from(parent.context!!).inflate(R.layout.survival_banner_item, parent, false)
        AdBannerViewHolder(layout)
      }
      else -> {
        throw IllegalArgumentException("viewType: $viewType")
      }
    }
  }
}
