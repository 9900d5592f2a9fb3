/*
 * Builds and starts the home screen intent, picking NavBarActivity when AppMgr reports activated
 * mode and EntryPointActivity otherwise.
 */
package com.dorvinia.cylavik.activities;

import android.app.Activity;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class ActivityLauncher {

	/**
	 * 判断应该到哪个首页,返回启动该首页的Intent
	 */
	public static Intent createLaunchIntent() {
		MethodTracer.enter(979);
		Intent intent;
		if (AppMgr.getInstance().isActivated()) {
			intent = new Intent(AppContext.getContext(), NavBarActivity.class);
		} else {
			intent = new Intent(AppContext.getContext(), EntryPointActivity.class);
		}

		// can_finish is the inverse of the activated state, so EntryPointActivity gets true and
		// NavBarActivity gets false.
		intent.putExtra("can_finish", !AppMgr.getInstance().isActivated());
		// FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
		// context, not from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		MethodTracer.exit(979);
		return intent;
	}

	public static void launchHomeActivity() {
		MethodTracer.enter(980);
		Intent intent;
		if (AppMgr.getInstance().isActivated()) {
			intent = new Intent(AppContext.getContext(), NavBarActivity.class);
		} else {
			intent = new Intent(AppContext.getContext(), EntryPointActivity.class);
		}
		// Unlike createLaunchIntent, this path always passes false, whichever activity is chosen.
		intent.putExtra("can_finish", false);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		AppContext.getContext().startActivity(intent);
		MethodTracer.exit(980);
	}

	/**
	 * Returns NavBarActivity whatever the activation state is.
	 */
	public static Class<? extends Activity> getHomeActivityClass() {
		return NavBarActivity.class;
	}
}
