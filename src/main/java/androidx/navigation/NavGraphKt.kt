package androidx.navigation

import androidx.annotation.IdRes

/**
 * DSL for constructing a new [NavGraph]
 *
 * @param id the graph's unique id
 * @param startDestination the starting destination for the graph
 */
public fun NavigatorProvider.navigation(
    @IdRes
    id: Int = 0,
    @IdRes
    startDestination: Int,
    builder: NavGraphBuilder.() -> Unit
): NavGraph = NavGraphBuilder(this, id, startDestination).apply(builder).build()

/**
 * Construct a nested [NavGraph]
 *
 * @param id the graph's unique id
 * @param startDestination the starting destination for the graph
 * @param builder the builder used to construct the graph
 */
public fun NavGraphBuilder.navigation(
    @IdRes
    id: Int,
    @IdRes
    startDestination: Int,
    builder: NavGraphBuilder.() -> Unit
) {
    // The nested graph reuses the parent's provider. It is built and added right after the block
    // runs, so a startDestination of 0 throws here, not at the outer build.
    val navGraphBuilder = NavGraphBuilder(provider, id, startDestination)
    navGraphBuilder.apply(builder)
    addDestinationBuilder(navGraphBuilder)
}
