package androidx.navigation

import androidx.annotation.IdRes

/**
 * DSL for constructing a new [NavGraph]
 *
 * @param provider [NavigatorProvider] used to retrieve the correct [Navigator] for
 *  this destination
 * @param id destination's unique ID
 */
@NavDestinationDsl
public open class NavGraphBuilder(
    public val provider: NavigatorProvider,
    @IdRes id: Int,
    @IdRes private var startDestination: Int
) : NavDestinationBuilder<NavGraph>(provider.getNavigator(NavGraphNavigator::class.java), id) {

    private val destinations = mutableListOf<NavDestination>()

    override fun build(): NavGraph = super.build().also { navGraph ->
        navGraph.addDestinations(destinations)
        // 0 means no start destination was set. The check runs only at build time, so a 0 passed
        // to the constructor is accepted until then.
        if (startDestination == 0) {
            throw IllegalStateException("You must set a startDestination")
        }
        navGraph.setStartDestination(startDestination)
    }

    /**
     * Add [destination] to this graph
     */
    public fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    /**
     * Add a [NavDestination] created from a [NavDestinationBuilder]
     */
    public fun <D : NavDestination> addDestinationBuilder(
        navDestination: NavDestinationBuilder<out D>
    ) {
        // The child is built right away, so changes made to that builder after this call never
        // reach the graph.
        destinations.add(navDestination.build())
    }

    /**
     * Plus-assign operator so that you can just call `+myDestination` to add it to this graph.
     */
    public operator fun NavDestination.unaryPlus() {
        // Lets `+destination` be used inside the builder lambda; same effect as addDestination.
        addDestination(this)
    }
}
