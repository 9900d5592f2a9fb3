// Kotlin Android Extensions properties for the views of R.layout.app_bottom_nav_bar_view, looked up by id.
package kotlinx.android.synthetic.main.app_bottom_nav_bar_view.view

import com.dorvinia.cylavik.R

/**
 * Each lookup searches only the receiver view and its descendants, so call these on the inflated
 * nav bar root or one of its parents, or the id is not found.
 */
val android.view.View.nav_item_activities: com.dorvinia.cylavik.views.BottomNavItemView get() = findViewById(R.id.nav_item_activities)
val android.view.View.nav_item_game: com.dorvinia.cylavik.views.BottomNavItemView get() = findViewById(R.id.nav_item_game)
val android.view.View.nav_item_room_home: com.dorvinia.cylavik.views.BottomNavItemView get() = findViewById(R.id.nav_item_room_home)
val android.view.View.nav_item_social: com.dorvinia.cylavik.views.BottomNavItemView get() = findViewById(R.id.nav_item_social)
