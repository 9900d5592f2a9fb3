// Kotlin Android Extensions properties for the views of R.layout.layout_user_role_change_dialog, looked up by id.
package kotlinx.android.synthetic.main.layout_user_role_change_dialog.view

import com.dorvinia.cylavik.R

val android.view.View.role_admin_view: com.dorvinia.cylavik.commonbusiness.widget.RoleView get() = findViewById(R.id.role_admin_view)
val android.view.View.role_continue_btn: android.view.View get() = findViewById(R.id.role_continue_btn)
val android.view.View.role_member_view: com.dorvinia.cylavik.commonbusiness.widget.RoleView get() = findViewById(R.id.role_member_view)
