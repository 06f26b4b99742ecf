package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for a client of the server: what is sent to it is printed.
 */
public class ArServerClient {
  private long swigCPtr;

  public ArServerClient(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerClient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArServerClient() {
    this(ArNetworkingJavaJNI.new_ArServerClient(), true);
  }
}
