/*
 * Declares an empty class with no members or behavior.
 */
package com.zentezo.gift.panel

class PanelHelper {
}
