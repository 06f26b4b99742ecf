/*
 * Opaque holder for a native search state address, without ownership or delete.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_ArPathPlan__SearchVelocityState {
  private long swigCPtr;

  /**
   * Copies the address; futureUse is unused.
   */
  public SWIGTYPE_p_ArPathPlan__SearchVelocityState(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArPathPlan__SearchVelocityState() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_ArPathPlan__SearchVelocityState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
