// Stand-in for fragment-visibility's IFragmentVisibility (cc.taylorzhang, not served by Maven Central): the
// callbacks of a fragment that becomes visible or invisible to the user.
package cc.taylorzhang.fragmentvisibility;

public interface IFragmentVisibility {
    default void onVisible() {
    }

    default void onInvisible() {
    }

    default void onVisibleFirst() {
    }

    default void onVisibleExceptFirst() {
    }

    default boolean isVisibleToUser() {
        return false;
    }
}
