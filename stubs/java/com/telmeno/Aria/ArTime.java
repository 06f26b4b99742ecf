package com.telmeno.Aria;

/**
 * Stand-in (see README) for a time stamp, taken when it is made, in ms.
 */
public class ArTime {
  private long swigCPtr;

  public ArTime(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArTime() {
    this(AriaJavaJNI.new_ArTime(), true);
  }
}
