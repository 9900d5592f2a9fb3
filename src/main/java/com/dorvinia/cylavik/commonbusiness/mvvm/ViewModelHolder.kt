/*
 * Declares an empty class with no members or behavior.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

class ViewModelHolder
