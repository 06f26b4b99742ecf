package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for a request packet.
 */
public class ArNetPacket {
  private long swigCPtr;

  /**
   * Ignores cMemoryOwn, which SWIG proxies store.
   */
  public ArNetPacket(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArNetPacket obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArNetPacket() {
    this(ArNetworkingJavaJNI.new_ArNetPacket(), true);
  }
}
