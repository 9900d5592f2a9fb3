package testsupport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts a view shows: its own if it is a text view, else those of its children, depth first. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
