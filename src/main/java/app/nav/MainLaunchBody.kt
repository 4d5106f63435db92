/*
 * A coroutine body that sets the activity's current destination and then navigates the main
 * navigation host to navId. It uses the stored arguments and builds fresh NavOptions from the held
 * builder on each run.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.teltavel.minecraft.mods.roleplay.MainActivity
import com.teltavel.minecraft.mods.roleplay.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched once the "main" or "splash" interstitial has been shown: navigates to navId as MainActivity.navigateTo does.
 */
class MainLaunchBody(
    private val activity: MainActivity,
    private val navId: Int,
    private val args: Bundle?,
    private val navBuilder: NavOptions.Builder,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // The destination is recorded before navigating, so the activity's record already names
        // navId when the new screen starts.
        activity.currentDestination = navId
        Navigation.findNavController(activity, R.id.mainNavigation).navigate(navId, args, navBuilder.build())
        // Returns Unit, so the coroutine completes without suspending.
        return Unit
    }
}
