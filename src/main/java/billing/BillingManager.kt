package billing

import android.util.Log
import com.teltavel.minecraft.mods.roleplay.MainActivity

/**
 * Starts a purchase through the app's billing client; the outcome arrives at PurchasesListener.
 */
object BillingManager {
    fun purchase(activity: MainActivity, productId: String) {
        // With no client there is no purchase attempt and no log line.
        val client = BillingHolder.client ?: return
        val result = client.launchBillingFlow(activity, productId)
        Log.d("billing", "launchBillingFlow $productId: $result")
    }
}
