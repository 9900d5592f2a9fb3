/*
 * Empty class carrying the marker annotation read by the data-binding build tooling.
 */
package com.dorvinia.cylavik;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
