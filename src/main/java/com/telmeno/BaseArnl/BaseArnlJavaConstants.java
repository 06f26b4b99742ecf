/*
 * Each constant is fetched from native code once, when the interface is initialized, rather than
 * fixed at compile time.
 */
package com.telmeno.BaseArnl;

public interface BaseArnlJavaConstants {
  public final static int MAKING_BASEARNL = BaseArnlJavaJNI.MAKING_BASEARNL_get();
  public final static int SWIG_IMPORTED_ARIA = BaseArnlJavaJNI.SWIG_IMPORTED_ARIA_get();
  public final static int SWIG_IMPORTED_ARNETWORKING = BaseArnlJavaJNI.SWIG_IMPORTED_ARNETWORKING_get();
}
