// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: the base of a tool's page.
package com.didichuxing.doraemonkit.kit.core

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
