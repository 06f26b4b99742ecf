/*
 * Wraps a native range device that is built from a path planning task and forwards each call
 * through JNI using a stored native pointer. The superclass holds the pointer converted to the
 * base type, while this class keeps the derived pointer for its own calls, so delete clears both.
 * The constructors differ only in how many buffer-size and name arguments they pass, and any that
 * are left out are decided natively.
 */
package com.telmeno.BaseArnl;

import com.telmeno.Aria.ArPose;
import com.telmeno.Aria.ArPoseList;
import com.telmeno.Aria.ArRangeDevice;

public class ArGlobalReplanningRangeDevice extends ArRangeDevice {
  private long swigCPtr;

  public ArGlobalReplanningRangeDevice(long cPtr, boolean cMemoryOwn) {
    // The base-type pointer from the upcast goes to the superclass, because the two addresses need
    // not be equal. The original pointer is kept here for the derived-class calls.
    super(BaseArnlJavaJNI.SWIGArGlobalReplanningRangeDeviceUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArGlobalReplanningRangeDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The native object is freed at most once, and only by an owning wrapper. Clearing the flag
    // first turns a later finalize call into a no-op. The pointer is zeroed even when this wrapper
    // does not own the object, and then the superclass delete runs.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArGlobalReplanningRangeDevice(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  /**
   * Each of these constructors creates a new native object, so the wrapper is marked as its owner
   * (true).
   */
  public ArGlobalReplanningRangeDevice(ArPathPlanningTask parent, long currentBufferSize, long cumulativeBufferSize, String name) {
    this(BaseArnlJavaJNI.new_ArGlobalReplanningRangeDevice__SWIG_0(ArPathPlanningTask.getCPtr(parent), currentBufferSize, cumulativeBufferSize, name), true);
  }

  public ArGlobalReplanningRangeDevice(ArPathPlanningTask parent, long currentBufferSize, long cumulativeBufferSize) {
    this(BaseArnlJavaJNI.new_ArGlobalReplanningRangeDevice__SWIG_1(ArPathPlanningTask.getCPtr(parent), currentBufferSize, cumulativeBufferSize), true);
  }

  public ArGlobalReplanningRangeDevice(ArPathPlanningTask parent, long currentBufferSize) {
    this(BaseArnlJavaJNI.new_ArGlobalReplanningRangeDevice__SWIG_2(ArPathPlanningTask.getCPtr(parent), currentBufferSize), true);
  }

  public ArGlobalReplanningRangeDevice(ArPathPlanningTask parent) {
    this(BaseArnlJavaJNI.new_ArGlobalReplanningRangeDevice__SWIG_3(ArPathPlanningTask.getCPtr(parent)), true);
  }

  public void clear(ArPose robotPose) {
    BaseArnlJavaJNI.ArGlobalReplanningRangeDevice_clear(swigCPtr, ArPose.getCPtr(robotPose));
  }

  /**
   * The list is passed by native address, and its readings are handled entirely on the native
   * side.
   */
  public void addReadings(ArPoseList poseList) {
    BaseArnlJavaJNI.ArGlobalReplanningRangeDevice_addReadings(swigCPtr, ArPoseList.getCPtr(poseList));
  }

}
