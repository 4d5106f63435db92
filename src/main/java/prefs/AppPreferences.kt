package prefs

import android.content.Context
import android.content.SharedPreferences
import com.teltavel.minecraft.mods.roleplay.App

/**
 * The app's settings store (pay status, ad flags, click counter), kept in SharedPreferences.
 */
object AppPreferences {

    /**
     * Looked up on every access, so App.application must be set before the first read or write.
     */
    private val prefs: SharedPreferences
        get() = App.application.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /** Billing values such as prices, kept apart from the other settings. */
    val billingState: SharedPreferences
        get() = App.application.getSharedPreferences("billing", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    /**
     * apply() writes to disk in the background; the new value can be read back at once.
     */
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * Same as putInt: stored asynchronously, visible to the next read immediately.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
