// Stand-in for the Dingxiang security SDK's JXCStub marker annotation (marks methods whose body
// the SDK's tooling replaces). It carries nothing.
package com.dx.mobile.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JXCStub {
}
