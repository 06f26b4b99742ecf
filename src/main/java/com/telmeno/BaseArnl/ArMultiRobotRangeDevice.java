/*
 * Wraps a native range device that is built from a server object. It forwards transform updates
 * and the other-robots queries through JNI. The superclass keeps the upcast pointer, this class
 * keeps the derived one, and delete clears both.
 */
package com.telmeno.BaseArnl;

import com.telmeno.ArNetworking.ArServerBase;
import com.telmeno.Aria.ArRangeDevice;
import com.telmeno.Aria.ArTransform;

public class ArMultiRobotRangeDevice extends ArRangeDevice {
  private long swigCPtr;

  public ArMultiRobotRangeDevice(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the base-type pointer from the upcast, and this class keeps the
    // derived pointer for its own calls.
    super(BaseArnlJavaJNI.SWIGArMultiRobotRangeDeviceUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArMultiRobotRangeDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The native device is freed only once and only by an owner. Both pointers are cleared, the
    // superclass one through its own delete.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArMultiRobotRangeDevice(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public ArMultiRobotRangeDevice(ArServerBase arServer) {
    this(BaseArnlJavaJNI.new_ArMultiRobotRangeDevice(ArServerBase.getCPtr(arServer)), true);
  }

  public void applyTransform(ArTransform trans, boolean doUpdate) {
    BaseArnlJavaJNI.ArMultiRobotRangeDevice_applyTransform(swigCPtr, ArTransform.getCPtr(trans), doUpdate);
  }

  public SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t getOtherRobots() {
    // The returned list wrapper owns its native list, so the list is freed when that wrapper is
    // deleted or finalized.
    return new SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t(BaseArnlJavaJNI.ArMultiRobotRangeDevice_getOtherRobots(swigCPtr), true);
  }

  public SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t getOtherRobotsCB() {
    // The callback wrapper does not own its object, and a zero native pointer becomes null.
    long cPtr = BaseArnlJavaJNI.ArMultiRobotRangeDevice_getOtherRobotsCB(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t(cPtr, false);
  }

}
