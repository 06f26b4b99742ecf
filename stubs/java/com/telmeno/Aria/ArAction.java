package com.telmeno.Aria;

/**
 * Stand-in (see README) for an action: the shape its subclasses need.
 */
public class ArAction {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ArAction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArAction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArAction(swigCPtr);
    }
    swigCPtr = 0;
  }
}
