/*
 * Opaque holder of a native functor address that returns a list; it has no delete, so the native
 * side keeps ownership.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t {
  private long swigCPtr;

  /**
   * futureUse is ignored entirely.
   */
  public SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArRetFunctorTstd__listTArMultiRobotPoseAndRadius_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
