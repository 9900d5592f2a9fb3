// Kotlin Android Extensions properties for the views of R.layout.common_sign_widget, looked up by id.
package kotlinx.android.synthetic.main.common_sign_widget.view

import com.dorvinia.cylavik.R

/**
 * These search the receiver view's subtree on every read, so call them on the inflated sign widget
 * or one of its parents.
 */
val android.view.View.bg_consecutive: android.view.View get() = findViewById(R.id.bg_consecutive)
/**
 * The first six days share the RewardItemView type, while day7 is declared differently.
 */
val android.view.View.day1: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day1)
val android.view.View.day2: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day2)
val android.view.View.day3: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day3)
val android.view.View.day4: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day4)
val android.view.View.day5: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day5)
val android.view.View.day6: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.RewardItemView get() = findViewById(R.id.day6)
/**
 * This one is declared as BottomRewardItemView, so code that loops over all seven days must handle
 * it apart from day1 to day6.
 */
val android.view.View.day7: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.BottomRewardItemView get() = findViewById(R.id.day7)
/**
 * It is typed as a plain View, which is enough for setting a click listener.
 */
val android.view.View.iv_close: android.view.View get() = findViewById(R.id.iv_close)
