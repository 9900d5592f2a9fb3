/*
 * A class with no fields or methods, so its instances carry no data.
 */
package com.dorvinia.cylavik.commonbusiness.event

class EmptyEventMarker
