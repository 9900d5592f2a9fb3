package com.dorvinia.cylavik.commonbusiness.event

// Event without payload
class PlaceholderEventH
