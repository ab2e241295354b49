// Compose stand-in: the runtime that the screens run in, without drawing. The composer keeps remembered
// values per group key, lists what a composition emits as plain nodes (kind, text, value, enabled,
// callback) that a run can print and act on, and composes again from the screen's restart lambda when
// a state it read is written.
package N

import android.content.Context
import app.state.ValueState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/** One thing on the screen; callback acts on it (a field takes the new text, a button ignores its argument). */
class Node(val kind: String, val text: String?, val value: Any?, val enabled: Boolean, val callback: ((Any?) -> Unit)?) {
    override fun toString() = "[$kind] ${text ?: ""}" + (value?.let { " = $it" } ?: "") + (if (enabled) "" else " (disabled)")
}

/** The marker that a remembered slot is still empty. */
class X_2 private constructor() {
    companion object {
        @JvmField val empty = X_2()
    }
}

object l_2 {
    @JvmField val a = X_2.empty
}

/** The composition locals in scope (none here). */
object o0_2

class p_2(@JvmField val context: Context) {
    private class Group(val path: String) {
        var slot = 0
        val children = HashMap<Int, Int>()
    }

    /**
     * Unconfined means an effect starts right on the composing thread and resumes wherever it is
     * woken, unlike Compose, which runs effects in the composition's own context.
     */
    @JvmField val scope = t2.d_2(SupervisorJob() + Dispatchers.Unconfined)
    @JvmField var P = 0
    @JvmField var O_3 = true
    @Volatile var nodes: List<Node> = emptyList()
        private set
    private var building = ArrayList<Node>()
    private val slots = HashMap<String, Any?>()
    private val groups = ArrayList<Group>()
    private var restart: c2.e_2? = null
    private var composing = false
    private var dirty = false

    fun x() = false
    fun L() {}
    fun m() = o0_2
    fun U() = Q(0)
    fun l(factory: Any?) {}
    fun d0() {}

    fun Q(key: Int) {
        val parent = groups.last()
        groups += Group("${parent.path}/$key.${parent.children.merge(key, 1, Int::plus)}")
    }

    fun p(node: Boolean) {
        groups.removeAt(groups.size - 1)
    }

    fun G(): Any? = slots.getOrDefault("${groups.last().path}#${groups.last().slot++}", l_2.a)

    fun a0(value: Any?) {
        slots["${groups.last().path}#${groups.last().slot - 1}"] = value
    }

    fun d(value: Int) = f(value)
    fun h(value: Any?) = f(value)
    fun f(value: Any?): Boolean = (G() != value).also { a0(value) }

    fun <T> remember(create: () -> T): T {
        val value = G()
        if (value !== l_2.a) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return create().also { a0(it) }
    }

    fun emit(node: Node) {
        building += node
    }

    /** Runs content and returns the text it emitted, instead of showing it. */
    fun textOf(content: c2.e_2): String {
        val start = building.size
        content.j(this, 0)
        val emitted = building.subList(start, building.size)
        return emitted.mapNotNull { it.text }.joinToString(" ").also { emitted.clear() }
    }

    /** Shows content: composes it now, and again whenever a state it read changes. */
    @Synchronized
    fun setContent(content: c2.e_2) {
        slots.clear()
        restart = content
        recompose()
    }

    /** What a screen registers to be composed again (Compose's updateScope). */
    fun updateScope(lambda: c2.e_2) {
        restart = lambda
    }

    @Synchronized
    fun recompose() {
        if (composing) {
            dirty = true
            return
        }
        composing = true
        current.set(this)
        try {
            do {
                dirty = false
                building = ArrayList()
                groups.clear()
                groups += Group("")
                restart!!.j(this, 1)
                nodes = building
                O_3 = false
            } while (dirty)
        } finally {
            composing = false
            current.remove()
        }
    }

    companion object {
        @JvmField val current = ThreadLocal<p_2>()
    }
}

/** Compose's mutable state: reads during a composition subscribe it, writes compose it again. */
class d0_2<T>(initial: T) : ValueState<T> {
    private val readers = CopyOnWriteArraySet<p_2>()

    override var value: T = initial
        get() {
            p_2.current.get()?.let { readers += it }
            return field
        }
        set(value) {
            // Every reader recomposes at once on the writing thread. Compose's snapshot state
            // instead marks readers invalid and recomposes them on a later frame.
            val changed = field != value
            field = value
            if (changed) readers.forEach { it.recompose() }
        }
}

object d_2 {
    /** Updater.set: node properties are not kept. */
    @JvmStatic
    fun R(composer: p_2, setter: Any?, value: Any?) {}

    /** LaunchedEffect: runs effect on the composer's scope when key first appears, again (cancelling the last run) when it changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(composer: p_2, effect: Any, key: Any?) {
        val changed = composer.f(key)
        val running = composer.G() as? Job
        if (changed) {
            running?.cancel()
            // A run is cancelled only when the key changes, never when the screen is replaced,
            // unlike Compose's LaunchedEffect, which is cancelled on leaving the composition.
            composer.a0(composer.scope.launch(block = effect as suspend CoroutineScope.() -> Unit))
        }
    }

    @JvmStatic
    fun U(flags: Int) = flags
}
