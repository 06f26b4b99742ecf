package com.telmeno.Aria;

/**
 * Stand-in (see README) for the configuration: what is added to it is printed.
 */
public class ArConfig {
  private long swigCPtr;

  public ArConfig(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArConfig() {
    this(AriaJavaJNI.new_ArConfig(), true);
  }
}
