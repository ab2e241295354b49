/*
 * Starts MainActivity under Robolectric against a local BackendServer, with the URL committed to
 * preferences before the activity is built. It checks that the app opens on registration, connects
 * its socket and switches to sign-in from the link. The server and the socket are closed at the
 * end of the test.
 */
package com.raldelor.app

import app.state.until
import backend.BackendServer
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's start: runs the backend stand-in and MainActivity, and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnRegistrationAndConnects() {
        val server = BackendServer().start()
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.PREFERENCES, 0).edit()
            .putString(AppConfig.SERVER_URL, server.url()).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The socket connects on another thread, so the check polls until it reports connected.
        until { activity.sockets.manager.connected.value == true }
        println(activity.composer.nodes.joinToString("\n"))
        assertEquals("Create your account", activity.composer.nodes.first().text)
        activity.composer.nodes.single { it.text == "I have an account" }.callback!!(null)
        assertEquals("Sign in", activity.composer.nodes.first().text)
        activity.sockets.manager.socket?.close()
        server.stop()
    }
}
