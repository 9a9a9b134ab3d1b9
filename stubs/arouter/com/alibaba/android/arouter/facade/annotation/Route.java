// Stands in for ARouter's @Route (com.alibaba:arouter-annotation). Kept at run time (the library's is
// CLASS retention) so that stubs/arouter's ARouter can read the path of each manifest activity.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /** The route path, e.g. "/tab5/about_app". */
    String path();
}
