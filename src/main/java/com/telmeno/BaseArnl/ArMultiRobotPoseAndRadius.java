/*
 * Wraps a native record that pairs a pose with a radius. It is built either from a pose and a
 * radius or empty, and each getter reads one value through JNI using the stored pointer. getPose
 * returns a separate pose object that its wrapper owns.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArPose;

public class ArMultiRobotPoseAndRadius {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public ArMultiRobotPoseAndRadius(long cPtr, boolean cMemoryOwn) {
    // Ownership decides whether delete frees the native record. Instances built by the public
    // constructors below are owners.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArMultiRobotPoseAndRadius obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The native record is released once, and only when owned. The pointer is zeroed afterwards.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArMultiRobotPoseAndRadius(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArMultiRobotPoseAndRadius(ArPose pose, double radius) {
    this(BaseArnlJavaJNI.new_ArMultiRobotPoseAndRadius__SWIG_0(ArPose.getCPtr(pose), radius), true);
  }

  public ArMultiRobotPoseAndRadius() {
    this(BaseArnlJavaJNI.new_ArMultiRobotPoseAndRadius__SWIG_1(), true);
  }

  public double getX() {
    return BaseArnlJavaJNI.ArMultiRobotPoseAndRadius_getX(swigCPtr);
  }

  public double getY() {
    return BaseArnlJavaJNI.ArMultiRobotPoseAndRadius_getY(swigCPtr);
  }

  public double getTh() {
    return BaseArnlJavaJNI.ArMultiRobotPoseAndRadius_getTh(swigCPtr);
  }

  public ArPose getPose() {
    // The pose wrapper is marked as owning its native object, so releasing that wrapper does not
    // touch this record's pointer.
    return new ArPose(BaseArnlJavaJNI.ArMultiRobotPoseAndRadius_getPose(swigCPtr), true);
  }

  public double getRadius() {
    return BaseArnlJavaJNI.ArMultiRobotPoseAndRadius_getRadius(swigCPtr);
  }

}
