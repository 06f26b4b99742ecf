package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for a server mode: the shape its subclasses need.
 */
public class ArServerMode {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ArServerMode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      ArNetworkingJavaJNI.delete_ArServerMode(swigCPtr);
    }
    swigCPtr = 0;
  }
}
