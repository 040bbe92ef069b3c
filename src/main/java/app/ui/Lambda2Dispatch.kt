/*
 * Casts both arguments to the types of the chosen kind and returns a value from them; a mismatched
 * argument throws ClassCastException. Kinds 1, 2 and 4 to 10 act as fold steps over
 * CoroutineContext elements, taking the accumulator as p1 and the element as p2. Kind 10 writes
 * into the ThreadState it receives and returns it. Kind 3 builds a Bundle from a
 * NavHostController's public back stack plus three internal fields read through
 * bridge.Internals.field, under the navigation library's saved-state keys.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.ralneza.muvix.core.database.entity.Favorite
import com.ralneza.muvix.core.database.entity.WatchHistory
import coroutines.internal.ThreadState
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import navigation.BackStackEntryState

/**
 * Two-argument lambdas selected by [kind]:
 *  • 0 / 12 and above — subject id of a watch-history entry / favorite.
 *  • 1, 2, 4–10 — coroutine-context folds.
 *  • 3 — saves the navigation controller state into a `Bundle`.
 *  • 11 — grid span for an item index.
 */
class Lambda2Dispatch(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The index argument is only type-checked; two entries with the same subject id
                // give equal results.
                p1 as Int
                val it = p2 as WatchHistory
                return it.subjectId
            }
            1 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins element strings with ", ": from "" and elements A then B the result is
                // "A", then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            2 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                return element.foldCoroutineContextElement(acc, element)
            }
            3 -> {
                p1 as SaverScope?
                val navController = p2 as NavHostController
                return foldNavControllerMap(navController)
            }
            4 -> {
                // Returns the accumulator unchanged whatever the element is.
                val acc = p1 as Boolean
                p2 as CoroutineContext.Element?
                return acc
            }
            5 -> {
                // Kinds 5 and 6 both add the element; plus replaces any element with the same key.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            6 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
            7 -> {
                // Counts elements: folding three elements from 0 gives 3.
                val count = p1 as Int
                p2 as CoroutineContext.Element?
                return count + 1
            }
            8 -> {
                val element = p2 as CoroutineContext.Element?
                var countOrElement = p1
                // Starting from 0, the first ThreadContextElement replaces the count with itself,
                // a second one (p1 not an Int, so count 1) gives 2, then 3; other elements leave
                // the value as it is.
                if (element is ThreadContextElement<*>) {
                    val count = p1 as? Int ?: 1
                    countOrElement = if (count == 0) element else count + 1
                }
                return countOrElement
            }
            9 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element?
                return found ?: element as? ThreadContextElement<*>
            }
            10 -> {
                // Returns the same state object so each fold step appends to the shared arrays.
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    // Swaps in state.context and records the previous value. Old value and element share
                    // slot count, so values and elements need room for every ThreadContextElement in the context.
                    val oldValue = threadElement.updateThreadContext(state.context)
                    val index = state.count
                    state.values[index] = oldValue
                    state.count = index + 1
                    state.elements[index] = threadElement
                }
                return state
            }
            11 -> {
                p1 as LazyGridItemSpanScope
                val index = p2 as Int
                // Index 13, 26, 39… spans three columns; every other index, including 0, spans
                // one.
                return if (index > 0 && index % 13 == 0) GridItemSpan(3) else GridItemSpan(1)
            }
            else -> {
                // Same as kind 0 but for favorites.
                p1 as Int
                val it = p2 as Favorite
                return it.subjectId
            }
        }
    }
}

/**
 * Removing element's key first means element replaces an existing entry instead of being added
 * twice. Example: acc Dispatcher+Job with element Name gives Dispatcher + (Job + Name).
 */
private fun CoroutineContext.foldCoroutineContextElement(
    acc: CoroutineContext,
    element: CoroutineContext.Element,
): CoroutineContext {
    val minusKey = acc.minusKey(element.key)
    // If element was acc's only entry, element alone is the result.
    if (minusKey === EmptyCoroutineContext) return element
    val interceptor = minusKey[ContinuationInterceptor]
    return if (interceptor == null) {
        minusKey + element
    } else {
        // With an interceptor, the rest is combined with element first and the interceptor is
        // added separately.
        val left = minusKey.minusKey(ContinuationInterceptor)
        if (left === EmptyCoroutineContext) {
            interceptor + element
        } else {
            interceptor + (left + element)
        }
    }
}

/**
 * Returns null when every section below is empty, since each section creates outState only when it
 * has data.
 */
private fun foldNavControllerMap(navController: NavHostController): Bundle? {
    val navigatorNames = ArrayList<String>()
    val navigatorState = bundleOf()
    // No navigator adds its name here, so the list of names stays empty.
    for ((name, navigator) in navController.navigatorProvider.navigators.toList()) {
        name as String?
        navigator as Navigator<*>
    }
    var outState: Bundle? = null
    if (navigatorNames.isNotEmpty()) {
        outState = bundleOf()
        navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
        outState.putBundle("android-support-nav:controller:navigatorState", navigatorState)
    }
    val backQueue = navController.currentBackStack.value
    // For each entry: id, destination id, arguments (an empty Bundle when null) and the state that
    // entry.saveState writes.
    if (backQueue.isNotEmpty()) {
        if (outState == null) outState = bundleOf()
        val backStack = ArrayList<Bundle>()
        for (entry in backQueue) {
            val destinationId = entry.destination.id
            var args = entry.arguments
            val savedState = bundleOf()
            entry.saveState(savedState)
            val entryState = bundleOf()
            entryState.putString("nav-entry-state:id", entry.id)
            entryState.putInt("nav-entry-state:destination-id", destinationId)
            if (args == null) {
                args = bundleOf()
            }
            entryState.putBundle("nav-entry-state:args", args)
            entryState.putBundle("nav-entry-state:saved-state", savedState)
            backStack.add(entryState)
        }
        outState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
    }
    // Destination ids and back stack ids go into parallel lists in map order: {5→"a", 7→null}
    // gives [5, 7] and ["a", ""].
    val backStackDestIds = bridge.Internals.field(navController, "backStackMap") as Map<*, *>
    if (backStackDestIds.isNotEmpty()) {
        if (outState == null) outState = bundleOf()
        val destIds = IntArray(backStackDestIds.size)
        val backStackIds = ArrayList<String>()
        var index = 0
        for ((destId, id) in backStackDestIds) {
            destIds[index++] = (destId as Number).toInt()
            backStackIds.add(id as String? ?: "")
        }
        outState.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
        outState.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
    }
    val backStackStates = bridge.Internals.field(navController, "backStackStates") as Map<*, *>
    if (backStackStates.isNotEmpty()) {
        if (outState == null) outState = bundleOf()
        val states = ArrayList<String>()
        // Each navigator's saved entries go under a key ending in its name, and the names list
        // lets a reader find those keys.
        for ((navigator, backStackState) in backStackStates) {
            val navigatorName = navigator as String
            states.add(navigatorName)
            val backStack = ArrayList<Bundle>()
            for (entry in backStackState as Iterable<*>) {
                val state = BackStackEntryState(entry)
                val entryState = bundleOf()
                entryState.putString("nav-entry-state:id", state.id)
                entryState.putInt("nav-entry-state:destination-id", state.destinationId)
                // Missing args become an empty Bundle, so the args key is always present.
                val args = state.args ?: bundleOf()
                entryState.putBundle("nav-entry-state:args", args)
                entryState.putBundle("nav-entry-state:saved-state", state.savedState)
                backStack.add(entryState)
            }
            outState.putParcelableArrayList(
                "android-support-nav:controller:backStackStates:$navigatorName",
                backStack,
            )
        }
        outState.putStringArrayList("android-support-nav:controller:backStackStates", states)
    }
    val deepLinkHandled = bridge.Internals.field(navController, "deepLinkHandled") as Boolean
    // Written only when true, so an absent key reads as false.
    if (deepLinkHandled) {
        if (outState == null) outState = bundleOf()
        outState.putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
    }
    return outState
}
