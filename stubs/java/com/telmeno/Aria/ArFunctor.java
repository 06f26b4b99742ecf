package com.telmeno.Aria;

/**
 * Stand-in (see README) for a callback that the native side made.
 */
public class ArFunctor {
  private long swigCPtr;

  public ArFunctor(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArFunctor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void invoke() {
    AriaJavaJNI.ArFunctor_invoke(swigCPtr);
  }
}
