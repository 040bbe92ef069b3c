package app.detail

import app.home.HomeHeaderItems

/**
 * Lambdas that capture nothing, by kind: the slide-in offsets of the detail page's sections, from
 * the section's full height (kind 0, seasons, starts a third of it lower; kind 1,
 * recommendations, a quarter), and kind 2, the home page's content while it loads: placeholder
 * sections (a LazyColumn's content).
 */
class StatelessLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Int) / 3
        2 -> z.e_2.O(z.e_2.of(arg), PLACEHOLDER_SECTIONS, null, a0.a_2(-1531190946, HomeHeaderItems, true), 2)
        else -> (arg as Int) / 4
    }

    private companion object {
        /** Enough placeholder sections to fill a phone screen. */
        const val PLACEHOLDER_SECTIONS = 4
    }
}
