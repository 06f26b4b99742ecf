/*
 * Opaque holder of the address of a native string deque; nothing here frees it.
 */
package com.telmeno.BaseArnl;

public class SWIGTYPE_p_std__dequeTstd__string_t {
  private long swigCPtr;

  /**
   * Stores the address; futureUse is ignored.
   */
  public SWIGTYPE_p_std__dequeTstd__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__dequeTstd__string_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__dequeTstd__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
