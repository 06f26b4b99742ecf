package com.telmeno.Aria;

/**
 * Stand-in (see README) for a map: only its file name.
 */
public class ArMapInterface {
  private long swigCPtr;

  public ArMapInterface(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArMapInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArMapInterface(String fileName) {
    this(AriaJavaJNI.new_ArMapInterface(fileName), true);
  }

  public String getFileName() {
    return AriaJavaJNI.ArMapInterface_getFileName(swigCPtr);
  }
}
