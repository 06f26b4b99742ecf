/*
 * Wraps a native pose list by its handle, with each operation a call into AriaJavaJNI.
 */
package com.telmeno.Aria;

/**
 * Stand-in (see README) for a growable list of poses.
 */
public class ArPoseList {
  private long swigCPtr;

  public ArPoseList(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPoseList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArPoseList() {
    this(AriaJavaJNI.new_ArPoseList(), true);
  }

  public void add(ArPose pose) {
    AriaJavaJNI.ArPoseList_add(swigCPtr, ArPose.getCPtr(pose));
  }

  public int size() {
    return AriaJavaJNI.ArPoseList_size(swigCPtr);
  }

  public ArPose get(int i) {
    return new ArPose(AriaJavaJNI.ArPoseList_get(swigCPtr, i), false);
  }
}
