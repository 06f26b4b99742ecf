package com.telmeno.Aria;

/**
 * Stand-in (see README) for arguments, split on white space.
 */
public class ArArgumentBuilder {
  private long swigCPtr;

  /**
   * Drops cMemoryOwn, which SWIG proxies keep; no delete().
   */
  public ArArgumentBuilder(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArArgumentBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArArgumentBuilder() {
    this(AriaJavaJNI.new_ArArgumentBuilder(), true);
  }

  public void add(String str) {
    AriaJavaJNI.ArArgumentBuilder_add(swigCPtr, str);
  }
}
