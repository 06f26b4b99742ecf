package com.telmeno.Aria;

/**
 * Stand-in (see README) for how a drawing is shown: its shape and size.
 */
public class ArDrawingData {
  private long swigCPtr;

  public ArDrawingData(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArDrawingData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArDrawingData(String shape, int size) {
    this(AriaJavaJNI.new_ArDrawingData(shape, size), true);
  }
}
