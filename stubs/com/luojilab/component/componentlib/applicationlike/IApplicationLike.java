// Stand-in for the luojilab component router's IApplicationLike (com.luojilab.ddcomponent componentlib, not served
// by Maven Central): a module's entry, created by Router.registerComponent and told when it starts and stops.
package com.luojilab.component.componentlib.applicationlike;

public interface IApplicationLike {
    void onCreate();

    void onStop();
}
