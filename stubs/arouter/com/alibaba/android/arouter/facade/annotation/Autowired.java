// Stands in for ARouter's @Autowired (com.alibaba:arouter-annotation). Kept at run time (the
// library's is CLASS retention) so that ARouter.inject can fill the field from the extras.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /** The extra's key; empty means the field's name. */
    String name() default "";
}
