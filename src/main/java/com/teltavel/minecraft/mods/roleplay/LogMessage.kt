package com.teltavel.minecraft.mods.roleplay

import android.util.Log

/** Writes this text to the debug log. */
fun String.logMessage() {
    // Every message uses the fixed tag "roleplay" at debug level.
    Log.d("roleplay", this)
}
