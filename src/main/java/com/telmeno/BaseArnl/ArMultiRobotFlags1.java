/*
 * Wraps a native flags holder and exposes two of its named flag constants as a type-safe enum
 * class. Each constant's integer value is read from native code when the nested class loads. Those
 * values are then used to map incoming integers back to constants.
 */
package com.telmeno.BaseArnl;

public class ArMultiRobotFlags1 {
  private long swigCPtr;

  protected boolean swigCMemOwn;

  public ArMultiRobotFlags1(long cPtr, boolean cMemoryOwn) {
    // The caller states whether this wrapper owns the native object, and only an owning wrapper
    // frees it in delete.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArMultiRobotFlags1 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    // The flag is cleared before the native delete, so a repeated delete or a later finalize
    // cannot free the object twice.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      BaseArnlJavaJNI.delete_ArMultiRobotFlags1(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArMultiRobotFlags1() {
    this(BaseArnlJavaJNI.new_ArMultiRobotFlags1(), true);
  }

  public final static class Flags {
    public final static Flags WAITING_TO_FAIL = new Flags("WAITING_TO_FAIL", BaseArnlJavaJNI.ArMultiRobotFlags1_WAITING_TO_FAIL_get());
    public final static Flags END_OF_PATH = new Flags("END_OF_PATH", BaseArnlJavaJNI.ArMultiRobotFlags1_END_OF_PATH_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * First tries the value as an index into the array, then falls back to a linear scan. If the
     * constants held 1 and 2, value 1 would hit slot 1, which holds 2, fail the check, and be
     * found by the scan at slot 0. A value matching no constant throws.
     */
    public static Flags swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Flags.class + " with value " + swigValue);
    }

    private Flags(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    /**
     * This constructor is used by both constants, with their native values. It also moves the
     * shared counter past the given value.
     */
    private Flags(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Flags(String swigName, Flags swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The constants are listed in declaration order, and swigToEnum searches this array by index
     * and by scan.
     */
    private static Flags[] swigValues = { WAITING_TO_FAIL, END_OF_PATH };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
