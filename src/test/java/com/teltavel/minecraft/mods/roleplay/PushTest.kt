/*
 * Robolectric tests for the daily push. The first test checks the repeating alarm that launching
 * MainActivity schedules. The second calls PushReceiver directly and follows the notification it
 * posts back into the activity. Robolectric shadows expose the scheduled alarm, the posted
 * notification and the intents saved in their PendingIntents, so nothing is really fired.
 */
package com.teltavel.minecraft.mods.roleplay

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.teltavel.minecraft.mods.roleplay.components.receiver.PushReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

/** The daily push: alarm at 19:40 to PushReceiver, its notification, and opening it. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun dailyAlarmAt1940ReachesPushReceiver() {
        val a = Screens.launch()
        // `single()` fails unless exactly one alarm exists after launch, so a missing or extra
        // alarm breaks the test.
        val alarm = shadowOf(a.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        // Calendar.getInstance uses the default time zone, so the hour and minute are compared as
        // local time.
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(19, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(40, time.get(Calendar.MINUTE))
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(PushReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun notificationOpensSurvival() {
        val a = Screens.launch()
        Screens.go(a, R.id.action_global_explorerFragment)
        PushReceiver().onReceive(a, Intent())
        val manager = a.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The test expects the receiver to post under id 1001, and `getNotification` gives null
        // for any other id.
        val notification = shadowOf(manager).getNotification(1001)
        assertEquals(a.getString(R.string.mainPush), shadowOf(notification).contentTitle)
        val open = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals("send", open.getStringExtra("pushType"))

        // `handlePushIntent` reads the activity's own intent, so the notification's intent is set
        // there first. Afterwards the pushType extra must have been removed from it.
        a.intent = open
        a.handlePushIntent()
        Screens.idle()
        assertEquals(R.id.survivalFragment, Screens.destination(a))
        assertNull(a.intent.getStringExtra("pushType"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("logEvent push_open") })
        // Navigating away afterwards checks that handling the push left normal navigation working.
        Screens.go(a, R.id.action_global_explorerFragment)
        assertEquals(R.id.explorerFragment, Screens.destination(a))
    }
}
