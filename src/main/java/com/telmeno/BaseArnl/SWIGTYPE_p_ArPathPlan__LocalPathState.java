/*
 * Opaque holder for a native path state address; it never frees that address.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArPathPlan__LocalPathState {
  private long swigCPtr;

  /**
   * futureUse is ignored, and nothing is owned.
   */
  public SWIGTYPE_p_ArPathPlan__LocalPathState(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArPathPlan__LocalPathState() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArPathPlan__LocalPathState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
