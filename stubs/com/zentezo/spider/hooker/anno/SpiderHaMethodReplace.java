// Stand-in for the Spider hooker's method-replace annotation (the maker's build-time bytecode hook,
// not on Maven Central). The hook plugin that rewrites calls is not rebuilt: the annotation only
// records which call the marked method stands for.
package com.zentezo.spider.hooker.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SpiderHaMethodReplace {
    Class<?> oriClass();

    String oriMethod();

    int oriAccess();
}
