package com.telmeno.Aria;

/**
 * Stand-in (see README) for a transform that carries a pose from one frame into another.
 */
public class ArTransform {
  private long swigCPtr;

  public ArTransform(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArTransform obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArPose doTransform(ArPose source) {
    return new ArPose(AriaJavaJNI.ArTransform_doTransform(swigCPtr, ArPose.getCPtr(source)), true);
  }
}
