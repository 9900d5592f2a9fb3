/*
 * Declares an empty class with no members or state.
 */
package com.zentezo.component.elsavio.delegate

class DelegateHolder
