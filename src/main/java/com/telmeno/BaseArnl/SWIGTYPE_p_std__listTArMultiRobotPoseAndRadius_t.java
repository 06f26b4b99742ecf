/*
 * Opaque holder for the address of a native list of pose and radius entries; there is no delete.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t {
  private long swigCPtr;

  /**
   * futureUse is ignored and no ownership is kept.
   */
  public SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__listTArMultiRobotPoseAndRadius_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
