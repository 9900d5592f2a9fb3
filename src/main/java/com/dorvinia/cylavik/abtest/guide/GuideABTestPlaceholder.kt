/*
 * Declares an empty class with no members or behavior.
 */
package com.dorvinia.cylavik.abtest.guide

class GuideABTestPlaceholder
