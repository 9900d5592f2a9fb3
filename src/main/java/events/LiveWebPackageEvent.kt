package events

/** Posted on the EventBus with a live web package (a `LiveWebPackage`) for the web animation screen. */
class LiveWebPackageEvent(@JvmField val data: Any?)
