/*
 * Exposes static native calls for initialization and for two parameter file names, and wraps a
 * native instance that is freed at most once when owned.
 */
package com.telmeno.BaseArnl;

public class Arnl {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Arnl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Arnl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_Arnl(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static void init() {
    BaseArnlJavaJNI.Arnl_init();
  }

  public static String getTypicalParamFileName() {
    return BaseArnlJavaJNI.Arnl_getTypicalParamFileName();
  }

  public static String getTypicalDefaultParamFileName() {
    return BaseArnlJavaJNI.Arnl_getTypicalDefaultParamFileName();
  }

  public Arnl() {
    // The no-argument constructor creates a native instance and takes ownership of it.
    this(BaseArnlJavaJNI.new_Arnl(), true);
  }

}
