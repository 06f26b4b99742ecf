/*
 * Wraps a native range device handle, which delete frees once and only when owned.
 */
package com.telmeno.Aria;

/**
 * Stand-in (see README) for a range device: its current and cumulative readings.
 */
public class ArRangeDevice {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ArRangeDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArRangeDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArRangeDevice(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArPoseList getCurrentBuffer() {
    return new ArPoseList(AriaJavaJNI.ArRangeDevice_getCurrentBuffer(swigCPtr), false);
  }
}
