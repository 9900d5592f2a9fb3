// The view lookup behind the kotlinx.android.synthetic properties of a fragment (Kotlin Android Extensions,
// gone from current Kotlin): the view with that id in the fragment's view, or null while it has none.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class Find {
    private Find() {
    }

    public static <T extends View> T view(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
