package app.game

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortevan.protocol.homepage.bean.GameModeSection
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.game.view.fragment.GamePageFragment

class GameSectionAdapter(
    fragmentActivity: FragmentActivity,
    gameSections: List<GameModeSection>,
) : FragmentStateAdapter(fragmentActivity) {

    private var sections = gameSections

    private val fragmentPositions = mutableMapOf<GamePageFragment, Int>()

    var fragments: MutableList<GamePageFragment> = mutableListOf()
        set(value) {
            BlockTracer2.enter(72810)
            field = value
            BlockTracer2.exit(72810)
        }

    fun updateSections(list: List<GameModeSection>) {
        BlockTracer2.enter(72814)
        sections = list
        // This assumes list has at least as many entries as fragments. Otherwise sections[index]
        // throws. Fragments are paired with sections by the pager position they were created for.
        fragments.forEachIndexed { index, fragment ->
            fragment.setGameModeSection(sections[fragmentPositions[fragment] ?: index])
        }
        notifyDataSetChanged()
        BlockTracer2.exit(72814)
    }

    /**
     * True when some current section maps to the given item id.
     */
    override fun containsItem(itemId: Long) = sections.any { it.itemId() == itemId }

    override fun getItemId(position: Int): Long {
        BlockTracer2.enter(72812)
        // A null sectionType falls back to 2, so it shares an id with a type-2 section.
        val id = sections[position].itemId()
        BlockTracer2.exit(72812)
        return id
    }

    override fun getItemCount(): Int {
        BlockTracer2.enter(72813)
        val size = sections.size
        BlockTracer2.exit(72813)
        return size
    }

    override fun createFragment(position: Int): Fragment {
        BlockTracer2.enter(72811)
        return GamePageFragment.newInstance().also { fragment ->
            fragment.setGameModeSection(sections[position])
            // A fragment created earlier for the same position is replaced by the new one, in its
            // place in the list, which callers read by pager position.
            val index = fragments.indexOfFirst { fragmentPositions[it] == position }
            if (index >= 0) fragments[index] = fragment else fragments.add(fragment)
            fragmentPositions.keys.retainAll(fragments.toSet())
            fragmentPositions[fragment] = position
            BlockTracer2.exit(72811)
        }
    }

    private fun GameModeSection.itemId() = sectionType?.toLong() ?: 2L
}
