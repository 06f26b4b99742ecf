package com.telmeno.ArNetworking;

/**
 * Stand-in (see README) for the server's command handler: commands added to it are printed.
 */
public class ArServerHandlerCommands {
  private long swigCPtr;

  public ArServerHandlerCommands(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArServerHandlerCommands obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ArServerHandlerCommands(ArServerBase server) {
    this(ArNetworkingJavaJNI.new_ArServerHandlerCommands(ArServerBase.getCPtr(server)), true);
  }
}
