package com.zentezo.component.elsavio.launch.scheme;

import java.util.List;

/** The link prefixes of one payment app; the launcher opens a link with the app whose prefix it starts with. */
public interface LaunchScheme {
    List<String> getScheme();
}
