package com.telmeno.Aria;

/**
 * Stand-in (see README) for what an action asks of the robot: velocity, rotational velocity, heading and
 * maximum velocity.
 */
public class ArActionDesired {
  private long swigCPtr;

  /**
   * Drops cMemoryOwn and has no delete(); a SWIG proxy keeps the flag to free its object.
   */
  public ArActionDesired(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArActionDesired obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArActionDesired() {
    this(AriaJavaJNI.new_ArActionDesired(), true);
  }

  public void setVel(double vel) {
    AriaJavaJNI.ArActionDesired_setVel(swigCPtr, vel);
  }

  public void setMaxVel(double maxVel) {
    AriaJavaJNI.ArActionDesired_setMaxVel(swigCPtr, maxVel);
  }

  public double getVel() {
    return AriaJavaJNI.ArActionDesired_getVel(swigCPtr);
  }

  public double getRotVel() {
    return AriaJavaJNI.ArActionDesired_getRotVel(swigCPtr);
  }

  public double getHeading() {
    return AriaJavaJNI.ArActionDesired_getHeading(swigCPtr);
  }

  public double getMaxVel() {
    return AriaJavaJNI.ArActionDesired_getMaxVel(swigCPtr);
  }
}
