// Stand-in for recycler-fast-scroll (com.futuremind.recyclerviewfastscroll, not served by Maven Central): the adapter names the section of a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
