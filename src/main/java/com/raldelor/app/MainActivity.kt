/*
 * Wires the app together on start. One AppConfig and ApiClient feed the socket side, downloads and
 * the repository. The composer shows registration first and switches to sign-in through toSignIn.
 * A coroutine in the composer's scope then starts runRequest with the activity's loading and error
 * states.
 */
package com.raldelor.app

import N.d0_2
import android.app.Activity
import android.os.Bundle
import app.files.runRequest
import app.remote.ApiClient
import app.remote.SocketManager
import app.repository.Accounts
import app.repository.ChatRepository
import app.repository.DownloadManager
import app.repository.Registration
import app.settings.ContentLambda
import app.settings.SignInForm
import app.settings.SignInModifier
import app.socket.SocketHolder
import config.AppConfig
import kotlinx.coroutines.launch

/** The start: creates the app's classes, connects the socket, and shows registration, then sign-in. */
class MainActivity : Activity() {
    lateinit var composer: N.p_2
    lateinit var sockets: SocketHolder
    lateinit var downloads: DownloadManager
    val loading = d0_2<Any?>(null)
    val error = d0_2<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The server URL is read when AppConfig is built, so a changed setting applies from the
        // next onCreate.
        val config = AppConfig(this)
        val api = ApiClient(this, config)
        sockets = SocketHolder(SocketManager(api, config))
        downloads = DownloadManager(this, api)
        val repository = ChatRepository(api)
        val accounts = Accounts(repository)
        composer = N.p_2(this)
        // The sign-in form's onDone does nothing.
        val signIn = ContentLambda(SignInForm(), SignInModifier(), accounts, { Unit }, 0)
        // composer is read only when toSignIn runs, after it has been set above.
        val toSignIn = c2.a_2 { composer.setContent(signIn) }
        // toSignIn serves as both the registration's onDone and its action.
        composer.setContent(ContentLambda(Registration(repository), accounts, toSignIn, toSignIn, 0))
        composer.scope.launch { runRequest(sockets, loading, error) }
    }
}
