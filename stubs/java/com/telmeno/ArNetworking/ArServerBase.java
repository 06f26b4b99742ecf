package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for the server: what goes through it is printed.
 */
public class ArServerBase {
  private long swigCPtr;

  public ArServerBase(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArServerBase() {
    this(ArNetworkingJavaJNI.new_ArServerBase(), true);
  }
}
