package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for the server's drawings: drawings added to it are printed.
 */
public class ArServerInfoDrawings {
  private long swigCPtr;

  public ArServerInfoDrawings(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerInfoDrawings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArServerInfoDrawings(ArServerBase server) {
    this(ArNetworkingJavaJNI.new_ArServerInfoDrawings(ArServerBase.getCPtr(server)), true);
  }
}
