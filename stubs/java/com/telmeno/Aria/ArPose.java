package com.telmeno.Aria;

/**
 * Stand-in (see README) for a pose: x and y in mm, th in degrees.
 */
public class ArPose {
  private long swigCPtr;

  public ArPose(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPose obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArPose(double x, double y, double th) {
    this(AriaJavaJNI.new_ArPose(x, y, th), true);
  }

  public double getX() {
    return AriaJavaJNI.ArPose_getX(swigCPtr);
  }

  public double getY() {
    return AriaJavaJNI.ArPose_getY(swigCPtr);
  }

  public double getTh() {
    return AriaJavaJNI.ArPose_getTh(swigCPtr);
  }
}
