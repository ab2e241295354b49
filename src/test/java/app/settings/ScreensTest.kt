/*
 * Drives the registration and sign-in screens without drawing them. Each screen is composed into
 * an N.p_2; the tests read the nodes it emits and call their callbacks in place of typing and
 * clicks. Repositories reach a server through a URL written to preferences before the client is
 * built. Network work ends on other threads, so checks that follow it wait with until. Two tests
 * answer requests by hand over a ServerSocket to control when replies arrive and in what order.
 */
package app.settings

import android.app.Application
import app.remote.ApiClient
import app.repository.Accounts
import app.repository.ChatRepository
import app.repository.Registration
import app.state.until
import backend.BackendServer
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()
    /**
     * done counts successful sign-ups and sign-ins, and other counts moves to the sign-in screen,
     * so tests can see which way a screen was left.
     */
    private var done = 0
    private var other = 0

    /**
     * Commits the URL before AppConfig and ApiClient are built, so the new client is made with
     * that address already stored.
     */
    private fun repository(url: String = server.url()): ChatRepository {
        app.getSharedPreferences(AppConfig.PREFERENCES, 0).edit().putString(AppConfig.SERVER_URL, url).commit()
        return ChatRepository(ApiClient(app, AppConfig(app)))
    }

    /**
     * Each call gives a new composer with its own repository; setContent composes at once, so
     * nodes is filled when this returns.
     */
    private fun registration() = N.p_2(app).apply {
        val repository = repository()
        setContent(ContentLambda(Registration(repository), Accounts(repository), { done++ }, { other++ }, 0))
    }

    /**
     * single throws unless exactly one node matches. A renamed button, such as Sign in shown as
     * Please wait…, is then not found.
     */
    private fun N.p_2.node(kind: String, text: String) = nodes.single { it.kind == kind && it.text == text }
    private fun N.p_2.type(label: String, value: String) = node("field", label).callback!!(value)
    private fun N.p_2.texts() = nodes.filter { it.kind == "text" }.map { it.text }

    @After
    fun stop() = server.stop()

    @Test
    fun registrationFollowsTheCardsRulesAndCreatesTheAccount() {
        val screen = registration()
        assertEquals(listOf("Create your account", "Choose a name and a password to start chatting.",
            "Captcha is off on this device: the server checks the sign-up itself."), screen.texts())
        assertEquals(listOf("Username", "Password", "Confirm password", "Display name"), screen.nodes.filter { it.kind == "field" }.map { it.text })
        // This is a lambda because every recomposition replaces the node list, and a node read
        // earlier keeps its old enabled flag.
        val create = { screen.node("button", "Create account") }
        // With the two-letter name the button stays off even after the passwords match. It turns
        // on only once the name becomes alice.
        screen.type("Username", "al")
        screen.type("Password", "secret12")
        screen.type("Confirm password", "secret1")
        screen.type("Display name", "Alice")
        assertEquals("••••••••", screen.node("field", "Password").value)
        // The strength is looked up on the server, so the check waits for it before reading the
        // progress bar.
        until { "Fair" in screen.texts() }
        assertEquals(0.5f, screen.nodes.single { it.kind == "progress" }.value)
        assertTrue("The passwords differ" in screen.texts())
        assertFalse(create().enabled)
        screen.type("Confirm password", "secret12")
        assertFalse("The passwords differ" in screen.texts())
        assertFalse(create().enabled)
        screen.type("Username", "alice")
        assertTrue(create().enabled)
        screen.node("button", "Show").callback!!(null)
        assertEquals("secret12", screen.node("field", "Password").value)

        create().callback!!(null)
        until { done == 1 }
        assertEquals("secret12", server.accounts["alice"])

        val again = registration()
        listOf("Username" to "alice", "Password" to "other123", "Confirm password" to "other123", "Display name" to "A").forEach { again.type(it.first, it.second) }
        again.node("button", "Create account").callback!!(null)
        until { "The name alice is taken" in again.texts() }
        assertEquals(1, done)
        again.node("button", "I have an account").callback!!(null)
        assertEquals(1, other)
    }

    @Test
    fun signInKeepsTheSessionOrShowsTheServersMessage() {
        server.accounts["bob"] = "password9"
        val form = SignInForm()
        val screen = N.p_2(app).apply { setContent(ContentLambda(form, SignInModifier(), Accounts(repository()), { done++ }, 0)) }
        screen.type("Username", "bob")
        screen.type("Password", "wrong")
        screen.node("button", "Sign in").callback!!(null)
        until { "Wrong name or password" in screen.texts() }
        assertEquals(0, done)

        screen.type("Password", "password9")
        screen.node("button", "Sign in").callback!!(null)
        until { done == 1 }
        assertEquals("bob", form.session.user)
        assertEquals("bob", server.signedIn[server.lastSession])
        // A repository built afresh makes a request, and the server still ties its latest session
        // to bob, so the session outlives the client that signed in.
        runBlocking { repository().load() }
        assertEquals("bob", server.signedIn[server.lastSession])
    }

    @Test
    fun aLookupThatANewerKeystrokeReplacedLeavesTheNewerStrength() {
        // Port 0 lets the system pick a free port, and answer then serves every request by hand.
        ServerSocket(0).use { server ->
            val screen = N.p_2(app).apply {
                val repository = repository("http://127.0.0.1:${server.localPort}")
                setContent(ContentLambda(Registration(repository), Accounts(repository), { done++ }, { other++ }, 0))
            }
            // The captcha setting and the empty password's strength.
            repeat(2) { answer(server.accept(), """{"success":false,"message":"0"}""") }
            screen.type("Password", "secret12")
            // This strength lookup for secret12 is held unanswered, so it is still open when the
            // next keystroke starts another.
            val stale = server.accept()
            screen.type("Password", "secret12!xyz")
            answer(server.accept(), """{"success":true,"message":"4"}""")
            until { "Strong" in screen.texts() }
            // The older reply, 2, lands after the newer 4 and must not replace Strong. The sleep
            // gives it time to be handled.
            answer(stale, """{"success":true,"message":"2"}""")
            Thread.sleep(300)
            assertTrue("Strong" in screen.texts())
        }
    }

    /** Reads one request from the connection and answers it with json, closing the connection. */
    private fun answer(connection: Socket, json: String) = connection.use {
        val input = it.getInputStream().bufferedReader()
        val head = generateSequence { input.readLine() }.takeWhile { line -> line.isNotEmpty() }.toList()
        // Skips the body by its Content-Length. first throws NoSuchElementException when the
        // request has no such header.
        repeat(head.first { line -> line.startsWith("Content-Length", true) }.substringAfter(':').trim().toInt()) { input.read() }
        it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${json.length}\r\nConnection: close\r\n\r\n$json".toByteArray())
        // Blocks until the client sends more or closes its end, so the socket stays open until the
        // client is done with it.
        it.getInputStream().read()
    }

    @Test
    fun theButtonShowsLoadingWhileTheRequestRuns() {
        val form = SignInForm()
        // Nothing answers on this socket until after the check, so the sign-in request is still
        // pending while the button is looked at.
        ServerSocket(0).use { silent ->
            val screen = N.p_2(app).apply {
                setContent(ContentLambda(form, SignInModifier(), Accounts(repository("http://127.0.0.1:${silent.localPort}")), { done++ }, 0))
            }
            screen.node("button", "Sign in").callback!!(null)
            assertFalse(screen.node("button", "Please wait…").enabled)
            // Accepting and closing at once makes the request fail, which must end loading; until
            // waits for that after the socket is shut.
            silent.accept().close()
        }
        until { form.loading.value == false }
    }
}
