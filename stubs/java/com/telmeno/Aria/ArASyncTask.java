package com.telmeno.Aria;

/**
 * Stand-in (see README) for a task on its own thread: the shape its subclasses need.
 */
public class ArASyncTask {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ArASyncTask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArASyncTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArASyncTask(swigCPtr);
    }
    swigCPtr = 0;
  }
}
