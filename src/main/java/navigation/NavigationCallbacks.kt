package navigation

/** Navigation to run once a purchase completes; set by the paywall. */
object NavigationCallbacks {
    /**
     * Null means no navigation is waiting; one global slot shared by every screen.
     */
    var pendingNavigation: (() -> Unit)? = null
}
