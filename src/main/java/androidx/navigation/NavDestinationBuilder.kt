@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation

import androidx.annotation.IdRes

/**
 * DSL for building [NavDestination].
 */
@NavDestinationDsl
public open class NavDestinationBuilder<out D : NavDestination>(
    protected val navigator: Navigator<out D>,
    @IdRes public val destinationId: Int
) {
    /**
     * The descriptive label of the destination
     */
    public var label: CharSequence? = null
    /**
     * Keyed by name, so calling addArgument twice with one name keeps only the last argument.
     */
    private val arguments = mutableMapOf<String, NavArgument>()
    /**
     * A list, so a pattern added twice is passed to the destination twice.
     */
    private val deepLinks = mutableListOf<NavDeepLink>()
    /**
     * Keyed by action id; a repeated id replaces the earlier action.
     */
    private val actions = mutableMapOf<Int, NavAction>()

    /**
     * @suppress
     */
    open fun build(): D = navigator.createDestination().also { destination ->
        destination.id = destinationId
        // Assigned even when null, so a destination always gets exactly the builder's label.
        destination.label = label
        arguments.forEach { (name, argument) ->
            destination.addArgument(name, argument)
        }
        deepLinks.forEach { deepLink ->
            destination.addDeepLink(deepLink)
        }
        actions.forEach { (actionId, action) ->
            destination.putAction(actionId, action)
        }
    }

    /**
     * Add an action to this destination
     */
    public fun addAction(actionId: Int, actionBuilder: NavActionBuilder.() -> Unit) {
        // The lambda runs and is built at once, so later changes to values it captured do not
        // alter the stored action.
        actions[actionId] = NavActionBuilder().apply(actionBuilder).build()
    }

    /**
     * Add an argument to this destination
     */
    public fun addArgument(name: String, argumentBuilder: NavArgumentBuilder.() -> Unit) {
        arguments[name] = NavArgumentBuilder().apply(argumentBuilder).build()
    }

    /**
     * Add a deep link to this destination
     */
    public fun addDeepLink(uriPattern: String) {
        deepLinks.add(NavDeepLink(uriPattern))
    }

    /**
     * Add a [NavDeepLink] created from a [NavDeepLinkDslBuilder]
     */
    public fun addDeepLinkBuilder(navDeepLink: NavDeepLinkDslBuilder.() -> Unit) {
        deepLinks.add(NavDeepLinkDslBuilder().apply(navDeepLink).build())
    }
}
